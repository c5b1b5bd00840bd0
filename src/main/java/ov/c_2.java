package ov;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The base of a suspend function's state machine in compiled form (the standard library's
 * ContinuationImpl): subclasses keep the state ({@code result}, {@code label}) and give
 * {@code invokeSuspend}, which re-enters the suspend function with this continuation; the outcome
 * goes on to {@code completion}.
 */
public abstract class c_2 extends ContinuationImpl {

    /** A state machine whose outcome goes to {@code completion}. */
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
