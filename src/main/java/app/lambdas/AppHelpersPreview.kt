package app.lambdas

import androidx.compose.runtime.Composer
import app.common.AppHelpers

/**
 * The cheer-messages header (AppHelpers.CheerMessage) under the name its preview lambda calls it
 * by: the same composable, with the same changed flags.
 */
fun AppHelpers.Companion.Preview(composer: Composer, changed: Int) = AppHelpers.CheerMessage(composer, changed)
