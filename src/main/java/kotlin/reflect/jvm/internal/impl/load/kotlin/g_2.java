package kotlin.reflect.jvm.internal.impl.load.kotlin;

/** Makes JVM types (Java, since only Kotlin's own library may declare Kotlin classes here). */
public final class g_2 {
    private g_2() {
    }

    /** The object type of the class with the JVM name {@code internalName} (with slashes). */
    public static l_2 g(String internalName) {
        return new l_2.ObjectType(internalName);
    }
}
