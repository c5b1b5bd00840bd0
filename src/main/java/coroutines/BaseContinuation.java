package coroutines;

import kotlin.coroutines.Continuation;

/**
 * The state machine of a suspend function in compiled form, the same base as {@link ov.c_2}
 * (the standard library's ContinuationImpl): subclasses keep their saved state and give
 * {@code invokeSuspend}, which re-enters the suspend function with this continuation.
 */
public abstract class BaseContinuation extends ov.c_2 {

    /** A state machine whose outcome goes to {@code completion}. */
    public BaseContinuation(Continuation<Object> completion) {
        super(completion);
    }
}
