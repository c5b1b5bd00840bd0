package app.imagevector.cache

import android.content.res.Resources

/**
 * Key of a resource id together with the theme it is resolved with
 */
data class ThemeResourceKey(
    val id: Int,
    val theme: Resources.Theme,
) {
    /**
     * This uses both fields, like the generated equals. For example, id 5 with a theme hash of 2
     * gives 5 + 62 = 67.
     */
    override fun hashCode(): Int = id.hashCode() + theme.hashCode() * 31

    override fun toString(): String = "Key(theme=$theme, id=$id)"
}
