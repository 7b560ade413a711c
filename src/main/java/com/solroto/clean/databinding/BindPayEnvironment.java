package com.solroto.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.neighbor.cutin1.R;

// binding of item_pay_environment: the same check row as the account detection's (icon, name, state)
public final class BindPayEnvironment extends BindAccountDetection {
    private BindPayEnvironment(View root) {
        super(root);
    }

    public static BindPayEnvironment inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new BindPayEnvironment(inflater.inflate(R.layout.item_pay_environment, parent, attach));
    }
}
