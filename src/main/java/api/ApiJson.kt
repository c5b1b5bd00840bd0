package api

import json.JsonMapper

/** The JSON mapper that API responses are read with; the application sets it at start. */
object ApiJson {
    @JvmStatic
    lateinit var moshi: JsonMapper
}
