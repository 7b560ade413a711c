/*
 * Wraps one inflated check row and writes its name, state text and state colour straight onto the
 * views. inflate builds the row from its layout, and the constructor looks up the three views
 * once; pos is only stored by setPos for callers to read back.
 */
package com.solroto.clean.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.neighbor.cutin1.R;

// binding of adapter_account_detection_layout: a check row (icon, name, state text in its colour)
public class BindAccountDetection extends ViewDataBinding {
    public final ImageView icon;
    public final TextView name;
    public final TextView state;
    public int pos;

    BindAccountDetection(View root) {
        // No binding component and no observed fields are passed to the base.
        super(null, root, 0);
        icon = root.findViewById(R.id.icon);
        name = root.findViewById(R.id.name);
        state = root.findViewById(R.id.state);
    }

    public static BindAccountDetection inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attach goes to the inflater, which adds the row to parent when it is true.
        return new BindAccountDetection(inflater.inflate(R.layout.adapter_account_detection_layout, parent, attach));
    }

    public void setName(String text) {
        name.setText(text);
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setState(String text) {
        state.setText(text);
    }

    public void setStateColor(String color) {
        // A null or empty colour keeps the current colour; any other string must be one
        // Color.parseColor accepts, such as "#FF0000", or parseColor throws
        // IllegalArgumentException.
        if (!TextUtils.isEmpty(color)) {
            state.setTextColor(Color.parseColor(color));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
