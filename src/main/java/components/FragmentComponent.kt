package components

/**
 * A fragment's dependency-injection component as the fragment's component manager hands it out
 * (GeneratedComponentManager.generatedComponent(), untyped).
 */
typealias FragmentComponent = Any
