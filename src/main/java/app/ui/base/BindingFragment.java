/*
 * Base fragment that takes its view from a binding the subclass inflates with the container. It
 * keeps that binding in a field and then calls initViews from onViewCreated, so initViews can rely
 * on binding being set.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class BindingFragment<VB extends ViewBinding> extends Fragment {

    public VB binding;

    public abstract VB inflateBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Nothing here clears binding when the view is destroyed, so it keeps the old views until
        // the next onCreateView.
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    public abstract void initViews();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        initViews();
    }

}
