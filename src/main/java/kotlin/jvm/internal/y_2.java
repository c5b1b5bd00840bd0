package kotlin.jvm.internal;

/** A mutable reference that a lambda can write to (like Kotlin's Ref.ObjectRef): {@link #a} holds the value. */
public final class y_2 implements java.io.Serializable {
    public Object a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
