package com.bugsnag.android

/**
 * A breadcrumb with [message] whose problems go to [logger]: the library keeps this constructor
 * to its own package, so code elsewhere builds breadcrumbs here.
 */
fun newBreadcrumb(message: String, logger: Logger): Breadcrumb = Breadcrumb(message, logger)
