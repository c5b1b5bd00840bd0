package data

/** Flows of database query results (the same as [app.dbflow.QueryFlows]). */
typealias QueryFlows = app.dbflow.QueryFlows
