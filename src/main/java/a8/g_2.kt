package a8

/**
 * Media3's condition variable (a gate that threads block on until it is opened) under its short
 * name; [a] blocks without being interrupted (extension beside the callers).
 */
typealias g_2 = androidx.media3.common.util.ConditionVariable
