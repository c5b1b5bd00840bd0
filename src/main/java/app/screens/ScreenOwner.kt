package app.screens

import androidx.lifecycle.ViewModelStoreOwner

/** A screen that is itself the owner of its view models' store. */
interface ScreenOwner : ViewModelStoreOwner
