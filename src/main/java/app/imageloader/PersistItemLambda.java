/*
 * Runs one chat message operation as a coroutine body. Kind 0 persists the captured message
 * through ChatMessageService.persist, and any other kind passes it to the service's
 * messageHandler. Both are plain calls, and the coroutine completes with Unit.
 */
package app.imageloader;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import model.ChatMessage;
import kotlin.coroutines.Continuation;

public final class PersistItemLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Fixed at construction and copied by create(), so a relaunched instance keeps the same
     * operation.
     */
    public final int kind;
    public final ChatMessage item;
    public final ChatMessageService repository;

    public PersistItemLambda(ChatMessageService repository, ChatMessage item, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.repository = repository;
        this.item = item;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch(this.kind) {
            case 0:
                return ((PersistItemLambda)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PersistItemLambda)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch(this.kind) {
            case 0:
                return new PersistItemLambda(this.repository, this.item, continuation, 0);
            default:
                return new PersistItemLambda(this.repository, this.item, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(this.kind) {
            case 0:
                com.bumptech.glide.e_2.z(result);
                // A static call that takes the service explicitly along with the message.
                ChatMessageService.persist(this.repository, this.item);
                break;
            default:
                com.bumptech.glide.e_2.z(result);
                // messageHandler is read from the service when the body runs, not when the lambda
                // was created, so a handler assigned in between is the one used.
                this.repository.messageHandler.handle(this.item);
        }

        return unit;
    }
}
