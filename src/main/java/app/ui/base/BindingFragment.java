package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import e.o.b.g_2;

public abstract class BindingFragment<VB extends d.a0.a> extends Fragment {

    public VB binding;

    public abstract VB inflateBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g_2.e(inflater, "inflater");

        // Assigned before the view is returned, so initViews(), called later from onViewCreated,
        // can rely on it.
        binding = inflateBinding(inflater, container);
        return binding.a();
    }

    public abstract void initViews();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        g_2.e(view, "view");
        super.onViewCreated(view, savedInstanceState);

        initViews();
    }

}
