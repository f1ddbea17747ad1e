/*
 * Base activity whose binding is built lazily. The first getBinding call runs createBinding, and
 * later calls reuse the result. onCreate calls onPreCreate, sets the content to the binding root
 * and then calls setupViews. The first getBinding call is in onCreate, so onPreCreate runs before
 * the binding exists unless it calls getBinding itself.
 */
package app.ui.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class ViewBindingActivity<VB extends ViewBinding> extends FragmentActivity {
    public final Lazy binding;

    public ViewBindingActivity() {
        // Lazily creates the binding on first access
        final class BindingInitializer extends Lambda<VB> implements Function0<VB> {

            @Override
            public VB invoke() {
                return ViewBindingActivity.this.createBinding();
            }

            BindingInitializer() {
                super(0);
            }
        }
        BindingInitializer bindingInitializer = new BindingInitializer();
        Intrinsics.checkNotNullParameter(bindingInitializer, "initializer");
        // Kotlin's lazy uses synchronized mode by default, so createBinding runs at most once.
        binding = LazyKt.lazy(bindingInitializer);
    }

    public final VB getBinding() {
        // The field holds a raw Lazy, so the cast is unchecked.
        return (VB) binding.getValue();
    }

    public abstract VB createBinding();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The hook is empty by default and runs after super.onCreate but before setContentView.
        onPreCreate();
        setContentView(getBinding().getRoot());
        setupViews();
    }

    public abstract void setupViews();

    public void onPreCreate() {
    }
}
