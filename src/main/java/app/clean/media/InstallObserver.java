/*
 * On each emission from an InstallPresenter task, passes presenter.packages to
 * CleanInstallPackageActivity.updateData rather than the emitted value. The view therefore shows
 * whatever the presenter holds at that moment. Subscription, errors and completion are ignored.
 */
package app.clean.media;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.solroto.clean.ui.main.activity.CleanInstallPackageActivity;

public class InstallObserver implements Observer{
    public final InstallPresenter presenter;

    // 构造函数，初始化presenter
    public InstallObserver(InstallPresenter installPresenterOuter) {
        this.presenter = installPresenterOuter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object value) {
        String packages = (String) value;
        ((CleanInstallPackageActivity) presenter.view).updateData(presenter.packages);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

}
