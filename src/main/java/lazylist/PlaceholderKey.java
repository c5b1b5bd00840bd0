/*
 * Every instance equals every other and all share one constant hash, so they act as a single key.
 */
package lazylist;

public final class PlaceholderKey {

    public final boolean equals(Object obj) {
        return obj instanceof PlaceholderKey;
    }

    public final int hashCode() {
        return Integer.hashCode(1);
    }
}
