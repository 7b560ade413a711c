package com.solroto.clean.ui.autov.adapter;

// a scan time's switch was flipped
public interface SwitchCheckListener {
    void onSwitchChanged(int position, boolean isCheck);
}
