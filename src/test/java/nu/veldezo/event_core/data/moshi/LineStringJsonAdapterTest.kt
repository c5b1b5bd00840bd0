/*
 * Tests LineStringJsonAdapter, which reads and writes GeoJSON LineString geometry and uses
 * PositionJsonAdapter for each coordinate. On reading, the tests check key order, unknown members,
 * an optional third number and rejected input. On writing, they check the fixed order of type
 * first, then coordinates.
 */
package nu.veldezo.event_core.data.moshi

import android.app.Application
import com.squareup.moshi.JsonDataException
import geojson.Position
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LineStringJsonAdapterTest {

    private val adapter = LineStringJsonAdapter(PositionJsonAdapter())

    @Test
    fun readsTheRouteLineInAnyKeyOrderAndWritesItBack() {
        val json = """{"coordinates":[[4.9,52.4,3.0],[4.91,52.41]],"extra":{"a":1},"type":"LineString"}"""

        val line = adapter.fromJson(json)!!

        // A position with only two numbers gets null as its third value, and the writer leaves
        // that value out instead of writing null.
        assertEquals(listOf(Position(4.9, 52.4, 3.0), Position(4.91, 52.41, null)), line.coordinates)
        // The written text drops the unknown "extra" member and puts type before coordinates,
        // whatever order the input used.
        assertEquals("""{"type":"LineString","coordinates":[[4.9,52.4,3.0],[4.91,52.41]]}""", adapter.toJson(line))
    }

    @Test
    fun aLineOfOnePositionIsNullAndOtherGeometriesAreRefused() {
        // A single position gives null, not an error. A wrong type, a missing type or a position
        // with only one number throws JsonDataException.
        assertNull(adapter.fromJson("""{"type":"LineString","coordinates":[[4.9,52.4]]}"""))
        assertThrows { adapter.fromJson("""{"type":"Point","coordinates":[[4.9,52.4],[4.9,52.5]]}""") }
        assertThrows { adapter.fromJson("""{"coordinates":[[4.9,52.4],[4.9,52.5]]}""") }
        assertThrows { adapter.fromJson("""{"type":"LineString","coordinates":[[4.9],[4.9,52.5]]}""") }
    }

    /**
     * Only JsonDataException passes. Any other exception escapes the try and fails the test.
     */
    private fun assertThrows(block: () -> Unit) {
        try {
            block()
        } catch (expected: JsonDataException) {
            return
        }
        throw AssertionError("expected a JsonDataException")
    }
}
