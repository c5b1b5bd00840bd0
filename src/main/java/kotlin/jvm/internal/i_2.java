package kotlin.jvm.internal;

/**
 * A reference to a function (the standard library's {@link FunctionReference}), under the
 * constructor forms that compiled code calls: bound to a receiver, or unbound.
 */
public class i_2 extends FunctionReference {

    /** A reference to {@code name} of {@code owner}, bound to {@code receiver}. */
    public i_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /** A reference to {@code name} of {@code owner} with no bound receiver. */
    public i_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }
}
