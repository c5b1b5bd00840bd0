package kotlin.reflect.jvm.internal.impl.types;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** The computed supertypes of a type constructor ({@link #a}, in their order). */
public final class f_2 {
    public final List<Object> a;

    public f_2(Collection<?> allSupertypes) {
        this.a = Collections.unmodifiableList(new ArrayList<Object>(allSupertypes));
    }

    @Override
    public String toString() {
        return "Supertypes" + a;
    }
}
