package kotlin.reflect.jvm.internal.impl.load.kotlin;

/**
 * A JVM type as the reflection mapping sees it: a primitive ({@link k_2}) or an object type
 * ({@link ObjectType}, by its internal name with slashes). Written in Java, since only Kotlin's
 * own library may declare Kotlin classes in this package.
 */
public abstract class l_2 {
    l_2() {
    }

    /** The type of the class with the JVM name {@link #internalName}. */
    public static final class ObjectType extends l_2 {
        public final String internalName;

        public ObjectType(String internalName) {
            this.internalName = internalName;
        }

        @Override
        public String toString() {
            return "L" + internalName + ";";
        }
    }
}
