/*
 * Builds small function objects whose behaviour depends on `type`. Types 0 and 1 hand `list` to a
 * block or a row renderer, types 3 and up pass it to a composable after checking the change flags,
 * and type 2 searches a character sequence for the first of several delimiters.
 */
package app.compose

import com.google.android.gms.internal.measurement.y3_2

import runtime.ComposeUpdates
import runtime.ComposerApi
import runtime.ComposerState

import sections.ListRow

class ParticipantDetailFunction (
  private val list : List<Any?>,
  private val type : Int
) : (Any?, Any?) -> Any? {

 /**
  * The first argument is discarded; only `type` and `list` are kept.
  */
 constructor(ignored : Int, type : Int, list : List<Any?>) : this(list, type)

 public final override fun `invoke`( param0 : Any?, param1 : Any?) : Any? {
  	when (  type ) {
  		 0 -> {
  			val composer = param0 as ComposerApi
  			param1 as Int
  			// The incoming flag integer is only cast, never used; fresh update flags built from 1
  			// are passed instead.
  			ListBlock.render(list, composer, ComposeUpdates.updateFlags(1))
  			return Unit
  		}
  		 1 -> {
  			val composer = param0 as ComposerApi
  			param1 as Int
  			ListRow.render(list, composer, ComposeUpdates.updateFlags(1))
  			return Unit
  		}
  		 2 -> {
  			// Finds the first delimiter at or after the start index; yields its position and length.
  			val sequence = param0 as CharSequence
  			val startIndex = param1 as Int
  			val delimiters = list as Collection<String>
  			var index = 0
  			var pair : Pair<Int, String>? = null
  			// With exactly one delimiter, a plain case-sensitive indexOf from startIndex does the
  			// search.
  			if (delimiters.size == 1) {
  				val delimiter = delimiters.single()
  				val find = sequence.indexOf(delimiter, startIndex, false)
  				if (find >= 0) {
  					pair = Pair(find, delimiter)
  				}
  			} else {
  				// A negative start is clamped to 0 and positions are scanned up to the sequence
  				// length inclusive with step 1. For "a,b;c" with delimiters "," and ";" from start
  				// 2, index 2 fails, index 3 matches ";", and the result is (3, 1).
  				index = if (startIndex >= 0) startIndex else index
  				val range = index..sequence.length
  				val step = range.step
  				val last = range.last
  				if (sequence is String) {
  					if (step > 0 && index <= last || step < 0 && last <= index) {
  						while (true) {
  							// At each position the first delimiter in collection order that
  							// matches case-sensitively wins, even if a longer one would also match
  							// there.
  							val match = delimiters.firstOrNull { it.regionMatches(0, sequence, index, it.length, false) }
  							if (match != null) {
  								pair = Pair(index, match)
  								break
  							}
  							if (index == last) {
  								break
  							}
  							index += step
  						}
  					}
  				} else if (step > 0 && index <= last || step < 0 && last <= index) {
  					while (true) {
  						val match = delimiters.firstOrNull { it.regionMatches(0, sequence, index, it.length, false) }
  						if (match != null) {
  							pair = Pair(index, match)
  							break
  						}
  						if (index == last) {
  							break
  						}
  						index += step
  					}
  				}
  			}
  			// The result is the match position and the delimiter's length, or null if nothing
  			// matched.
  			return pair?.let { Pair(it.first, it.second.length) }
  		}
  		 3 -> {
  			val composer = param0 as ComposerApi
  			val intValue = param1 as Int
  			// Bits 0 and 1 of the flags decide: a masked value of 2 counts as unchanged, and
  			// shouldRender may then skip.
  			val changed = (intValue and 3) != 2
  			val state = composer as ComposerState
  			if (state.shouldRender(1 and intValue, changed)) {
  				y3_2.k(null, null, list, state, 0)
  			} else {
  				state.skipToGroupEnd()
  			}
  			return Unit
  		}
  		else -> {
  			val composer = param0 as ComposerApi
  			val intValue = param1 as Int
  			val changed = (intValue and 3) != 2
  			val state = composer as ComposerState
  			// This branch does the same as type 3.
  			if (state.shouldRender(1 and intValue, changed)) {
  				y3_2.k(null, null, list, state, 0)
  			} else {
  				state.skipToGroupEnd()
  			}
  			return Unit
  		}
  	}

 }

}
