/*
 * Feeds a RecyclerView with junk-scan results as one flat list of group header rows and item rows.
 * An entry's itemTye of 1 picks the header layout and any other value picks the content layout. A
 * caller hands the whole list to submitList, which copies it and redraws everything.
 * onCreateViewHolder inflates a holder by type, and onBindViewHolder fills it from the wrapper's
 * junkGroup for headers or its firstJunkInfo for items. Each bind attaches new click listeners
 * that carry the holder, the wrapper and an integer tag, and both holder kinds keep the callback
 * given to the constructor.
 */
package com.solroto.clean.ui.clean.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import com.neighbor.cutin1.R;
import com.solroto.clean.model.JunkResultWrapper;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;

import app.clean.util.CleanUtils;
import app.ui.listener.ClickDispatcher;

import clicks.ContentClickListener;
import clicks.TitleClickListener;

import java.util.ArrayList;
import java.util.List;

import callback.ItemClickCallback;
import strings.StringDecoder;

public class SpeedUpResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Never reassigned; submitList refills it in place, so the reference returned by
     * getAllDataList stays the live backing list.
     */
    private List<JunkResultWrapper> junkResultWrapperList = new ArrayList<>();
    /**
     * The bind logic never reads this; onCreateViewHolder passes it into every holder it creates.
     */
    private ItemClickCallback<JunkResultWrapper> mOnItemClickListener;

    public SpeedUpResultAdapter(ItemClickCallback<JunkResultWrapper> mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Returns the backing list itself, not a copy, so edits made through it change what the
     * adapter shows without any notify call from this method.
     */
    public List<JunkResultWrapper> getAllDataList() {
        return junkResultWrapperList;
    }

    @Override
    public int getItemCount() {
        return junkResultWrapperList != null ? junkResultWrapperList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The wrapper's itemTye is used directly as the view type, and onCreateViewHolder and
        // onBindViewHolder both treat 1 as a header and every other value as an item, so the three
        // places must agree on that value.
        return junkResultWrapperList.get(position).itemTye;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        JunkResultWrapper junkResultWrapper = junkResultWrapperList.get(position);
        // A null entry is skipped, so a recycled holder keeps showing whatever it was last bound
        // to.
        if (junkResultWrapper == null) {
            return;
        }

        int itemType = getItemViewType(position);
        if (itemType == 1) {
            // The instanceof checks keep a holder of the other kind from being cast; on a mismatch
            // nothing is bound.
            if (holder instanceof TitleViewHolder) {
                ((TitleViewHolder) holder).typeTitle.setText(junkResultWrapper.junkGroup.mName);
                // Expanded groups get the down arrow and collapsed ones the up arrow, drawn at the
                // end side of the title text.
                if (junkResultWrapper.junkGroup.isExpand) {
                    ((TitleViewHolder) holder).typeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                            R.drawable.icon_arrow_down, 0);
                } else {
                    ((TitleViewHolder) holder).typeTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                            R.drawable.icon_arrow_up, 0);
                }
                // CleanUtils turns the group's size into a display string, which fills the
                // scan_result_check format string.
                CountEntity countEntity = CleanUtils.toCountEntity(junkResultWrapper.junkGroup.mSize);
                ((TitleViewHolder) holder).checkedTotal.setText(((TitleViewHolder) holder).itemView.getResources().getString(R.string.scan_result_check, countEntity.getResultSize()));
                ((TitleViewHolder) holder).checkState.setOnClickListener(new TitleClickListener((TitleViewHolder) holder, junkResultWrapper, 0));
                // The check icon's listener gets tag 0 and the whole row's listener gets tag 1.
                // The icon has three states, and the partial flag is tested first, so a group that
                // is both partial and checked shows the partial icon.
                if (junkResultWrapper.junkGroup.isCheckPart) {
                    ((TitleViewHolder) holder).checkState.setImageResource(R.drawable.ic_scan_result_check);
                } else {
                    if (junkResultWrapper.junkGroup.isChecked) {
                        ((TitleViewHolder) holder).checkState.setImageResource(R.drawable.ic_scan_result_checked);

                    } else {
                        ((TitleViewHolder) holder).checkState.setImageResource(R.drawable.ic_scan_result_nomal);
                    }
                }
                ((TitleViewHolder) holder).typeRoot.setOnClickListener(new TitleClickListener((TitleViewHolder) holder, junkResultWrapper, 1));
            }
        } else {
            if (holder instanceof ContentViewHolder) {
                // Every non-header wrapper is expected to carry a firstJunkInfo.
                FirstJunkInfo firstJunkInfo = junkResultWrapper.firstJunkInfo;
                // The spacer is hidden for the first item of a group and shown for every later
                // one, so it only separates items after the first.
                if (firstJunkInfo.isFirstItem()) {
                    ((ContentViewHolder) holder).spaceView.setVisibility(View.GONE);
                } else {
                    ((ContentViewHolder) holder).spaceView.setVisibility(View.VISIBLE);
                }
                // Formatted the same way as the header total, but shown as a bare size string with
                // no format resource.
                CountEntity countEntity = CleanUtils.toCountEntity(firstJunkInfo.getTotalSize());
                ((ContentViewHolder) holder).checkedTotal.setText(countEntity.getResultSize());
                ((ContentViewHolder) holder).junkTitle.setText(firstJunkInfo.getAppName());
                // Falls back to the generic cache icon when the item has no icon of its own.
                if (firstJunkInfo.getGarbageIcon() != null) {
                    ((ContentViewHolder) holder).junkLogo.setImageDrawable((firstJunkInfo.getGarbageIcon()));
                } else {
                    ((ContentViewHolder) holder).junkLogo.setImageDrawable(ContextCompat.getDrawable(((ContentViewHolder) holder).itemView.getContext(), R.drawable.icon_other_cache));
                }
                ((ContentViewHolder) holder).checkState.setOnClickListener(new ContentClickListener((ContentViewHolder) holder, junkResultWrapper, 0));
                // Tag 0 goes on the main check icon, whose state here follows isAllchecked alone;
                // for three-level rows the block further down overwrites it from the careful and
                // uncareful parts.
                if (firstJunkInfo.isAllchecked()) {
                    ((ContentViewHolder) holder).checkState.setImageResource(R.drawable.ic_scan_result_checked);
                } else {
                    ((ContentViewHolder) holder).checkState.setImageResource(R.drawable.ic_scan_result_nomal);
                }


                ((ContentViewHolder) holder).junkSubTitle.setVisibility(View.VISIBLE);
                // The subtitle is reset to VISIBLE first because holders are recycled. APK items
                // then show the description and version name joined by a decoded string, cache
                // items show a decoded string alone, and any other type hides the subtitle.
                if (junkResultWrapper.scanningResultType == ScanningResultType.APK_JUNK) {
                    ((ContentViewHolder) holder).junkSubTitle.setText(firstJunkInfo.getDescp() + StringDecoder.decode("") + firstJunkInfo.getVersionName());

                } else if (junkResultWrapper.scanningResultType == ScanningResultType.CACHE_JUNK) {
                    ((ContentViewHolder) holder).junkSubTitle.setText(StringDecoder.decode(""));
                } else {
                    ((ContentViewHolder) holder).junkSubTitle.setVisibility(View.GONE);

                }

                //处理三级结构
                if (firstJunkInfo.isIsthreeLevel()) {
                    ((ContentViewHolder) holder).junkSubTitle.setVisibility(View.GONE);

                    // For example, a careful size of 2048 and an uncareful size of 512, with only
                    // the uncareful part checked, gives the partial icon; with both checked it
                    // gives the checked icon. If both sizes are 0, none of these branches runs and
                    // the isAllchecked icon stays.
                    if (firstJunkInfo.getCareFulSize() > 0 && firstJunkInfo.getUncarefulSize() > 0) {
                        if (firstJunkInfo.isUncarefulIsChecked() && firstJunkInfo.isCarefulIsChecked()) {
                            ((ContentViewHolder) holder).checkState.setImageResource(R.drawable.ic_scan_result_checked);

                        } else if (firstJunkInfo.isUncarefulIsChecked() || firstJunkInfo.isCarefulIsChecked()) {
                            ((ContentViewHolder) holder).checkState.setImageResource(R.drawable.ic_scan_result_check);

                        } else {
                            ((ContentViewHolder) holder).checkState.setImageResource(R.drawable.ic_scan_result_nomal);
                        }

                    } else if (firstJunkInfo.getCareFulSize() > 0 && firstJunkInfo.getUncarefulSize() == 0) {
                        // Only the careful part exists, so its flag alone picks checked or
                        // unchecked; no partial state is possible.
                        if (firstJunkInfo.isCarefulIsChecked()) {
                            ((ContentViewHolder) holder).checkState.setImageResource(R.drawable.ic_scan_result_checked);

                        } else {
                            ((ContentViewHolder) holder).checkState.setImageResource(R.drawable.ic_scan_result_nomal);
                        }

                    } else if (firstJunkInfo.getCareFulSize() == 0 && firstJunkInfo.getUncarefulSize() > 0) {
                        // Only the uncareful part exists, so its flag alone decides the main icon.
                        if (firstJunkInfo.isUncarefulIsChecked()) {
                            ((ContentViewHolder) holder).checkState.setImageResource(R.drawable.ic_scan_result_checked);

                        } else {
                            ((ContentViewHolder) holder).checkState.setImageResource(R.drawable.ic_scan_result_nomal);
                        }
                    }


                    // The two sub-row icons always follow their own flags, even for a part whose
                    // row is hidden below.
                    if (firstJunkInfo.isUncarefulIsChecked()) {
                        ((ContentViewHolder) holder).uncarefulCheckState.setImageResource(R.drawable.ic_scan_result_checked);

                    } else {
                        ((ContentViewHolder) holder).uncarefulCheckState.setImageResource(R.drawable.ic_scan_result_nomal);

                    }

                    if (firstJunkInfo.isCarefulIsChecked()) {
                        ((ContentViewHolder) holder).carefulCheckState.setImageResource(R.drawable.ic_scan_result_checked);
                    } else {
                        ((ContentViewHolder) holder).carefulCheckState.setImageResource(R.drawable.ic_scan_result_nomal);
                    }
                    long careful = firstJunkInfo.getCareFulSize();
                    long uncareful = firstJunkInfo.getUncarefulSize();
                    // A sub-row is shown only when its size is above zero, and its total is
                    // formatted in the same way as the item total.
                    if (careful > 0) {
                        ((ContentViewHolder) holder).carefulLayout.setVisibility(View.VISIBLE);
                        CountEntity carefulCountEntity = CleanUtils.toCountEntity(firstJunkInfo.getCareFulSize());
                        ((ContentViewHolder) holder).carefulTotal.setText(carefulCountEntity.getResultSize());
                    } else {
                        ((ContentViewHolder) holder).carefulLayout.setVisibility(View.GONE);

                    }
                    // After this, tag 1 goes on the uncareful icon, tag 2 on the careful icon, and
                    // a ClickDispatcher on the first-level row. Rows that are not three-level get
                    // none of these listeners or visibility changes in this method.
                    if (uncareful > 0) {
                        ((ContentViewHolder) holder).uncarefulLayout.setVisibility(View.VISIBLE);
                        CountEntity uncarefulCountEntity = CleanUtils.toCountEntity(firstJunkInfo.getUncarefulSize());
                        ((ContentViewHolder) holder).uncarefulTotal.setText(uncarefulCountEntity.getResultSize());
                    } else {
                        ((ContentViewHolder) holder).uncarefulLayout.setVisibility(View.GONE);

                    }

                    ((ContentViewHolder) holder).uncarefulCheckState.setOnClickListener(new ContentClickListener((ContentViewHolder) holder, junkResultWrapper, 1));
                    ((ContentViewHolder) holder).carefulCheckState.setOnClickListener(new ContentClickListener((ContentViewHolder) holder, junkResultWrapper, 2));
                    ((ContentViewHolder) holder).firstLevelLayout.setOnClickListener(new ClickDispatcher((ContentViewHolder) holder));
                }

            }

        }

    }

    /**
     * Holds the item row's views, each looked up once here so that binding only sets content. The
     * careful and uncareful views are touched only for three-level items.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {

        public ImageView checkState, junkLogo, uncarefulCheckState, carefulCheckState;
        public TextView junkTitle, junkSubTitle, checkedTotal, uncarefulTotal, carefulTotal;
        public LinearLayout childView, carefulLayout, uncarefulLayout;
        public RelativeLayout firstLevelLayout;
        public View spaceView;
        public ItemClickCallback<JunkResultWrapper> clickListener;

        /**
         * The callback is only stored on the holder; the constructor never calls it.
         */
        public ContentViewHolder(@NonNull View itemView, ItemClickCallback<JunkResultWrapper> clickListener) {
            super(itemView);
            this.clickListener = clickListener;
            spaceView = itemView.findViewById(R.id.v_space);
            junkLogo = itemView.findViewById(R.id.iv_junk_logo);
            junkTitle = itemView.findViewById(R.id.tv_junk_title);
            junkSubTitle = itemView.findViewById(R.id.tv_junk_sub_title);
            checkedTotal = itemView.findViewById(R.id.tv_checked_total);
            checkState = itemView.findViewById(R.id.iv_check_state);
            childView = itemView.findViewById(R.id.linear_child_view);

            carefulLayout = itemView.findViewById(R.id.linear_careful);
            uncarefulLayout = itemView.findViewById(R.id.linear_uncareful);
            firstLevelLayout = itemView.findViewById(R.id.rel_first_level);
            carefulCheckState = itemView.findViewById(R.id.iv_check_careful_state);
            uncarefulCheckState = itemView.findViewById(R.id.iv_check_uncareful_state);
            uncarefulTotal = itemView.findViewById(R.id.tv_checked_uncareful_total);
            carefulTotal = itemView.findViewById(R.id.tv_checked_careful_total);




        }
    }

    /**
     * Holds the header row's views, inflated from scan_result_title_item.
     */
    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView typeTitle;
        public ImageView checkState;
        public TextView checkedTotal;
        public RelativeLayout typeRoot;
        public ItemClickCallback<JunkResultWrapper> clickListener;

        public TitleViewHolder(@NonNull View itemView, ItemClickCallback<JunkResultWrapper> clickListeners) {
            super(itemView);
            this.clickListener = clickListeners;
            typeTitle = itemView.findViewById(R.id.tv_junk_type_title);
            checkedTotal = itemView.findViewById(R.id.tv_checked_junk_total);
            checkState = itemView.findViewById(R.id.iv_check_junk_state);
            typeRoot = itemView.findViewById(R.id.rl_type_root);


        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Any viewType other than 1 inflates the content layout, so an unexpected type is drawn as
        // an item row. Both inflations pass false for attachToRoot because RecyclerView attaches
        // the views itself.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.scan_result_title_item, parent, false);
            TitleViewHolder titleViewHolder = new TitleViewHolder(view, mOnItemClickListener);
            holder = titleViewHolder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.scan_result_content_item, parent, false);
            ContentViewHolder contentViewHolder = new ContentViewHolder(view, mOnItemClickListener);
            holder = contentViewHolder;

        }

        return holder;
    }

    /**
     * A null list is ignored and the current rows stay. Otherwise the entries are copied into the
     * adapter's own list, so later adding or removing in the passed list does not reach the
     * adapter, and every row is rebound.
     */
    public void submitList(List<JunkResultWrapper> list) {
        if (list != null) {
            junkResultWrapperList.clear();
            junkResultWrapperList.addAll(list);
            notifyDataSetChanged();
        }
    }
}
