package kotlin.reflect.jvm.internal.impl.types;

/**
 * A type that wraps another one ({@link #b}); code that needs the wrapped type unwraps it
 * (see {@link c_2#n}).
 */
public class g0_2 {
    public final Object b;

    public g0_2(Object wrapped) {
        this.b = wrapped;
    }

    @Override
    public String toString() {
        return String.valueOf(b);
    }
}
