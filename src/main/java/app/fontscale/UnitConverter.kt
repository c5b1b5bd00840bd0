package app.fontscale

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

/** Compose's font scale converter: maps sizes between sp and dp under a non-linear font scale. */
typealias UnitConverter = FontScaleConverter
