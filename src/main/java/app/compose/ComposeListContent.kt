/*
 * Supplies composable content for four kinds of list, picked by `type`: labelled statistics with
 * thin dividers between them, a weighted grid of tiles, a single delegated list row, and a row of
 * rounded images loaded asynchronously from strings. Each branch decodes the same three arguments
 * (a scope, the composer and an integer of change flags), decides from those flags whether to draw
 * or to skip to the end of the current group, and always returns Unit. Every group a branch opens
 * is closed again on both paths of a condition, so the composer's group structure stays balanced.
 */
package app.compose

import android.content.Context

import androidx.compose.material.q0_2
import androidx.compose.material.s0_2
import platform.AndroidCompositionLocals_androidKt

import com.mylaps.eventapp.tamarackottawaraceweekend.R

import components.StatisticItems

import drawing.Backgrounds

import effects.ModifierEffects

import graphics.ColorMath
import graphics.ShapeDefaults

import imageloading.RequestBuilder
import imageloading.TransitionKeys

import images.AsyncImages

import layout.BoxScopeHolder
import layout.Fillers
import layout.FlowRowScopeHandle
import layout.Layouts
import layout.Sizing

import lazylist.ItemScope

import nu.veldezo.event_core.data.model.BasicStatistics

import painting.PainterSource

import resources.Painters

import runtime.ComposeUpdates
import runtime.ComposerApi
import runtime.ComposerState

import screens.GridItem

import sections.ListRow

import shapes.Corners

import tiles.GridTiles

import transitions.FadeTransition

import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer

/**
 * `type` picks the branch in invoke: 0, 1 and 2 have their own layouts, and any other value falls
 * through to the image row, so `list` must hold the element type that branch casts to.
 */
class ComposeListContent (
  private val list : List<Any?>,
  private val type : Int
) : (Any?, Any?, Any?) -> Any {
 public final override fun invoke ( param0 : Any?  , param1 : Any?  , param2 : Any?  ) : Any {
  	val emptyModifier = EmptyModifier.instance
  	when ( type ) { 
  		0 -> { 
  			param0 as FlowRowScopeHandle
  			val composer = param1 as ComposerApi
  			val intValue = param2 as Int
  			// Only bits 0 and 4 of the flags count here: a masked value of exactly 16 means
  			// nothing changed (for example 16 gives false, while 0 or 17 give true), and
  			// shouldRender then decides between drawing and skipping.
  			val changed = (intValue and 0x11) != 16
  			val state = composer as ComposerState
  			if (state.shouldRender(intValue and 1, changed)) {
  				// Statistics with a thin divider after every item but the last.
  				list.forEachIndexed { index, item ->
  					val statistics = item as BasicStatistics
  					StatisticItems.show(null, statistics.label, statistics.value.toString(), state, 0, 1)
  					if (index != list.lastIndex) {
  						state.startGroup(1071856385)
  						// The divider is 1 wide and 40 high, coloured with a value read from the
  						// composition locals at alpha 0.12.
  						Layouts.spacer(
  							Backgrounds.background(
  								Sizing.width(Sizing.height(emptyModifier, 40), 1),
  								ColorMath.withAlpha((state.consume(s0_2.a) as q0_2).d(), 0.12F, 14),
  								ShapeDefaults.rectangle
  							),
  							state,
  							0
  						)
  					} else {
  						state.startGroup(1069255206)
  					}
  					state.endGroup(false)
  				}
  			} else {
  				state.skipToGroupEnd()
  			}
  		} 
  		1 -> { 
  			val scope = param0 as FlowRowScopeHandle
  			val composer = param1 as ComposerApi
  			var intValue = param2 as Int
  			// When bits 1 and 2 are both clear, the scope's state is filled in: 4 if the composer
  			// reports the scope changed, otherwise 2.
  			if ((intValue and 6) == 0) {
  				intValue = intValue or if (!(composer as ComposerState).changed(scope)) 2 else 4
  			}
  			// 0x13 keeps bits 0, 1 and 4. A masked value of 18 (16 plus 2 for an unchanged scope)
  			// counts as no change; for example, flags 0 with an unchanged scope become 2, which
  			// masks to 2, so the branch counts as changed.
  			val changed = (intValue and 0x13) != 18
  			val state = composer as ComposerState
  			if (state.shouldRender(intValue and 1, changed)) {
  				state.startGroup(-1690500951)
  				// Every tile gets weight 1, so tiles in one flow row share its width equally.
  				for (item in list as List<GridItem>) {
  					GridTiles.show(
  						scope.weight(emptyModifier, 1.0F),
  						item.label,
  						com.google.common.reflect.d_2.B(state, item.resourceId),
  						item.value,
  						state,
  						0
  					)
  				}
  				state.endGroup(false)
  				// Pads an odd number of items with an empty cell.
  				if (list.size % 2 != 0) {
  					state.startGroup(-865582415)
  					Fillers.emptyCell(state, scope.weight(emptyModifier, 1.0F))
  				} else {
  					state.startGroup(-885086561)
  				}
  				state.endGroup(false)
  			} else {
  				state.skipToGroupEnd()
  			}
  		} 
  		2 -> { 
  			param0 as ItemScope
  			val composer = param1 as ComposerApi
  			val intValue = param2 as Int
  			val changed = (intValue and 0x11) != 16
  			val state = composer as ComposerState
  			if (state.shouldRender(intValue and 1, changed)) {
  				// This branch adds no layout of its own and hands the whole list to the row
  				// renderer.
  				ListRow.render(list, state, 0)
  			} else {
  				state.skipToGroupEnd()
  			}
  		} 
  		else -> { 
  			val scope = param0 as FlowRowScopeHandle
  			val composer = param1 as ComposerApi
  			var intValue = param2 as Int
  			if ((intValue and 6) == 0) {
  				// This sets the same scope bits as branch 1: 4 when the scope changed, otherwise
  				// 2.
  				intValue = intValue or if ((composer as ComposerState).changed(scope)) 4 else 2
  			}
  			val changed = (intValue and 0x13) != 18
  			val state = composer as ComposerState
  			if (state.shouldRender(intValue and 1, changed)) {
  				// One box with a rounded, centered image per source string.
  				for (source in list as List<String>) {
  					val boxModifier = Sizing.height(scope.weight(emptyModifier, 1.0F), 40)
  					val measurePolicy = Layouts.boxMeasurePolicy(Alignments.topStart, false)
  					val hashCode = state.compoundKeyHash.hashCode()
  					val locals = state.currentLocals()
  					val materialized = ModifierMaterializer.materialize(state, boxModifier)
  					val factory = androidx.compose.ui.node.g_2.b
  					state.startNode()
  					// A new layout node is created only while the composer is inserting; on
  					// recomposition the existing node is reused.
  					if (state.inserting) {
  						state.createNode(factory)
  					} else {
  						state.useNode()
  					}
  					ComposeUpdates.set(state, measurePolicy, androidx.compose.ui.node.g_2.g)
  					ComposeUpdates.set(state, locals, androidx.compose.ui.node.g_2.f)
  					ComposeUpdates.setInt(state, hashCode, androidx.compose.ui.node.g_2.j)
  					ComposeUpdates.update(state, androidx.compose.ui.node.g_2.k)
  					ComposeUpdates.set(state, materialized, androidx.compose.ui.node.g_2.d)
  					val clipped = ModifierEffects.clip(emptyModifier, Corners.rounded(5))
  					val center = Alignments.center
  					// The image is clipped to corners of radius 5, centred in the box and sized
  					// with a fraction of 0.95.
  					val imageModifier = ModifierEffects.withFraction(BoxScopeHolder.instance.align(clipped, center), 0.95F)
  					// The Context for the request comes from a composition local; the source
  					// string becomes the request data, with a 200 ms fade transition.
  					val builder = RequestBuilder(state.consume(AndroidCompositionLocals_androidKt.b) as Context)
  					builder.data = source
  					val transition = FadeTransition(200)
  					builder.extras().set(TransitionKeys.factory, transition)
  					val request = builder.build()
  					val contentScale = androidx.compose.ui.layout.i_2.c
  					// A drawable resource painter is passed alongside the request, with the built
  					// request, modifier and content scale.
  					AsyncImages.show(
  						request,
  						imageModifier,
  						Painters.load(state, R.drawable.example_appwidget_preview),
  						contentScale,
  						state,
  						(PainterSource.`$stable` shl 9) or 0x30
  					)
  					state.endGroup(true)
  				}
  			} else {
  				state.skipToGroupEnd()
  			}
  		} 
   }
  	return Unit
 }

}
