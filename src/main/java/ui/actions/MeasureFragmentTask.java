/*
 * Runnable that performs one of two actions on a WiFiSecurityMeasureFragment, chosen by the kind
 * fixed at construction. Kind 0 calls the fragment class's static invokeAddScanItemLambda. Any
 * other kind adds a TitledRef scan item with index 0 and Callback.DEFAULT to the fragment and
 * passes true.
 */
package ui.actions;

import kotlin.jvm.internal.Intrinsics;
import com.solroto.clean.ui.toolbox.WiFiSecurityMeasureFragment;

import app.wifi.model.Callback;
import app.wifi.model.TitledRef;
import strings.StringDecoder;

public final class MeasureFragmentTask implements Runnable {
    public final int kind;
    public final WiFiSecurityMeasureFragment fragment;

    public MeasureFragmentTask(WiFiSecurityMeasureFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                WiFiSecurityMeasureFragment.invokeAddScanItemLambda(fragment);
                break;
            default:
                WiFiSecurityMeasureFragment measureFragment = fragment;
                // Throws if fragment is null, before any item is added.
                Intrinsics.checkNotNullParameter(measureFragment, StringDecoder.decode(""));
                measureFragment.addScanItem(new TitledRef(0, StringDecoder.decode(""), Callback.DEFAULT), true);
                
        }
    }
}
