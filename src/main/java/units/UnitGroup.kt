package units

/**
 * One quantity on the units settings screen: its title and the units to choose from, each with
 * its display name.
 */
class UnitGroup(@JvmField val titleRes: Int, @JvmField val options: List<Option>) {

    /** One choosable unit: [nameRes] its display name, [unit] the unit enum value. */
    class Option(@JvmField val nameRes: Int, @JvmField val unit: Any)
}
