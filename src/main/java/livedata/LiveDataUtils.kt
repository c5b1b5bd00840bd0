package livedata

/** The live data combiners, under the name the viewers import (see [app.livedata.LiveDataUtils]). */
typealias LiveDataUtils = app.livedata.LiveDataUtils
