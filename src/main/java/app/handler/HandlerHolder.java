/*
 * Pairs a Handler with a HandlerCallback, both fixed at construction, while the dispatched flag
 * starts false and stays writable.
 */
package app.handler;

import android.os.Handler;

import callbacks.HandlerCallback;

public final class HandlerHolder {

    public final Handler handler;
    public final HandlerCallback callback;
    public boolean dispatched;

    public HandlerHolder(Handler handler, HandlerCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
