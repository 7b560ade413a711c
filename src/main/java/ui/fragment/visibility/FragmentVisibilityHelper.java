/*
 * Tracks whether a fragment is visible to the user and reports changes to a
 * UserVisibilityListener. dispatchUserVisibility stores a changed state and calls
 * onUserVisibilityChanged. When force is set and the fragment is added, it also passes the state
 * to each child fragment that implements UserVisibilityListener through
 * onParentUserVisibilityChanged.
 */
package ui.fragment.visibility;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

import java.util.List;

import strings.StringDecoder;

public final class FragmentVisibilityHelper {

	//可见状态变化时通知监听者，并在force时把当前可见状态分发给子fragment
	//onUserVisibilityChanged接口主要用于对外的可见状态判断，dispatchUserVisibility用于内部处理
	public final void dispatchUserVisibility(boolean userVisible, boolean force) {
		// Because of this check, repeating the current value, even with force set, neither
		// notifies the listener nor reaches the children.
		if (this.userVisible != userVisible) {
			this.userVisible = userVisible;
			listener.onUserVisibilityChanged(userVisible);
			// 遍历子fragment，让子fragment可见状态保持跟外部fragment一致性
			if (force && fragment.isAdded()) {
				List<Fragment> childFragments = fragment.getChildFragmentManager().getFragments();
				Intrinsics.checkNotNullExpressionValue(childFragments, StringDecoder.decode(""));
				for (Fragment childFragment : childFragments) {
					UserVisibilityListener userVisibilityListener = (childFragment instanceof UserVisibilityListener) ? (UserVisibilityListener) childFragment : null;
					if (userVisibilityListener != null) {
						userVisibilityListener.onParentUserVisibilityChanged(this.userVisible);
					}
				}
			}
		}
	}

	public final Fragment fragment;
	public final UserVisibilityListener listener;
	public boolean enabled;
	/**
	 * Starts false, so the first call with true counts as a change and notifies.
	 */
	public boolean userVisible;

	public FragmentVisibilityHelper(Fragment fragment, UserVisibilityListener listener) {
		// Kotlin null checks make construction throw when the fragment or listener is null.
		Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
		Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(""));
		this.fragment = fragment;
		this.listener = listener;
		enabled = true;
	}

}
