/*
 * Holds one query with its success and failure consumers and, when run, passes them to a Callback
 * that does the work, so the request can be scheduled as a plain Runnable.
 */
package app.dft.vanchuyen.util;

import app.dft.vanchuyen.model.response.GetPlaceSuggestResponse;

import io.reactivex.functions.Consumer;

public class PlaceRunnable implements Runnable{
    String input;
    Consumer<GetPlaceSuggestResponse> success;
    Consumer<Throwable> failed;
    private Callback callback;

    public void setParam(String input, Consumer<GetPlaceSuggestResponse> success, Consumer<Throwable> failed) {
        this.input = input;
        this.success = success;
        this.failed = failed;
    }

    @Override
    public void run() {
        // Uses the values from the latest setParam at the moment it runs. setCallback must be
        // called first, or this throws NullPointerException.
        callback.onRun(input,success,failed);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback{
        void onRun(String input,  Consumer<GetPlaceSuggestResponse> success, Consumer<Throwable> failed);
    }
}
