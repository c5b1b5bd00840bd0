package kotlin.jvm.internal;

/** A mutable float that a lambda can write to (like Kotlin's Ref.FloatRef): {@link #a} holds the value. */
public final class v implements java.io.Serializable {
    public float a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
