package nu.veldezo.event_core.data.model

import app.model.ParticipantStatus
import com.squareup.moshi.Json
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.time.ZonedDateTime

/**
 * One entry of an event's timeline. The JSON holds a "type" naming the kind (see TYPES); each
 * kind has its own fields.
 */
sealed class ListUpdate {
    abstract val id: Long
    abstract val date: ZonedDateTime?

    /**
     * A highlighted news item with a large image. The one-letter accessors name the fields in
     * the order the compiled composables read them.
     */
    data class Featured(
        override val id: Long,
        val title: String,
        @Json(name = "image_url") val imageUrl: String? = null,
        val text: String? = null,
        override val date: ZonedDateTime? = null,
        val highlighted: Boolean = false,
    ) : ListUpdate() {
        val a: Long get() = id
        val b: String? get() = imageUrl
        val c: String get() = title
        val d: String? get() = text
        val e: ZonedDateTime? get() = date
        val f: Boolean get() = highlighted
    }

    /**
     * A news item. The one-letter accessors name the fields in the order the compiled
     * composables read them.
     */
    data class General(
        override val id: Long,
        val title: String,
        @Json(name = "image_url") val imageUrl: String? = null,
        val text: String? = null,
        val sponsored: Boolean = false,
        override val date: ZonedDateTime? = null,
        val highlighted: Boolean = false,
    ) : ListUpdate() {
        val a: Long get() = id
        val b: String? get() = imageUrl
        val c: String get() = title
        val d: String? get() = text
        val e: Boolean get() = sponsored
        val f: ZonedDateTime? get() = date
        val g: Boolean get() = highlighted
    }

    /** A followed participant started. */
    data class ParticipantStarted(
        override val id: Long,
        val participant: Participant,
        override val date: ZonedDateTime? = null,
    ) : ListUpdate()

    /** A followed participant finished. */
    data class ParticipantFinished(
        override val id: Long,
        val participant: Participant,
        override val date: ZonedDateTime? = null,
    ) : ListUpdate() {
        /** How the user relates to the finished participant, shown on its profile button. */
        val profileState: ParticipantStatus
            get() = participant.status()
    }

    /** A selfie posted to the timeline. */
    data class Selfie(
        override val id: Long,
        @Json(name = "image_url") val imageUrl: String,
        override val date: ZonedDateTime? = null,
    ) : ListUpdate()

    /** A row of sponsors. */
    data class Sponsors(
        override val id: Long,
        val sponsors: List<Sponsor> = emptyList(),
        override val date: ZonedDateTime? = null,
    ) : ListUpdate()

    /** A row of partners. */
    data class Partners(
        override val id: Long,
        val sponsors: List<Sponsor> = emptyList(),
        override val date: ZonedDateTime? = null,
    ) : ListUpdate()

    companion object {
        /** The JSON "type" of each kind. */
        @JvmField
        val TYPES: Map<String, Class<out ListUpdate>> = mapOf(
            "featured" to Featured::class.java,
            "general" to General::class.java,
            "participant_started" to ParticipantStarted::class.java,
            "participant_finished" to ParticipantFinished::class.java,
            "selfie" to Selfie::class.java,
            "sponsors" to Sponsors::class.java,
            "partners" to Partners::class.java,
        )

        /** Reads and writes updates by their "type"; the Moshi builder adds it. */
        @JvmStatic
        fun jsonAdapterFactory(): PolymorphicJsonAdapterFactory<ListUpdate> =
            TYPES.entries.fold(PolymorphicJsonAdapterFactory.of(ListUpdate::class.java, "type")) { factory, (label, type) ->
                factory.withSubtype(type, label)
            }
    }
}
