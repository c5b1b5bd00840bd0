package repository

/**
 * Race results from the data backend.
 * It is the binding of provider id 39 (ApplicationComponent), built by ProviderSwitch as
 * [datasource.ResultLoader]; the view-model switch (SwitchingProvider) asks for it under this name.
 */
typealias ResultsStartupUseCase = datasource.ResultLoader
