/*
 * Builds the item_securityfinish_layout layout, whose root is a ConstraintLayout, and exposes
 * seven child views as typed fields. These are AppCompat text views, an AppCompat image view and a
 * FrameLayout. inflate creates the tree and delegates to bind. bind looks up every child by id in
 * a fixed order and constructs the binding only when all seven are found. The first absent id is
 * reported in a NullPointerException.
 */
package com.solroto.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.neighbor.cutin1.R;

import strings.StringDecoder;

public final class ItemSecurityfinishLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although the field is named button, it is typed as an AppCompatTextView, so the view with this
   * id must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView imageLabel;

  /**
   * The image container is exposed separately from image, so callers can reach the container and
   * the image inside it on their own.
   */
  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final AppCompatTextView subTitle1;

  @NonNull
  public final AppCompatTextView subTitle2;

  @NonNull
  public final AppCompatTextView title;

  private ItemSecurityfinishLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView button, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView imageLabel, @NonNull FrameLayout imageLayout,
      @NonNull AppCompatTextView subTitle1, @NonNull AppCompatTextView subTitle2,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.imageLabel = imageLabel;
    this.imageLayout = imageLayout;
    this.subTitle1 = subTitle1;
    this.subTitle2 = subTitle2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecurityfinishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecurityfinishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root params suited to parent. The
    // explicit addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.item_securityfinish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecurityfinishLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run button, image, image_label, image_layout, sub_title_1, sub_title_2 and
    // title, in that order. When several are missing, the error names the earliest one in this
    // order.
    missingId: {
      id = R.id.button;
      AppCompatTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The fully qualified R used here and for title is the same class as the imported R.
      id = com.neighbor.cutin1.R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_label;
      AppCompatTextView imageLabel = ViewBindings.findChildViewById(rootView, id);
      if (imageLabel == null) {
        break missingId;
      }

      id = R.id.image_layout;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.sub_title_1;
      AppCompatTextView subTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle1 == null) {
        break missingId;
      }

      id = R.id.sub_title_2;
      AppCompatTextView subTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle2 == null) {
        break missingId;
      }

      id = com.neighbor.cutin1.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and the constructor's argument order must match
      // the field order it assigns.
      return new ItemSecurityfinishLayoutBinding((ConstraintLayout) rootView, button, image,
          imageLabel, imageLayout, subTitle1, subTitle2, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, so id names the child whose lookup returned null.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
