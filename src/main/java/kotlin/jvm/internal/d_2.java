package kotlin.jvm.internal;

/**
 * A declaration container backed by a Java class, as compiled code reaches it: {@link #e} gives the
 * Java class ({@link ClassBasedDeclarationContainer#getJClass}).
 */
public interface d_2 extends ClassBasedDeclarationContainer {
    /** The Java class this container stands for. */
    default Class<?> e() {
        return getJClass();
    }
}
