package entity

// The stored rows of the event database under the names that the cache's generated code uses
// for them.

/** A log entry (log_entry). */
typealias ItemEntity = dao.LogEntry

/** The replay passings of one participant (participant_passings). */
typealias EntryEntity = model.ParticipantPassings

/** A participant in the search index (participant_search). */
typealias RecordEntity = dao.ParticipantSearchEntry

/** The split times of one participant (participant_splits). */
typealias RowEntity = app.entity.ParticipantSplits

/** An item of the event's timetable (timetable_item). */
typealias ViewEntity = nu.veldezo.event_core.data.model.TimetableItem
