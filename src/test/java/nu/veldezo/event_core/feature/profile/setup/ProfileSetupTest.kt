/*
 * Runs the profile setup for event 41 from start to end, answering each paged step and then
 * reading what StandIn received. page() finds the step that the pager shows by the tag "f" plus
 * the current item, the tag ViewPager2's fragment adapter gives its pages, so each cast states
 * which step is expected at that point. The steps are answered in order: avatar, notifications,
 * role, start number, live tracking, GPS and privacy, each followed by idle turns so that the
 * pager moves before the next page() call. Activity results and permission grants are fed in
 * through Robolectric shadows.
 */
package nu.veldezo.event_core.feature.profile.setup

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.canhub.cropper.CropImage
import java.io.File
import org.robolectric.shadows.ShadowDialog
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.eventapp.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * A signed-in user whose profile is not linked to a participant gets the setup on the
 * event's timeline; its steps are paged in the code's order and what is chosen reaches the stand-in.
 */
@RunWith(AppTestRunner::class)
class ProfileSetupTest {
    @Test
    fun stepsArePagedAndTheChoicesSaved() {
        // The served profile below already has a participant with start number 123, which the
        // start number step checks the entry against.
        StandIn.put("/api/v1/events/41", """{"id":41,"name":"Canal Run","state":"before","city":"Ottawa","features":["profile","gps_tracking"]}""")
        StandIn.put("/api/v1/events/41/timeline", """{"id":41,"updates":[]}""")
        StandIn.put("/api/v1/events/41/settings", """{"general_updates":true}""")
        StandIn.put(
            "/api/v1/events/41/profile",
            """{"id":4101,"first_name":"Ann","last_name":"Lee","account_id":"acc-1",
               "participant":{"id":77,"start_number":"123","first_name":"Ann","last_name":"Lee","start":"2026-05-01T09:00:00Z","race_id":5}}""",
        )
        // The controller is kept, not only the activity, so that the activity can be paused and
        // resumed later.
        val start = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("event_id", "41")).setup()
        val main = start.get()
        idle(20)
        // The setup is shown from the timeline's second showing on.
        start.pause().resume()
        idle(20)
        assertEquals(R.id.profileSetupFragment, main.navController.currentDestination?.id)
        val host = main.supportFragmentManager.findFragmentById(R.id.event_nav_host) as NavHostFragment
        val setup = host.childFragmentManager.fragments.filterIsInstance<ProfileSetupFragment>().first()
        // The pages live in the setup fragment's child manager; first throws when no page carries
        // the current tag.
        fun page(): Fragment = setup.childFragmentManager.fragments.first { it.tag == "f" + setup.binding.pager.currentItem }

        // The avatar step: a picture from the gallery, handed back through the cropper, becomes the avatar.
        val image = page() as ProfileSetupImageFragment
        // Opens the dialog for choosing the picture source.
        image.binding.avatarButton.performClick()
        val source = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Item 1 of the dialog's list is the choice that launches ACTION_GET_CONTENT, as asserted
        // next.
        source.performItemClick(source, 1, 1L)
        // Takes the gallery launch out of Robolectric's started-for-result queue so that its
        // intent can be answered.
        val gallery = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        val picture = File(main.cacheDir, "picked.png")
        // Writes a real 8 by 8 PNG into the cache, so the returned Uri points to a readable file.
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Answering the gallery with the file Uri is expected to start the cropper, whose launch
        // is taken next.
        shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val cropper = shadowOf(main).nextStartedActivityForResult
        // A crop result built with the picked file as both of its Uris and with no error.
        val cropped = CropImage.ActivityResult(Uri.fromFile(picture), Uri.fromFile(picture), null, floatArrayOf(), Rect(), 0, Rect(), 1)
        // Handed back under CROP_IMAGE_EXTRA_RESULT, the extra that the cropper result is read
        // from.
        shadowOf(main).receiveResult(cropper.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, cropped))
        idle(2)
        // The avatar path holds the cropped file's Uri as a string.
        assertEquals(Uri.fromFile(picture).toString(), image.imageViewModel.avatarPath.value)
        image.binding.setupPrimaryButton.performClick()
        idle(5)
        (page() as ProfileSetupNotificationsFragment).binding.next.performClick()
        idle(5)
        val role = page() as ProfileSetupRoleFragment
        // Choosing participant here is what the role request checked at the end must contain.
        role.binding.roles.selectParticipant.performClick()
        role.binding.next.performClick()
        idle(5)
        val startNumber = page() as ProfileSetupStartNumberFragment
        // A number that is not the participant's is refused: the step stays.
        startNumber.binding.edPin.editText.setText("124")
        startNumber.binding.btnContinue.performClick()
        idle(5)
        // assertSame shows that the pager still has the same start number fragment instance, not a
        // new page.
        assertSame(startNumber, page())
        startNumber.binding.edPin.editText.setText("123")
        startNumber.binding.btnContinue.performClick()
        idle(5)
        (page() as ProfileSetupLiveTrackingFragment).binding.next.performClick()
        idle(5)
        // The GPS step asks for the location permission; once it is given, the step moves on when the screen resumes.
        val gps = page() as ProfileSetupGpsFragment
        // This button requests the location permission instead of moving on.
        gps.binding.setupPrimaryButton.performClick()
        // Fine and coarse location are both requested, in that order.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        // Only fine location is granted, and that alone is enough for the step to move on.
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // No permission result is delivered; pausing and resuming the activity is what triggers
        // the step.
        start.pause().resume()
        idle(5)
        (page() as ProfileSetupPrivacyFragment).binding.next.performClick()
        idle(5)

        // Finishing the privacy step leaves the setup and returns to the timeline.
        assertEquals(R.id.timeline, main.navController.currentDestination?.id)
        // An exact substring match on what StandIn recorded, spacing included, so a change in JSON
        // formatting breaks this check.
        assertTrue(StandIn.get("/api/v1/events/41/profile"), "\"start_number\": \"123\"}" in StandIn.get("/api/v1/events/41/profile"))
        assertTrue(StandIn.get("/api/v1/events/41/profile/role"), "\"participant\"" in StandIn.get("/api/v1/events/41/profile/role"))
    }

    /**
     * Each turn advances the main looper by 200 ms of scheduled time, so delayed posts run, then
     * sleeps 100 ms for background work.
     */
    private fun idle(times: Int) = repeat(times) { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); Thread.sleep(100) }
}
