/*
 * Forwards CircleProgressView progress changes and accepted values to static handlers on
 * ToolFragment, passing the held fragment along with each call.
 */
package app.tool.callbacks;

import com.solroto.clean.ui.main.fragment.ToolFragment;
import com.solroto.clean.widget.CircleProgressView;

import java.util.ArrayList;

public final class ToolFragmentProgressCallbacks implements CircleProgressView.OnProgressListener, gb.Consumer {
	public final ToolFragment fragment;

	public ToolFragmentProgressCallbacks(ToolFragment fragment, int i) {
		this.fragment = fragment;
	}

	@Override
	public void onProgressChanged(int i) {
		ToolFragment.onCircleProgress(fragment, i);
	}

	@Override
	public void accept(Object obj) {
		// The raw ArrayList cast throws ClassCastException for any other type, and element types
		// are not checked here.
		ToolFragment.onListAccepted(fragment, (ArrayList) obj);
	}
}
