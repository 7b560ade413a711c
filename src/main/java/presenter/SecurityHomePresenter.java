package presenter;

import com.solroto.clean.ui.securitycenter.view.LorviBexFunctionGridView;

import app.junk.ViewContract;
import app.security.SecurityFunctionSelector;
import contract.SecurityHomeView;

// presenter of the security centre: which due check the recommend bar offers
public final class SecurityHomePresenter implements ViewContract<SecurityHomeView, Object> {
    public final SecurityFunctionSelector selector = new SecurityFunctionSelector(null);
    private SecurityHomeView view;

    @Override
    public void attachView(SecurityHomeView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    public final SecurityHomeView getView() {
        return view;
    }

    public final void loadRecommend() {
        LorviBexFunctionGridView.FunctionItem item = selector.nextFunction();
        if (item == null) {
            view.inVisibleRecommendBarView();
        } else {
            view.setRecommendBarViewData(item.function);
        }
    }

    // a function was opened or has ended: it is checked, and a recommendation of it moves on
    public final void handleFunctionClick(String type) {
        for (int i = 0; i < selector.functions.length; i++) {
            if (selector.functions[i].function.id.equals(type)) {
                selector.checked[i] = true;
            }
        }
        if (selector.index >= 0 && selector.index < selector.functions.length && selector.checked[selector.index]) {
            loadRecommend();
        }
    }
}
