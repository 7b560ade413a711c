/*
 * Wraps a view tree whose root is a LinearLayout holding a TextView with id tv_text. Both inflate
 * overloads end in bind, which finds that child, fails fast if it is absent, and returns a holder
 * for the root and the TextView.
 */
package com.solroto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.neighbor.cutin1.R;

import strings.StringDecoder;

public final class JunkCqlwifiPlgQcnbor17ActivityByabna0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null in a built instance, because bind throws before construction when the view is
   * missing.
   */
  @NonNull
  public final TextView tvText;

  private JunkCqlwifiPlgQcnbor17ActivityByabna0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkCqlwifiPlgQcnbor17ActivityByabna0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkCqlwifiPlgQcnbor17ActivityByabna0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater size layout params for that
    // parent, and the addView step below does the actual attaching.
    View root = inflater.inflate(R.layout.junk_cqlwifi_plg_qcnbor17_activity_byabna0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkCqlwifiPlgQcnbor17ActivityByabna0Binding bind(@NonNull View rootView) {


    // The lookup searches the views below the root, not the root itself.
    TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text);
    if (tvText == null) {
      // A missing view becomes a NullPointerException whose message ends with the full resource
      // name of tv_text.
      throw new NullPointerException(StringDecoder.decode("").concat(rootView.getResources().getResourceName(R.id.tv_text)));
    }

    // The cast throws ClassCastException if the bound root is not a LinearLayout.
    return new JunkCqlwifiPlgQcnbor17ActivityByabna0Binding((LinearLayout) rootView, tvText);
  }
}
