package kotlin.reflect.jvm.internal.impl.types;

import mw.q0_2;

/** Helpers on types. */
public final class c_2 {
    private c_2() {
    }

    /** {@code type} without its nullability mark. */
    public static q0_2 y(q0_2 type) {
        return type.makeNullableAsSpecified(false);
    }

    /** The simple type that {@code type} stands for, unwrapping a {@link g0_2}. */
    public static q0_2 n(Object type) {
        Object current = type;
        while (current instanceof g0_2) {
            current = ((g0_2) current).b;
        }
        return (q0_2) current;
    }

    /** {@code expandedType} recorded as written through the type alias whose type is {@code abbreviation}. */
    public static q0_2 H(q0_2 expandedType, q0_2 abbreviation) {
        return expandedType.withAbbreviation(abbreviation);
    }
}
