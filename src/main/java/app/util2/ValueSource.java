/*
 * Generic source that exposes its current value and reports whether it accepts a given one.
 */
package app.util2;

public interface ValueSource<T> {
    boolean accepts(T source);
    T current();
}
