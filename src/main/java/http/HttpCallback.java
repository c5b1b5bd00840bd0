package http;

import java.io.IOException;

/**
 * Receives the outcome of an asynchronous HTTP call, as OkHttp's Callback does. It is a Java
 * interface so that implementations may take the response as nullable or not; {@link #toOkHttp}
 * hands it to OkHttp.
 */
public interface HttpCallback {
    void onFailure(okhttp3.Call call, IOException e);

    void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException;

    /** The callback as OkHttp takes it. */
    static okhttp3.Callback toOkHttp(HttpCallback callback) {
        return new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                callback.onFailure(call, e);
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                callback.onResponse(call, response);
            }
        };
    }
}
