/*
 * Screen that keeps a list of daily scan times (hour, minute, on/off), saved as JSON in shared
 * preferences and shown in a RecyclerView. initLayout loads the saved list or seeds a default
 * entry. initViews wires the header, bottom button, time-picker bottom sheet and back button, and
 * initData starts a one-second timer that refreshes the button and the rows. The bottom button
 * opens either a permission dialog or the time-picker sheet, depending on the overlay permission.
 * A confirmed time goes through addTimerItem, which rejects duplicates and caps the list before
 * saving. The static on* methods take the activity as their first argument, so they can reach its
 * private state from outside an instance method.
 */
package com.solroto.clean.ui.autov;

import app.clean.dispatch.CallbackDispatcher;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Toast;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.neighbor.cutin1.R;
import com.solroto.clean.mvp.BaseActivity;
import com.solroto.clean.ui.autov.adapter.AutoVirusAdapter;
import com.solroto.clean.ui.autov.model.AutoVirusBean;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.internal.functions.Functions;

import com.solroto.clean.ui.autov.adapter.SwitchCheckListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import reflect.impl.IntRef;

import prefs.PrefsProvider;

import strings.StringDecoder;

import app.util.OverlayPermissionChecker;

import app.clean.dispatch.DelayedLaunch;
import app.clean.dispatch.DeleteClickListener;
import app.clean.dispatch.PreferencesProvider;

import app.util.AutoVirusListTask;
import app.util.ToastUtils;
import app.util.VirusScanPrefs;
import app.util.WindowUtils;

import app.clean.AppContextHolder;

import app.clean.JunkCleanTask;

public final class AutomaticVirusActivity extends BaseActivity {
    private AutoVirusAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; it is changed in place so the adapter sees every edit,
     * and it is saved whole after each change.
     */
    private ArrayList<AutoVirusBean> items = new ArrayList<>();
    /**
     * Last dialog returned by showPermissionDialog; may be null; cancelled once the overlay
     * permission is granted.
     */
    private AlertDialog permissionDialog;

    /**
     * Holds the tick subscription so onDestroy can stop it.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Built once in setTimePickerDialog and reused for every add; null until initViews has run.
     */
    private BottomSheetDialog bottomSheetDialog;


    public AutomaticVirusActivity() {
    }

    // 每秒刷新一次底部按钮状态和列表
    private final void startCountTimer() {
        // interval emits on RxJava's computation scheduler; observeOn moves delivery to the main
        // thread because each tick touches views.
        Observable<Long> observable = Observable.interval(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());

        // Errors go to RxJava's missing-error handler, so an exception from the tick consumer
        // reaches the global plugin hook instead of being handled here.
        Disposable disposable = observable.subscribe
        (new CallbackDispatcher(this),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer());


        // Registering the subscription lets onDestroy dispose it; otherwise the interval would
        // keep ticking against a destroyed activity.
        compositeDisposable.add(disposable);
    }


    private final void setToolBarMargin() {
        ViewGroup.LayoutParams layoutParams = findViewById(R.id.include_toolbar_start_content).getLayoutParams();
        if (layoutParams == null) {
            // A toolbar view with no layout params fails fast here.
            throw new NullPointerException(StringDecoder.decode(""));
        } else {
            // The cast assumes the toolbar sits in a LinearLayout; any other parent throws
            // ClassCastException. The top margin pushes the toolbar below the status bar that
            // hideStatusBar made transparent.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layoutParams;
            lp.topMargin = com.solroto.clean.base.BaseActivity.getStatusBarHeight();
        }
    }

    private final void setHeaderTitle() {
        TextView headerTitle = findViewById(R.id.tv_title_name);
        headerTitle.setText(StringDecoder.decode(""));
    }

    private final void hideStatusBar() {
        WindowUtils.setTransparentStatusBar(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Dispose before super so no further tick reaches views that are being torn down.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }

        super.onDestroy();
    }

    @Override
    @RequiresApi(
            api = 23
    )
    public void initViews() {
        hideStatusBar();
        setHeaderTitle();
        setToolBarMargin();
        setOnBottomButtonClick();
        // Until this runs, showTimePickerDialog does nothing, because bottomSheetDialog is still
        // null.
        setTimePickerDialog();
        onBackClickListener();
    }

    @Override
    public void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_automatic_virus);
        // 保存首次打开进来的时间
        PreferencesProvider.getEditor("", AppContextHolder.getContext())
                .putLong(StringDecoder.decode(""), System.currentTimeMillis()).apply();
        SharedPreferences preferences =
                PrefsProvider.getPreferences(AppContextHolder.getContext(), StringDecoder.decode(""));
        Gson gson = new Gson();
        String json = preferences.getString(StringDecoder.decode(""), null);
        List<AutoVirusBean> list = null;
        // With no stored JSON, list stays null and falls into the default branch below.
        if (json != null) {
            Type type = new AutoVirusListTask().getType();
            list = gson.fromJson(json, type);
        }

        // An empty saved list is treated like none: one default entry at 19:30, switched off, is
        // added to items but not saved here.
        if (list != null && list.size() > 0) {
            items.addAll(list);
        } else {
            AutoVirusBean autoVirusBean = new AutoVirusBean(19, 30, false);
            items.add(autoVirusBean);
        }

        // Toggling a row's switch updates the bean at that position and rewrites the whole list,
        // so the saved copy follows the toggle.
        mAdapter = new AutoVirusAdapter(items, this,
                new SwitchCheckListener() {
                    @Override
                    public void onSwitchChanged(int position, boolean isCheck) {
                        items.get(position).setSwitch(isCheck);
                        VirusScanPrefs.saveVirusList(
                                items);
                    }
                });
        ((RecyclerView) findViewById(R.id.recycle_view)).setLayoutManager(new
                LinearLayoutManager(this));
        ((RecyclerView) findViewById(R.id.recycle_view))
                .addItemDecoration(new SpacesItemDecoration());
        ((RecyclerView) findViewById(R.id.recycle_view)).setAdapter(mAdapter);
    }

    private final void setOnBottomButtonClick() {
        setBottomButtonText();
        Button button = findViewById(R.id.tv_bottom_button);
        button.setOnClickListener(new ActivityClickListener(this, 1));
    }

    /**
     * The label depends on whether the app may draw over other apps; changeBottomButtonState calls
     * this on every tick, so the label updates after the user returns from settings.
     */
    private final void setBottomButtonText() {
        if (OverlayPermissionChecker.canDrawOverlay(this)) {
            ((Button) findViewById(R.id.tv_bottom_button)).
                    setText(StringDecoder.decode(""));
        } else {
            ((Button) findViewById(R.id.tv_bottom_button))
                    .setText(StringDecoder.decode(""));
        }
    }


    private final void showTimePickerDialog() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.show();
        }
    }

    private final AlertDialog showPermissionDialog() {
        AlertDialog alertDialog = (new AlertDialog.Builder(this)).create();
        // A finishing activity gets the dialog back without it being shown.
        if (isFinishing()) {
            return alertDialog;
        } else {
            boolean cancelable = true;
            alertDialog.setCancelable(cancelable);
            // Showing the dialog first lets the window content be replaced after AlertDialog has
            // installed its own layout.
            alertDialog.show();
            Window window = alertDialog.getWindow();
            if (window == null) {
                // Returns null here, so callers must treat permissionDialog as nullable.
                return null;
            } else {
                window.setContentView(R.layout.dialog_float_window);
                WindowManager.LayoutParams attrs = window.getAttributes();
                attrs.gravity = Gravity.CENTER;
                window.setAttributes(attrs);

                // A transparent background lets the custom layout's own shape show instead of the
                // default dialog frame.
                ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
                window.setBackgroundDrawable(cd);
                TextView open_now = window.findViewById(R.id.bt_open_now);
                open_now.setOnClickListener(new DeleteClickListener(this));
                return alertDialog;
            }
        }
    }

    private final void setTimePickerDialog() {
        bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        bottomSheetDialog.setContentView(R.layout.dialog_time_picker);
        TimePicker timePicker = (TimePicker) bottomSheetDialog.findViewById(R.id.tp_time_picker);
        TextView confirm_button = (TextView) bottomSheetDialog.findViewById(R.id.tv_confirm);
        // The IntRef boxes let the time-changed lambda and the confirm listener share one mutable
        // hour and minute; 19:30 is only a fallback until the picker is read below.
        IntRef hour = new IntRef();
        hour.value = 19;
        IntRef minute = new IntRef();
        minute.value = 30;
        // getHour and getMinute exist from API 23; older devices use the deprecated getters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Throws if dialog_time_picker has no tp_time_picker view.
            Intrinsics.checkNotNull(timePicker);
            hour.value = timePicker.getHour();
            minute.value = timePicker.getMinute();
        } else {
            Intrinsics.checkNotNull(timePicker);
            Number currentHour = (Number) timePicker.getCurrentHour();
            hour.value = currentHour.intValue();
            Number currentMinute = (Number) timePicker.getCurrentMinute();
            minute.value = currentMinute.intValue();
        }

        if (confirm_button != null) {
            // The boxes themselves are passed, not their values, so a handler that reads them at
            // click time sees the last picker change.
            confirm_button.setOnClickListener(new JunkCleanTask(this, hour, minute));
        }
        timePicker.setOnTimeChangedListener((view, hourOfDay, minuteOfHour) -> {
            hour.value = hourOfDay;
            minute.value = minuteOfHour;
        });
    }

    private final void addTimerItem(int hour, int minute) {
        // The duplicate check runs first, so a repeated time leaves the sheet open and only shows
        // a toast.
        if (this.isRepeat(hour, minute)) {
            ToastUtils.showToast(StringDecoder.decode(""), Toast.LENGTH_SHORT);
        } else {
            if (bottomSheetDialog != null) {

                bottomSheetDialog.hide();
            }
            // Caps the list at 20 entries: with 20 already present, size > 19 is true and the add
            // is refused; with 19 present the add succeeds, giving 20.
            if (this.items.size() > 19) {
                ToastUtils.showToast(StringDecoder.decode(""), Toast.LENGTH_SHORT);
            } else {
                AutoVirusBean autoVirusBean = new AutoVirusBean(hour, minute, true);
                items.add(autoVirusBean);
                // Only the appended position is notified, then the full list is saved.
                mAdapter.notifyItemInserted(items.size() - 1);
                VirusScanPrefs.saveVirusList(items);
            }
        }
    }

    @Override
    public void initData() {
        startCountTimer();
    }


    private final void onBackClickListener() {
        ((ImageView) findViewById(R.id.img_back)).setOnClickListener(new ActivityClickListener(this, 0));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 272 matches the request code in onOpenPermissionClick, so this runs when the user
        // returns from the overlay settings screen.
        if (requestCode == 272) {
            // mHandler comes from BaseActivity; the runnable fires 3000 ms later.
            mHandler.postDelayed((Runnable) (new DelayedLaunch(this)), 3000L);
            this.changeBottomButtonState();
        }
    }


    /**
     * Linear scan over every item that keeps going after a match; it returns true if any entry has
     * the same hour and minute. Example: with items 19:30 and 08:00, asking for 8, 0 returns true.
     */
    private final boolean isRepeat(int hour, int minute) {
        boolean isSame = false;
        Iterator iterator = this.items.iterator();

        while (iterator.hasNext()) {
            AutoVirusBean bean = (AutoVirusBean) iterator.next();
            if (bean.getHour() == hour && bean.getMinute() == minute) {
                isSame = true;
            }
        }

        return isSame;
    }

    private final void changeBottomButtonState() {
        setBottomButtonText();
        boolean hasPermission = OverlayPermissionChecker.canDrawOverlay(this);
        // Once the permission is granted, any permission dialog still open is cancelled; nothing
        // changes while the permission is missing.
        if (hasPermission) {
            if (permissionDialog != null) {
                permissionDialog.cancel();
            }

        }
    }

    public void clearFindViewByIdCache() {
    }

    /**
     * Refreshes the button state, then re-binds every row with its bean as payload, skipping the
     * rows while the list is scrolling.
     */
    public static final void onTimerTick(final AutomaticVirusActivity activity, Long tick) {
        activity.changeBottomButtonState();
        Iterator iterator = activity.items.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            AutoVirusBean bean = (AutoVirusBean) iterator.next();
            int i = index + 1;
            // 列表未滚动时才刷新条目
            if (((RecyclerView) activity.findViewById(R.id.recycle_view)).getScrollState() == 0 &&
                    activity.mAdapter != null) {
                // Passing the bean as payload lets the adapter do a partial bind instead of a full
                // rebind.
                activity.mAdapter.notifyItemChanged(index, bean);
            }

            index = i;
        }
    }

    public static final void onCountTick(final AutomaticVirusActivity activity, Long tick) {
        // Same as onTimerTick; the tick value is unused.
        onTimerTick(activity, tick);
    }

    public static final void onOpenPermissionClick(final AutomaticVirusActivity activity, View view) {
        // Below API 23 nothing happens, since the overlay permission needs no runtime grant there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Intent intent = new Intent(StringDecoder.decode(""));
                intent.setData(Uri.parse(StringDecoder.decode("") +
                        activity.getPackageName()));
                // Must match the check in onActivityResult.
                int requestCode = 272;
                activity.startActivityForResult(intent, requestCode);
            } catch (Exception e) {
                // A failed launch, for example when no activity handles the intent, is only
                // logged.
                e.printStackTrace();
            }
        }

    }

    public static final void onPermissionResultDelayed(final AutomaticVirusActivity activity) {
        OverlayPermissionChecker.canDrawOverlay(activity);
    }

    public static final void onBottomButtonClick(final AutomaticVirusActivity activity, View view) {
        // Without the permission, the dialog is shown and kept in permissionDialog so it can be
        // cancelled later; with it, the time-picker sheet opens.
        boolean hasPermission = OverlayPermissionChecker.canDrawOverlay(activity);
        if (!hasPermission) {
            activity.permissionDialog = activity.showPermissionDialog();
        } else {
            activity.showTimePickerDialog();
        }

    }

    public static final void onBackClick(final AutomaticVirusActivity activity, View view) {
        activity.onBackPressed();
    }


    public static final void onConfirmTimeClick(final AutomaticVirusActivity activity, final IntRef hourRef, final IntRef minuteRef,
                                                View view) {
        // Reads the boxed values at click time, so the last picker change wins.
        int hour = hourRef.value;
        int minute = minuteRef.value;
        activity.addTimerItem(hour, minute);
    }
}
