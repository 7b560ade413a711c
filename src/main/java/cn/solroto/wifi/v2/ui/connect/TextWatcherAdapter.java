/*
 * Adapts a TextWatcher to a single Kotlin function that receives the field's whole text after each
 * edit.
 */
package cn.solroto.wifi.v2.ui.connect;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * TextWatcher that hands the changed text to a function.
 */
public final class TextWatcherAdapter implements TextWatcher {
    private final Function1<String, Unit> onTextChanged;

    public TextWatcherAdapter(Function1<String, Unit> onTextChanged) {
        this.onTextChanged = onTextChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only this callback forwards. It passes the full content each time, not just the span
        // that changed.
        onTextChanged.invoke(s.toString());
    }
}
