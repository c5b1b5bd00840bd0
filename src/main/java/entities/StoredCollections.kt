package entities

/** A timetable entry of the chat as stored. */
typealias TimetableFull = nu.veldezo.event_core.data.model.TimetableItem

/** A user's purchased items as stored. */
typealias PurchasedItemCollectionFull = List<model.PurchasedItem>

/** A survey with its questions as stored. */
typealias SurveyFull = surveys.SurveyFull
