package app.article

// The article lambdas read the fragment's lazily made view model through its lazy value
// (`fragment.viewModel.value`); the fragments expose the view model itself, so its value is itself.

/** This view model, as the value of the lazy that made it. */
internal val ArticleViewModel.value: ArticleViewModel get() = this
