package app.ui.base;

import android.os.Bundle;

import d.o.a.n;

import e.k;
import e.o.b.g_2;
import e.o.b.h_2;

public abstract class ViewBindingActivity<VB extends d.a0.a> extends n {
    public final e.b binding;

    public ViewBindingActivity() {
        // Lazily creates the binding on first access
        final class BindingInitializer extends h_2<VB> implements e.o.a.a<VB> {

            @Override
            public VB b() {
                return ViewBindingActivity.this.createBinding();
            }

            BindingInitializer() {
                super(0);
            }
        }
        BindingInitializer bindingInitializer = new BindingInitializer();
        g_2.e(bindingInitializer, "initializer");
        binding = new k(bindingInitializer);
    }

    public final VB getBinding() {
        // Unchecked cast; it holds because the initializer only returns what createBinding()
        // produces.
        return (VB) binding.getValue();
    }

    public abstract VB createBinding();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        onPreCreate();
        // onPreCreate() runs before this first getBinding(), and the content view is set before
        // setupViews(), so setupViews() can use the bound views.
        setContentView(getBinding().a());
        setupViews();
    }

    public abstract void setupViews();

    public void onPreCreate() {
    }
}
