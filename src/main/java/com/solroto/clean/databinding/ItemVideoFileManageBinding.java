/*
 * Builds the item_video_file_manage layout, whose root is a ConstraintLayout, and exposes a
 * selection ImageButton, an ImageView, a LinearLayout, a size TextView and a padding View as typed
 * fields. inflate creates the tree and hands it to bind. bind resolves the five children by id in
 * order and builds the binding only if each one exists. Otherwise it throws a NullPointerException
 * that names the first id it could not find.
 */
package com.solroto.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.neighbor.cutin1.R;

import strings.StringDecoder;

public final class ItemVideoFileManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageButton, so the view with this id in the layout must be an ImageButton or a
   * subclass.
   */
  @NonNull
  public final ImageButton checkSelect;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final TextView txtSizeFile;

  /**
   * Held only as a plain View, so any view type with this id satisfies the binding.
   */
  @NonNull
  public final View viewPadding;

  private ItemVideoFileManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton checkSelect, @NonNull ImageView img, @NonNull LinearLayout llPlay,
      @NonNull TextView txtSizeFile, @NonNull View viewPadding) {
    this.rootView = rootView;
    this.checkSelect = checkSelect;
    this.img = img;
    this.llPlay = llPlay;
    this.txtSizeFile = txtSizeFile;
    this.viewPadding = viewPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoFileManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which yields a standalone tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoFileManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_file_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoFileManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run check_select, img, ll_play, txt_size_file and view_padding. id is updated
      // before each lookup so that the failure path can name it.
      id = R.id.check_select;
      ImageButton checkSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkSelect == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.txt_size_file;
      TextView txtSizeFile = ViewBindings.findChildViewById(rootView, id);
      if (txtSizeFile == null) {
        break missingId;
      }

      id = R.id.view_padding;
      View viewPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewPadding == null) {
        break missingId;
      }

      // All five lookups succeeded, so none of the non-null fields receives null.
      return new ItemVideoFileManageBinding((ConstraintLayout) rootView, checkSelect, img, llPlay,
          txtSizeFile, viewPadding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the resource name that getResourceName returns for the
    // failing id.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
