package mibenix

/** The messages screen's state under the name its view model builds it by. */
typealias MibenixUiState = MibenixScreenUiState
