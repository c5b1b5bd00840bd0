/*
 * Fans each declaration-extension call out to every entry of ExtensionRegistry.extensions, in
 * registry order. The add methods hand the caller's own result container to each extension in
 * turn, so later extensions see what earlier ones added. The get methods build a new list by
 * joining each extension's list. refineProperty passes a descriptor through the extensions like a
 * pipeline. With no extensions registered, add methods leave the result unchanged, get methods
 * return empty lists, and refineProperty returns its input.
 */
package app.analysis.extensions

import jv.ExtensionRegistry
import kotlin.reflect.jvm.internal.impl.name.g_2
import kv.PropertyAccessors
import mw.ClassDescriptor
import pw.PropertyDescriptor
import un.MapRenderer

// Delegates every call to all registered extensions.
class CompositeDeclarationExtension : DeclarationExtension {
    override fun addNestedClassifiers(
        thisDescriptor: ClassDescriptor,
        result: ArrayList<ClassDescriptor>,
        ctx: MapRenderer
    ) {
        // No copy is made, so anything an extension appends stays in the caller's list after this
        // returns.
        ExtensionRegistry.extensions.forEach { ext ->
            ext.addNestedClassifiers(thisDescriptor, result, ctx)
        }
    }

    override fun addFunctions(
        thisDescriptor: ClassDescriptor,
        name: g_2,
        result: ArrayList<Any>,
        ctx: MapRenderer
    ) {
        ExtensionRegistry.extensions.forEach { ext ->
            ext.addFunctions(thisDescriptor, name, result, ctx)
        }
    }

    override fun addPropertyAccessors(
        thisDescriptor: ClassDescriptor,
        name: g_2,
        result: PropertyAccessors,
        ctx: MapRenderer
    ) {
        ExtensionRegistry.extensions.forEach { ext ->
            ext.addPropertyAccessors(thisDescriptor, name, result, ctx)
        }
    }

    override fun addProperties(
        thisDescriptor: ClassDescriptor,
        name: g_2,
        result: ArrayList<Any>,
        ctx: MapRenderer
    ) {
        ExtensionRegistry.extensions.forEach { ext ->
            ext.addProperties(thisDescriptor, name, result, ctx)
        }
    }

    /**
     * Duplicates are kept and order follows the registry; extensions returning [A] and then [A, B]
     * give [A, A, B].
     */
    override fun getNestedClassifiers(thisDescriptor: ClassDescriptor, ctx: MapRenderer): ArrayList<ClassDescriptor> {
        val result = arrayListOf<ClassDescriptor>()
        ExtensionRegistry.extensions.forEach { ext ->
            result.addAll(ext.getNestedClassifiers(thisDescriptor, ctx))
        }
        return result
    }

    override fun getFunctions(thisDescriptor: ClassDescriptor, ctx: MapRenderer): ArrayList<Any> {
        val result = arrayListOf<Any>()
        ExtensionRegistry.extensions.forEach { ext ->
            result.addAll(ext.getFunctions(thisDescriptor, ctx))
        }
        return result
    }

    override fun getProperties(thisDescriptor: ClassDescriptor, ctx: MapRenderer): ArrayList<Any> {
        val result = arrayListOf<Any>()
        ExtensionRegistry.extensions.forEach { ext ->
            result.addAll(ext.getProperties(thisDescriptor, ctx))
        }
        return result
    }

    override fun refineProperty(
        thisDescriptor: ClassDescriptor?, propertyDescriptor: PropertyDescriptor, ctx: MapRenderer
    ): PropertyDescriptor {
        var result: PropertyDescriptor = propertyDescriptor
        // Each extension gets the previous extension's output, so with two extensions returning P1
        // then P2 the result is P2. Reordering the registry can change the outcome.
        ExtensionRegistry.extensions.forEach { ext ->
            result = ext.refineProperty(thisDescriptor, result, ctx)
        }
        return result
    }

}
