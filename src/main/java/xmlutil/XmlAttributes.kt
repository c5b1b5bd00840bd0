package xmlutil

/** AndroidX's typed-array helpers (whether an XML element declares an attribute). */
typealias XmlAttributes = androidx.core.content.res.TypedArrayUtils
