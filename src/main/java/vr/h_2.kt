package vr

/** Marker interface of the hand-written Dagger components; it declares no members. */
interface h_2
