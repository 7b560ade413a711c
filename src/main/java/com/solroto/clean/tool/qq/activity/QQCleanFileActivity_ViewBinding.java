/*
 * Connects a file-cleanup screen's layout to its activity by looking up views by resource id,
 * storing them in the activity's fields and attaching click handlers. Every handler forwards to
 * the activity's single onClickView method. Views are grouped into four periods (today, yestoday,
 * month, halfyear), each with a list, a size label, a select label, an arrow icon and a clickable
 * row. The constructor must run before unbind, and unbind may run only once, because it clears
 * everything the constructor set up.
 */
package com.solroto.clean.tool.qq.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.neighbor.cutin1.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import strings.StringDecoder;

/** Binding for QQ file cleanup screen views. */
public class QQCleanFileActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets this to null, and a later unbind call checks for
   * that null to detect a repeat call.
   */
  public QQCleanFileActivity target;

  /**
   * Holds the tv_delete view itself, so unbind can still remove its listener after the activity's
   * own field has been cleared.
   */
  public View viewDelete;

  /**
   * The four select-label views are kept here only so unbind can later detach their click
   * listeners.
   */
  public View viewSelectToday;

  public View viewSelectYestoday;

  public View viewSelectMonth;

  public View viewSelectHalfyear;

  /**
   * The four period row views are kept here, as with the select labels, so unbind can detach their
   * listeners.
   */
  public View viewConsToday;

  public View viewConsYestoday;

  public View viewConsMonth;

  public View viewConsHalfyear;

  /**
   * The back icon is stored only in this binding and never on the activity. This field is the only
   * way unbind can reach it.
   */
  public View viewBack;

  /**
   * findRequiredView throws if an id is missing from source, and castView throws if the view is
   * not of the given class. Binding therefore fails on the first absent or wrongly typed view, and
   * no later fields are set. Must run on the UI thread.
   */
  @UiThread
  public QQCleanFileActivity_ViewBinding(final QQCleanFileActivity target, View source) {
    this.target = target;

    View view;
    // One description string is reused across lookups. It is passed along only so a failed lookup
    // can report which view was at fault.
    String description;
    description = StringDecoder.decode("");
    // The four period lists are bound as RecyclerView. Their adapters and contents are left to the
    // activity.
    target.recycleViewToday = Utils.castView(Utils.findRequiredView(source, R.id.recycle_view_today, description), R.id.recycle_view_today, description, RecyclerView.class);
    description = StringDecoder.decode("");
    target.recycleViewYestoday = Utils.castView(Utils.findRequiredView(source, R.id.recycle_view_yestoday, description), R.id.recycle_view_yestoday, description, RecyclerView.class);
    description = StringDecoder.decode("");
    target.recycleViewMonth = Utils.castView(Utils.findRequiredView(source, R.id.recycle_view_month, description), R.id.recycle_view_month, description, RecyclerView.class);
    description = StringDecoder.decode("");
    target.recycleViewHalfyear = Utils.castView(Utils.findRequiredView(source, R.id.recycle_view_halfyear, description), R.id.recycle_view_halfyear, description, RecyclerView.class);
    description = StringDecoder.decode("");
    // cb_checkall is bound as a TextView, so any TextView subclass in the layout satisfies the
    // cast.
    target.cb_checkall = Utils.castView(Utils.findRequiredView(source, R.id.cb_checkall, description), R.id.cb_checkall, description, TextView.class);
    // Clickable views are looked up once and kept in view, so the same instance is cast, stored
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_delete, StringDecoder.decode(""));
    target.tv_delete = Utils.castView(view, R.id.tv_delete, StringDecoder.decode(""), TextView.class);
    viewDelete = view;
    // The debouncing listener drops further clicks that arrive before it re-enables itself, which
    // stops quick double taps from acting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same method, so onClickView must tell them apart by the
        // id of v.
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_today, StringDecoder.decode(""));
    target.tvSelectToday = Utils.castView(view, R.id.tv_select_today, StringDecoder.decode(""), TextView.class);
    viewSelectToday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Size labels are only bound here and get no listener. Their text is set elsewhere by the
    // activity.
    description = StringDecoder.decode("");
    target.tvSizeToday = Utils.castView(Utils.findRequiredView(source, R.id.tv_size_today, description), R.id.tv_size_today, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvSizeYestoday = Utils.castView(Utils.findRequiredView(source, R.id.tv_size_yestoday, description), R.id.tv_size_yestoday, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvSizeMonth = Utils.castView(Utils.findRequiredView(source, R.id.tv_size_month, description), R.id.tv_size_month, description, TextView.class);
    description = StringDecoder.decode("");
    target.tvSizeHalfyear = Utils.castView(Utils.findRequiredView(source, R.id.tv_size_halfyear, description), R.id.tv_size_halfyear, description, TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_yestoday, StringDecoder.decode(""));
    target.tvSelectYestoday = Utils.castView(view, R.id.tv_select_yestoday, StringDecoder.decode(""), TextView.class);
    viewSelectYestoday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_month, StringDecoder.decode(""));
    target.tvSelectMonth = Utils.castView(view, R.id.tv_select_month, StringDecoder.decode(""), TextView.class);
    viewSelectMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_halfyear, StringDecoder.decode(""));
    target.tvSelectHalfyear = Utils.castView(view, R.id.tv_select_halfyear, StringDecoder.decode(""), TextView.class);
    viewSelectHalfyear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Arrow icons are bound in the order today, halfyear, yestoday, month. Each lookup stands
    // alone, so this order has no effect.
    description = StringDecoder.decode("");
    target.ivArrowToday = Utils.castView(Utils.findRequiredView(source, R.id.iv_arrow_today, description), R.id.iv_arrow_today, description, ImageView.class);
    description = StringDecoder.decode("");
    target.ivArrowHalfyear = Utils.castView(Utils.findRequiredView(source, R.id.iv_arrow_halfyear, description), R.id.iv_arrow_halfyear, description, ImageView.class);
    description = StringDecoder.decode("");
    target.ivArrowYestoday = Utils.castView(Utils.findRequiredView(source, R.id.iv_arrow_yestoday, description), R.id.iv_arrow_yestoday, description, ImageView.class);
    description = StringDecoder.decode("");
    target.ivArrowMonth = Utils.castView(Utils.findRequiredView(source, R.id.iv_arrow_month, description), R.id.iv_arrow_month, description, ImageView.class);
    // Each period's whole row is clickable as well as its select label. Both routes end in
    // onClickView, with different view ids.
    view = Utils.findRequiredView(source, R.id.cons_today, StringDecoder.decode(""));
    target.consToday = Utils.castView(view, R.id.cons_today, StringDecoder.decode(""), ConstraintLayout.class);
    viewConsToday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_yestoday, StringDecoder.decode(""));
    target.consYestoday = Utils.castView(view, R.id.cons_yestoday, StringDecoder.decode(""), ConstraintLayout.class);
    viewConsYestoday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_month, StringDecoder.decode(""));
    target.consMonth = Utils.castView(view, R.id.cons_month, StringDecoder.decode(""), ConstraintLayout.class);
    viewConsMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_halfyear, StringDecoder.decode(""));
    target.consHalfyear = Utils.castView(view, R.id.cons_halfyear, StringDecoder.decode(""), ConstraintLayout.class);
    viewConsHalfyear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    description = StringDecoder.decode("");
    // The not-net layout and the scroll view are bound without listeners, so the activity can
    // switch between them.
    target.layoutNotNet = Utils.castView(Utils.findRequiredView(source, R.id.layout_not_net, description), R.id.layout_not_net, description, LinearLayout.class);
    description = StringDecoder.decode("");
    target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scroll_view, description), R.id.scroll_view, description, ScrollView.class);
    // iv_back is never cast or stored on the activity. Only the raw view is kept, to attach and
    // later remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, StringDecoder.decode(""));
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QQCleanFileActivity target = this.target;
    // A second unbind call finds target already null and throws, instead of clearing views that
    // are no longer bound.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    // The field is cleared first, so the instance counts as unbound even while the rest of the
    // method runs.
    this.target = null;

    // Nulling each activity field drops its reference to the view hierarchy. Code that touches
    // these fields after unbind sees null.
    target.recycleViewToday = null;
    target.recycleViewYestoday = null;
    target.recycleViewMonth = null;
    target.recycleViewHalfyear = null;
    target.cb_checkall = null;
    target.tv_delete = null;
    target.tvSelectToday = null;
    target.tvSizeToday = null;
    target.tvSizeYestoday = null;
    target.tvSizeMonth = null;
    target.tvSizeHalfyear = null;
    target.tvSelectYestoday = null;
    target.tvSelectMonth = null;
    target.tvSelectHalfyear = null;
    target.ivArrowToday = null;
    target.ivArrowHalfyear = null;
    target.ivArrowYestoday = null;
    target.ivArrowMonth = null;
    target.consToday = null;
    target.consYestoday = null;
    target.consMonth = null;
    target.consHalfyear = null;
    target.layoutNotNet = null;
    target.scrollView = null;

    // Listeners are removed through the stored views, because the activity's fields were nulled
    // above and iv_back was never on the activity. These fields are all set by a constructor that
    // completed, so none is null here on the first call.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewSelectToday.setOnClickListener(null);
    viewSelectToday = null;
    viewSelectYestoday.setOnClickListener(null);
    viewSelectYestoday = null;
    viewSelectMonth.setOnClickListener(null);
    viewSelectMonth = null;
    viewSelectHalfyear.setOnClickListener(null);
    viewSelectHalfyear = null;
    viewConsToday.setOnClickListener(null);
    viewConsToday = null;
    viewConsYestoday.setOnClickListener(null);
    viewConsYestoday = null;
    viewConsMonth.setOnClickListener(null);
    viewConsMonth = null;
    viewConsHalfyear.setOnClickListener(null);
    viewConsHalfyear = null;
    // The back view is cleared last, so after this line the binding holds no views or listeners.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
