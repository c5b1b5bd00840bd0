package com.google.android.gms.internal.play_billing

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import app.compare.FragmentFactoryLambda
import java.io.File

/**
 * The preferences data store named [a], one per process: [dataStore] creates it on first use, in
 * the file `datastore/<a>.preferences_pb` of the app's files.
 */
class r0_2(@JvmField val a: String) {
    private val lock = Any()

    @Volatile
    private var instance: DataStore<Preferences>? = null

    fun dataStore(context: Context): DataStore<Preferences> =
        instance ?: synchronized(lock) {
            instance ?: PreferenceDataStoreFactory.create(
                produceFile = { FragmentFactoryLambda(19, context.applicationContext, this).invoke() as File },
            ).also { instance = it }
        }
}
