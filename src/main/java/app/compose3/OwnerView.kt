@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.compose3

/** The Android view that hosts a Compose hierarchy (Compose UI's own owner view). */
typealias OwnerView = androidx.compose.ui.platform.AndroidComposeView
