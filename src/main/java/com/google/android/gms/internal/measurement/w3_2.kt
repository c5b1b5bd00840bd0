package com.google.android.gms.internal.measurement

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import kotlinx.serialization.builtins.nullable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compare.CompareFavouritesList
import app.compare.ParticipantWithSplits

/** Hilt's view model factories. */
object w3_2 {
    /** The factory of [fragment]'s view models: Hilt's, falling back to [delegate]. */
    @JvmStatic
    fun l(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(fragment, delegate)

    /** [serializer] made to accept null as well (kotlinx.serialization). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun o(serializer: kotlinx.serialization.KSerializer<*>): kotlinx.serialization.KSerializer<*> =
        (serializer as kotlinx.serialization.KSerializer<Any>).nullable

    /**
     * The followed participants compared with a participant, in their colors, with a close button
     * that runs [onClose] ([CompareFavouritesList]), composed into [composer].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(onClose: () -> Unit, participants: List<ParticipantWithSplits>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { CompareFavouritesList(onClose, participants) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
