package app.playback

import app.captions.CaptionGroup

/** Listens to a player's changes; each change has a method that does nothing unless overridden. */
interface ActionReceiver {
    /** The playing item's metadata changed. */
    fun onMetadataChanged(metadata: ActionTarget) {}

    /** The captions shown changed. */
    fun onCues(cues: CaptionGroup) {}

    /** The playback speed or pitch changed. */
    fun onPlaybackSettingsChanged(settings: PlaybackSettings) {}
}
