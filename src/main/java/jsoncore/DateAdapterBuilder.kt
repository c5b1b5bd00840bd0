package jsoncore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.util.Date

/** Builds the adapter of `java.util.Date` values; [kind] 9: RFC 3339 text, null allowed. */
class DateAdapterBuilder(val kind: Int) {
    fun build(): JsonAdapter<Date> = Rfc3339DateJsonAdapter().nullSafe()
}
