package ja

/** The arguments of a navigation destination (AndroidX Navigation's NavArgs). */
interface h_2 : androidx.navigation.NavArgs
