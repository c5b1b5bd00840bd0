package model

/** The kind of a purchased item's file, the same type as app.model.ItemType. */
typealias ItemType = app.model.ItemType
