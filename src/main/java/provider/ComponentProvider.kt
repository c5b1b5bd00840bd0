package provider

/** An object that holds a dependency-injection component (the application does). */
interface ComponentProvider {
    fun getComponent(): Any
}
