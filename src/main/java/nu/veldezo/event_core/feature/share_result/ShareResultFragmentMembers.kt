package nu.veldezo.event_core.feature.share_result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import app.results.share.ShareResultViewModel
import nu.veldezo.event_core.data.model.Event

// Members of the share screen's view model under the names the share screen reads them by.

/** The name of the selected event; empty while the event is not known. */
val ShareResultViewModel.eventTitle: LiveData<String>
    get() = eventSelection.map { event: Event? -> event?.name.orEmpty() }

/** The selected event, as it is stored (null while it is not). */
val ShareResultViewModel.fetchedEvent: LiveData<Event?>
    get() = eventSelection

/**
 * The pages of the share pager, given once the participant has loaded: the result on the event's
 * card ("event") and the result over a selfie ("selfie"), in that order (the pager adapter makes
 * the selfie page for the item that names a selfie). Each read is a new source that gives the pages
 * once, so a recreated pager gets them again without doubling them.
 */
val ShareResultViewModel.generatedPagerItems: LiveData<List<String>>
    get() {
        val pages = MediatorLiveData<List<String>>()
        pages.addSource(participant) { shown ->
            if (shown != null && pages.value == null) {
                pages.value = listOf(EVENT_PAGE, SELFIE_PAGE)
                pages.removeSource(participant)
            }
        }
        return pages
    }

private const val EVENT_PAGE = "event"
private const val SELFIE_PAGE = "selfie"

/**
 * The static map of the selfie page: the course of the participant's race drawn as a line in the
 * race's colour, fitted into a square picture. It is made when the race is known; until then (and
 * for a race without a course) no picture is given, and [loading] tells whether it is still awaited.
 */
internal class ShareStaticMap(viewModel: ShareResultViewModel) : AutoCloseable {
    val loading = MediatorLiveData(true)
    val bitmap = MediatorLiveData<android.graphics.Bitmap>()

    init {
        bitmap.addSource(viewModel.raceChanges) { race ->
            val course = race?.route().orEmpty()
            if (course.size >= 2) bitmap.value = draw(course, race!!.routeColor())
            loading.value = false
        }
        // The loading state follows the picture's source, so it also ends when only it is observed.
        loading.addSource(bitmap) { loading.value = false }
    }

    override fun close() = Unit

    companion object {
        const val KEY = "share_static_map"
        private const val SIZE = 1080
        private const val MARGIN = 60f

        /** [course] (latitude and longitude points) as a line on a transparent square picture. */
        fun draw(course: List<com.google.android.gms.maps.model.LatLng>, color: Int): android.graphics.Bitmap {
            val picture = android.graphics.Bitmap.createBitmap(SIZE, SIZE, android.graphics.Bitmap.Config.ARGB_8888)
            val minLat = course.minOf { it.latitude }
            val maxLat = course.maxOf { it.latitude }
            val minLng = course.minOf { it.longitude }
            val maxLng = course.maxOf { it.longitude }
            // One scale for both axes keeps the course's shape; longitudes shrink with the latitude.
            val lngFactor = kotlin.math.cos(Math.toRadians((minLat + maxLat) / 2))
            val width = ((maxLng - minLng) * lngFactor).coerceAtLeast(1e-9)
            val height = (maxLat - minLat).coerceAtLeast(1e-9)
            val scale = (SIZE - 2 * MARGIN) / maxOf(width, height)
            val offsetX = MARGIN + ((SIZE - 2 * MARGIN) - width * scale) / 2
            val offsetY = MARGIN + ((SIZE - 2 * MARGIN) - height * scale) / 2
            val path = android.graphics.Path()
            course.forEachIndexed { index, point ->
                val x = (offsetX + (point.longitude - minLng) * lngFactor * scale).toFloat()
                val y = (offsetY + (maxLat - point.latitude) * scale).toFloat()
                if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }
            val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
                style = android.graphics.Paint.Style.STROKE
                strokeWidth = 12f
                strokeJoin = android.graphics.Paint.Join.ROUND
                strokeCap = android.graphics.Paint.Cap.ROUND
                this.color = color
            }
            android.graphics.Canvas(picture).drawPath(path, paint)
            return picture
        }
    }
}

private val ShareResultViewModel.staticMap: ShareStaticMap
    get() = getCloseable<ShareStaticMap>(ShareStaticMap.KEY)
        ?: ShareStaticMap(this).also { addCloseable(ShareStaticMap.KEY, it) }

/** Whether the selfie page's static map is still awaited. */
val ShareResultViewModel.staticMapLoading: LiveData<Boolean>
    get() = staticMap.loading

/** The selfie page's static map: the course of the participant's race. */
val ShareResultViewModel.staticMapBitmap: LiveData<android.graphics.Bitmap>
    get() = staticMap.bitmap
