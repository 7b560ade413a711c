/*
 * Shows a battery status screen and leads on to BatteryOptimizeFragment. initViews sets up the
 * header, the status bar margin, the back and optimize buttons, the Lottie animation and the bold
 * labels, and it creates the optimize fragment. initData then reads level, health, temperature,
 * capacities, voltage, type and estimates from BatteryStatus into fields and writes them into the
 * text views. The view helpers dereference views found through getView(), so they must run while
 * the fragment's view exists. The lifecycle callbacks pause, resume and cancel the animation, and
 * onOptimizeClick adds the optimize fragment into the R.id.frame_layout container.
 */
package com.solroto.clean.ui.battery.fragment;

import kotlin.jvm.internal.Intrinsics;
import app.clean.dispatch.DeleteClickListener;
import format.StringFormatter;
import utils.BatteryTimeHelper;
import app.util.LogUtils;
import app.util.VirusScanPrefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;


import com.airbnb.lottie.LottieAnimationView;
import com.neighbor.cutin1.R;
import com.solroto.clean.base.BaseActivity;
import com.solroto.clean.mvp.BaseFragment;

import java.text.DecimalFormat;

import strings.StringDecoder;

import battery.BatteryStatus;

/**
 * 电池info页
 */
public final class BatteryInfoFragment extends BaseFragment {
    /**
     * Filled by getBatteryInfo and read by setValueToViews. They stay null until then, and string
     * concatenation renders a null as the text null.
     */
    private Integer electricity;
    private Integer health;
    private Float temperature;
    private Double totalCapacity;
    private Double currentCapacity;
    private String voltage;
    private String technology;
    private Integer restHour;
    private Integer restSeconds;

    /**
     * Tag under which the optimize fragment is added; onOptimizeClick looks it up so the fragment
     * is not added twice.
     */
    private final String fragmentTag = StringDecoder.decode("");
    /**
     * Created in initViews; onOptimizeClick fails its non-null check if initViews has not run.
     */
    private BatteryOptimizeFragment fragmentBatteryOptimize;

    private void getBatteryInfo() {
        // Health becomes 1 only when the int extra equals BATTERY_HEALTH_GOOD, and 0 for any other
        // value or a missing extra. Current capacity scales the rated capacity by level, so 4000
        // at level 55 gives 2200.0. The int extra passed to formatVol is treated as millivolts.
        BatteryStatus batteryIntent = new BatteryStatus(getContext());
        // 当前电池电量
        electricity = batteryIntent.getLevel();
        // 当前电池健康状态 1 好，0 其他
        health = batteryIntent.getBatteryIntent().getIntExtra(StringDecoder.decode(""), 0) == BatteryManager.BATTERY_HEALTH_GOOD ? 1 : 0;
        // 当前电池温度
        temperature = batteryIntent.getTemperature();
        // 额定容量
        totalCapacity = batteryIntent.getCapacity();
        // 当前容量 = 当前电量 * 额定容量 / 100
        currentCapacity = batteryIntent.getCapacity() * batteryIntent.getLevel() / 100;
        // 当前电池电压
        voltage = formatVol(batteryIntent.getBatteryIntent().getIntExtra(StringDecoder.decode(""), 0));
        // 当前电池类型
        technology = StringFormatter.capitalize(batteryIntent.getBatteryIntent().getStringExtra(StringDecoder.decode("")));
        Context context = getContext();
        // Left null when the fragment has no context; otherwise it is boxed from the estimator's
        // result.
        restHour = null == context ? null : Integer.valueOf(BatteryTimeHelper.INSTANCE.getEstimator().estimateRestHours(context));
        // The value shown as rest seconds comes from VirusScanPrefs.getMaxItemCount.
        restSeconds = VirusScanPrefs.getMaxItemCount();
    }

    private void setHeaderTitle() {
        // 顶部名称
        View view = getView();
        TextView findViewById = view == null ? null : view.findViewById(R.id.tv_title_name);
        // Like the other view helpers, this uses the lookup result without a check, so it must run
        // while getView() is non-null.
        findViewById.setText(StringDecoder.decode(""));
    }

    private void setOnBackClickListener() {
        View view = getView();
        ImageView findViewById = view == null ? null : view.findViewById(R.id.img_back);
        findViewById.setOnClickListener(v -> onBackClick(this, v));
    }

    private void setOnOptimizeClickListener() {
        View view = getView();
        Button findViewById = view == null ? null : view.findViewById(R.id.btn_onkey_optimize);
        // Click handling is handed to a DeleteClickListener built with this fragment.
        findViewById.setOnClickListener(new DeleteClickListener(this));
    }

    private void batteryCheckAnimation() {
        View view = getView();
        LottieAnimationView findViewById = view == null ? null : view.findViewById(R.id.lottie_battery_check);
        // The failure listener is set before the animation is loaded, so a load failure is logged
        // through LogUtils rather than handled by Lottie's default listener.
        findViewById.setFailureListener(e -> LogUtils.log(String.valueOf(e)));
        findViewById.setAnimation(StringDecoder.decode(""));
        View view2 = getView();
        LottieAnimationView findViewById2 = view2 == null ? null : view2.findViewById(R.id.lottie_battery_check);
        // The image folder is set before playAnimation, so the composition's image layers can be
        // resolved when it starts.
        findViewById2.setImageAssetsFolder(StringDecoder.decode(""));
        View view3 = getView();
        LottieAnimationView findViewById3 = view3 == null ? null : view3.findViewById(R.id.lottie_battery_check);
        findViewById3.playAnimation();
    }

    /**
     * 设置字体加粗
     */
    private void setTextThickness() {
        View view = getView();
        TextView findViewById = view == null ? null : view.findViewById(R.id.tv_health);
        // setFakeBoldText thickens the stroke on the paint, so the text looks bold whatever
        // typeface the view uses.
        findViewById.getPaint().setFakeBoldText(true);
        View view2 = getView();
        TextView findViewById2 = view2 == null ? null : view2.findViewById(R.id.tv_temperature);
        findViewById2.getPaint().setFakeBoldText(true);
        View view3 = getView();
        TextView findViewById3 = view3 == null ? null : view3.findViewById(R.id.tv_total_capacity);
        findViewById3.getPaint().setFakeBoldText(true);
        View view4 = getView();
        TextView findViewById4 = view4 == null ? null : view4.findViewById(R.id.tv_current_capacity);
        findViewById4.getPaint().setFakeBoldText(true);
        View view5 = getView();
        TextView findViewById5 = view5 == null ? null : view5.findViewById(R.id.tv_voltage);
        findViewById5.getPaint().setFakeBoldText(true);
        View view6 = getView();
        TextView findViewById6 = view6 == null ? null : view6.findViewById(R.id.tv_technology);
        findViewById6.getPaint().setFakeBoldText(true);
    }

    /**
     * 增加状态栏间距
     */
    private void setToolBarMargin() {
        View view = getView();
        View findViewById = view == null ? null : view.findViewById(R.id.include_toolbar_start_content);
        // The cast assumes the toolbar's parent is a LinearLayout, and other params types throw
        // ClassCastException. The top margin is set to the status bar height so the toolbar sits
        // below the status bar.
        ViewGroup.LayoutParams layoutParams = findViewById.getLayoutParams();
        if (layoutParams == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        ((LinearLayout.LayoutParams) layoutParams).topMargin = BaseActivity.getStatusBarHeight();
    }

    @SuppressLint({""})
    private void setValueToViews() {
        View view = getView();
        TextView findViewById = view == null ? null : view.findViewById(R.id.tv_surplus_percent);
        // Reads the fields that getBatteryInfo fills, so it must run after it; any field still
        // null is shown as null.
        findViewById.setText(" " + electricity + "");
        View view2 = getView();
        TextView findViewById2 = view2 == null ? null : view2.findViewById(R.id.tv_available_hour);
        findViewById2.setText(" " + restHour + " ");
        View view3 = getView();
        TextView findViewById3 = view3 == null ? null : view3.findViewById(R.id.tv_available_seconds);
        findViewById3.setText(" " + restSeconds + " ");
        // 温度
        View view4 = getView();
        TextView findViewById4 = view4 == null ? null : view4.findViewById(R.id.tv_temperature);
        findViewById4.setText(temperature + "");
        // 额定容量
        View view5 = getView();
        TextView findViewById5 = view5 == null ? null : view5.findViewById(R.id.tv_total_capacity);
        findViewById5.setText(totalCapacity + StringDecoder.decode(""));
        // 当前容量
        View view6 = getView();
        TextView findViewById6 = view6 == null ? null : view6.findViewById(R.id.tv_current_capacity);
        findViewById6.setText(currentCapacity + StringDecoder.decode(""));
        // 电压
        View view7 = getView();
        TextView findViewById7 = view7 == null ? null : view7.findViewById(R.id.tv_voltage);
        // The voltage string produced by formatVol serves as the format pattern here, and the
        // decoded string is its argument.
        findViewById7.setText(String.format(voltage, StringDecoder.decode("")));
    }

    @Override
    public Boolean onBackPressed() {
        // Passes the base result through; checkNotNullExpressionValue throws if that result is
        // null.
        Boolean handled = super.onBackPressed();
        Intrinsics.checkNotNullExpressionValue(handled, StringDecoder.decode(""));
        return handled;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_battery_info;
    }



    @Override
    public void initData() {
        // Order matters: setValueToViews reads the fields that getBatteryInfo assigns.
        getBatteryInfo();
        setValueToViews();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setHeaderTitle();
        setToolBarMargin();
        setOnBackClickListener();
        setOnOptimizeClickListener();
        batteryCheckAnimation();
        setTextThickness();
        // A new optimize fragment is created each time initViews runs, replacing the previous
        // reference.
        fragmentBatteryOptimize = new BatteryOptimizeFragment();
    }

    @Override
    public void onDestroy() {
        // Cancels the animation before super.onDestroy; the null check covers a view that is
        // already gone.
        View view = getView();
        LottieAnimationView findViewById = view == null ? null : view.findViewById(R.id.lottie_battery_check);
        if (null != findViewById) {
            findViewById.cancelAnimation();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, so the animation is halted while the fragment is paused and
        // continues from the same point afterwards.
        View view = getView();
        LottieAnimationView findViewById = view == null ? null : view.findViewById(R.id.lottie_battery_check);
        if (null != findViewById) {
            findViewById.pauseAnimation();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        View view = getView();
        LottieAnimationView findViewById = view == null ? null : view.findViewById(R.id.lottie_battery_check);
        if (null != findViewById) {
            findViewById.resumeAnimation();
        }
    }


    /**
     * Divides the millivolts by 1000 as a float, so 3850 becomes 3.85, and formats the result with
     * the DecimalFormat pattern. If formatting throws, the initial value of str is returned
     * instead.
     */
    private String formatVol(int millivolts) {
        String str = StringDecoder.decode("");
        float f = ((float) millivolts) / 1000.0f;
        try {
            str = new DecimalFormat(StringDecoder
                    .decode("")).format((double) f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Forwards to the host activity's back handling and does nothing when the fragment is
     * detached.
     */
    public static void onBackClick(BatteryInfoFragment infoFragment, View v) {
        Intrinsics.checkNotNull(infoFragment, StringDecoder.decode(""));
        FragmentActivity fa = infoFragment.getActivity();
        if (null != fa) {
            fa.onBackPressed();
        }
    }

    /**
     * Adds the optimize fragment into R.id.frame_layout under fragmentTag only when this instance
     * is not added and no fragment with that tag is found, so repeated taps do not stack copies.
     * The null checks on the manager and the transaction make this a no-op when the fragment is
     * detached.
     */
    public static void onOptimizeClick(BatteryInfoFragment infoFragment, View v) {
        Intrinsics.checkNotNull(infoFragment, StringDecoder.decode(""));
        Fragment fragment = infoFragment.fragmentBatteryOptimize;
        Intrinsics.checkNotNullExpressionValue(fragment, StringDecoder.decode(""));
        // 未添加Fragment处理
        if (!fragment.isAdded()) {
            FragmentManager manager = infoFragment.getFragmentManager();
            // The tag lookup also catches a different fragment instance already registered under
            // the same tag, which the isAdded check on this instance would miss.
            Fragment f = manager == null ? null : manager.findFragmentByTag(infoFragment.fragmentTag);
            if (null == f) {
                FragmentManager ma = infoFragment.getFragmentManager();
                if (null != ma) {
                    FragmentTransaction ft = ma.beginTransaction();
                    if (null != ft) {
                        Fragment fragment2 = infoFragment.fragmentBatteryOptimize;
                        Intrinsics.checkNotNullExpressionValue(fragment2, StringDecoder.decode(""));
                        FragmentTransaction f2 = ft.add(R.id.frame_layout, fragment2, infoFragment.fragmentTag);
                        if (null != f2) {
                            // The transaction is not put on the back stack, and
                            // commitAllowingStateLoss does not throw when it is called after the
                            // state was saved.
                            f2.commitAllowingStateLoss();
                        }
                    }
                }
            }
        }
    }

}
