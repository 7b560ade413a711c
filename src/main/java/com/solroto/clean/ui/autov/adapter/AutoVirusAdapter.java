/*
 * Feeds a RecyclerView with one row per AutoVirusBean. Each row shows the bean's hour and minute
 * on a 12-hour clock, a label chosen by whether the hour is before 12, and a switch that mirrors
 * the bean's on state. onCreateViewHolder inflates item_auto_virus, InnerHolder caches its four
 * views, and onBindViewHolder fills them from the list entry at the given position. Toggling a
 * switch does not change the bean here; the change is reported to the SwitchCheckListener with the
 * row position. For rows whose switch is on, getCountdown and getPreSetTimeStamp work out the time
 * until the next occurrence of that hour and minute, and countTimer writes it into the countdown
 * text.
 */
package com.solroto.clean.ui.autov.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.neighbor.cutin1.R;
import com.solroto.clean.ui.autov.model.AutoVirusBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import strings.StringDecoder;

import evrovia.SharedHelper;

/**
 * -自动查杀adapter
 * -auto check and kill virus adapter
 */
public final class AutoVirusAdapter extends RecyclerView.Adapter<AutoVirusAdapter.InnerHolder> {
    /**
     * Stored as passed in, not copied; row positions index straight into this list.
     */
    private final List<AutoVirusBean> data;
    private final Context context;
    /**
     * Receives the row position and new checked state whenever a bound row's switch changes.
     */
    private final SwitchCheckListener click;

    public AutoVirusAdapter(List<AutoVirusBean> data, Context context, SwitchCheckListener click) {
        super();
        // Intrinsics.checkNotNull throws a NullPointerException for a null argument, so a null
        // list, context or listener fails here rather than at the first bind.
        Intrinsics.checkNotNull(data, StringDecoder.decode(""));
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        Intrinsics.checkNotNull(click, StringDecoder.decode(""));
        this.data = data;
        this.context = context;
        this.click = click;
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @SuppressLint({""})
    public void onBindViewHolder(InnerHolder holder, int position) {
        Intrinsics.checkNotNull(holder, StringDecoder.decode(""));
        // Minutes below 10 go through the format pattern and larger ones are printed as they are,
        // so the padding rule only affects the values 0 to 9.
        String min = data.get(position).getMinute() < 10 ?
                String.format(StringDecoder.decode(""), data.get(position).getMinute()) : String.valueOf(data.get(position).getMinute());
        // A recycled holder still carries the listener from its previous row. Clearing it first
        // keeps the setChecked call below from reporting a change for that old position.
        holder.getItemSwitch().setOnCheckedChangeListener(null);
        holder.getItemTime().setText(convertHour(data.get(position).getHour()) + "" + min);
        holder.getItemSection().setText(getSection(data.get(position).getHour()));
        // Hidden by default so a recycled row that showed a countdown does not keep stale text.
        // countTimer makes it visible again only for rows whose switch is on.
        holder.getItemCountdown().setVisibility(View.GONE);
        holder.getItemSwitch().setChecked(data.get(position).getSwitch());
        // Network availability is checked once per bind, so the switch's clickability changes only
        // when the row is bound again.
        holder.getItemSwitch().setClickable(new SharedHelper().isNetworkAvailable(context));
        // Attached after setChecked, so restoring the state from the bean is not reported. The
        // lambda reports the position captured at this bind.
        holder.getItemSwitch().setOnCheckedChangeListener((buttonView, isChecked) ->
                AutoVirusAdapter.this.getClick().onSwitchChanged(position, isChecked));
        // The countdown is computed once here and does not tick; it reflects the moment of the
        // bind.
        if (data.get(position).getSwitch()) {
            countTimer(getCountdown(data.get(position).getHour(), data.get(position).getMinute()),
                    holder.getItemCountdown());
        }
    }

    public InnerHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNull(parent, StringDecoder.decode(""));
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only so the layout params are resolved.
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_auto_virus, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, StringDecoder.decode(""));
        return new InnerHolder(itemView);
    }

    /**
     * 将24小时制的时间转为12小时制
     * Convert 24-hour time to 12-hour system
     */
    private int convertHour(int hour) {
        // Hours after 12 lose 12, so 15 becomes 3 and 23 becomes 11, while 12 stays 12; the
        // morning or afternoon distinction comes from getSection.
        return hour > 12 ? hour - 12 : hour;
    }

    /**
     * 按小时是否早于12点返回时段标签
     * Returns the section label depending on whether the hour is before 12
     */
    private String getSection(int hour) {
        // Hours 0 to 11 get the first label and hours 12 to 23 get the second.
        return hour < 12 ? StringDecoder.decode("") : StringDecoder.decode("");
    }

    /**
     * 获取今天预设时间的时间戳
     * Get the time stamp of the preset time of today
     *
     * @param hour   小时
     *               hours
     * @param minute 分钟
     *               minute
     */
    private long getPreSetTimeStamp(int hour, int minute) {
        // Builds a dash-separated year-month-day-hour-minute string for today and parses it back,
        // so the pattern below must use the same field order and separators.
        Calendar calendar = Calendar.getInstance();
        String nowYear = String.valueOf(calendar.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, hence the plus one.
        String nowMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        String day = String.valueOf(calendar.get(Calendar.DATE));
        String currentTime = (new StringBuilder().append(nowYear).append('-')
                .append(nowMonth).append('-').append(day).append('-').append(hour).append('-').append(minute)).toString();
        // SimpleDateFormat parses in the default time zone, so the result is the epoch
        // milliseconds of that hour and minute today in local time.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder
                .decode(""), Locale.CHINA);
        Date date;
        try {
            date = sdf.parse(currentTime);
            return date.getTime();
        } catch (ParseException e) {
            // A ParseException, for example when the built string does not match the pattern, is
            // rethrown unchecked through sneakyThrow and surfaces during binding.
            throw sneakyThrow(e);
        }
    }

    /**
     * 获取距离下一个闹钟开启的时间间隔(毫秒)
     * Gets the time interval (in milliseconds) from the next alarm turn on
     */
    private long getCountdown(int hour, int minute) {
        // If the preset moment is still ahead today, the gap is returned directly; otherwise the
        // count wraps to tomorrow. Example: a preset of 08:00 at 10:00 gives 86,400,000 minus
        // 7,200,000, which is 79,200,000 ms, or 22 hours. An exact match takes the second branch
        // and yields a full day.
        long preSetTimeStamp = getPreSetTimeStamp(hour, minute);
        long nowTimeStamp = System.currentTimeMillis();
        if (preSetTimeStamp > nowTimeStamp) {
            return preSetTimeStamp - nowTimeStamp;
        } else {
            // 86,400,000 ms per day still fits in an int, so the int product does not overflow
            // before it is widened.
            return 1000 * 60 * 60 * 24 - (nowTimeStamp - preSetTimeStamp);
        }
    }

    /**
     * 以时分秒方式显示剩余时间
     * Shows the remaining time by hour minute and second
     */
    @SuppressLint("")
    private void countTimer(long timeRemaining, TextView tv) {
        // Splits the milliseconds by successive subtraction. For example, 79,200,000 gives day 0,
        // hour 22, minute 0 and second 0, and 3,723,000 gives hour 1, minute 2 and second 3.
        long day = timeRemaining / (1000 * 60 * 60 * 24);
        long hour = (timeRemaining - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minute = (timeRemaining - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60))
                / (1000 * 60);
        long second = (timeRemaining - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)
                - minute * (1000 * 60)) / 1000;
        tv.setVisibility(View.VISIBLE);
        String value = "";
        // With whole hours left all three units are shown, with only minutes left the same layout
        // is used, and under a minute only the seconds appear.
        if (hour > 0) {
            value = String.valueOf(hour) + StringDecoder.decode("") + String.valueOf(minute) + StringDecoder.decode("") + String.valueOf(second) + "";
        } else if (minute > 0) {
            value = String.valueOf(hour) + StringDecoder.decode("") + String.valueOf(minute) + StringDecoder.decode("") + String.valueOf(second) + "";
        } else {
            value = String.valueOf(second) + "";
        }
        tv.setText(value);
    }

    public final SwitchCheckListener getClick() {
        return this.click;
    }

    public final List<AutoVirusBean> getData() {
        return this.data;
    }

    public final Context getContext() {
        return this.context;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site and the cast is erased at runtime, so the original
        // checked exception is thrown unchanged. The RuntimeException return type only lets
        // callers write throw sneakyThrow(e) so that the compiler accepts it.
        throw (T) thrown;
    }

    /**
     * Looks up the row's four views once per inflated row, so each bind reuses them instead of
     * searching the view tree again.
     */
    public final static class InnerHolder extends RecyclerView.ViewHolder {
        private TextView itemSection;//时段
        private TextView itemTime;//时间
        private TextView itemCountdown;//距离下次开启倒计时
        private Switch itemSwitch;//开关

        public InnerHolder(View view) {
            super(view);
            Intrinsics.checkNotNull(view, StringDecoder.decode(""));
            View findViewById = view.findViewById(R.id.tv_time);
            // Fails at once if the layout lacks this id; the casts assume the view types declared
            // in item_auto_virus.
            Intrinsics.checkNotNullExpressionValue(findViewById, StringDecoder.decode(""));
            this.itemTime = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.tv_section);
            Intrinsics.checkNotNullExpressionValue(findViewById2, StringDecoder.decode(""));
            this.itemSection = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.tv_countdown);
            Intrinsics.checkNotNullExpressionValue(findViewById3, StringDecoder.decode(""));
            this.itemCountdown = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.sw_switch);
            Intrinsics.checkNotNullExpressionValue(findViewById4, StringDecoder.decode(""));
            this.itemSwitch = (Switch) findViewById4;
        }

        public final TextView getItemCountdown() {
            return this.itemCountdown;
        }

        public final TextView getItemSection() {
            return this.itemSection;
        }

        public final Switch getItemSwitch() {
            return this.itemSwitch;
        }

        public final TextView getItemTime() {
            return this.itemTime;
        }

        public final void setItemCountdown(TextView itemCountdown) {
            // Each setter rejects null, so the getters used in onBindViewHolder never return it.
            Intrinsics.checkNotNull(itemCountdown, StringDecoder.decode(""));
            this.itemCountdown = itemCountdown;
        }

        public final void setItemSection(TextView itemSection) {
            Intrinsics.checkNotNull(itemSection, StringDecoder.decode(""));
            this.itemSection = itemSection;
        }

        public final void setItemSwitch(Switch itemSwitch) {
            Intrinsics.checkNotNull(itemSwitch, StringDecoder.decode(""));
            this.itemSwitch = itemSwitch;
        }

        public final void setItemTime(TextView itemTime) {
            Intrinsics.checkNotNull(itemTime, StringDecoder.decode(""));
            this.itemTime = itemTime;
        }
    }
}
