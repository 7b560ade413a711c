/*
 * Callbacks a fragment implements to hear of changes in its own user visibility and in its
 * parent's, as dispatched by FragmentVisibilityHelper.
 */
package ui.fragment.visibility;

public interface UserVisibilityListener {

	//用户是否可见发生变化
	void onUserVisibilityChanged(boolean userVisible);
	//父组件可见状态变更
	void onParentUserVisibilityChanged(boolean parentVisible);
}
