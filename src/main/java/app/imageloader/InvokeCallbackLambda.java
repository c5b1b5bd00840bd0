/*
 * Runs a single callback with a captured ImageMetaEntity inside a coroutine body. The coroutine
 * completes with Unit as soon as the callback returns, and both kinds do exactly the same thing.
 */
package app.imageloader;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import entities.ImageMetaEntity;
import kotlin.coroutines.Continuation;

public final class InvokeCallbackLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 callback;
    /**
     * Kept by create() in each copy. Kind 0 and any other value invoke the callback the same way.
     */
    public final int kind;
    public final ImageMetaEntity item;

    public InvokeCallbackLambda(kotlin.jvm.functions.Function1 callback, ImageMetaEntity item, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch(this.kind) {
            case 0:
                return ((InvokeCallbackLambda)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((InvokeCallbackLambda)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch(this.kind) {
            case 0:
                return new InvokeCallbackLambda(this.callback, this.item, continuation, 0);
            default:
                return new InvokeCallbackLambda(this.callback, this.item, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(this.kind) {
            case 0:
                com.bumptech.glide.e_2.z(result);
                // The callback's return value is dropped and Unit is returned in its place. An
                // exception thrown by the callback leaves invokeSuspend and reaches the
                // continuation as a failure.
                this.callback.invoke(this.item);
                break;
            default:
                com.bumptech.glide.e_2.z(result);
                this.callback.invoke(this.item);
        }

        return unit;
    }
}
