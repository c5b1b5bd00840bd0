package app.promo

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Space above a feature card's picture, below the status bar (room for the skip button). */
val FeatureCardTopSpacing: Dp = 56.dp

/** Space below a feature card's text (room for the pager's bottom bar). */
val FeatureCardBottomSpacing: Dp = 88.dp

/** Height of the onboarding pager's top bar, below the status bar, that holds the skip button. */
val TopBarHeight: Dp = FeatureCardTopSpacing

/** Height of the onboarding pager's bottom bar (skip, page dots, next), above the navigation bar. */
val BottomBarHeight: Dp = FeatureCardBottomSpacing
