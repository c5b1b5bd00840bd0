package json

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import geojson.Geometry
import geojson.GeometryJsonAdapter
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.NotificationAction
import nu.veldezo.event_core.data.model.TimelineHeaderComponent
import nu.veldezo.event_core.data.model.WeatherCondition

/** The app's JSON mapper: Moshi. */
typealias JsonMapper = Moshi

/**
 * Builds a mapper from [builder], after adding any further [adapters] to it and the readers of the
 * models with subtypes (timeline header components, list updates, GeoJSON geometries). Kotlin classes that
 * no registered adapter handles are read and written through Kotlin reflection, after every
 * other adapter (so the builder's own adapters always win).
 */
fun JsonMapper(builder: Moshi.Builder, vararg adapters: Any): Moshi {
    for (adapter in adapters) builder.add(adapter)
    // The models that JSON names by a "type" field.
    builder.add(TimelineHeaderComponent.jsonAdapterFactory())
    builder.add(ListUpdate.jsonAdapterFactory())
    builder.add(Geometry::class.java, GeometryJsonAdapter())
    // Weather conditions come as the weather service's codes ("PartlyCloudy").
    builder.add(WeatherCondition.JsonAdapter)
    // Notification actions come as the push messages' click targets.
    builder.add(NotificationAction.JsonAdapter)
    builder.addLast(KotlinJsonAdapterFactory())
    return builder.build()
}

/** Builds a mapper from the Moshi builder that [builder] holds (see the overload above). */
fun JsonMapper(builder: JsonMapperBuilder, vararg adapters: Any): Moshi = JsonMapper(builder.builder, *adapters)
