package viewfinder

/** The child view lookup of bound layouts (see [util.ViewLookup]) under the name list rows use. */
typealias Views = util.ViewLookup
