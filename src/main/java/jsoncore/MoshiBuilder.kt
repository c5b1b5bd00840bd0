package jsoncore

import com.squareup.moshi.Moshi

/** Moshi's builder, as the component's JSON binding names it. */
typealias MoshiBuilder = Moshi.Builder
