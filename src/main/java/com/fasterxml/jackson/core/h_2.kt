package com.fasterxml.jackson.core

/**
 * A participant's live tracking status as the participant rows and cards show it; [b] is the
 * colour resource the status is drawn in. The statuses themselves (active, paused, ...) are its
 * subtypes.
 */
abstract class h_2(@JvmField val b: Int)
