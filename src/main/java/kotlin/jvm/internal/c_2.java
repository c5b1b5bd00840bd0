package kotlin.jvm.internal;

/**
 * A callable reference as compiled code names it: the standard library's {@link CallableReference},
 * with its marker for "no bound receiver" under {@link #NO_RECEIVER}.
 */
public abstract class c_2 extends CallableReference {
    /** The receiver of a reference that has no bound receiver. */
    public static final Object NO_RECEIVER = CallableReference.NO_RECEIVER;

    protected c_2() {
        super();
    }
}
