@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import app.event.ui.TracxPlusViewHolder

// Members of view holders that LambdaDispatcher reads under the names it was written with.

/** Whether the Tracx+ section shows the race recap card (the holder's tabsLanding). */
internal val TracxPlusViewHolder.title: Boolean get() = tabsLanding

/** Whether the Tracx+ banner shows its divider (the holder's canonicalUrl). */
internal val TracxPlusViewHolder.subtitle: Boolean get() = canonicalUrl

/** The banner's unlock click (onUnlockTracxPlusClick). */
internal val TracxPlusViewHolder.artwork: () -> Unit get() = onUnlockTracxPlusClick

/** The banner's compare click (onCompareTracxPlusClicked). */
internal val TracxPlusViewHolder.controls: () -> Unit get() = onCompareTracxPlusClicked

/** The recap card's click (onRaceRecapClick). */
internal val TracxPlusViewHolder.listener: () -> Unit get() = onRaceRecapClick

// --- Lazy layouts (Compose's item content factory, which the dispatcher names ReplayState) ---

/** The provider's current value (invoke), as the item content factory's [itemProvider] hands it out. */
internal fun <T> (() -> T).current(): T = invoke()

/**
 * The saveable-state holder that keeps each item's saved state while it is scrolled out (the
 * factory's saveableStateHolder, which it keeps to itself).
 */
internal val androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory.saveableHolder: androidx.compose.runtime.saveable.SaveableStateHolder
    get() = androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory::class.java
        .getDeclaredField("saveableStateHolder")
        .apply { isAccessible = true }
        .get(this) as androidx.compose.runtime.saveable.SaveableStateHolder
