/*
 * Returns the stored TrackingMapFragment whatever the caseIndex.
 */
package app.tracking

import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

class FragmentLambda(private val fragment: TrackingMapFragment, private val caseIndex: Int) : () -> Any
{
    override fun invoke(): Any = when (caseIndex)
    {
        0 -> fragment
        else -> fragment
    }
}
