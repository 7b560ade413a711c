/*
 * Builds the item_question_report_img layout, a LinearLayout root that holds a rounded image and a
 * close ImageView, and exposes both as typed fields. inflate builds the tree and calls bind. bind
 * finds the two children by id in order and throws on the first one that is missing.
 */
package com.solroto.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.neighbor.cutin1.R;
import com.makeramen.roundedimageview.RoundedImageView;

import strings.StringDecoder;

public final class ItemQuestionReportImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ImageView imgClose;

  private ItemQuestionReportImgBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView img, @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.img = img;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionReportImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionReportImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params; attaching happens in the addView call
    // below.
    View root = inflater.inflate(R.layout.item_question_report_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionReportImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      // The result is assigned as a RoundedImageView, so a view with this id of any other type
      // fails here with a ClassCastException rather than returning null.
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      return new ItemQuestionReportImgBinding((LinearLayout) rootView, img, imgClose);
    }
    // Reached only by a break, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
