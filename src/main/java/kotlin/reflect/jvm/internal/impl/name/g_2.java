package kotlin.reflect.jvm.internal.impl.name;

/**
 * A declaration name as the code handles it: kotlin-reflect's {@link Name} under the short names
 * the code calls ({@link #e} makes one from an identifier, {@link #b} gives its text).
 */
public final class g_2 implements Comparable<g_2> {
    public final Name name;

    public g_2(Name name) {
        this.name = name;
    }

    /** The name of the plain identifier {@code identifier}. */
    public static g_2 e(String identifier) {
        return new g_2(Name.identifier(identifier));
    }

    /** The name's text (special names keep their angle brackets). */
    public String b() {
        return name.asString();
    }

    @Override
    public int compareTo(g_2 other) {
        return name.compareTo(other.name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && name.equals(((g_2) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name.toString();
    }
}
