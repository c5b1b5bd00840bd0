package mapping

/** What maps [Record]s; the callback that applies it passes each record on unchanged. */
interface RecordMapper
