/*
 * Binds one scan row by finding its icon, name and state slot, and fails at once when any of them
 * is absent. inflate always inflates without attaching and adds the row to parent itself when
 * asked; bind then checks the three ids in order and builds the binding. The set methods write to
 * the views immediately, while scanState only holds the callback it was given.
 */
package com.solroto.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.wifi.model.Callback;

import com.neighbor.cutin1.R;

/**
 * Binding of item_scan_layout (one scan row: icon, name, state slot). The set* calls apply their
 * value to the views at once.
 */
public final class BindItemScan implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView scanIcon;

  public final TextView scanName;

  public final FrameLayout scanStateContainer;

  /**
   * Only stored by setScanState; nothing in this class invokes it.
   */
  public Callback scanState;

  private BindItemScan(LinearLayout rootView, ImageView scanIcon, TextView scanName,
      FrameLayout scanStateContainer) {
    this.rootView = rootView;
    this.scanIcon = scanIcon;
    this.scanName = scanName;
    this.scanStateContainer = scanStateContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public void setScanIconRes(int resId) {
    scanIcon.setImageResource(resId);
    // A resource id of 0 hides the icon, so a row without an image leaves no blank space.
    scanIcon.setVisibility(resId == 0 ? View.GONE : View.VISIBLE);
  }

  public void setScanName(String name) {
    scanName.setText(name);
  }

  public void setScanState(Callback state) {
    scanState = state;
  }

  public void executePendingBindings() {
  }

  public static BindItemScan inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so bind always gets the row itself;
    // with attach true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.item_scan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BindItemScan bind(View rootView) {
    int id;
    // The labelled block is left through break at the first absent view, with id still holding
    // that view's id, so the error below names the exact missing view.
    missingId: {
      id = R.id.scanIcon;
      ImageView scanIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanIcon == null) {
        break missingId;
      }
      id = R.id.scanName;
      TextView scanName = ViewBindings.findChildViewById(rootView, id);
      if (scanName == null) {
        break missingId;
      }
      id = R.id.scanStateContainer;
      FrameLayout scanStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanStateContainer == null) {
        break missingId;
      }
      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new BindItemScan((LinearLayout) rootView, scanIcon, scanName, scanStateContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
