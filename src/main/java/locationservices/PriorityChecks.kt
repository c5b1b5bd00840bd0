package locationservices

/** Checks of location request settings. */
object PriorityChecks {

    /**
     * Returns [priority] when it is one of the location request priorities (100 high accuracy,
     * 102 balanced, 104 low power, 105 passive), else throws.
     */
    @JvmStatic
    fun checkPriority(priority: Int): Int {
        require(priority == 100 || priority == 102 || priority == 104 || priority == 105) {
            "priority $priority must be a Priority.PRIORITY_* constant"
        }
        return priority
    }
}
