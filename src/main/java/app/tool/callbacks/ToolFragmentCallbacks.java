/*
 * Adapts a ToolFragment to two callback interfaces: subscribe passes the emitter to
 * ToolFragment.subscribeScan, and accept casts its argument to String[] before handing it to
 * onStringArrayAccepted, so any other type throws ClassCastException.
 */
package app.tool.callbacks;

import bb.ScanEmitter;
import bb.ScanListener;

import com.solroto.clean.ui.main.fragment.ToolFragment;

public final class ToolFragmentCallbacks implements ScanListener, gb.Consumer {
	public final ToolFragment fragment;

	public ToolFragmentCallbacks(ToolFragment fragment, int i) {
		this.fragment = fragment;
	}

	@Override
	public void subscribe(ScanEmitter scanEmitter) {
		ToolFragment.subscribeScan(fragment, scanEmitter);
	}

	@Override
	public void accept(Object obj) {
		ToolFragment.onStringArrayAccepted(fragment, (String[]) obj);
	}
}
