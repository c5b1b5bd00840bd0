package core

/** The store of the chat's surveys that the survey service keeps them in. */
typealias SurveyStore = dao.SurveyDao
