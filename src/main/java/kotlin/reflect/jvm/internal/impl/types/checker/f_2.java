package kotlin.reflect.jvm.internal.impl.types.checker;

/**
 * Refines types against a module; {@link #a} is the default refiner, which leaves every type as it
 * is.
 */
public class f_2 {
    public static final f_2 a = new f_2();

    /** The refined form of {@code type}; the default refiner returns it unchanged. */
    public Object b(Object type) {
        return type;
    }
}
