package cct

/** A batch of log requests sent in one upload (the CCT backend's BatchedLogRequest). */
typealias LogBatch = com.google.android.datatransport.cct.internal.BatchedLogRequest
