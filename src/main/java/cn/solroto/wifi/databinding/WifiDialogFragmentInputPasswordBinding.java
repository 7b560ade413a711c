/*
 * Binds the views of the password input dialog layout. inflate builds the view tree and hands it
 * to bind, which looks up five required child views by id and wraps them with the root in this
 * holder. A missing view aborts with a NullPointerException that names it.
 */
package cn.solroto.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.neighbor.cutin1.R;

/**
 * Binding of wifi_dialog_fragment_input_password (SSID, password field, eye icon, cancel, confirm).
 */
public final class WifiDialogFragmentInputPasswordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText edtPwdInput;

  public final ImageView ivPwdVisiable;

  public final TextView tvCancle;

  public final TextView tvEnter;

  public final TextView tvWifiSsid;

  private WifiDialogFragmentInputPasswordBinding(LinearLayout rootView, EditText edtPwdInput,
      ImageView ivPwdVisiable, TextView tvCancle, TextView tvEnter, TextView tvWifiSsid) {
    this.rootView = rootView;
    this.edtPwdInput = edtPwdInput;
    this.ivPwdVisiable = ivPwdVisiable;
    this.tvCancle = tvCancle;
    this.tvEnter = tvEnter;
    this.tvWifiSsid = tvWifiSsid;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WifiDialogFragmentInputPasswordBinding inflate(LayoutInflater inflater) {
    // With no parent, the view is not attached and no parent layout parameters are applied to its
    // root.
    return inflate(inflater, null, false);
  }

  public static WifiDialogFragmentInputPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand below, so that the root view, not the parent,
    // is passed to bind.
    View root = inflater.inflate(R.layout.wifi_dialog_fragment_input_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WifiDialogFragmentInputPasswordBinding bind(View rootView) {
    // id always holds the id being looked up, so after a break it names the first missing view in
    // lookup order.
    int id;
    missingId: {
      id = R.id.edtPwdInput;
      EditText edtPwdInput = ViewBindings.findChildViewById(rootView, id);
      if (edtPwdInput == null) {
        break missingId;
      }
      id = R.id.ivPwdVisiable;
      ImageView ivPwdVisiable = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdVisiable == null) {
        break missingId;
      }
      id = R.id.tvCancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }
      id = R.id.tvEnter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }
      id = R.id.tvWifiSsid;
      TextView tvWifiSsid = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSsid == null) {
        break missingId;
      }
      // All five views were found. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new WifiDialogFragmentInputPasswordBinding((LinearLayout) rootView, edtPwdInput,
          ivPwdVisiable, tvCancle, tvEnter, tvWifiSsid);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
