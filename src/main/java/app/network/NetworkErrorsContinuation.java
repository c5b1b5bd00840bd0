/*
 * Holds suspension state for a coroutine call on NetworkErrors: the owning instance, the value
 * delivered on resumption and a label counter.
 */
package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NetworkErrorsContinuation extends ContinuationImpl {
    public Object result;
    public NetworkErrors owner;
    public int label;

    public NetworkErrorsContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumption value is kept on this object before the continuation itself is handed to
        // the static call below.
        this.result = result;
        // high bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return com.google.common.reflect.d_2.z(this, null);
    }
}
