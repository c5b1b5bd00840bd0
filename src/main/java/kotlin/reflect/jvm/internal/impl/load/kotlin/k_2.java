package kotlin.reflect.jvm.internal.impl.load.kotlin;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

/** A primitive JVM type; {@link #i} is the primitive (null for void). */
public final class k_2 extends l_2 {
    public final JvmPrimitiveType i;

    public k_2(JvmPrimitiveType i) {
        this.i = i;
    }

    @Override
    public String toString() {
        return i == null ? "V" : i.getDesc();
    }
}
