package app.graphics

/** What a drawing is rendered into; observers compare it by identity with the value a change reports. */
interface RenderTarget
