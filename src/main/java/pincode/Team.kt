package pincode

/** A team whose pin code screen unlocks it; [teamDisplayName] is the name shown for it. */
data class Team(
    val id: String,
    val teamDisplayName: String,
)
