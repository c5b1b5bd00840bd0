package loader

import android.content.Context
import com.google.android.gms.dynamite.DynamiteModule

/**
 * The versions of a dynamically loaded module (Play services' DynamiteModule.VersionPolicy.IVersions)
 * under readable names: [getLocalVersion] the version bundled with the app, [getRemoteVersion] the
 * version Play services offers (asking it to load the module when the flag is true).
 */
interface ModuleVersions : DynamiteModule.VersionPolicy.IVersions {
    fun getRemoteVersion(context: Context, moduleId: String, load: Boolean): Int

    fun getLocalVersion(context: Context, moduleId: String): Int

    override fun zza(context: Context, moduleId: String, load: Boolean): Int = getRemoteVersion(context, moduleId, load)

    override fun zzb(context: Context, moduleId: String): Int = getLocalVersion(context, moduleId)

    companion object {
        /** [versions] under the readable names. */
        @JvmStatic
        fun of(versions: DynamiteModule.VersionPolicy.IVersions): ModuleVersions =
            versions as? ModuleVersions ?: object : ModuleVersions {
                override fun getRemoteVersion(context: Context, moduleId: String, load: Boolean): Int =
                    versions.zza(context, moduleId, load)

                override fun getLocalVersion(context: Context, moduleId: String): Int =
                    versions.zzb(context, moduleId)
            }
    }
}
