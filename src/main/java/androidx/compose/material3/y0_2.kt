package androidx.compose.material3

/** The dialog window that a Material 3 modal bottom sheet shows in. */
typealias y0_2 = androidx.activity.ComponentDialog
