package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import nu.veldezo.event_core.data.model.Profile

/**
 * Composable content chosen by [kind], in compiled form (an animated-visibility scope, the
 * composer and the changed flags). Kind 9 (the timeline's profile button): the initials of the
 * [first] profile in a circle; a tap runs [second].
 */
class DispatchLambda(private val kind: Int, private val first: Any?, private val second: Any?) :
    (Any?, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            9 -> {
                val profile = first as Profile
                val onClick = second as () -> Any?
                val body: @Composable () -> Unit = { ProfileButton(profile, onClick) }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
            }
            else -> throw IllegalArgumentException("no content of kind $kind")
        }
    }

    /** The letters of the profile's names (or nickname) on the theme's primary color. */
    @Composable
    private fun ProfileButton(profile: Profile, onClick: () -> Any?) {
        val initials = listOfNotNull(profile.firstName, profile.lastName)
            .mapNotNull { it.trim().firstOrNull()?.uppercaseChar() }
            .joinToString("")
            .ifEmpty { profile.nickname?.trim()?.take(1)?.uppercase().orEmpty() }
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.primary)
                .clickable { onClick() },
            contentAlignment = Alignment.Center,
        ) {
            Text(text = initials, color = MaterialTheme.colorScheme.onPrimary, style = MaterialTheme.typography.labelLarge)
        }
    }
}
