/*
 * Holds the views of the Wi-Fi home layout. inflate builds the tree and passes it to bind, which
 * looks up the ad container, the Wi-Fi icon, two connection texts and the list container by id.
 * bind fails with a NullPointerException naming the first view that is absent.
 */
package cn.solroto.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.neighbor.cutin1.R;

/**
 * Binding of wifi_fragment_wifi_home_v2 (the Wi-Fi home: state, SSID, network list, banner).
 */
public final class WifiFragmentWifiHomeV2Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout adContainer;

  public final ImageView icWifi;

  public final TextView tvConnectName;

  public final TextView tvConnectStatus;

  public final FrameLayout wifiList;

  private WifiFragmentWifiHomeV2Binding(LinearLayout rootView, FrameLayout adContainer,
      ImageView icWifi, TextView tvConnectName, TextView tvConnectStatus, FrameLayout wifiList) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.icWifi = icWifi;
    this.tvConnectName = tvConnectName;
    this.tvConnectStatus = tvConnectStatus;
    this.wifiList = wifiList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WifiFragmentWifiHomeV2Binding inflate(LayoutInflater inflater) {
    // A null parent with attachToParent false inflates a detached view whose root layout
    // parameters have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  public static WifiFragmentWifiHomeV2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done separately with addView, because inflating with attach true would return
    // the parent instead of the inflated root.
    View root = inflater.inflate(R.layout.wifi_fragment_wifi_home_v2, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static WifiFragmentWifiHomeV2Binding bind(View rootView) {
    int id;
    // Each lookup sets id before searching. Breaking out of the labelled block skips the
    // constructor and reaches the error path with that id.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.icWifi;
      ImageView icWifi = ViewBindings.findChildViewById(rootView, id);
      if (icWifi == null) {
        break missingId;
      }
      id = R.id.tvConnectName;
      TextView tvConnectName = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectName == null) {
        break missingId;
      }
      id = R.id.tvConnectStatus;
      TextView tvConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectStatus == null) {
        break missingId;
      }
      id = R.id.wifiList;
      FrameLayout wifiList = ViewBindings.findChildViewById(rootView, id);
      if (wifiList == null) {
        break missingId;
      }
      // The root view itself must be a LinearLayout, or this cast fails.
      return new WifiFragmentWifiHomeV2Binding((LinearLayout) rootView, adContainer, icWifi,
          tvConnectName, tvConnectStatus, wifiList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
