package app.captions

/** The captions shown at one point of playback (media3's cue group). */
typealias CaptionGroup = androidx.media3.common.text.CueGroup
