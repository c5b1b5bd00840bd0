/*
 * Short names for paging's page events and insert events, of any item type.
 */
package app.events

internal typealias PageEvent = androidx.paging.PageEvent<*>

internal typealias InsertEvent = androidx.paging.PageEvent.Insert<*>
