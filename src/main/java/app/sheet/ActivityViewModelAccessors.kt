package app.sheet

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

/** The activity's view model store, under the Java getter name. */
internal fun ComponentActivity.getViewModelStore(): ViewModelStore = viewModelStore

/** The activity's default view model creation extras, under the Java getter name. */
internal fun ComponentActivity.getDefaultViewModelCreationExtras(): CreationExtras = defaultViewModelCreationExtras

/** The activity's default view model factory, under the Java getter name. */
internal fun ComponentActivity.getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = defaultViewModelProviderFactory
