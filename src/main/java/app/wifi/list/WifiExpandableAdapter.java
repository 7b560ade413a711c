/*
 * Supplies an ExpandableListView with rows built from the public groups list of Envelope objects.
 * Each group row shows the envelope's label, with a left icon taken from its version field. Each
 * child row is built from the envelope's entries. getChildrenCount gives one child to positions 0
 * to 3, while getChildView picks one of four child layouts by the ordinal of the envelope's
 * status, not by position. Each layout's holder is cached on its view under its own tag key, so a
 * recycled view is reused only when it already carries the holder for that layout. Ids come from
 * each envelope's timestamp and each child payload's kind.
 */
package app.wifi.list;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.neighbor.cutin1.R;

import java.util.ArrayList;
import java.util.List;

import app.wifi.model.Envelope;
import app.wifi.model.NameValuePair;
import app.wifi.model.Payload;

import app.util.DensityUtil;

import strings.StringDecoder;

public final class WifiExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Callers fill this list directly, and every adapter callback reads it by index. Nothing in
     * this class notifies the list view when it changes.
     */
    public final List<Envelope> groups = new ArrayList<>();
    private final List<String> unusedNotes = new ArrayList<>();

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Only the first four groups hold a child, one each
        switch (groupPosition) {
            // The count depends only on the position and never on the size of entries. Each
            // envelope at positions 0 to 3 must therefore hold at least one entry, or getChild's
            // entries.get(0) throws.
            case 0:
            case 1:
            case 2:
            case 3:
                return 1;
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    /**
     * Reads the payload from the envelope's entries at childPosition. It throws an
     * IndexOutOfBoundsException if either index is out of range.
     */
    @Override
    public Payload getChild(int groupPosition, int childPosition) {
        final Envelope parentEntity = groups.get(groupPosition);
        return parentEntity.entries.get(childPosition);
    }

    /**
     * hasStableIds returns true, so the list treats this timestamp as the group's identity. Two
     * envelopes with the same timestamp would report the same id.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groups.get(groupPosition).timestamp;
    }

    /**
     * The child id is the payload's kind. Every group has at most child 0, so this is effectively
     * one value per group.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        final Envelope parentEntity = groups.get(groupPosition);
        return parentEntity.entries.get(childPosition).kind;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Uses the standard holder pattern. A new row is inflated only when no recycled view is
     * offered, and a recycled view is expected to carry a ParentViewHolder as its plain tag.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View target, ViewGroup parent) {
        ParentViewHolder holder;
        if (target == null) {
            target = LayoutInflater.from(parent == null ? null : parent.getContext())
                    .inflate(R.layout.item_wifi_parent_layout, parent, false);
            holder = new ParentViewHolder();
            holder.parentTitle = target.findViewById(R.id.parent_title);
            target.setTag(holder);
        } else {
            holder = (ParentViewHolder) target.getTag();
        }

        Envelope groupEntity = groups.get(groupPosition);
        holder.parentTitle.setText(groupEntity.label);

        // Each link in the chain is null-checked. If the parent, context or resources are missing,
        // drawable stays null.
        Drawable drawable = null;
        if (parent != null) {
            Context context = parent.getContext();
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    // The envelope's version field is used as a drawable resource id, so it must
                    // name a valid drawable resource.
                    drawable = resources.getDrawable(groupEntity.version);
                }
            }
        }
        // This call runs on every bind, even with a null drawable. A recycled row therefore never
        // keeps the previous group's icon.
        holder.parentTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        return target;
    }

    /**
     * Chooses the layout from groupEntity.status, then reuses or inflates it, then binds the
     * payload at (groupPosition, childPosition). If the status ordinal is not 0 to 3, no case runs
     * and the incoming target is returned unchanged, which may be null.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View target, ViewGroup parent) {
        Envelope groupEntity = groups.get(groupPosition);
        WifiChildViewHolder holderNone;
        KeyValueViewHolder holderOne;
        DeviceViewHolder holderTwo;
        StepViewHolder holderThree;
        // The ordinal cases map to layouts as follows: 3 is item_wifi_child_3, 1 is a device list,
        // 2 is item_wifi_child_2 and 0 is a four-step progress view. Reordering the status enum
        // changes which layout each envelope gets.
        switch (groupEntity.status.ordinal()) {
            case 3: {
                // Each case looks up its holder under its own key, so a view recycled from another
                // child layout has nothing stored under tag_3. In that case a fresh layout is
                // inflated instead of casting the wrong holder type.
                if ((target == null ? null : target.getTag(R.string.tag_3)) != null) {
                    holderNone = (WifiChildViewHolder) target.getTag(R.string.tag_3);
                } else {
                    target = LayoutInflater
                            .from(parent == null ? null : parent.getContext())
                            .inflate(R.layout.item_wifi_child_3, parent, false);
                    holderNone = new WifiChildViewHolder();
                    holderNone.name = target.findViewById(R.id.name);
                    holderNone.level = target.findViewById(R.id.level);
                    holderNone.delay = target.findViewById(R.id.delay);
                    holderNone.encrypt = target.findViewById(R.id.encrypt);
                    holderNone.ip = target.findViewById(R.id.ip);
                    holderNone.mac = target.findViewById(R.id.mac);
                    target.setTag(R.string.tag_3, holderNone);
                }

                // The six Profile fields map in order onto the six text views: title to name,
                // subtitle to level, body to delay, footer to encrypt, link to ip and extra to
                // mac.
                Payload child = getChild(groupPosition, childPosition);
                Payload.Profile profile = child.info;

                holderNone.name.setText(profile.title);
                holderNone.level.setText(profile.subtitle);
                holderNone.delay.setText(profile.body);
                holderNone.encrypt.setText(profile.footer);
                holderNone.ip.setText(profile.link);
                holderNone.mac.setText(profile.extra);
            }
            break;
            case 1: {
                if ((target == null ? null : target.getTag(R.string.tag_1)) != null) {
                    holderTwo = (DeviceViewHolder) target.getTag(R.string.tag_1);
                } else {
                    target = LayoutInflater
                            .from(parent == null ? null : parent.getContext())
                            .inflate(R.layout.item_wifi_child_1, parent, false);
                    holderTwo = new DeviceViewHolder();
                    holderTwo.deviceContainer = target.findViewById(R.id.device_container);
                    target.setTag(R.string.tag_1, holderTwo);
                }
                // Rows are appended to this container on each bind. Clearing it first stops a
                // reused view from collecting the rows of every earlier bind.
                holderTwo.getDeviceContainer().removeAllViews();

                Payload child = getChild(groupPosition, childPosition);
                Payload.Group group = child.detail;

                // The first row comes from group.first and group.second, then one row is added per
                // NameValuePair. For example, three items give four rows. The row is inflated with
                // a null parent, so its size comes from the params passed to addView.
                View itemView = LayoutInflater.from(parent == null ? null : parent.getContext())
                        .inflate(R.layout.item_wifi_child_1_item, null);
                AppCompatTextView itemDeviceName = itemView.findViewById(R.id.device_name);
                AppCompatTextView itemDeviceMAC = itemView.findViewById(R.id.device_mac);
                itemDeviceName.setText(group.first + StringDecoder.decode(""));
                itemDeviceMAC.setText(group.second);
                // One LayoutParams instance, full width and 60dp tall, is passed to every row
                // added to the container.
                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        DensityUtil.dp(60.0F)
                );
                holderTwo.getDeviceContainer().addView(itemView, params);

                List<NameValuePair> items = group.items;
                // Each item gets its own inflated row, with item.key in the name field and
                // item.value in the MAC field.
                for (NameValuePair item : items) {
                    itemView = LayoutInflater
                            .from(parent == null ? null : parent.getContext())
                            .inflate(R.layout.item_wifi_child_1_item, null);
                    itemDeviceName = itemView.findViewById(R.id.device_name);
                    itemDeviceMAC = itemView.findViewById(R.id.device_mac);
                    itemDeviceName.setText(item.key);
                    itemDeviceMAC.setText(item.value);
                    holderTwo.getDeviceContainer().addView(itemView, params);
                }

            }
            break;
            // This case inflates and caches the layout but reads no payload field. The rows show
            // whatever the layout defines.
            case 2: {
                if ((target == null ? null : target.getTag(R.string.tag_2)) != null) {
                    holderOne = (KeyValueViewHolder) target.getTag(R.string.tag_2);
                } else {
                    target = LayoutInflater
                            .from(parent == null ? null : parent.getContext())
                            .inflate(R.layout.item_wifi_child_2, parent, false);
                    holderOne = new KeyValueViewHolder();
                    // The key and value views are looked up but not kept
                    target.findViewById(R.id.key_1);
                    target.findViewById(R.id.value_1);
                    target.setTag(R.string.tag_2, holderOne);
                }
            }
            break;
            case 0: {
                if ((target == null ? null : target.getTag(R.string.tag_0)) != null) {
                    holderThree = (StepViewHolder) target.getTag(R.string.tag_0);
                } else {
                    target = LayoutInflater
                            .from(parent == null ? null : parent.getContext())
                            .inflate(R.layout.item_wifi_child_0, parent, false);
                    holderThree = new StepViewHolder();
                    holderThree.step1 = target.findViewById(R.id.step_1);
                    holderThree.step2 = target.findViewById(R.id.step_2);
                    holderThree.step3 = target.findViewById(R.id.step_3);
                    holderThree.step4 = target.findViewById(R.id.step_4);
                    holderThree.icon1 = target.findViewById(R.id.icon_1);
                    holderThree.icon2 = target.findViewById(R.id.icon_2);
                    holderThree.icon3 = target.findViewById(R.id.icon_3);
                    holderThree.icon4 = target.findViewById(R.id.icon_4);
                    holderThree.line1 = target.findViewById(R.id.line_1);
                    holderThree.line2 = target.findViewById(R.id.line_2);
                    holderThree.line3 = target.findViewById(R.id.line_3);
                    target.setTag(R.string.tag_0, holderThree);
                }

                final Payload payload = getChild(groupPosition, childPosition);
                Payload.IntValue intValue = payload.keyValue;
                int value = intValue.value;
                // Each higher case repeats the lower case's calls and adds the next line, step and
                // icon, so selections always fill from the first step forward.
                switch (value) {
                    case 1:
                        holderThree.getStep1().setSelected(true);
                        holderThree.getIcon1().setSelected(true);
                        break;
                    case 2:
                        holderThree.getStep1().setSelected(true);
                        holderThree.getIcon1().setSelected(true);
                        holderThree.getLine1().setSelected(true);
                        holderThree.getStep2().setSelected(true);
                        holderThree.getIcon2().setSelected(true);
                        break;
                    case 3:
                        holderThree.getStep1().setSelected(true);
                        holderThree.getIcon1().setSelected(true);
                        holderThree.getLine1().setSelected(true);
                        holderThree.getStep2().setSelected(true);
                        holderThree.getIcon2().setSelected(true);
                        holderThree.line2.setSelected(true);
                        holderThree.step3.setSelected(true);
                        holderThree.icon3.setSelected(true);
                        break;
                    case 4:
                        holderThree.getStep1().setSelected(true);
                        holderThree.getIcon1().setSelected(true);
                        holderThree.getLine1().setSelected(true);
                        holderThree.getStep2().setSelected(true);
                        holderThree.getIcon2().setSelected(true);
                        holderThree.line2.setSelected(true);
                        holderThree.step3.setSelected(true);
                        holderThree.icon3.setSelected(true);
                        holderThree.line3.setSelected(true);
                        holderThree.step4.setSelected(true);
                        holderThree.icon4.setSelected(true);
                        break;
                }
            }
            break;
        }
        return target;
    }

    /**
     * Caches the group row's title view so getGroupView skips findViewById on recycled rows.
     */
    public static final class ParentViewHolder {
        public AppCompatTextView parentTitle;
    }

    /**
     * Holds the six text views of item_wifi_child_3, filled once at inflation and rebound from a
     * Payload.Profile on each call.
     */
    public static final class WifiChildViewHolder {
        public AppCompatTextView name;
        public AppCompatTextView level;
        public AppCompatTextView delay;
        public AppCompatTextView encrypt;
        public AppCompatTextView ip;
        public AppCompatTextView mac;
    }

    /**
     * Holds the container that getChildView clears and refills with one row per device entry on
     * every bind.
     */
    public static final class DeviceViewHolder {
        public LinearLayoutCompat deviceContainer;

        public final LinearLayoutCompat getDeviceContainer() {
            return deviceContainer;
        }
    }

    /**
     * Has no fields. Storing an instance under tag_2 only marks a view as already inflated from
     * item_wifi_child_2, so it can be reused.
     */
    public static final class KeyValueViewHolder {

    }

    /**
     * Holds the four steps, four icons and three connecting lines of item_wifi_child_0. Getters
     * exist only for step1, icon1, line1, step2 and icon2, so the remaining views are reached
     * through their public fields.
     */
    public static final class StepViewHolder {
        public AppCompatTextView step1;
        public AppCompatTextView step2;
        public AppCompatTextView step3;
        public AppCompatTextView step4;
        public AppCompatImageView icon1;
        public AppCompatImageView icon2;
        public AppCompatImageView icon3;
        public AppCompatImageView icon4;
        public View line1;
        public View line2;
        public View line3;

        public final AppCompatTextView getStep1() {
            return step1;
        }

        public final AppCompatImageView getIcon1() {
            return icon1;
        }

        public final View getLine1() {
            return line1;
        }

        public final AppCompatTextView getStep2() {
            return step2;
        }

        public final AppCompatImageView getIcon2() {
            return icon2;
        }
    }
}
