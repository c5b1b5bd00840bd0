/*
 * Holds one timeline row: its binding, an optional task handle and the owning fragment, over the
 * binding's root ConstraintLayout.
 */
package app.compose

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.i0_2

import bindings.TimelineItemBinding

import nu.veldezo.event_core.feature.timeline.TimelineFragment

import recycler.ViewHolderBase

import work.TaskHandle

class TimelineViewHolder (
   val binding : TimelineItemBinding , lifecycleOwner : TimelineFragment  ) : ViewHolderBase(binding.rootLayout as ConstraintLayout) {

  companion object {

    const val DEFAULT_STATE : Int = 0

}

  /**
   * Starts null and is never assigned in this class.
   */
  var timelineState : TaskHandle  ? = null

  val lifecycleOwner : i0_2 = lifecycleOwner

}
