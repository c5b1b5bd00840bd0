@file:Suppress("UNCHECKED_CAST")

package androidx.compose.ui.contentcapture

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import app.chat.action.ShopProductBuyHook
import app.util3.AppHelpers
import com.starlightideas.close.ui.chat.detail.view.ShopProductActionBar

/**
 * A composable body in compiled form (composer and changed flags in); [kind] selects it:
 * 5 composes the dialog host again with the content [target] and the [changed] flags it had
 * (the restart of AppHelpers.DialogHost); 6 composes the latest content held by the state [target]
 * (the content of the host's dialog window).
 *
 * Kind 1 is also the buy listener of a shop product bar ([target], the row's
 * ShopProductMessageHolder): buying asks the buyer to confirm the offline purchase of the
 * product in the chosen quantity (see [ShopProductBuyHook]).
 */
class g_2 private constructor(
    @JvmField val changed: Int,
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @Suppress("UNUSED_PARAMETER") marker: Unit,
) : (Composer, Int) -> Unit, ShopProductActionBar.OnBuyClickListener {

    override fun onBuyClick(product: Any, quantity: Int) {
        ShopProductBuyHook.onBuy?.invoke(target, product, quantity)
    }

    /** A body of [kind] over [target]. */
    constructor(kind: Int, target: Any?) : this(0, kind, target, Unit)

    /** A body of [kind] over [target] that restarts with the [changed] flags of its first run. */
    constructor(changed: Int, kind: Int, target: Any?) : this(changed, kind, target, Unit)

    override fun invoke(composer: Composer, changedNow: Int) {
        when (kind) {
            5 -> AppHelpers.DialogHost(target as o3.c_2, composer, updateChangedFlags(changed or 1))
            6 -> {
                if ((changedNow and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val content = (target as State<*>).value as (Composer, Int) -> Unit
                    content(composer, 0)
                }
            }
            else -> throw IllegalStateException("Unknown composable body kind $kind")
        }
    }
}
