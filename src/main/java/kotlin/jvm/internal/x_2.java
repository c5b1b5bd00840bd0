package kotlin.jvm.internal;

/** A mutable long that a lambda can write to (like Kotlin's Ref.LongRef): {@link #a} holds the value. */
public final class x_2 implements java.io.Serializable {
    public long a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
