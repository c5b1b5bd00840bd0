/*
 * Coroutine body that delivers a stored Uri to a k_2 callback; its two types behave the same apart
 * from the type value they carry. invoke builds a fresh instance through create for the given
 * continuation and runs invokeSuspend straight away. invokeSuspend calls the callback with the Uri
 * and returns kotlin.y_2.a, or returns null without calling anything when the callback is null.
 */
package app.ui.feature;

import android.net.Uri;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import ov.i_2;


import xv.k_2;

import xv.n_2;

public final class UriSuspendLambda extends i_2 implements n_2 {

    public final int type;
    public final k_2 callback;
    public final Uri uri;

    public UriSuspendLambda(k_2 callback, Uri uri, kotlin.coroutines.Continuation continuation, int type) {
        super(2, continuation);
        this.type = type;
        this.callback = callback;
        this.uri = uri;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.type) {
            case 0:
                return new UriSuspendLambda(this.callback, this.uri, continuation, 0);
            default:
                return new UriSuspendLambda(this.callback, this.uri, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // The first argument must be a CoroutineScope, or the cast throws. Whatever invokeSuspend
                // returns is passed straight back.
                return ((UriSuspendLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.y_2.a);
            default:
                return ((UriSuspendLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.y_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.type) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.bumptech.glide.e_2.z(obj);
                k_2 callback = this.callback;
                // A null callback yields null instead of kotlin.y_2.a, and invoke passes that null
                // on to its caller.
                if (callback == null) {
                    return null;
                }
                // The Uri goes to the callback as stored, and nothing here checks it for null.
                callback.invoke(this.uri);
                return kotlin.y_2.a;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.bumptech.glide.e_2.z(obj);
                k_2 callback = this.callback;
                if (callback == null) {
                    return null;
                }
                callback.invoke(this.uri);
                return kotlin.y_2.a;
            }
        }
    }
}
