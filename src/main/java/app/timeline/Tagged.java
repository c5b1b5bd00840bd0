/*
 * Empty marker interface with no members to implement.
 */
package app.timeline;

public interface Tagged {}
