/*
 * Gives typed access to the views of the wx_img_camera layout so callers skip repeated lookups.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up each required
 * child by id and builds an immutable binding. bind can also be called directly on a view that is
 * already inflated, but its root must be a LinearLayout.
 */
package com.solroto.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.neighbor.cutin1.R;

import strings.StringDecoder;

/**
 * Every field is final and set once by the private constructor, so an instance is tied to the
 * single view tree it was built from.
 */
public final class WxImgCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageButton checkAll;

  @NonNull
  public final ExpandableListView listViewCamera;

  @NonNull
  public final LinearLayout llCheckAll;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final TextView txtEmptyTitle;

  /**
   * Only bind calls this, after it has confirmed that every child was found, so no argument
   * reaches here null.
   */
  private WxImgCameraBinding(@NonNull LinearLayout rootView, @NonNull Button btnDel,
      @NonNull Button btnSave, @NonNull ImageButton checkAll,
      @NonNull ExpandableListView listViewCamera, @NonNull LinearLayout llCheckAll,
      @NonNull LinearLayout llEmptyView, @NonNull TextView txtEmptyTitle) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.btnSave = btnSave;
    this.checkAll = checkAll;
    this.listViewCamera = listViewCamera;
    this.llCheckAll = llCheckAll;
    this.llEmptyView = llEmptyView;
    this.txtEmptyTitle = txtEmptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, which is the layout's own root rather than any parent it
    // was added to.
    return rootView;
  }

  @NonNull
  public static WxImgCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the XML root's layout params are not resolved against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxImgCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand afterwards, because inflating
    // with attach true would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.wx_img_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxImgCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id holding the first view
    // that was not found. Lookups run in a fixed order and stop at the first failure.
    missingId: {
      id = R.id.btn_del;
      Button btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.check_all;
      ImageButton checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.list_view_camera;
      ExpandableListView listViewCamera = ViewBindings.findChildViewById(rootView, id);
      if (listViewCamera == null) {
        break missingId;
      }

      id = R.id.ll_check_all;
      LinearLayout llCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (llCheckAll == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.txt_empty_title;
      TextView txtEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WxImgCameraBinding((LinearLayout) rootView, btnDel, btnSave, checkAll,
          listViewCamera, llCheckAll, llEmptyView, txtEmptyTitle);
    }
    // Converts the numeric id of the missing view into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
