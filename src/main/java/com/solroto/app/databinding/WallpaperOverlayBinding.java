/*
 * Binds a layout with a ConstraintLayout root containing two ImageViews (bgRect1, bgRect2) and
 * three TextViews (tvBottom, tvSubTitle, tvTitle). inflate creates the tree and optionally
 * attaches it, then passes it to bind. bind looks up the five views in order and builds the holder
 * only when all are found. Otherwise it throws, naming the first missing view.
 */
package com.solroto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.neighbor.cutin1.R;

import strings.StringDecoder;

public final class WallpaperOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgRect1;

  @NonNull
  public final ImageView bgRect2;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private WallpaperOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgRect1,
      @NonNull ImageView bgRect2, @NonNull TextView tvBottom, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgRect1 = bgRect1;
    this.bgRect2 = bgRect2;
    this.tvBottom = tvBottom;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params here. Attaching happens below when attachToParent is
    // true, which means parent must then be non-null.
    View root = inflater.inflate(R.layout.wallpaper_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperOverlayBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so the error can name the missing one.
    int id;
    // The lookups run in the order bgRect1, bgRect2, tvBottom, tvSubTitle, tvTitle. If bgRect1 and
    // bgRect2 are found but tvBottom is not, id holds R.id.tvBottom at the break, and the two
    // later lookups are skipped.
    missingId: {
      id = R.id.bgRect1;
      ImageView bgRect1 = ViewBindings.findChildViewById(rootView, id);
      if (bgRect1 == null) {
        break missingId;
      }

      id = R.id.bgRect2;
      ImageView bgRect2 = ViewBindings.findChildViewById(rootView, id);
      if (bgRect2 == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      // Because findChildViewById is generic, a view with this id that is not a TextView throws
      // ClassCastException at this assignment.
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new WallpaperOverlayBinding((ConstraintLayout) rootView, bgRect1, bgRect2, tvBottom,
          tvSubTitle, tvTitle);
    }
    // The resource name of the view that failed is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
