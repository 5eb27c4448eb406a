/*
 * Groups RxJava subscriptions by an integer request type so that every pending request of one kind
 * can be cancelled at once. A static SparseArray shared by all callers maps each type to a
 * CompositeDisposable. add creates the container on demand, clear cancels its members but keeps
 * it, dispose cancels it and drops it, and release does the same for every type.
 */
package com.quaroza.data.network.rest.base;

import android.util.SparseArray;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import unnamed.Logger;

public class DisposableManager {

    // 图表请求的disposable
    public static final int REQUEST_TYPE_CHART = 0;

    private static SparseArray<CompositeDisposable> compositeDisposableSparseArray = new SparseArray<>();

    public static void add(int requestType, Disposable disposable) {
        Logger.d("add disposable: %s", requestType);
        CompositeDisposable compositeDisposable = compositeDisposableSparseArray.get(requestType);
        // A disposed CompositeDisposable disposes anything added to it straight away, so a fresh
        // one replaces it here.
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
            compositeDisposableSparseArray.put(requestType, compositeDisposable);
        }
        compositeDisposable.add(disposable);
    }

    public static void clear(int requestType) {
        Logger.d("clear disposable: %s", requestType);
        CompositeDisposable compositeDisposable = compositeDisposableSparseArray.get(requestType);
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    public static void dispose(int requestType) {
        Logger.d("dispose disposable: %s", requestType);
        CompositeDisposable compositeDisposable = compositeDisposableSparseArray.get(requestType);
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            // Removing the entry lets the next add for this type start with a new container.
            compositeDisposableSparseArray.remove(requestType);
        }
    }

    public static void release() {
        Logger.d("Release DisposableManager");
        for (int i = 0; i < compositeDisposableSparseArray.size(); i++) {
            compositeDisposableSparseArray.valueAt(i).dispose();
        }
        compositeDisposableSparseArray.clear();
    }
}
