/*
 * Builds the item_virus_scan_icon_layout layout, a ConstraintLayout root with a single ImageView,
 * and exposes that image as a typed field. inflate creates the tree and passes it to bind, which
 * looks up the image by id. bind either returns the binding or throws a NullPointerException that
 * names the id.
 */
package com.solroto.clean.databinding;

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

import strings.StringDecoder;

public final class ItemVirusScanIconLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageVirusIcon;

  private ItemVirusScanIconLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageVirusIcon) {
    this.rootView = rootView;
    this.imageVirusIcon = imageVirusIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirusScanIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirusScanIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the root when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_virus_scan_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirusScanIconLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is one lookup, so when the failure path is taken, id can only be image_virus_icon.
      id = R.id.image_virus_icon;
      ImageView imageVirusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageVirusIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ItemVirusScanIconLayoutBinding((ConstraintLayout) rootView, imageVirusIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of image_virus_icon.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
