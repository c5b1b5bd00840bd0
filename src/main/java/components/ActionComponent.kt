package components

/** A component that does one action when asked ([runAction]). */
interface ActionComponent {
    fun runAction()
}
