package kotlin.reflect.jvm.internal.impl.name;

/** Fixed name parts: {@link #b} is the prefix of the names given to context receivers. */
public final class h_2 {
    public static final String b = "_context_receiver";

    private h_2() {
    }
}
