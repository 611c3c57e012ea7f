package com.ralsator.android.models.view;

import rx.Subscriber;

/**
 * The older view models' subscriber of a one-answer call: the answer goes to onSuccess, a failure
 * to onError; completion needs nothing.
 */
public abstract class LegitObserver<T> extends Subscriber<T> {

    public abstract void onSuccess(T t);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onCompleted() {
    }
}
