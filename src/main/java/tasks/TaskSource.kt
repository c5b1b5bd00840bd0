package tasks

/** Play services' task completion source. */
typealias TaskSource = com.google.android.gms.tasks.TaskCompletionSource<Any?>
