package app.network

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The instance of [T] from the Koin container, as the network layer's lazy lookups call it (its
 * callers wrap it in their own lazy, so it is looked up on first use).
 */
inline fun <reified T : Any> KoinComponent.inject(): T = get()
