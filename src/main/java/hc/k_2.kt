package hc

/**
 * A source of image loading that a request is handed to; its one-argument callback gives the
 * source itself back for each request it checks.
 */
interface k_2
