package app.camera;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.GridBinding;
import app.ui.base.BindingFragment;

import com.bun.miitmdid.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hosts the tool grid. onViewCreated wires one listener per cell, and onCreate registers the two
 * result launchers.
 */
public final class ToolsFragment extends BindingFragment {
    public static final int BASE_INDEX = 0;
    /**
     * Set in onCreate and null before it. Its results go to ZoomResultCallback.
     */
    public ActivityResultLauncher<Intent> zoomLauncher;
    /**
     * Set in onCreate and null before it. Its results go to GalleryResultCallback.
     */
    public ActivityResultLauncher<Intent> galleryLauncher;

    // Inflates the grid layout and binds its views; a missing view fails with its resource name.
    @Override
    public ViewBinding inflateBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        // The container is ignored: the view is inflated with no parent and not attached, so the
        // caller has to add it.
        View view = inflater.inflate(2131427380, null, false);
        // id is moved to each view's ID before that view's lookup. When a lookup returns null, the
        // nesting falls through with id still naming the first missing view.
        int id = 2131230734;
        AppCompatTextView textOne = (AppCompatTextView) view.findViewById(2131230734);
        if (textOne != null) {
            id = 2131230735;
            ConstraintLayout layoutOne = (ConstraintLayout) view.findViewById(2131230735);
            if (layoutOne != null) {
                id = 2131230800;
                AppCompatTextView textTwo = (AppCompatTextView) view.findViewById(2131230800);
                if (textTwo != null) {
                    id = 2131230814;
                    View viewOne = view.findViewById(2131230814);
                    if (viewOne != null) {
                        id = 2131230815;
                        ConstraintLayout layoutTwo = (ConstraintLayout) view.findViewById(2131230815);
                        if (layoutTwo != null) {
                            id = 2131230827;
                            FrameLayout frameOne = (FrameLayout) view.findViewById(2131230827);
                            if (frameOne != null) {
                                id = 2131230828;
                                FrameLayout frameTwo = (FrameLayout) view.findViewById(2131230828);
                                if (frameTwo != null) {
                                    id = 2131230854;
                                    ConstraintLayout layoutThree = (ConstraintLayout) view.findViewById(2131230854);
                                    if (layoutThree != null) {
                                        id = 2131230872;
                                        AppCompatTextView textThree = (AppCompatTextView) view.findViewById(2131230872);
                                        if (textThree != null) {
                                            id = 2131230905;
                                            FrameLayout frameThree = (FrameLayout) view.findViewById(2131230905);
                                            if (frameThree != null) {
                                                id = 2131230923;
                                                AppCompatTextView textFour = (AppCompatTextView) view.findViewById(2131230923);
                                                if (textFour != null) {
                                                    id = 2131230947;
                                                    FrameLayout frameFour = (FrameLayout) view.findViewById(2131230947);
                                                    if (frameFour != null) {
                                                        id = 2131230948;
                                                        FrameLayout frameFive = (FrameLayout) view.findViewById(2131230948);
                                                        if (frameFive != null) {
                                                            id = 2131231113;
                                                            FrameLayout frameSix = (FrameLayout) view.findViewById(2131231113);
                                                            if (frameSix != null) {
                                                                id = R.id.title;
                                                                AppCompatTextView title = (AppCompatTextView) view.findViewById(R.id.title);
                                                                if (title != null) {
                                                                    // Arguments follow GridBinding's constructor order.
                                                                    // The inflated root must itself be a
                                                                    // ConstraintLayout, or this cast throws
                                                                    // ClassCastException.
                                                                    GridBinding gridBinding = new GridBinding((ConstraintLayout) view,
                                                                            textOne, layoutOne, textTwo, viewOne, layoutTwo,
                                                                            frameOne, frameTwo, layoutThree, textThree, frameThree,
                                                                            textFour, frameFour, frameFive, frameSix, title);
                                                                    return gridBinding;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. If id is unknown to the resources,
        // getResourceName throws Resources.NotFoundException instead.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding is re-read and checked before each cell. checkNotNull throws
        // NullPointerException if it is null, so this only works while the binding is set.
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((GridBinding) binding).cellSix.setOnClickListener(new OpenSettingsClickListener(this));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((GridBinding) binding).cellThree.setOnClickListener(new UnderDevelopmentClickListener(this));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((GridBinding) binding).cellOne.setOnClickListener(new PermissionClickListener(this));
        // cellFour, cellTwo and cellFive all ask for CAMERA and WRITE_EXTERNAL_STORAGE first.
        // cellTwo and cellFive give the picker a storage dir and c_4. cellFour sets neither and
        // hands off to ZoomIntentHandler.
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((GridBinding) binding).cellFour.setOnClickListener(new GalleryClickListener(this));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((GridBinding) binding).cellTwo.setOnClickListener(new CameraClickListener(this));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((GridBinding) binding).cellFive.setOnClickListener(new GalleryCropClickListener(this));
    }

    @Override
    public void initViews() {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both launchers are registered on the host activity, so their callbacks follow the
        // activity's lifecycle rather than this fragment's.
        galleryLauncher = requireActivity().registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GalleryResultCallback(this));
        zoomLauncher = requireActivity().registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ZoomResultCallback(this));
    }
}
