package datasource

import android.content.Context
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource

/**
 * Opens the media's data: local files, assets and content, and http(s) for anything else (the
 * player library's default data sources). [kind] names the screen that plays with it (12 the
 * video viewer).
 */
class DataSourceFactory(context: Context, val kind: Int) :
    DataSource.Factory by DefaultDataSource.Factory(context)
