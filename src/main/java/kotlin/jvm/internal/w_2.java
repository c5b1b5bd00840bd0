package kotlin.jvm.internal;

/** A mutable int that a lambda can write to (like Kotlin's Ref.IntRef): {@link #a} holds the value. */
public final class w_2 implements java.io.Serializable {
    public int a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
