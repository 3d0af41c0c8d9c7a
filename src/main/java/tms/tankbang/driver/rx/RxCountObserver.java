package tms.tankbang.driver.rx;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer for RxCountDown: subclasses handle each remaining second in onNext. Errors and the end
 * of the countdown are ignored.
 */
public abstract class RxCountObserver extends DisposableObserver<Integer> {

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
