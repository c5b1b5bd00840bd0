package kotlin.reflect.jvm.internal.impl.types;

import java.util.Collection;

/**
 * A type constructor whose supertypes are worked out lazily: {@link #b} computes them (the result is
 * wrapped in {@link f_2} by the caller).
 */
public abstract class g_2 {
    /** Computes the supertypes of this constructor. */
    public abstract Collection<?> b();
}
