/*
 * Hosts the tools grid: it inflates its layout into a GridBinding, wires six grid cells to click
 * listeners that each hold this fragment, and registers two activity-result launchers whose
 * callbacks report back into it. onCreate creates the launchers before onViewCreated attaches the
 * listeners, so both are assigned before any cell can be tapped. The inherited binding field is
 * cast to GridBinding, so it must hold the object inflateBinding builds.
 */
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

public final class ToolsFragment extends BindingFragment {
    /**
     * Results go to ZoomResultCallback; null until onCreate assigns it.
     */
    public ActivityResultLauncher<Intent> zoomLauncher;
    /**
     * Results go to GalleryResultCallback; null until onCreate assigns it.
     */
    public ActivityResultLauncher<Intent> galleryLauncher;

    // Inflates the grid layout and binds its views; a missing view fails with its resource name.
    @Override
    public ViewBinding inflateBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        // Inflated with a null root and attachToRoot false, so container is not used here and no
        // parent layout params are applied to the root.
        View view = inflater.inflate(R.layout.fragment_tools, null, false);
        // id is reassigned before each lookup, so when the chain stops it holds the view that
        // failed; for example, if header_text exists but panel_top is missing, id ends as
        // R.id.panel_top and the exception names panel_top.
        int id = R.id.header_text;
        AppCompatTextView headerText = view.findViewById(R.id.header_text);
        if (headerText != null) {
            id = R.id.panel_top;
            ConstraintLayout panelTop = view.findViewById(R.id.panel_top);
            if (panelTop != null) {
                id = R.id.subtitle_text;
                AppCompatTextView subtitleText = view.findViewById(R.id.subtitle_text);
                if (subtitleText != null) {
                    id = R.id.background_view;
                    View backgroundView = view.findViewById(R.id.background_view);
                    if (backgroundView != null) {
                        id = R.id.panel_middle;
                        ConstraintLayout panelMiddle = view.findViewById(R.id.panel_middle);
                        if (panelMiddle != null) {
                            id = R.id.cell_one;
                            FrameLayout cellOne = view.findViewById(R.id.cell_one);
                            if (cellOne != null) {
                                id = R.id.cell_two;
                                FrameLayout cellTwo = view.findViewById(R.id.cell_two);
                                if (cellTwo != null) {
                                    id = R.id.panel_content;
                                    ConstraintLayout panelContent = view.findViewById(R.id.panel_content);
                                    if (panelContent != null) {
                                        id = R.id.label_middle;
                                        AppCompatTextView labelMiddle = view.findViewById(R.id.label_middle);
                                        if (labelMiddle != null) {
                                            id = R.id.cell_three;
                                            FrameLayout cellThree = view.findViewById(R.id.cell_three);
                                            if (cellThree != null) {
                                                id = R.id.label_bottom;
                                                AppCompatTextView labelBottom = view.findViewById(R.id.label_bottom);
                                                if (labelBottom != null) {
                                                    id = R.id.cell_four;
                                                    FrameLayout cellFour = view.findViewById(R.id.cell_four);
                                                    if (cellFour != null) {
                                                        id = R.id.cell_five;
                                                        FrameLayout cellFive = view.findViewById(R.id.cell_five);
                                                        if (cellFive != null) {
                                                            id = R.id.cell_six;
                                                            FrameLayout cellSix = view.findViewById(R.id.cell_six);
                                                            if (cellSix != null) {
                                                                id = R.id.title;
                                                                AppCompatTextView title = view.findViewById(R.id.title);
                                                                if (title != null) {
                                                                    // The cast requires the layout's root element to be
                                                                    // a ConstraintLayout; the fifteen found views are
                                                                    // passed in an order that must match the GridBinding
                                                                    // constructor's parameters.
                                                                    GridBinding gridBinding = new GridBinding((ConstraintLayout) view,
                                                                            headerText, panelTop, subtitleText, backgroundView, panelMiddle,
                                                                            cellOne, cellTwo, panelContent, labelMiddle, cellThree,
                                                                            labelBottom, cellFour, cellFive, cellSix, title);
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
        // Reached only when some lookup returned null; getResourceName turns the stored id into
        // its package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Gives each of the six grid cells its own listener, all holding this fragment; the listener
     * classes decide what a tap does, and since each call targets a different view their order has
     * no effect.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewBinding binding = this.binding;
        // binding is re-read and checked before every cast; if it is null, checkNotNull throws a
        // NullPointerException at the first check and no listener is set.
        Intrinsics.checkNotNull(binding);
        ((GridBinding) binding).cellSix.setOnClickListener(new OpenSettingsClickListener(this));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((GridBinding) binding).cellThree.setOnClickListener(new UnderDevelopmentClickListener(this));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((GridBinding) binding).cellOne.setOnClickListener(new PermissionClickListener(this));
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

    /**
     * Left empty: all view wiring for this fragment happens in onViewCreated.
     */
    @Override
    public void initViews() {}

    /**
     * Registers both launchers on the hosting activity with StartActivityForResult contracts, so
     * each launch delivers an ActivityResult that the matching callback unpacks by result code.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws if the fragment is not attached when onCreate runs.
        galleryLauncher = requireActivity().registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GalleryResultCallback(this));
        zoomLauncher = requireActivity().registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ZoomResultCallback(this));
    }
}
