package app.util2;

/**
 * Accepts tests an object; current returns the value this source holds.
 */
public interface ValueSource {
    boolean accepts(Object source);
    Object current();
}
