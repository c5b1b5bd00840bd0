/*
 * The three kinds of image overlay: timeline, tracking and route.
 */
package nu.veldezo.event_core.feature.image_overlay

enum class ImageOverlayType {
    TIMELINE, TRACKING, ROUTE
}
