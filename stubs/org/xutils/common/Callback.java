package org.xutils.common;

/**
 * Stand-in for xUtils3's callback interfaces (org.xutils.common.Callback): the shapes the app's
 * requests through {@code x.http()} report to. Only the members the app uses.
 */
public interface Callback {

    /**
     * Result of a request: exactly one of onSuccess, onError or onCancelled, then onFinished.
     */
    interface CommonCallback<ResultType> extends Callback {
        void onSuccess(ResultType result);

        void onError(Throwable ex, boolean isOnCallback);

        void onCancelled(CancelledException cex);

        void onFinished();
    }

    /**
     * A CommonCallback that also hears when the request waits, starts and how far a download got.
     */
    interface ProgressCallback<ResultType> extends CommonCallback<ResultType> {
        void onWaiting();

        void onStarted();

        void onLoading(long total, long current, boolean isDownloading);
    }

    /**
     * Handle returned for a started request.
     */
    interface Cancelable {
        void cancel();

        boolean isCancelled();
    }

    /**
     * Passed to onCancelled when a request was cancelled.
     */
    class CancelledException extends RuntimeException {
        public CancelledException(String detailMessage) {
            super(detailMessage);
        }
    }
}
