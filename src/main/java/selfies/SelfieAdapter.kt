package selfies

/** The list of selfie actions (share, save, ...) of the selfie screen. */
typealias SelfieAdapter = zenmevex.ZenmeVexAdapter
