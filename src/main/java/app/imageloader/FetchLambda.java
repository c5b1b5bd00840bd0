/*
 * Wraps one image lookup as a coroutine body. When run, it passes the captured key and the success
 * and error callbacks to ImageRepository.resolveImage, with null as the second argument. It then
 * completes with Unit, so results reach the caller only through those callbacks, not through the
 * coroutine's return value.
 */
package app.imageloader;

import model.ImageKey;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class FetchLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Carried unchanged into every copy made by create(). Kind 0 and any other value run the same
     * lookup, so it does not change behavior in this class.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 onError;
    public final kotlin.jvm.functions.Function1 onSuccess;
    public final ImageKey source;
    public final ImageRepository repository;

    public FetchLambda(ImageKey source, ImageRepository repository, Continuation continuation, kotlin.jvm.functions.Function1 onSuccess, kotlin.jvm.functions.Function1 onError, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.source = source;
        this.repository = repository;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch(this.kind) {
            case 0:
                return ((FetchLambda)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FetchLambda)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch(this.kind) {
            case 0:
                return new FetchLambda(this.source, this.repository, continuation, this.onSuccess, this.onError, 0);
            default:
                return new FetchLambda(this.source, this.repository, continuation, this.onSuccess, this.onError, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(this.kind) {
            case 0:
                com.bumptech.glide.e_2.z(result);
                ImageKey key = this.source;
                // A plain call whose return value is ignored. invokeSuspend then returns Unit on
                // the first resume instead of COROUTINE_SUSPENDED.
                this.repository.resolveImage(key, null, this.onSuccess, this.onError);
                break;
            default:
                com.bumptech.glide.e_2.z(result);
                ImageKey otherKey = this.source;
                this.repository.resolveImage(otherKey, null, this.onSuccess, this.onError);
        }

        return unit;
    }
}
