package app.settings.country

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** The activity's default view model creation extras, under the Java getter name. */
internal fun ComponentActivity.getDefaultViewModelCreationExtras(): CreationExtras = defaultViewModelCreationExtras
