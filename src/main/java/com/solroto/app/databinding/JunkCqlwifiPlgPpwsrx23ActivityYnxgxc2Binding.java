/*
 * Inflates its layout and keeps typed references to the LinearLayout root and the TextView with id
 * tv_text. Both inflate methods funnel into bind, the one-argument form passing a null parent and
 * no attachment. bind searches the root for the child and constructs the binding, or throws a
 * NullPointerException whose message ends in the missing resource name.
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

public final class JunkCqlwifiPlgPpwsrx23ActivityYnxgxc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private JunkCqlwifiPlgPpwsrx23ActivityYnxgxc2Binding(@NonNull LinearLayout rootView,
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
  public static JunkCqlwifiPlgPpwsrx23ActivityYnxgxc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkCqlwifiPlgPpwsrx23ActivityYnxgxc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.junk_cqlwifi_plg_ppwsrx23_activity_ynxgxc2, parent, false);
    // Because inflation ran with attachment off, the root is added to the parent only here, and
    // this needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkCqlwifiPlgPpwsrx23ActivityYnxgxc2Binding bind(@NonNull View rootView) {
    int id;
    // The break on a null lookup jumps past the return to the throw, leaving id set for the
    // resource-name lookup. A root that is not a LinearLayout makes the constructor cast throw
    // ClassCastException.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new JunkCqlwifiPlgPpwsrx23ActivityYnxgxc2Binding((LinearLayout) rootView, tvText);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
  }


}
