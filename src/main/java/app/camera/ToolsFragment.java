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
        View view = inflater.inflate(R.layout.fragment_tools, null, false);
        // id is moved to each view's ID before that view's lookup. When a lookup returns null, the
        // nesting falls through with id still naming the first missing view.
        int id = R.id.header_text;
        AppCompatTextView textOne = view.findViewById(R.id.header_text);
        if (textOne != null) {
            id = R.id.panel_top;
            ConstraintLayout layoutOne = view.findViewById(R.id.panel_top);
            if (layoutOne != null) {
                id = R.id.subtitle_text;
                AppCompatTextView textTwo = view.findViewById(R.id.subtitle_text);
                if (textTwo != null) {
                    id = R.id.background_view;
                    View viewOne = view.findViewById(R.id.background_view);
                    if (viewOne != null) {
                        id = R.id.panel_middle;
                        ConstraintLayout layoutTwo = view.findViewById(R.id.panel_middle);
                        if (layoutTwo != null) {
                            id = R.id.cell_one;
                            FrameLayout frameOne = view.findViewById(R.id.cell_one);
                            if (frameOne != null) {
                                id = R.id.cell_two;
                                FrameLayout frameTwo = view.findViewById(R.id.cell_two);
                                if (frameTwo != null) {
                                    id = R.id.panel_content;
                                    ConstraintLayout layoutThree = view.findViewById(R.id.panel_content);
                                    if (layoutThree != null) {
                                        id = R.id.label_middle;
                                        AppCompatTextView textThree = view.findViewById(R.id.label_middle);
                                        if (textThree != null) {
                                            id = R.id.cell_three;
                                            FrameLayout frameThree = view.findViewById(R.id.cell_three);
                                            if (frameThree != null) {
                                                id = R.id.label_bottom;
                                                AppCompatTextView textFour = view.findViewById(R.id.label_bottom);
                                                if (textFour != null) {
                                                    id = R.id.cell_four;
                                                    FrameLayout frameFour = view.findViewById(R.id.cell_four);
                                                    if (frameFour != null) {
                                                        id = R.id.cell_five;
                                                        FrameLayout frameFive = view.findViewById(R.id.cell_five);
                                                        if (frameFive != null) {
                                                            id = R.id.cell_six;
                                                            FrameLayout frameSix = view.findViewById(R.id.cell_six);
                                                            if (frameSix != null) {
                                                                id = R.id.title;
                                                                AppCompatTextView title = view.findViewById(R.id.title);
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
