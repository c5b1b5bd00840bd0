package com.google.android.material.datepicker

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.gps.PreferenceStore
import app.gps.RaceRepository
import repository.CacheRepository
import repository.DeviceTraceCollector
import repository.NotificationSessionController
import repository.ProfileRepository
import repository.ResultLoader
import repository.TrackingHapticsDataSource

/**
 * The repositories that hold the selected event's data (profile, configuration, races,
 * participants and results, rankings and splits, logs, cache, check-ins), handed to the main view
 * model together. The view-model switch builds it from the holder's component (case 25).
 */
class c_2(
    val profileRepository: ProfileRepository,
    val trackingHapticsDataSource: TrackingHapticsDataSource,
    val livePassingRepository: RaceRepository,
    val resultLoader: ResultLoader,
    val messageRepository: PreferenceStore,
    val deviceTraceCollector: DeviceTraceCollector,
    val cacheRepository: CacheRepository,
    val notificationSessionController: NotificationSessionController,
) {
    companion object {
        /**
         * Sets the flag [state] to [value]. A flag that already holds [value] is left alone, so
         * its observers are not told again; off the main thread the value is posted.
         */
        @JvmStatic
        fun d(state: MutableLiveData<Boolean>, value: Boolean) {
            if (state.value == value) return
            if (Looper.myLooper() == Looper.getMainLooper()) {
                state.value = value
            } else {
                state.postValue(value)
            }
        }
    }
}
