package theme

/** The app's Compose theme container under the name some compiled-form callers import (see [AppTheme]). */
typealias ThemeContainer = AppTheme
