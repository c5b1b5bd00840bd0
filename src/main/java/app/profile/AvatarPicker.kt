package app.profile

import android.content.Context

/**
 * Picks a new avatar for the profile. The picked or photographed image goes to one fixed file in
 * [context]'s cache, shared through the app's file provider (ProfileSetupTask type 24 gives its
 * uri), so each pick replaces the last one.
 */
class AvatarPicker(val context: Context)
