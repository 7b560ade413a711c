package com.ixnovik.adapter;

import com.chad.library.adapter.base.BaseBinderAdapter;

/** The list adapter the base screens hand out (a BRVAH binder adapter). */
public class AppAdapter extends BaseBinderAdapter {
}
