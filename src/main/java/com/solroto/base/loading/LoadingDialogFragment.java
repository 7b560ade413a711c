/*
 * Gives a dialog fragment the same action-loading overlay as an activity. initViewModel subscribes
 * the dialog to its view model's loading state. Show and hide place or remove
 * FragmentActionLoading in the host activity's fragment manager rather than the dialog's own.
 * Because the overlay belongs to the activity, dismissing the dialog also hides it, so an overlay
 * started from the dialog does not stay behind on the activity's screen.
 */
package com.solroto.base.loading;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.solroto.base.vm.VMDialogFragment;
import com.ixnovik.vm_action.loading.FragmentActionLoading;

import action.ActionLoadingView;
import strings.StringDecoder;

public abstract class LoadingDialogFragment<VM extends LoadingViewModel, B extends ViewBinding> extends
		VMDialogFragment<VM, B> implements ActionLoadingView {
	@Override
	public void hideActionLoading() {
		FragmentActionLoading.Companion companion = FragmentActionLoading.Companion;
		// The host activity's manager is used here and in showActionLoading, so both calls act on
		// the same overlay; requireActivity throws IllegalStateException if the fragment is
		// detached.
		FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
		Intrinsics.checkNotNullExpressionValue(supportFragmentManager, StringDecoder.decode(""));
		companion.hide(supportFragmentManager);
	}

	@Override
	public void initViewModel() {
		((LoadingViewModel) getViewModel()).enableActionLoading(this, this);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(""));
		super.onDismiss(dialog);
		// Hiding can fail once the dialog is going away, for example when requireActivity throws
		// after detach, so the error is printed and not rethrown out of onDismiss.
		try {
			hideActionLoading();
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	@Override
	public void showActionLoading() {
		FragmentActionLoading.Companion companion = FragmentActionLoading.Companion;
		FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
		Intrinsics.checkNotNullExpressionValue(supportFragmentManager, StringDecoder.decode(""));
		FragmentActionLoading.Companion.show$default(companion, supportFragmentManager, android.R.id.content, 0, 4);
	}
}
