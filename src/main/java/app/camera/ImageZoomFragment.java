/*
 * Shows one image in a dialog and adds a magnifier over it. onCreate reads the "uri" argument that
 * ShowZoomRunnable stores. onViewCreated wires the close button and, when that uri is non-null,
 * loads it into the image view. It then builds a MagnifierView parented to the binding root, which
 * a tap on magnifierToggle hands to MagnifierToggleListener. The load first finds a request
 * manager by locating the fragment or activity that owns the view, then chooses per-scale-type
 * options and a target type for image before starting the request.
 */
package app.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import app.ui.base.BaseBindingDialogFragment;
import app.ui.binding.DetailBinding;

import c.d.a.h_2$a;

import com.bun.miitmdid.R;
import com.zalrobex.amplifier.MagnifierView;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog that loads the "uri" argument into image, with a magnifier toggled by tapping
 * magnifierToggle.
 */
public final class ImageZoomFragment extends BaseBindingDialogFragment {

  public boolean magnifierShown;

  /**
   * Set only in onCreate; null means no image is loaded, though the magnifier is still built.
   */
  public Uri imageUri;

  @Override
  public ViewBinding inflateBinding(LayoutInflater inflater) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = inflater.inflate(R.layout.fragment_image_zoom, null, false);
    // missingId always names the view under lookup, so the exception reports the first one absent
    // from the layout.
    int missingId = R.id.subtitle_text;
    AppCompatTextView subtitleText = view.findViewById(R.id.subtitle_text);
    if (subtitleText != null) {
      missingId = R.id.close_button;
      AppCompatImageView closeButton = view.findViewById(R.id.close_button);
      if (closeButton != null) {
        missingId = R.id.background_view;
        View backgroundView = view.findViewById(R.id.background_view);
        if (backgroundView != null) {
          missingId = R.id.panel_content;
          ConstraintLayout panelContent = view.findViewById(R.id.panel_content);
          if (panelContent != null) {
            missingId = R.id.image;
            AppCompatImageView image = view.findViewById(R.id.image);
            if (image != null) {
              missingId = R.id.magnifier_toggle;
              FrameLayout magnifierToggle = view.findViewById(R.id.magnifier_toggle);
              if (magnifierToggle != null) {
                missingId = R.id.magnifier_label;
                AppCompatTextView magnifierLabel = view.findViewById(R.id.magnifier_label);
                if (magnifierLabel != null) {
                  // The layout root must be a ConstraintLayout, or this cast fails.
                  DetailBinding inflate = new DetailBinding((ConstraintLayout) view, subtitleText, closeButton, backgroundView,
                      panelContent, image, magnifierToggle, magnifierLabel);
                  Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
                  return inflate;
                }
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // The close button's clicks go to ActionClickListener with this fragment.
    ViewBinding viewBinding = this.binding;
    Intrinsics.checkNotNull(viewBinding);
    ((DetailBinding) viewBinding).closeButton.setOnClickListener(new ActionClickListener(this));
    Uri uri = this.imageUri;
    if (uri != null) {
      Context ctx = view.getContext();
      Objects.requireNonNull(ctx,
          "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
      c.d.a.n.p retriever = c.d.a.b.b(ctx).l;
      Objects.requireNonNull(retriever);
      // 按视图所在的 Fragment 或 Activity 获取 RequestManager
      c.d.a.i_2 requestManager;
      // When c.d.a.s.j_2.h() is true, the lookup below is skipped and the request manager comes
      // from the application context.
      if (!c.d.a.s.j_2.h()) {
        Objects.requireNonNull(view.getContext(),
            "Unable to obtain a request manager for a view without a Context");
        // Activity for the view's context; with none, the application context is used instead.
        Activity activity = c.d.a.n.p.a(view.getContext());
        if (activity != null) {
          if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            // retriever.g is cleared, filled from the activity's fragment list, then queried per
            // view, so entries from an earlier lookup cannot match.
            retriever.g.clear();
            c.d.a.n.p.c(fragmentActivity.getSupportFragmentManager().getFragments(), retriever.g);
            View content = fragmentActivity.findViewById(android.R.id.content);
            Fragment fragment = null;
            // Walks from the view up through its parents until the activity content view, stopping
            // at the first view found in retriever.g or when a parent is not a View. The loop
            // reuses the view parameter, so afterwards view may point at an ancestor.
            for (; !view.equals(content); view = (View) view.getParent()) {
              fragment = retriever.g.getOrDefault(view, null);
              if (fragment != null || !(view.getParent() instanceof View)) {
                break;
              }
            }
            // Cleared again so the map keeps no views or fragments after this lookup.
            retriever.g.clear();
            // A matched fragment gets a request manager tied to it and its child fragment manager;
            // with no match the activity's manager is used.
            if (fragment != null) {
              Objects.requireNonNull(fragment.getContext(),
                  "You cannot start a load on a fragment before it is attached or after it is destroyed");
              // Same h() check as above, made again with the fragment in hand.
              if (c.d.a.s.j_2.h()) {
                requestManager = retriever.f(fragment.getContext().getApplicationContext());
              } else {
                if (fragment.getActivity() != null) {
                  retriever.j.a(fragment.getActivity());
                }
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                requestManager = retriever.k(fragment.getContext(), childFragmentManager, fragment, fragment.isVisible());
              }
            } else {
              requestManager = retriever.g(fragmentActivity);
            }
          } else {
            // Same walk for an activity that is not a FragmentActivity, using the platform
            // fragment manager and retriever.h.
            retriever.h.clear();
            retriever.b(activity.getFragmentManager(), retriever.h);
            View content = activity.findViewById(android.R.id.content);
            android.app.Fragment fragment = null;
            for (; !view.equals(content); view = (View) view.getParent()) {
              fragment = retriever.h.getOrDefault(view, null);
              if (fragment != null || !(view.getParent() instanceof View)) {
                break;
              }
            }
            retriever.h.clear();
            if (fragment == null) {
              requestManager = retriever.e(activity);
            } else {
              // A platform fragment without an activity cannot start a load, so this throws.
              if (fragment.getActivity() == null) {
                throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
              }
              if (!c.d.a.s.j_2.h()) {
                if (fragment.getActivity() != null) {
                  retriever.j.a(fragment.getActivity());
                }
                android.app.FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                requestManager = retriever.d(fragment.getActivity(), childFragmentManager, fragment, fragment.isVisible());
              } else {
                requestManager = retriever.f(fragment.getActivity().getApplicationContext());
              }
            }
          }
        } else {
          // No activity behind the view's context, so the application context supplies the
          // manager.
          requestManager = retriever.f(view.getContext().getApplicationContext());
        }
      } else {
        requestManager = retriever.f(view.getContext().getApplicationContext());
      }
      Objects.requireNonNull(requestManager);
      // Builds the request for uri with Drawable as the type passed in.
      c.d.a.h_2 requestBuilder = new c.d.a.h_2<>(requestManager.f, requestManager, Drawable.class, requestManager.g).v(uri);
      ViewBinding imageBinding = this.binding;
      Intrinsics.checkNotNull(imageBinding);
      ImageView imageView = ((DetailBinding) imageBinding).image;
      Objects.requireNonNull(requestBuilder);
      c.d.a.s.j_2.a();
      Objects.requireNonNull(imageView, "Argument must not be null");
      // 根据 ImageView 的缩放类型选择变换
      c.d.a.q.a requestOptions;
      selectOptions: {
        useDefaults: {
          // Scale-type options apply only when the check on flag 2048 in requestBuilder.e is
          // false, r is true and image has a scale type; otherwise requestBuilder is used as it
          // is.
          if (!c.d.a.q.a.e(requestBuilder.e, 2048) && requestBuilder.r && imageView.getScaleType() != null) {
            c.d.a.q.a baseOptions;
            c.d.a.m.u.c.l strategy;
            c.d.a.m.u.c.j_2 transformation;
            // The scale type's ordinal goes through a lookup table. Cases 2 and 6 share one
            // strategy and transformation, cases 3 to 5 share another, and any unmapped ordinal
            // falls to the defaults.
            switch (h_2$a.$SwitchMap$android$widget$ImageView$ScaleType[imageView.getScaleType().ordinal()]) {
              case 1:
                // Case 1 applies its own strategy and transformation on a clone and, unlike the
                // others, leaves C unset.
                requestOptions = requestBuilder.clone().f(c.d.a.m.u.c.l.c_4, new c.d.a.m.u.c.i_2());
                break selectOptions;
              case 2:
                baseOptions = requestBuilder.clone();
                strategy = c.d.a.m.u.c.l.b;
                transformation = new c.d.a.m.u.c.j_2();
                break;
              case 3:
              case 4:
              case 5:
                requestOptions = requestBuilder.clone().f(c.d.a.m.u.c.l.a, new c.d.a.m.u.c.q());
                requestOptions.C = true;
                break selectOptions;
              case 6:
                baseOptions = requestBuilder.clone();
                strategy = c.d.a.m.u.c.l.b;
                transformation = new c.d.a.m.u.c.j_2();
                break;
              default:
                break useDefaults;
            }
            // Cases 2 and 6 land here and set C as cases 3 to 5 do.
            requestOptions = baseOptions.f(strategy, transformation);
            requestOptions.C = true;
            break selectOptions;
          }
        }
        // Defaults: the builder itself serves as the options.
        requestOptions = requestBuilder;
      }
      c.d.a.d_2 glideContext = requestBuilder.H;
      Class transcodeClass = requestBuilder.G;
      Objects.requireNonNull(glideContext.d);
      c.d.a.q.j.e_2 target;
      // The target type follows the transcode class: Bitmap gets one target, anything assignable
      // to Drawable another, and any other class throws.
      if (Bitmap.class.equals(transcodeClass)) {
        target = new c.d.a.q.j.b(imageView);
      } else {
        if (!Drawable.class.isAssignableFrom(transcodeClass)) {
          throw new IllegalArgumentException("Unhandled class: " + transcodeClass
              + ", try .as*(Class).transcode(ResourceTranscoder)");
        }
        target = new c.d.a.q.j.d_2(imageView);
      }
      // Starts the request into target with the chosen options.
      requestBuilder.u(target, null, requestOptions, c.d.a.s.e_2.a);
    }
    // The magnifier gets offsets of 300 on each axis, a 420 by 420 size and a 2x scale on each
    // axis.
    MagnifierView.Builder builder = new MagnifierView.Builder(requireContext());
    builder.offsetX = 300;
    builder.offsetY = 300;
    builder.width = 420;
    builder.height = 420;
    builder.scaleX = 2.0F;
    builder.scaleY = 2.0F;
    builder.alpha = 16;
    builder.borderColor = "#19000000";
    ViewBinding rootBinding = this.binding;
    Intrinsics.checkNotNull(rootBinding);
    builder.parent = ((DetailBinding) rootBinding).root;
    MagnifierView magnifier = new MagnifierView(builder, builder.context);
    // Each tap on magnifierToggle goes to MagnifierToggleListener with this magnifier.
    ViewBinding frameBinding = this.binding;
    Intrinsics.checkNotNull(frameBinding);
    ((DetailBinding) frameBinding).magnifierToggle.setOnClickListener(new MagnifierToggleListener(this, magnifier));
  }

  /**
   * Reads the uri before any view exists, so onViewCreated can rely on imageUri; a missing bundle
   * or key leaves it null.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = getArguments();
    this.imageUri = arguments == null ? null : (Uri) arguments.getParcelable("uri");
  }
}
