/*
 * Gives typed access to the four children of the hb_view_setting_item layout under its
 * LinearLayout root. inflate builds the view tree and passes it to bind, which looks up each child
 * by id and builds the binding only when all four are found.
 */
package com.solroto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.neighbor.cutin1.R;

/**
 * Binding of hb_view_setting_item (icon, title, right-hand text or switch).
 */
public final class HbViewSettingItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView icon;

  public final TextView rightText;

  public final SwitchCompat rightSwitch;

  public final TextView title;

  private HbViewSettingItemBinding(LinearLayout rootView, ImageView icon, TextView rightText,
      SwitchCompat rightSwitch, TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.rightText = rightText;
    this.rightSwitch = rightSwitch;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HbViewSettingItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and then adds the root itself, so bind always gets the inflated
    // root. Inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.hb_view_setting_item, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HbViewSettingItemBinding bind(View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the first child that
    // was not found. The checks run in the order icon, rightText, rightSwitch, title.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.rightText;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }
      id = R.id.rightSwitch;
      SwitchCompat rightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rightSwitch == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout.
      return new HbViewSettingItemBinding((LinearLayout) rootView, icon, rightText, rightSwitch, title);
    }
    // The missing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
