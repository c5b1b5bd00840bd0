package kotlin.reflect.jvm.internal.impl.name;

/**
 * A class's id (its package and its name inside it): kotlin-reflect's {@link ClassId} as the code
 * handles it.
 */
public final class b_2 {
    public final ClassId classId;

    public b_2(ClassId classId) {
        this.classId = classId;
    }

    /** The id of the top-level class {@code name} in the package {@code packageFqName}. */
    public b_2(FqName packageFqName, g_2 name) {
        this(new ClassId(packageFqName, name.name));
    }

    /** The id's text, packages separated by '/' and nested classes by '.'. */
    public String b() {
        return classId.asString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && classId.equals(((b_2) other).classId);
    }

    @Override
    public int hashCode() {
        return classId.hashCode();
    }

    @Override
    public String toString() {
        return classId.toString();
    }
}
