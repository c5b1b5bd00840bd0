package kotlin.jvm.internal;

/**
 * A lambda class of the standard library ({@link Lambda}) under the name compiled code extends:
 * it knows its arity, and its subclasses give the body through the function interface they
 * implement.
 */
public abstract class m_2 extends Lambda<Object> {

    /** A lambda taking {@code arity} arguments. */
    public m_2(int arity) {
        super(arity);
    }
}
