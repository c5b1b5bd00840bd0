package app.listing

/** A listing screen's model that makes the value it shows from the latest values of all its sources. */
interface ListingCombineModel {
    /** The value to show for the sources' latest [values], in the order of the sources. */
    suspend fun combine(values: Array<Any?>): Any?
}
