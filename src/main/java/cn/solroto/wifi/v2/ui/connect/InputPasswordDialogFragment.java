/*
 * Collects a Wi-Fi password in a dialog. onViewCreated shows the network name from the "title"
 * argument, then wires three click handlers and a text watcher: cancel only dismisses, the eye
 * icon flips masking through switchPwd, and confirm dismisses and hands the typed text to
 * onConfirmListener. Whether the password is visible is remembered only in the eye icon's tag
 * string, which switchPwd both reads and rewrites. The confirm button's enabled flag follows the
 * text length on every edit.
 */
package cn.solroto.wifi.v2.ui.connect;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.solroto.wifi.databinding.WifiDialogFragmentInputPasswordBinding;

import com.solroto.base.binding.BindingDialogFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import kotlin.Unit;

public final class InputPasswordDialogFragment extends BindingDialogFragment<WifiDialogFragmentInputPasswordBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * Receives the password on confirm; assign it before the user can tap confirm, because with a
     * null listener confirm only closes the dialog and the text is dropped.
     */
    public Function1<? super String, Unit> onConfirmListener;

    /**
     * Uses the icon tag as the current state: a tag containing "icon_eye_close" means masked, so
     * it switches to plain text and retags "icon_eye_open"; any other tag switches back to
     * masking. The icon needs a tag before the first tap, since getTag().toString() is called
     * without a null check.
     */
    private final void switchPwd() {
        Drawable drawable = ContextCompat.getDrawable(requireContext(), com.neighbor.cutin1.R.drawable.icon_eye_open);
        Drawable drawable2 = ContextCompat.getDrawable(requireContext(), com.neighbor.cutin1.R.drawable.icon_eye_close);
        if (StringsKt.contains((CharSequence) getBinding().ivPwdVisiable.getTag().toString(), (CharSequence) "icon_eye_close", false)) {
            getBinding().edtPwdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            getBinding().ivPwdVisiable.setImageDrawable(drawable);
            getBinding().ivPwdVisiable.setTag("icon_eye_open");
        } else {
            getBinding().edtPwdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            getBinding().ivPwdVisiable.setImageDrawable(drawable2);
            getBinding().ivPwdVisiable.setTag("icon_eye_close");
        }
        // Puts the caret after the last character once the transformation method is swapped, e.g.
        // at index 10 for a ten-character password.
        getBinding().edtPwdInput.setSelection(getBinding().edtPwdInput.getText().length());
    }

    @Override
    public boolean interceptBack() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // requireArguments throws if the fragment was created without a bundle; a missing "title"
        // key gives null, which leaves the name label blank.
        String string = requireArguments().getString("title");
        Dialog dialog = getDialog();
        Window window;
        // The scale animation is applied only when both the dialog and its window exist; otherwise
        // this step is skipped.
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            window.setWindowAnimations(com.neighbor.cutin1.R.style.__widget_dialog_scale);
        }
        getBinding().tvWifiSsid.setText(string);
        final class CancelClickAction extends Lambda<Unit> implements Function1<TextView, Unit> {
            @Override
            public Unit invoke(TextView textView) {
                Intrinsics.checkNotNullParameter(textView, "it");
                InputPasswordDialogFragment.this.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }

            CancelClickAction() {
                super(1);
            }
        }
        FilePathUtil.setClickListener(getBinding().tvCancle, new CancelClickAction());
        final class ConfirmClickAction extends Lambda<Unit> implements Function1<TextView, Unit> {
            @Override
            public Unit invoke(TextView textView) {
                Intrinsics.checkNotNullParameter(textView, "it");
                // The text is read before dismissing, and the listener runs after the dismiss
                // call, so it receives the value as typed at the moment of the tap.
                String password = InputPasswordDialogFragment.this.getBinding().edtPwdInput.getText().toString();
                InputPasswordDialogFragment.this.dismissAllowingStateLoss();
                Function1 function1 = InputPasswordDialogFragment.this.onConfirmListener;
                if (function1 != null) {
                    function1.invoke(password);
                }
                return Unit.INSTANCE;
            }

            ConfirmClickAction() {
                super(1);
            }
        }
        FilePathUtil.setClickListener(getBinding().tvEnter, new ConfirmClickAction());
        final class PasswordVisibilityClickAction extends Lambda<Unit> implements Function1<ImageView, Unit> {
            @Override
            public Unit invoke(ImageView imageView) {
                Intrinsics.checkNotNullParameter(imageView, "it");
                InputPasswordDialogFragment.this.switchPwd();
                return Unit.INSTANCE;
            }

            PasswordVisibilityClickAction() {
                super(1);
            }
        }
        FilePathUtil.setClickListener(getBinding().ivPwdVisiable, new PasswordVisibilityClickAction());
        EditText editText = getBinding().edtPwdInput;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.edtPwdInput");
        final class PasswordTextChangedAction extends Lambda<Unit> implements Function1<String, Unit> {
            @Override
            public Unit invoke(String str) {
                Intrinsics.checkNotNullParameter(str, "it");
                // Seven characters disable confirm, eight or more enable it; this runs on every
                // change, so deleting back below eight disables it again.
                InputPasswordDialogFragment.this.getBinding().tvEnter.setEnabled(str.length() >= 8);
                return Unit.INSTANCE;
            }

            PasswordTextChangedAction() {
                super(1);
            }
        }
        PasswordTextChangedAction onTextChanged = new PasswordTextChangedAction();
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Intrinsics.checkNotNullParameter(onTextChanged, "onTextChanged");
        editText.addTextChangedListener(new TextWatcherAdapter(onTextChanged));
    }

    /**
     * Holds no members; its constructor ignores the marker argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
