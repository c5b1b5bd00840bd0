package ui

/** The alignments that compiled-form boxes pass (see [modifier.Alignments]). */
typealias Alignments = modifier.Alignments
