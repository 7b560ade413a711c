/*
 * Backs an ExpandableListView with file groups, each holding child files, and keeps a selection
 * flag on every group and file. setData installs the groups; the group and child views render
 * title, formatted size and check state, and write toggles straight back into the entities. Every
 * toggle reports to the optional OnItemActionListener and then calls notifyDataSetChanged so all
 * visible checks redraw. A tap on a child row's body picks preview or play from its fileType.
 */
package com.solroto.clean.ui.main.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.neighbor.cutin1.R;
import com.solroto.clean.ui.main.bean.FileChildEntity;
import com.solroto.clean.ui.main.bean.FileTitleEntity;

import java.util.ArrayList;
import java.util.List;

// the date groups of a file list and their files, with a check on each group and file
public class FileExpandableAdapter extends BaseExpandableListAdapter {
    public final Context context;
    /**
     * The caller's list is held by reference from setData on, so the caller and this adapter share
     * the same group objects and their flags.
     */
    public List<FileTitleEntity> items = new ArrayList<>();
    public OnItemActionListener itemActionListener;

    public FileExpandableAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<FileTitleEntity> data) {
        items = data;
        notifyDataSetChanged();
    }

    // "All": checks, or unchecks, every group that has files and every file
    public void setSelectStatus(boolean isSelect) {
        for (FileTitleEntity group : items) {
            // A group with no files is skipped, so its own isSelect keeps whatever value it had
            // before this call.
            if (group.lists.size() > 0) {
                group.isSelect = isSelect;
                for (FileChildEntity child : group.lists) {
                    child.isSelect = isSelect;
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return items.get(groupPosition).lists.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return items.get(groupPosition).lists.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; the title, size, check state and listener are all set
        // again below, so nothing carries over from the row's earlier group.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.wechat_item_file_group, parent, false);
        final FileTitleEntity entity = items.get(groupPosition);
        ((TextView) view.findViewById(R.id.tv_group_title)).setText(entity.title);
        ((TextView) view.findViewById(R.id.tv_group_size)).setText(Formatter.formatFileSize(context, entity.size));
        View check = view.findViewById(R.id.iv_group_check);
        check.setSelected(entity.isSelect);
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pressing the group check flips the group's flag and forces every child to match
                // it: for example, a group with two checked and one unchecked file, currently
                // unselected, ends with the group and all three files selected.
                entity.isSelect = !entity.isSelect;
                for (FileChildEntity child : entity.lists) {
                    child.isSelect = entity.isSelect;
                }
                if (itemActionListener != null) {
                    // A child position of -1 tells the listener that the whole group changed
                    // rather than a single file.
                    itemActionListener.onItemCheck(groupPosition, -1, entity.isSelect);
                }
                notifyDataSetChanged();
            }
        });
        return view;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.wechat_item_file_child, parent, false);
        // The click handlers capture this entity and these positions, so they act on the item
        // bound now; a rebind replaces them.
        final FileChildEntity entity = items.get(groupPosition).lists.get(childPosition);
        ((TextView) view.findViewById(R.id.tv_child_name)).setText(entity.name);
        ((TextView) view.findViewById(R.id.tv_child_size)).setText(Formatter.formatFileSize(context, entity.size));
        View check = view.findViewById(R.id.iv_child_check);
        check.setSelected(entity.isSelect);
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this file's flag flips; the group's isSelect is not recomputed from its
                // children here.
                entity.isSelect = !entity.isSelect;
                if (itemActionListener != null) {
                    itemActionListener.onItemCheck(groupPosition, childPosition, entity.isSelect);
                }
                notifyDataSetChanged();
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemActionListener == null) {
                    return;
                }
                // fileType 1 goes to onItemPreview; every other value, including 0, goes to
                // onItemPlay.
                if (entity.fileType == 1) {
                    itemActionListener.onItemPreview(groupPosition, childPosition);
                } else {
                    itemActionListener.onItemPlay(groupPosition, childPosition);
                }
            }
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public interface OnItemActionListener {
        /**
         * childPosition is -1 when the event comes from a group check, otherwise the index of the
         * file inside its group.
         */
        void onItemCheck(int groupPosition, int childPosition, boolean isCheck);

        void onItemPreview(int groupPosition, int childPosition);

        void onItemPlay(int groupPosition, int childPosition);
    }
}
