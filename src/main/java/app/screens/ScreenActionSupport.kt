package app.screens

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import nu.veldezo.event_core.feature.profile.qr.ProfileQrBottomSheetFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment
import nu.veldezo.event_core.feature.weather.WeatherForecastBottomSheet
import settingsviews.SwitchRowBinding

/** The sheet's view binding, as the screen actions read it. */
fun ProfileQrBottomSheetFragment.binding() = binding

/** The fragment's view binding, as the screen actions read it. */
fun ProfileSetupGpsFragment.binding() = binding

/** The fragment's view binding, as the screen actions read it. */
fun ProfileSetupNotificationsFragment.binding() = binding

/** The fragment's view binding, as the screen actions read it. */
fun ProfileSetupRoleFragment.binding() = binding

/** The sheet's navigation controller, looked up when first read. */
val WeatherForecastBottomSheet.navController: Lazy<NavController>
    get() = lazy { findNavController() }

/** Binds one notification toggle row; the fragment's [ProfileSetupNotificationsFragment.bindToggleRow]. */
fun ProfileSetupNotificationsFragment.Companion.bindSwitchRow(
    row: SwitchRowBinding,
    title: Int,
    showAddition: Boolean,
    enabled: Boolean,
) = ProfileSetupNotificationsFragment.bindToggleRow(row, title, showAddition, enabled)

/** The name of the element at [index] of this serial descriptor. */
fun kotlinx.serialization.descriptors.SerialDescriptor.elementName(index: Int): String = getElementName(index)

/** The descriptor of the element at [index] of this serial descriptor. */
fun kotlinx.serialization.descriptors.SerialDescriptor.elementDescriptor(index: Int) = getElementDescriptor(index)

/** This serial descriptor's serial name. */
fun kotlinx.serialization.descriptors.SerialDescriptor.serialName(): String = serialName

/** The sheet's loading indicator, shown until the QR code is ready. */
val databinding.FragmentProfileQrBottomSheetBinding.loader get() = loadingIndicator

/** The sheet's content, shown once the QR code is ready. */
val databinding.FragmentProfileQrBottomSheetBinding.content get() = layContent

/** The GPS step's status line. */
val databinding.FragmentProfileSetupGpsBinding.status get() = gpsStatus

/** The GPS step's status icon, tinted with the state's colour. */
val databinding.FragmentProfileSetupGpsBinding.statusIcon get() = signalIcon

/** The circle behind the status icon, tinted with the state's colour. */
val databinding.FragmentProfileSetupGpsBinding.statusIndicator get() = signalCircle

/** The GPS step's explanation of the current state. */
val databinding.FragmentProfileSetupGpsBinding.description get() = gpsDescription

/** The button that takes the GPS state's next action (grant, enable, continue). */
val databinding.FragmentProfileSetupGpsBinding.actionButton get() = enableGpsButton

/** The role step's continue button, enabled once a role is chosen. */
val nu.veldezo.event_core.databinding.FragmentProfileSetupRoleBinding.continueButton get() = next

/** The selection handle's current position (Compose's OffsetProvider.provide). */
internal fun androidx.compose.foundation.text.selection.l_2.a(): androidx.compose.ui.geometry.Offset = provide()
