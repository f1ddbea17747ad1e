/*
 * Groups the views of a camera preview screen: back, flash and switch buttons, a zoom Slider, an
 * overlay frame, a takeMask view and a CameraX PreviewView. The class has no inflate method, so
 * callers pass views they have already found, in constructor order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;

/**
 * Keeps every view passed to the constructor; getRoot() returns root, never one of the child views.
 */
public final class SliderPreviewBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * backButton, flashButton and switchButton share one type and are passed next to each other,
     * so swapping any two of them still compiles.
     */
    public final AppCompatImageView backButton;
    public final AppCompatImageView flashButton;
    public final AppCompatImageView switchButton;
    public final Slider zoomSlider;
    public final FrameLayout overlay;
    /**
     * takeMask is typed as a plain View, so a view of any type can be passed here.
     */
    public final View takeMask;
    public final PreviewView previewView;

    @Override
    public View getRoot() {
        return root;
    }

    public SliderPreviewBinding(ConstraintLayout root, AppCompatImageView backButton, AppCompatImageView flashButton,
            AppCompatImageView switchButton, Slider zoomSlider, FrameLayout overlay, View takeMask,
            PreviewView previewView) {
        this.root = root;
        this.backButton = backButton;
        this.flashButton = flashButton;
        this.switchButton = switchButton;
        this.zoomSlider = zoomSlider;
        this.overlay = overlay;
        this.takeMask = takeMask;
        this.previewView = previewView;
    }
}
