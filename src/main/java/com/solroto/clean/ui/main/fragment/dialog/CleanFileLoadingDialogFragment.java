/*
 * A plain DialogFragment whose whole content is the wechat_dialog_loading layout, created through
 * newInstance with no arguments.
 */
package com.solroto.clean.ui.main.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.neighbor.cutin1.R;

// "working" dialog shown while files are deleted
public class CleanFileLoadingDialogFragment extends DialogFragment {

    public static CleanFileLoadingDialogFragment newInstance() {
        return new CleanFileLoadingDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the returned view itself.
        return inflater.inflate(R.layout.wechat_dialog_loading, container, false);
    }
}
