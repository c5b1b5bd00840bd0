package onboarding.anonymousname

/** Told the text of an input each time it changes. */
fun interface TextCallback {
    fun invoke(text: String)
}
