/*
 * Adds shared threading, logging and retry behavior to an Observable. Each error is logged, work
 * runs on the io scheduler, and results are delivered on the Android main thread with errors
 * delayed behind items already queued. An error is retried after two seconds only while the
 * network is unavailable and this instance's retry budget lasts.
 */
package tms.tankbang.driver.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import tms.tankbang.driver.util.JUtils;

public class DefaultTransform<T> implements ObservableTransformer<T, T> {

    /**
     * A per-instance counter that is never reset, so every stream composed with the same instance
     * draws from one retry budget.
     */
    private int count = 0;

    @Override
    public ObservableSource<T> apply(@NonNull Observable<T> baseObservable) {
        return baseObservable.doOnError((Throwable throwable) -> {
            JUtils.Log(throwable.getLocalizedMessage());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread(), true).retryWhen((Observable<Throwable> observable) ->
                observable
                        .flatMap((Throwable throwable) -> {
                            // The post-increment compares the old value, so count 0, 1 and 2 pass
                            // and a fourth error fails, allowing three retries; with the network
                            // up, the first error propagates at once.
                            boolean retry = count++ <= 2 && !JUtils.isNetWorkAvilable();
                            return retry ? Observable.timer(2000, TimeUnit.MILLISECONDS) : Observable.error(throwable);
                        }));
    }
}
