/*
 * Sets up the Android application process. onCreate calls initInjection, which fills five fields
 * from the generated component on its first call and then runs initializeApp; after that, onCreate
 * configures ApiClient when configBridge supplies both product ids. initializeApp runs a fixed
 * sequence of process-wide setup: it builds eager instances from the startup declaration, fills
 * static preference and JSON holders, registers a Firebase app, starts a reporter configured from
 * manifest metadata, plants a log tree, creates three notification channels, stores a unique
 * identifier, and attaches the purchase handler and a subscriber. Most steps write static fields
 * that other code reads later, so the order of the steps matters. The injected fields must be set
 * before initializeApp reads moshi, configBridge, bugsnagOkHttpPlugin and purchaseHandler.
 */
package nu.veldezo.eventapp

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.ProcessLifecycleOwner
import api.ApiJson
import appcontext.ProductContext
import background.AppStateDetector
import billing.PurchaseHandler
import callbacks.ResultCallback
import checks.Requirements
import com.bugsnag.android.l_2
import com.bugsnag.android.q_2
import com.bugsnag.android.t_2
import com.google.android.gms.internal.measurement.y3_2
import com.google.android.gms.internal.time.i_2
import com.google.android.gms.internal.time.w1_2
import com.google.zxing.datamatrix.decoder.a_2
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import component.ComponentManager
import config.ConfigBridge
import configuration.Configurator
import configuration.DefaultConfiguration
import container.DependencyContainer
import continuation.ContextContinuation
import core.FailureCallback
import core.GlobalContainer
import core.StorageUtils
import coroutines.AppCoroutineScope
import app.di.ApplicationComponentImpl
import editing.putPair
import event.EventRepository
import events.EventSubscriptions
import factory.EagerFactory
import firebase.BackgroundStateObserver
import firebase.FirebaseAppHolder
import firebase.FirebaseOptionsHolder
import injection.InstanceStore
import java.util.UUID
import json.JsonMapper
import kotlin.reflect.jvm.internal.impl.load.kotlin.n_2
import listeners.SuccessListenerAdapter
import logging.LogTree
import logging.Logging
import modules.AppModules
import app.network.NetworkErrors
import notifications.ChannelApi26
import notifications.ChannelApi30
import notifications.ChannelConfig
import notifications.ChannelRegistrar
import plugins.OkHttpPlugin
import preference.PreferencesProvider
import provider.ComponentProvider
import registry.ScopeHolder
import sdk.ApiClient
import serialization.JsonProvider
import app.preferences.AppPreferences
import settingsync.SettingApplier
import startup.StartupDeclaration
import subscribers.AppSubscriber
import supplier.ApplicationComponentSupplier
import tasks.CallbackExecutors
import validation.Validation

/**
 * Application class. Initialize all dependencies here
 */
class EventApplication : Application(), ComponentProvider {

    /**
     * Taken from the component in initInjection; initializeApp hands this same instance to ApiJson
     * and EventRepository.
     */
    lateinit var moshi: JsonMapper

    /**
     * Supplies the product ids read in onCreate, and buildingAppId, which sets
     * ProductContext.productId and the storage folder name.
     */
    lateinit var configBridge: ConfigBridge

    /**
     * Added to the reporter's plugin list in initializeApp, so it must be injected before that
     * step runs.
     */
    lateinit var bugsnagOkHttpPlugin: OkHttpPlugin

    /**
     * Registered as an observer of the process lifecycle near the end of initializeApp.
     */
    lateinit var purchaseHandler: PurchaseHandler

    lateinit var coroutineScope: AppCoroutineScope

    /**
     * Guards only the component lookups in initInjection; it does not stop initializeApp from
     * running on a later call.
     */
    var initialized = false

    /**
     * Supplies the application component; initInjection casts it to ApplicationComponentImpl, and
     * getComponent returns it as it is.
     */
    val componentManager = ComponentManager(ApplicationComponentSupplier(13, this))

    /**
     * All setup runs first, so configBridge is already injected when the ids are read below; the
     * superclass onCreate is called from initializeApp, not from here.
     */
    override fun onCreate() {
        initInjection()
        // Initialize the API client when both ids are configured
        val productBaseId = configBridge.productBaseId
        val productId = configBridge.productId
        // If either id is null, ApiClient is left unconfigured and no error is raised.
        if (productBaseId != null && productId != null) {
            // Validates the base id under the label "applicationId", which is the ApiClient field
            // it is then stored in.
            Validation.requireNotNullOrEmpty(productBaseId, "applicationId")
            ApiClient.applicationId = productBaseId
            ApiClient.clientToken = productId
            // Runs while holding the ApiClient class lock, so it cannot interleave with other code
            // that synchronizes on the same class.
            synchronized(ApiClient::class.java) {
                ApiClient.initialize(this)
            }
        }
    }

    fun initInjection() {
        if (!initialized) {
            // Set before the lookups, so a re-entrant call skips them.
            initialized = true

            // Any component type other than ApplicationComponentImpl makes this cast throw
            // ClassCastException.
            val component = componentManager.component() as ApplicationComponentImpl
            // Each field is filled from its provider's get() before initializeApp runs, because
            // that method reads these fields.
            moshi = component.moshiProvider.get()
            configBridge = component.configBridgeProvider.get()
            bugsnagOkHttpPlugin = component.bugsnagOkHttpPluginProvider.get()
            purchaseHandler = component.purchaseHandlerProvider.get()
            coroutineScope = component.coroutineScopeProvider.get()
        }
        // Sits outside the guard, so every call to initInjection repeats the full setup; the
        // Configurator check later throws on a second run.
        initializeApp()
    }

    /**
     * Gives ComponentProvider callers the same component that initInjection reads from.
     */
    override fun getComponent(): Any = componentManager.component()

    /** Setup all data */
    fun initializeApp() {
        // The superclass onCreate runs here, at the start of setup.
        super.onCreate()

        // Start the dependency container and create its eager instances
        val appModules = AppModules()
        val declaration = StartupDeclaration(6, this, appModules)
        val container = DependencyContainer()
        // The declaration is applied to the new container before its core is read below.
        declaration.invoke(container)
        val core = container.core
        val logger = core.d as n_2
        logger.g("Create eager instances ...")
        // Nanosecond start mark; dividing the elapsed time by 1E06 reports milliseconds, so
        // 2,500,000 ns is logged as 2.5 ms.
        val startTime = System.nanoTime()
        val registry = core.c as InstanceStore
        val eagerInstances = registry.eagerInstances as HashMap<*, EagerFactory>
        // The factories are copied into a list and the map is cleared before any create runs, so
        // the loop works on a fixed snapshot.
        val instances = arrayListOf(*eagerInstances.values.toTypedArray())
        eagerInstances.clear()
        val owner = registry.owner as a_2
        // Every eager instance is created against this single InstanceStore, built from the
        // owner's root scope.
        val instanceContext = InstanceStore(owner.d as n_2, (owner.b as ScopeHolder).root, null)
        for (instance in instances) {
            instance.create(instanceContext)
        }
        val duration = (System.nanoTime() - startTime) / 1E06
        logger.g("Created eager instances in $duration ms")
        // Published only after every eager instance exists, so readers of GlobalContainer.current
        // see a finished container.
        GlobalContainer.current = container

        AppPreferences.preferences = PreferencesProvider.getDefault(this)

        // Set the backup shared preferences
        AppPreferences.shouldBackupPreferences = getSharedPreferences("should_backup", Context.MODE_PRIVATE)
        // AppPreferences and NetworkErrors take their mapper from JsonProvider, not from the
        // injected moshi field.
        AppPreferences.moshi = JsonProvider.moshi

        NetworkErrors.moshi = JsonProvider.moshi

        // The app id and the API key must be non-empty; the other four resource values are passed
        // on without checks.
        val googleAppId: String = resources.getString(R.string.google_app_id)
        Requirements.requireNotEmpty(googleAppId, "ApplicationId must be set.")
        val apiKey: String = resources.getString(R.string.google_api_key)
        Requirements.requireNotEmpty(apiKey, "ApiKey must be set.")
        val firebaseDatabaseUrl: String? = resources.getString(R.string.firebase_database_url)
        val gcmSenderId: String? = resources.getString(R.string.gcm_defaultSenderId)
        val storageBucket: String? = resources.getString(R.string.google_storage_bucket)
        val projectId: String? = resources.getString(R.string.project_id)
        // The arguments are positional, and the fourth slot is passed as null.
        val options: FirebaseOptionsHolder = FirebaseOptionsHolder(
            googleAppId, apiKey,
            firebaseDatabaseUrl, null,
            gcmSenderId, storageBucket, projectId
        )

        // Register the background state observer once
        if (applicationContext is Application) {
            // The observer is registered only when applicationContext is an Application; otherwise
            // this step is skipped.
            val application = applicationContext as Application
            val instanceRef = BackgroundStateObserver.instanceRef
            // The compareAndSet loop stores a single observer even under a race: the thread that
            // wins the swap registers it with the detector, and a thread that loses exits once it
            // sees a non-null reference.
            if (instanceRef.get() == null) {
                val observer = BackgroundStateObserver()
                do {
                    if (instanceRef.compareAndSet(null, observer)) {
                        AppStateDetector.initialize(application)
                        val detector = AppStateDetector.instance
                        // Listeners are added while holding the detector's lock.
                        synchronized(detector) {
                            detector.listeners.add(observer)
                        }
                        break
                    }
                } while (instanceRef.get() == null)
            }
        }

        // Falls back to this application when applicationContext is null.
        val ctx: Context = if (applicationContext == null) this else applicationContext
        val appName = "[DEFAULT]"
        // The lookup and the insert happen under one lock, so two callers cannot both pass the
        // name check for "[DEFAULT]".
        val firebaseApp = synchronized(FirebaseAppHolder.lock) {
            val instances = FirebaseAppHolder.instances
            val isNew = !instances.containsKey(appName)
            Requirements.requireState("FirebaseApp name $appName already exists!", isNew)
            Requirements.requireNotNull(ctx, "Application context cannot be null.")
            val app = FirebaseAppHolder(ctx, appName, options)
            instances.put(appName, app)
            app
        }

        // APIs are initialized only after the app is stored under its name.
        firebaseApp.initializeApis()

        // Any failure while reading the manifest metadata is rethrown as IllegalStateException,
        // which stops startup.
        val bsgMaker = try {
            val info = packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            )
            l_2.h(info.metaData)
        } catch (exc: Exception) {
            throw IllegalStateException(
                "Bugsnag is unable to read config from manifest.",
                exc
            )
        }
        // These package prefixes cover the app's own modules.
        val packageNames = setOf(
            "nu.veldezo.eventapp",
            "nu.veldezo.event_core",
            "nu.veldezo.shared",
            "nu.veldezo.sportid",
            "nu.veldezo.location"
        )

        // If l_2.b returns true for the set, logNull is called for "projectPackages"; otherwise
        // the set is assigned to D.
        if (l_2.b(packageNames)) {
            bsgMaker.logNull("projectPackages")
        } else {
            (bsgMaker.impl as t_2).D =
                packageNames
        }

        val bugsnagSettings = bsgMaker.impl as t_2
        bugsnagSettings.o.b = false

        // Needs the injected plugin, so initInjection has to run before this method.
        bugsnagSettings.G.add(bugsnagOkHttpPlugin)

        (bsgMaker.impl as t_2).h = "production"

        // Only the first call creates q_2 and stores it in l_2.b; later calls log a warning and
        // keep the first instance.
        synchronized(l_2.a) {
            if (l_2.b == null) {
                l_2.b = q_2(this@EventApplication, bsgMaker)
            } else {
                l_2.d().q.g("Multiple Bugsnag.start calls detected. Ignoring.")
            }
        }

        // Plant the log tree
        val rootTree = Logging.root
        val debugTree = LogTree(1)
        if (debugTree === rootTree) {
            throw IllegalArgumentException("Cannot plant Timber into itself.")
        }
        val trees = Logging.trees
        // The array snapshot is rebuilt under the same lock as the add, so treeArray always
        // includes the new tree.
        synchronized(trees) {
            trees.add(debugTree)
            Logging.treeArray = trees.toTypedArray()
        }

        // runCatching swallows any exception thrown while building the time task, so a failure
        // here does not stop startup; the task's success and failure listeners run on the main
        // thread.
        runCatching {
            val timeClient = i_2(this)
            val appContext = applicationContext
            val task = timeClient.d().f(w1_2.d(), ContextContinuation(appContext))
            val callback = ResultCallback(6)
            val successListener = SuccessListenerAdapter(24, callback)
            val mainThread = CallbackExecutors.mainThread
            task.addSuccessListener(mainThread, successListener)
            task.addFailureListener(mainThread, FailureCallback(16))
        }

        y3_2.g = this

        // ApiJson receives the injected mapper.
        ApiJson.moshi = moshi

        val defaultConfiguration = DefaultConfiguration(2)
        // The configuration can be set once per process; a second run of initializeApp throws
        // here.
        if (Configurator.configured) {
            throw IllegalStateException("configure() should only be called once in Application class.")
        }
        Configurator.configured = true
        Configurator.configuration = defaultConfiguration

        ProductContext.application = this
        // Null when buildingAppId is null.
        ProductContext.productId = configBridge.buildingAppId

        // Event data lives in its own "event" preferences file, separate from the default file and
        // the backup file.
        EventRepository.preferences = getSharedPreferences("event", Context.MODE_PRIVATE)
        EventRepository.moshi = moshi

        // Uses the building app id as text, so an id of 42 gives "42"; a null id falls back to the
        // literal folder name.
        StorageUtils.folder = configBridge.buildingAppId?.toString() ?: "tracx"

        /**
         * Create notification channels
         */
        val generalName = getString(R.string.notification_channel_name_general)
        val generalDescription = getString(R.string.notification_channel_description_general)
        // All three channels use default importance; notifications must post to one of the ids
        // general, live_tracking or gps_tracking.
        val general = ChannelConfig("general", NotificationManager.IMPORTANCE_DEFAULT)
        general.name = generalName
        general.description = generalDescription
        val liveTrackingName = getString(R.string.notification_channel_name_live_tracking)
        val liveTrackingDescription = getString(R.string.notification_channel_description_live_tracking)
        val liveTracking = ChannelConfig("live_tracking", NotificationManager.IMPORTANCE_DEFAULT)
        liveTracking.name = liveTrackingName
        liveTracking.description = liveTrackingDescription
        val gpsTrackingName = getString(R.string.notification_channel_name_gps_tracking)
        val gpsTrackingDescription = getString(R.string.notification_channel_description_gps_tracking)
        val gpsTracking = ChannelConfig("gps_tracking", NotificationManager.IMPORTANCE_DEFAULT)
        gpsTracking.name = gpsTrackingName
        gpsTracking.description = gpsTrackingDescription

        val registrar = ChannelRegistrar(this)
        val channels = listOf(general, liveTracking, gpsTracking)
        // Notification channels exist only from API 26, so nothing is registered on older devices.
        if (Build.VERSION.SDK_INT >= 26 && !channels.isEmpty()) {
            // Convert each channel configuration to a platform channel
            val notificationChannels = ArrayList<NotificationChannel?>(channels.size)
            for (channelConfig in channels) {
                val sdkInt = Build.VERSION.SDK_INT
                val notificationChannel: NotificationChannel?
                if (sdkInt < 26) {
                    notificationChannel = null
                } else {
                    notificationChannel = ChannelApi26.createChannel(
                        channelConfig.importance,
                        channelConfig.name,
                        channelConfig.id
                    )
                    ChannelApi26.setDescription(notificationChannel, channelConfig.description)
                    ChannelApi26.setGroup(notificationChannel, channelConfig.groupId)
                    // Badges are always shown and the light colour is fixed at 0, whatever the
                    // config holds.
                    ChannelApi26.setShowBadge(notificationChannel, true)
                    ChannelApi26.setSound(notificationChannel, channelConfig.sound, channelConfig.audioAttributes)
                    ChannelApi26.enableLights(notificationChannel, channelConfig.lightsEnabled)
                    ChannelApi26.setLightColor(notificationChannel, 0)
                    ChannelApi26.setVibrationPattern(notificationChannel, channelConfig.vibrationPattern)
                    ChannelApi26.enableVibration(notificationChannel, channelConfig.vibrationEnabled)
                    // A conversation id needs API 30 and both parentId and conversationId set;
                    // otherwise the channel is created without one.
                    if (sdkInt >= 30) {
                        val parentId = channelConfig.parentId
                        if (parentId != null) {
                            val conversationId = channelConfig.conversationId
                            if (conversationId != null) {
                                ChannelApi30.setConversationId(notificationChannel, parentId, conversationId)
                            }
                        }
                    }
                }
                notificationChannels.add(notificationChannel)
            }
            // All channels are submitted in a single call through the registrar's manager.
            ChannelApi26.createNotificationChannels(registrar.manager, notificationChannels)
        }

        /**
         * Create and store the unique identifier
         */
        if (!AppPreferences.shouldSkipIdentifier()) {
            // If the identifier has not been created yet, create it
            if (AppPreferences.shouldBackupPreferences.getString("unique_identifier", null) == null) {
                // Written only when no identifier exists yet, so the value stays the same across
                // launches; apply() updates memory at once, so the log line below already sees it.
                UUID.randomUUID().toString()?.let { identifier ->
                    val editor = AppPreferences.shouldBackupPreferences.edit()
                    editor.putPair("unique_identifier" to identifier)
                    editor.apply()
                }
            }
            // Logged only when the identifier step is not skipped.
            Logging.root.log("UUID: %s", AppPreferences.shouldBackupPreferences.getString("unique_identifier", null))
        }

        // Reads EventRepository, which was given its preferences and mapper above, so this line
        // must stay after those assignments.
        SettingApplier.applySetting(EventRepository.eventSettings().setting)

        // Add the purchase handler to the global lifecycle owner
        ProcessLifecycleOwner.get().lifecycle.addObserver(purchaseHandler)

        // Subscribes last, after all the static state above has been set.
        EventSubscriptions.subscribe(AppSubscriber(1, this))
    }
}
