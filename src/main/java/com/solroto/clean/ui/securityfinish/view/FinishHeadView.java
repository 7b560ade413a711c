/*
 * A compound header view that, when built from XML attributes, inflates its item layout into
 * itself and keeps the result in a public field that callers can read or replace.
 */
package com.solroto.clean.ui.securityfinish.view;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;


import com.neighbor.cutin1.R;

import strings.StringDecoder;

public final class FinishHeadView extends LinearLayout {

    public View mView;

    /**
     * 构造函数
     */
    public FinishHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both non-null checks throw on a null context or null attributes, so this constructor
        // only works with an attribute set, as during XML inflation.
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(attrs, StringDecoder.decode(""));
        // With attachToRoot true, the layout's children are added directly under this
        // LinearLayout, and the returned view is this container, not the layout's own root.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_finish_head_view_layout, this,true);
        Intrinsics.checkNotNullExpressionValue(itemView, StringDecoder.decode(""));
        this.mView = itemView;
    }

    public final View getMView() {
        return mView;
    }

    public final void setMView(View view) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        this.mView = view;
    }

}
