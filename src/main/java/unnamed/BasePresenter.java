/*
 * Base presenter holding a model and a view; RxJava subscriptions added during its life are
 * collected so onDestroy can cancel them, release the model and drop every reference.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public class BasePresenter<M extends Model, V extends BaseView> implements Presenter {

    protected M model;
    protected V view;

    protected CompositeDisposable disposables;

    public BasePresenter(M model, V view) {
        this.model = model;
        this.view = view;
        // onStart runs inside each constructor, so a subclass override runs before that subclass's
        // own field initializers and constructor body.
        onStart();
    }

    public BasePresenter(V view) {
        this.view = view;
        onStart();
    }

    public BasePresenter() {
        onStart();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
        disposeAll();
        if (model != null) {
            model.onDestroy();
        }
        model = null;
        view = null;
        disposables = null;
    }

    /**
     * 添加订阅
     *
     * @param subscription 订阅对象
     */
    public void addDisposable(Disposable subscription) {
        // Created on first use; after onDestroy nulls it, a later add starts a fresh container.
        if (disposables == null)
            disposables = new CompositeDisposable();
        disposables.add(subscription);
    }

    /**
     * 取消订阅
     */
    public void disposeAll() {
        if (disposables != null) {
            // clear disposes the held subscriptions but leaves the container usable for later
            // additions.
            disposables.clear();
        }
    }
}
