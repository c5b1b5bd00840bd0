package producer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import chartmodel.ChartModel

/** Publishes the chart's model state to composition; [previousModel] is the model before the current one. */
class ModelProducer {
    @JvmField
    val state: MutableState<Any?> = mutableStateOf(ModelState(null, null, null, null))

    @JvmField
    var previousModel: ChartModel? = null
}
