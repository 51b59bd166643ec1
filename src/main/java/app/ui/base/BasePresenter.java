/*
 * Pairs a view with a model and gathers Rx subscriptions in one CompositeDisposable; destroy
 * disposes them but leaves the container reusable.
 */
package app.ui.base;

import io.reactivex.disposables.CompositeDisposable;

import app.base.BaseApi;

public class BasePresenter<V extends BaseView, T extends BaseApi> {
    protected V view;
    protected T model;
    protected CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter(V view, T model) {
        this.model = model;
        this.view = view;
    }

    public void destroy() {
        disposables.clear();
    }


}
