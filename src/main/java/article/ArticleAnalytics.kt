package article

/**
 * The analytics sender that the article-like screens (article, help sheet, log list and log
 * detail) report through, built with the sender and a screen kind; it is
 * [app.article.AnalyticsSenderHolder].
 */
typealias ArticleAnalytics = app.article.AnalyticsSenderHolder
