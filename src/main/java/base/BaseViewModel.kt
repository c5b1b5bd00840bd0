package base

import android.app.Application
import androidx.lifecycle.ViewModel

/**
 * The base of the chat and participant view models. Those built with the application keep it as
 * [app] for loading resources and services.
 */
abstract class BaseViewModel(val app: Application? = null) : ViewModel()
