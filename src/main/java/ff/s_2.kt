package ff

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** Navigation helpers under the short names that compiled code calls. */
object s_2 {
    /**
     * The surface that [player] draws its video on, laid out with [modifier]: [surfaceType] 1 a
     * SurfaceView, 2 a TextureView (which can be animated and clipped like any view).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(player: androidx.media3.common.Player, modifier: androidx.compose.ui.Modifier, surfaceType: Int, composer: androidx.compose.runtime.Composer, changed: Int) {
        if (surfaceType == 1) {
            app.player.VideoSurface.render(player, modifier, composer, 0)
            return
        }
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            val context = androidx.compose.ui.platform.LocalContext.current
            val view = androidx.compose.runtime.remember(context) { android.view.TextureView(context) }
            androidx.compose.ui.viewinterop.AndroidView(factory = { view }, modifier = modifier)
            androidx.compose.runtime.DisposableEffect(player, view) {
                if (player.isCommandAvailable(androidx.media3.common.Player.COMMAND_SET_VIDEO_SURFACE)) player.setVideoTextureView(view)
                onDispose {
                    if (player.isCommandAvailable(androidx.media3.common.Player.COMMAND_SET_VIDEO_SURFACE)) player.clearVideoTextureView(view)
                }
            }
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The navigation controller of the NavHost that holds [fragment] (NavHostFragment.findNavController). */
    @JvmStatic
    fun u(fragment: Fragment): NavControllerRef = NavControllerRef(NavHostFragment.findNavController(fragment))

    /**
     * The member scope made of the members of all [types] (for a type parameter, its upper bounds);
     * [debugName] says what the scope is for.
     */
    @JvmStatic
    fun q(debugName: String, types: Collection<Any?>): ux.o_2 = ux.o_2(debugName, types.toList())
}

/** A navigation controller as compiled code reaches it: its back stack is [b]. */
class NavControllerRef(@JvmField val controller: NavController) {
    @JvmField
    val b: NavBackStack = NavBackStack(controller)
}

/** The back stack of a navigation controller. */
class NavBackStack(private val controller: NavController) {
    /**
     * The topmost entry of the back stack for the destination [destinationId]; throws
     * IllegalArgumentException when no such destination is on the back stack.
     */
    fun f(destinationId: Int): NavBackStackEntry = controller.getBackStackEntry(destinationId)
}
