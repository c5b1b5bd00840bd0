/*
 * Declares a member-less interface that types implement only as a tag.
 */
package app.compare;

public interface EmptyMarker {
}
