package local

import app.json.DependencyType

/** The on-device source of the timing data; it reads and writes its JSON with [moshi]. */
class LocalDataSource(val moshi: DependencyType)
