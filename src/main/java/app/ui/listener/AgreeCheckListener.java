/*
 * Toggles an agree checkbox built from an ImageView whose tag string records its state. Each click
 * flips the drawable, the tag and the label text between the checked and unchecked forms, using
 * resources from the owning WifiPasswordDialog's context, and hides the hint view in both
 * directions.
 */
package app.ui.listener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.neighbor.cutin1.R;

import text.TextMatcher;

public final class AgreeCheckListener implements View.OnClickListener {

    public final ImageView icon;
    public final TextView label;
    public final WifiPasswordDialog owner;
    public final TextView hintView;

    public AgreeCheckListener(ImageView icon, TextView label, WifiPasswordDialog owner, TextView hintView) {
        this.icon = icon;
        this.label = label;
        this.owner = owner;
        this.hintView = hintView;
    }

    @Override
    public final void onClick(View v) {
        ImageView checkImg = icon;
        WifiPasswordDialog me = owner;
        TextView sideCheckHits = hintView;
        // the icon's tag tracks the current check state
        if (TextMatcher.matches(checkImg.getTag().toString(), "icon_check_no", false, 2)) {
            // Checking swaps the label to the agree wording; the else branch restores the plain
            // share wording.
            label.setText(me.context.getText(R.string.wifi_share_agree));
            sideCheckHits.setVisibility(View.GONE);
            checkImg.setImageDrawable(me.context.getDrawable(R.drawable.icon_checked));
            // The tag must change together with the drawable, since the next click reads only the
            // tag to decide which way to flip. getTag() is called without a null check, so the
            // icon needs a tag before its first click.
            checkImg.setTag("icon_checked");
        } else {
            label.setText(me.context.getText(R.string.wifi_share));
            sideCheckHits.setVisibility(View.GONE);
            checkImg.setImageDrawable(me.context.getDrawable(R.drawable.icon_check_no));
            checkImg.setTag("icon_check_no");
        }
    }
}
