package xr

/**
 * Marker interface of the hand-written Dagger components: each is one of Hilt's generated
 * components, so Hilt's entry-point lookups take it as the component itself.
 */
interface a_2 : dagger.hilt.internal.GeneratedComponent
