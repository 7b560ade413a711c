/*
 * Extends ActivityView with the calls the presenter makes: getting the host activity, opening
 * camera detection, and hiding or filling the recommend bar.
 */
package contract;

import android.app.Activity;

import com.solroto.clean.ui.securitycenter.view.LorviBexFunctionGridView;

import app.junk.ActivityView;

// what SecurityHomePresenter drives on the security centre (LorviBexFragment)
public interface SecurityHomeView extends ActivityView {
    Activity getActivity();

    void goCameraDetectionView();

    void inVisibleRecommendBarView();

    void setRecommendBarViewData(LorviBexFunctionGridView.RecommendItem data);
}
