/*
 * Builds the item_redenvelope_layout layout, whose FrameLayout root is also exposed as
 * flRedEnvelope1, together with an ImageView and a TextView found under it. inflate creates the
 * tree and passes it to bind. bind casts the root once and then needs only the two child lookups.
 * A missing child raises a NullPointerException that names its resource id.
 */
package com.solroto.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.neighbor.cutin1.R;

import strings.StringDecoder;

public final class ItemRedenvelopeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRedEnvelope1;

  @NonNull
  public final ImageView ivRedEnvelope1;

  @NonNull
  public final TextView tvTiming1;

  private ItemRedenvelopeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRedEnvelope1, @NonNull ImageView ivRedEnvelope1,
      @NonNull TextView tvTiming1) {
    this.rootView = rootView;
    this.flRedEnvelope1 = flRedEnvelope1;
    this.ivRedEnvelope1 = ivRedEnvelope1;
    this.tvTiming1 = tvTiming1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedenvelopeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedenvelopeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_redenvelope_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedenvelopeLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the flRedEnvelope1 container.
    FrameLayout flRedEnvelope1 = (FrameLayout) rootView;

    // Only the two children are looked up by id. findChildViewById does not search the root
    // itself, so the container could not be found this way in any case.
    int id;
    missingId: {
      id = R.id.ivRedEnvelope1;
      ImageView ivRedEnvelope1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedEnvelope1 == null) {
        break missingId;
      }

      id = R.id.tvTiming1;
      TextView tvTiming1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTiming1 == null) {
        break missingId;
      }

      // rootView and flRedEnvelope1 are the same object, so getRoot() and flRedEnvelope1 return
      // one view.
      return new ItemRedenvelopeLayoutBinding((FrameLayout) rootView, flRedEnvelope1,
          ivRedEnvelope1, tvTiming1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
