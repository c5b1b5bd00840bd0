/*
 * Returns a value chosen by kind. Kind 0 runs a ProfileSetupTask inside the owner's "dataBuilder"
 * scope. Kind 1 runs a kind-2 instance inside the "positioner" scope. Any other kind transforms a
 * point through source against the owner's coordinates.
 */
package app.data.builder

import androidx.compose.ui.layout.u_2
import app.functions.Supplier2
import app.nodes.LayoutElement
import app.profile.setup.ProfileSetupTask

class DataBuilderSupplier(
    val owner: ComponentImpl,
    val source: LayoutElement,
    val kind: Int,
) : Supplier2 {
    override fun get(): Any = when (kind) {
        0 -> {
            val factory = ProfileSetupTask(9, source)
            // Reading result after runScoped needs the block to have run by then, or the lateinit
            // read throws.
            lateinit var result: Any
            owner.scope.runScoped("dataBuilder", owner.dataBuilderKey) { result = factory.get() }
            result
        }
        1 -> {
            val factory = DataBuilderSupplier(owner, source, 2)
            lateinit var result: Any
            owner.scope.runScoped("positioner", owner.positionerKey) { result = factory.get() }
            result
        }
        else -> {
            val coordinates = owner.coordinatesSupplier.get() as u_2
            source.transformTo(coordinates).transform(coordinates.P(0L))
        }
    }
}
