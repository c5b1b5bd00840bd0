package cct

/** The log server's answer to a batch: when to send the next one (the CCT backend's LogResponse). */
typealias LogResponse = com.google.android.datatransport.cct.internal.LogResponse
