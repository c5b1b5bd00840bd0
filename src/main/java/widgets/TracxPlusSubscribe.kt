package widgets

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** Navigation arguments of the Plus subscription screen: where it was opened from. */
data class TracxPlusSubscribeFragmentArgs(val source: String? = null) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("source", source) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TracxPlusSubscribeFragmentArgs {
            bundle.classLoader = TracxPlusSubscribeFragmentArgs::class.java.classLoader
            return TracxPlusSubscribeFragmentArgs(bundle.getString("source"))
        }
    }
}

/** The Plus subscription screen's state: the chosen plan and whether a purchase is running. */
data class SubscribeState(
    val selectedProductId: String? = null,
    val purchasing: Boolean = false,
    val subscribed: Boolean = false,
    val error: String? = null,
)

/**
 * The Plus subscription screen: the plan the user picks and the progress of its purchase. The
 * purchase itself runs through the app's purchase handler; this keeps what the screen shows.
 */
class TracxPlusSubscribeViewModel(handle: SavedStateHandle) : ViewModel() {

    private val _state = MutableStateFlow(SubscribeState(selectedProductId = handle.get<String>(KEY_PRODUCT)))
    val state: StateFlow<SubscribeState> = _state.asStateFlow()

    private val savedState = handle

    fun selectProduct(productId: String) {
        savedState[KEY_PRODUCT] = productId
        _state.update { it.copy(selectedProductId = productId, error = null) }
    }

    fun onPurchaseStarted() = _state.update { it.copy(purchasing = true, error = null) }

    fun onPurchaseFinished(subscribed: Boolean, error: String? = null) =
        _state.update { it.copy(purchasing = false, subscribed = subscribed, error = error) }

    private companion object {
        const val KEY_PRODUCT = "selected_product"
    }
}
