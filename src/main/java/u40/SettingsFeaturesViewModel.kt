package u40

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.settings.FeatureSettings
import nu.veldezo.event_core.global.Feature

/** The features screen: lists the features that the selected event has turned on, in their order. */
class SettingsFeaturesViewModel : ViewModel() {

    private val mutableFeatures = MutableLiveData(enabledFeatures())

    val features: LiveData<List<Feature>> = mutableFeatures

    /** Reads the event's features again. */
    fun refresh() {
        mutableFeatures.value = enabledFeatures()
    }

    private fun enabledFeatures(): List<Feature> =
        Feature.entries.filter { it != Feature.UNKNOWN && FeatureSettings.features.contains(it) }
}
