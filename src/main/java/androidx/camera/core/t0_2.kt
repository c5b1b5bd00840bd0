package androidx.camera.core

/** A piece of camera work that is posted to run later on the camera's thread; [p] runs it. */
fun interface t0_2 {
    fun p()
}
