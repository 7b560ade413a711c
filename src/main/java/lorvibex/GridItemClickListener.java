/*
 * Turns a click on a grid cell into a call on the grid's own OnItemClickListener. It passes the id
 * of the function in the FunctionItem at the clicked position. If no listener is set, the click is
 * ignored.
 */
package lorvibex;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.AdapterView;


import com.solroto.clean.ui.securitycenter.view.LorviBexFunctionGridView;

import strings.StringDecoder;

public final class GridItemClickListener implements AdapterView.OnItemClickListener {
    public GridItemClickListener(LorviBexFunctionGridView grid) {
        this.grid = grid;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        LorviBexFunctionGridView.FunctionItem itemInfo;
        LorviBexFunctionGridView lorviBexFunctionGridView = this.grid;
        int columnCount = LorviBexFunctionGridView.columnCount;
        Intrinsics.checkNotNullParameter(lorviBexFunctionGridView, StringDecoder.decode(""));
        // The click position indexes functionItems directly, so a position beyond the array's
        // length throws.
        itemInfo = lorviBexFunctionGridView.functionItems[position];
        LorviBexFunctionGridView.OnItemClickListener onItemClickListener = lorviBexFunctionGridView.getOnItemClickListener();
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(itemInfo.function.id);
        }
    }

    public final LorviBexFunctionGridView grid;
}
