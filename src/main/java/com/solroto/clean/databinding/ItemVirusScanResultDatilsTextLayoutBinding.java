/*
 * Builds the item_virus_scan_result_datils_text_layout layout, a LinearLayout root with one
 * TextView, and exposes that TextView as a typed field. Both inflate overloads end in bind. bind
 * finds the TextView by id below the root and wraps it with the root. A missing TextView produces
 * a NullPointerException that names its id.
 */
package com.solroto.clean.databinding;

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

public final class ItemVirusScanResultDatilsTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVirusResultItem;

  private ItemVirusScanResultDatilsTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvVirusResultItem) {
    this.rootView = rootView;
    this.tvVirusResultItem = tvVirusResultItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirusScanResultDatilsTextLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, so the caller must add the returned
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirusScanResultDatilsTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout params match parent before
    // the optional addView.
    View root = inflater.inflate(R.layout.item_virus_scan_result_datils_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirusScanResultDatilsTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_virus_result_item;
      // findChildViewById looks only below the root, so a root that itself carried this id would
      // not satisfy the lookup.
      TextView tvVirusResultItem = ViewBindings.findChildViewById(rootView, id);
      if (tvVirusResultItem == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemVirusScanResultDatilsTextLayoutBinding((LinearLayout) rootView,
          tvVirusResultItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
