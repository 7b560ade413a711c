/*
 * Binds a layout made of a ConstraintLayout root, an ImageView named animate and a MyProgressBar
 * to typed fields. inflate builds the tree and passes it to bind. bind resolves animate and then
 * myProgressBar, and returns the holder only when both exist. A missing view makes bind throw with
 * that view's resource name.
 */
package com.solroto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.neighbor.cutin1.R;
import com.solroto.widget.MyProgressBar;

import strings.StringDecoder;

public final class WifiActivityBatteryOptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animate;

  @NonNull
  public final MyProgressBar myProgressBar;

  private WifiActivityBatteryOptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animate, @NonNull MyProgressBar myProgressBar) {
    this.rootView = rootView;
    this.animate = animate;
    this.myProgressBar = myProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiActivityBatteryOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiActivityBatteryOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. The root is added to it in the next step when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.__wifi_activity_battery_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiActivityBatteryOptBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so the error can name the missing one.
    int id;
    missingId: {
      // If animate is found but myProgressBar is not, id ends as R.id.myProgressBar and the
      // exception names that view.
      id = R.id.animate;
      ImageView animate = ViewBindings.findChildViewById(rootView, id);
      if (animate == null) {
        break missingId;
      }

      id = R.id.myProgressBar;
      // findChildViewById is generic, so a view with this id that is not a MyProgressBar throws
      // ClassCastException here instead of reaching the null check.
      MyProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the inflated layout's root is not a
      // ConstraintLayout.
      return new WifiActivityBatteryOptBinding((ConstraintLayout) rootView, animate, myProgressBar);
    }
    // Reached only after a lookup returned null. The message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
