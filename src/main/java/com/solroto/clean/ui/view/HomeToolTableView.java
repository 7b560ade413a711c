/*
 * Builds a home-screen tool table from one inflated layout: the constructor binds its child views
 * and attaches a separate click listener per item and button, each given this view. Those
 * listeners can call back through dispatchItemClick, which forwards an item index to the host
 * fragment once setOnItemClickListener has stored a handler. refreshItems fills every item's
 * title, icon and content, choosing between red and green temperature text and between yellow and
 * normal notify text from VirusScanPrefs flags. The color getters read resource colors on each
 * call, so they need the view attached to a live Context.
 */
package com.solroto.clean.ui.view;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.neighbor.cutin1.R;
import com.solroto.clean.ui.clean.fragment.NewPlusCleanMainFragment;

import app.clean.ActionHandler;
import state.CleanState;
import strings.StringDecoder;
import app.util.AppPackageUtils;
import utils.TemperatureHelper;
import app.util.VirusScanPrefs;

import tooltable.DeepCleanButtonClickListener;
import tooltable.FolderItemClickListener;
import tooltable.NetworkButtonClickListener;
import tooltable.NetworkItemClickListener;
import tooltable.NotifyButtonClickListener;
import tooltable.NotifyItemClickListener;
import tooltable.TemperatureButtonClickListener;
import tooltable.TemperatureItemClickListener;
import tooltable.WxCleanClickListener;

public class HomeToolTableView extends LinearLayout {

    public HomeToolTableItemView itemTemperature;
    public View wxClean;
    public TextView btnDeepClean;
    public TextView btnTemperatureClean;
    public TextView btnNetworkClean;
    public TextView btnGalreRa;
    public HomeToolTableItemView itemNotify;
    public HomeToolTableItemView itemNetwork;
    public HomeToolTableItemView itemFolder;
    public TextView tvWxContent;
    /**
     * Null until setOnItemClickListener runs; while null, dispatchItemClick does nothing.
     */
    public ItemClickListener itemClickListener;

    public HomeToolTableView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating into this must come before the findViewById calls below, or every lookup
        // returns null and the listener setup throws.
        LayoutInflater.from(context).inflate(R.layout.item_home_tool_table_layout, this);

        wxClean = findViewById(R.id.wx_clean);
        btnDeepClean = findViewById(R.id.btn_deep_clean);
        btnTemperatureClean = findViewById(R.id.btn_temperature_clean);
        btnNetworkClean = findViewById(R.id.btn_network_clean);
        btnGalreRa = findViewById(R.id.btn_notify_clean);
        tvWxContent = findViewById(R.id.tv_wx_content);
        itemTemperature = findViewById(R.id.item_temperature);
        itemNotify = findViewById(R.id.item_notify);
        itemNetwork = findViewById(R.id.item_network);
        itemFolder = findViewById(R.id.item_folder);

        // Each listener is handed this view rather than a fragment, so clicks reach the host only
        // through fields and methods of this class.
        wxClean.setOnClickListener(new WxCleanClickListener(this));
        itemTemperature.setOnClickListener(new TemperatureItemClickListener(this));
        btnTemperatureClean.setOnClickListener(new TemperatureButtonClickListener(this));
        itemNotify.setOnClickListener(new NotifyItemClickListener(this));
        btnGalreRa.setOnClickListener(new NotifyButtonClickListener(this));
        itemNetwork.setOnClickListener(new NetworkItemClickListener(this));
        btnNetworkClean.setOnClickListener(new NetworkButtonClickListener(this));
        itemFolder.setOnClickListener(new FolderItemClickListener(this));
        btnDeepClean.setOnClickListener(new DeepCleanButtonClickListener(this));
    }

    // Forwards a tool item click to the host fragment, if a listener is set.
    public static void dispatchItemClick(HomeToolTableView view, int itemIndex) {
        // The stored listener must be an ActionHandler whose target is a NewPlusCleanMainFragment;
        // any other object makes the casts throw ClassCastException.
        if (view.itemClickListener != null) {
            NewPlusCleanMainFragment.onToolItemClick((NewPlusCleanMainFragment) ((ActionHandler) view.itemClickListener).target, itemIndex);
        }
    }

    public void updateTemperatureContent() {
        String prefixText = StringDecoder.decode("");
        String contentText = VirusScanPrefs.getScanLevel() + StringDecoder.decode("");
        String wholeText = prefixText + contentText;
        // The span runs from the end of the prefix to the end of the content, so only the content
        // is colored: a prefix of length 3 and content of length 4 color characters 3 up to 7.
        int i = prefixText.length();
        SpannableString spannableString = AppPackageUtils.buildColoredSpan(wholeText, i, i + contentText.length(), getGreenColor());
        itemTemperature.setContent(spannableString);
    }

    public void refreshItems() {
        // The flag read here picks which of two decoded texts the wx line shows.
        boolean notifyPermission = VirusScanPrefs.isHomeDue();
        tvWxContent.setText(notifyPermission ? StringDecoder.decode("") : StringDecoder.decode(""));

        itemTemperature.setIcon(R.drawable.home_tool_calmdown);
        itemTemperature.setTitle(StringDecoder.decode(""));
        // When this flag is set, a live temperature reading replaces the scan level and is shown
        // in red; otherwise updateTemperatureContent shows the scan level in green.
        if (VirusScanPrefs.isPopupDue()) {
            String prefixText = StringDecoder.decode("");
            String contentText = TemperatureHelper.Companion.getInstance().getTemperature(getContext()) + StringDecoder.decode("");
            CleanState cleanState = CleanState.Companion.getInstance();
            // Stores the same content text that is displayed, so other readers of CleanState see
            // the value shown here.
            cleanState.temperatureText = contentText;
            String wholeText = prefixText + contentText;
            int i = prefixText.length();
            SpannableString spannableString = AppPackageUtils.buildColoredSpan(wholeText, i, i + contentText.length(), getRedColor());
            itemTemperature.setContent(spannableString);
        } else {
            updateTemperatureContent();
        }

        itemNotify.setTitle(StringDecoder.decode(""));
        itemNotify.setIcon(R.drawable.home_tool_notify);
        // The yellow content is set only while this flag holds; otherwise resetNotifyItem restores
        // the normal color and default text.
        if (VirusScanPrefs.isReportDue()) {
            itemNotify.setContentColor(getYellowColor());
            itemNotify.setContent(StringDecoder.decode(""));
        } else {
            resetNotifyItem();
        }

        itemNetwork.setTitle(StringDecoder.decode(""));
        itemNetwork.setIcon(R.drawable.home_tool_speedup);
        itemNetwork.setContent(StringDecoder.decode(""));

        itemFolder.setTitle(StringDecoder.decode(""));
        itemFolder.setContent(StringDecoder.decode(""));
        itemFolder.setIcon(R.drawable.home_tool_deepclean);

    }

    public void resetNotifyItem() {
        // Guards against calls made before the constructor has bound itemNotify.
        if (itemNotify != null) {
            itemNotify.setContentColor(getNormalColor());
            itemNotify.setContent(StringDecoder.decode(""));
        }
    }

    public int getGreenColor() {
        // Looks the color up on every call instead of caching it, so results follow the current
        // Context resources.
        return getContext().getResources().getColor(R.color.home_content_green);
    }

    public int getNormalColor() {
        return getContext().getResources().getColor(R.color.home_content);
    }

    public int getRedColor() {
        return getContext().getResources().getColor(R.color.home_content_red);
    }

    public int getYellowColor() {
        return getContext().getResources().getColor(R.color.home_content_yellow);
    }

    /**
     * Only stores the handler; it is used later by dispatchItemClick, which relies on its runtime
     * type rather than on any method of ItemClickListener.
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
    }

}
