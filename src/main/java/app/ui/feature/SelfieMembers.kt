package app.ui.feature

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

// Members that the selfie screen's code reaches on library classes by short names.

/** Sets the value (on the main thread) that observers receive. */
internal fun <T> MutableLiveData<T>.k(value: T) {
    this.value = value
}

/** Redraws every row of the list (RecyclerView.Adapter.notifyDataSetChanged). */
@Suppress("NotifyDataSetChanged")
internal fun RecyclerView.Adapter<*>.d() = notifyDataSetChanged()

/** Runs [listener] on [executor] once the future is done (ListenableFuture.addListener). */
internal fun com.google.common.util.concurrent.ListenableFuture<*>.a(listener: Runnable, executor: java.util.concurrent.Executor) =
    addListener(listener, executor)

/** The camera's information (Camera.getCameraInfo). */
internal fun androidx.camera.core.Camera.c(): androidx.camera.core.CameraInfo = cameraInfo

/** Whether the camera has a flash unit. */
internal fun androidx.camera.core.CameraInfo.l(): Boolean = hasFlashUnit()

/** Goes up one screen (NavController.navigateUp). */
internal fun androidx.navigation.NavController.e(): Boolean = navigateUp()
