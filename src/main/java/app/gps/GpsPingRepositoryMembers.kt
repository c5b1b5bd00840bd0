package app.gps

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.PropertyConversionMethod
import kotlin.reflect.KProperty1

/** How the database plugin names the columns of row properties. */
internal val Postgrest.Config.propertyConverter: PropertyConversionMethod get() = propertyConversionMethod

/** The column name of [property]. */
internal fun PropertyConversionMethod.convert(property: KProperty1<*, *>): String = invoke(property)

/** The backend client the plugin belongs to. */
internal val Postgrest.client: SupabaseClient get() = supabaseClient
