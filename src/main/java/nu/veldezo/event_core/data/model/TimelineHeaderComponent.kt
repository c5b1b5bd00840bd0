package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * One component of the timeline's header. The JSON "type" names the kind (see TYPES).
 */
sealed class TimelineHeaderComponent {
    /** A button that opens a screen of the app (action) or a link (url). */
    data class Button(
        val title: String? = null,
        val action: ButtonAction? = null,
        val url: String? = null,
        val icon: Icon? = null,
    ) : TimelineHeaderComponent()

    /** Figures of the event: participants registered, started and finished. */
    data class Statistics(
        val participants: Int? = null,
        val started: Int? = null,
        val finished: Int? = null,
        @Json(name = "live") val onCourse: Int? = null,
    ) : TimelineHeaderComponent()

    companion object {
        @JvmField
        val TYPES: Map<String, Class<out TimelineHeaderComponent>> = mapOf(
            "button" to Button::class.java,
            "statistics" to Statistics::class.java,
        )

        /** Reads and writes header components by their "type"; the Moshi builder adds it. */
        @JvmStatic
        fun jsonAdapterFactory(): PolymorphicJsonAdapterFactory<TimelineHeaderComponent> =
            TYPES.entries.fold(PolymorphicJsonAdapterFactory.of(TimelineHeaderComponent::class.java, "type")) { factory, (label, type) ->
                factory.withSubtype(type, label)
            }
    }
}
