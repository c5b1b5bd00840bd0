package units

/**
 * One quantity on the units settings screen (its title and the units to choose from), as the
 * units view model lists it (one class for every package that names it).
 */
typealias UnitGroup = app.model.SettingItem
