package fragments

/** Fragment results (the same as [fragmentresults.FragmentResults]). */
typealias FragmentResults = fragmentresults.FragmentResults
