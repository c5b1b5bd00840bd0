package loader

import android.content.Context
import com.google.android.gms.dynamite.DynamiteModule
import selection.SelectionOutcome

/**
 * Play services' DynamiteModule.VersionPolicy with a readable name: [resolveStatus] picks the local
 * or remote version of a module from its [ModuleVersions].
 */
interface ModuleSelectionPolicy : DynamiteModule.VersionPolicy {
    fun resolveStatus(context: Context, moduleId: String, versions: ModuleVersions): SelectionOutcome

    override fun selectModule(
        context: Context,
        moduleId: String,
        versions: DynamiteModule.VersionPolicy.IVersions,
    ): SelectionOutcome = resolveStatus(context, moduleId, ModuleVersions.of(versions))
}
