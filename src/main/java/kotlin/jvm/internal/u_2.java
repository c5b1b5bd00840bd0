package kotlin.jvm.internal;

/** A mutable boolean that a lambda can write to (like Kotlin's Ref.BooleanRef): {@link #a} holds the value. */
public final class u_2 implements java.io.Serializable {
    public boolean a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
