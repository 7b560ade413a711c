/*
 * Maps integer tool codes to localized titles from string resources. Codes 1 to 9 and 101 to 109
 * each have a title; other codes and missing inputs get a decoded fallback.
 */
package app.clean;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.neighbor.cutin1.R;

import strings.StringDecoder;

public final class ToolTitles {

    public static final String getResString(Context ctx, int resId) {
        String value = ctx.getResources().getString(resId);
        // Throws if the resource lookup produced null, so callers always get a non-null string.
        Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode(""));
        return value;
    }

    public static final String getToolTitle(Context ctx, Integer type) {
        String fallback = StringDecoder.decode("");
        // Null is handled before unboxing, so a null type returns the fallback instead of throwing
        // on int conversion.
        if (ctx == null || type == null) return fallback;
        int t = type;
        // Example: 6 gives tool_phone_temperature_low, and 0 or 110 reach the fallback.
        switch (t) {
            case 1: return getResString(ctx, R.string.tool_one_key_clean);
            case 2: return getResString(ctx, R.string.tool_one_key_speed);
            case 3: return getResString(ctx, R.string.virus_kill);
            case 4: return getResString(ctx, R.string.tool_super_power_saving);
            case 5: return getResString(ctx, R.string.tool_chat_clear);
            case 6: return getResString(ctx, R.string.tool_phone_temperature_low);
            case 7: return getResString(ctx, R.string.tool_notification_clean);
            case 8: return getResString(ctx, R.string.network_quicken);
            case 9: return getResString(ctx, R.string.big_file_clean);
            default: {
                // Codes outside 1 to 9 drop into this second switch for the 101 to 109 block; case
                // order inside it does not matter.
                switch (t) {
                    case 102: return getResString(ctx, R.string.title_pay_environment);
                    case 103: return getResString(ctx, R.string.tool_automatic_virus);
                    case 104: return getResString(ctx, R.string.tool_soft_check);
                    case 105: return getResString(ctx, R.string.title_wifi_safe);
                    case 108: return getResString(ctx, R.string.title_camera_scan);
                    case 101: return getResString(ctx, R.string.tool_account_detection);
                    case 107: return getResString(ctx, R.string.tool_kill_virus_overall);
                    case 106: return getResString(ctx, R.string.title_virus_library_update);
                    case 109: return getResString(ctx, R.string.tool_battery_check);
                    default: return fallback;
                }
            }
        }
    }

}
