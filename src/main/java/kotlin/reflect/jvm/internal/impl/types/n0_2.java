package kotlin.reflect.jvm.internal.impl.types;

import java.util.Collection;

/** A type constructor as far as the code uses it: {@link #b} gives its supertypes. */
public interface n0_2 {
    Collection<?> b();
}
