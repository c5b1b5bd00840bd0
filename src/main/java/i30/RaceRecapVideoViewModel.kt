package i30

/** The full-screen race recap video's view model. */
typealias RaceRecapVideoViewModel = recapvideo.RaceRecapVideoViewModel
