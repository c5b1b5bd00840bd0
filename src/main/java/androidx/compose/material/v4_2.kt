package androidx.compose.material

/** The message a snackbar host shows (Material's SnackbarData). */
typealias v4_2 = SnackbarData
