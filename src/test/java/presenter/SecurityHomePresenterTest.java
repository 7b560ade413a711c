package presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.solroto.clean.ui.securitycenter.view.LorviBexFunctionGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import contract.SecurityHomeView;

// a check that was opened or has ended is not recommended again; the bar moves on, then hides
@RunWith(RobolectricTestRunner.class)
public class SecurityHomePresenterTest {
    private LorviBexFunctionGridView.RecommendItem shown;

    @Test
    public void doneChecksAreSkippedAndTheBarHidesAtTheEnd() {
        SecurityHomePresenter presenter = new SecurityHomePresenter();
        presenter.attachView(new SecurityHomeView() {
            public Activity getActivity() { return null; }
            public void goCameraDetectionView() { }
            public void inVisibleRecommendBarView() { shown = null; }
            public void setRecommendBarViewData(LorviBexFunctionGridView.RecommendItem data) { shown = data; }
        });
        // the real ids are hidden (all equal): give the three checks ids that differ
        for (int i = 0; i < 3; i++) {
            presenter.selector.functions[i] = new LorviBexFunctionGridView.FunctionItem("f" + i, 0, "", "");
        }
        presenter.loadRecommend();
        assertEquals("f0", shown.id);
        presenter.handleFunctionClick("f1");
        assertEquals("f0", shown.id);
        presenter.handleFunctionClick("f0");
        assertEquals("f2", shown.id);
        presenter.handleFunctionClick("f2");
        assertNull(shown);
    }
}
