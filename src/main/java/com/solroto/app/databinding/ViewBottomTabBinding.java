/*
 * Binds a tab layout with a LinearLayout root holding a red-dot ImageView, an icon ImageView, a
 * LottieAnimationView and a title TextView. inflate builds the tree and passes it to bind. bind
 * resolves the four views in a fixed order and throws on the first one that is missing, naming it.
 * Every field is set once in the private constructor, so a holder that exists always has all four
 * views.
 */
package com.solroto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.neighbor.cutin1.R;

import strings.StringDecoder;

public final class ViewBottomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconRedDot;

  @NonNull
  public final ImageView iconTabImg;

  @NonNull
  public final LottieAnimationView iconTabLottie;

  @NonNull
  public final TextView tvTitle;

  private ViewBottomTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconRedDot,
      @NonNull ImageView iconTabImg, @NonNull LottieAnimationView iconTabLottie,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconRedDot = iconRedDot;
    this.iconTabImg = iconTabImg;
    this.iconTabLottie = iconTabLottie;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params for the root. The tree is
    // added by the next step when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomTabBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so the error can name the missing one.
    int id;
    // Lookups run in order: icon_red_dot, icon_tab_img, icon_tab_lottie, tv_title. For example, if
    // icon_red_dot is found but icon_tab_img is not, the block is left with id equal to
    // R.id.icon_tab_img. The message then names that view, and tv_title is never looked up.
    missingId: {
      id = R.id.icon_red_dot;
      ImageView iconRedDot = ViewBindings.findChildViewById(rootView, id);
      if (iconRedDot == null) {
        break missingId;
      }

      id = R.id.icon_tab_img;
      ImageView iconTabImg = ViewBindings.findChildViewById(rootView, id);
      if (iconTabImg == null) {
        break missingId;
      }

      id = R.id.icon_tab_lottie;
      // findChildViewById is generic, so this assignment casts the result. A view with this id
      // that is not a LottieAnimationView throws ClassCastException here rather than returning
      // null.
      LottieAnimationView iconTabLottie = ViewBindings.findChildViewById(rootView, id);
      if (iconTabLottie == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException when the layout uses
      // another root type.
      return new ViewBottomTabBinding((LinearLayout) rootView, iconRedDot, iconTabImg,
          iconTabLottie, tvTitle);
    }
    // Reached only through a break. The resource name of the first missing view ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
