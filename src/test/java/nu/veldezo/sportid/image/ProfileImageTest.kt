package nu.veldezo.sportid.image

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import auth.IdsParcel
import com.canhub.cropper.CropImage
import nu.veldezo.eventapp.AppTestRunner
import nu.veldezo.sportid.login.AccountSteps
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * A signed-in user opens the image screen by its intent, the cropper (started by the screen) hands back a
 * picture, and sending it stores it as the account's avatar on the backend stand-in; the screen closes.
 */
@RunWith(AppTestRunner::class)
class ProfileImageTest {
    @Test
    fun pickedPictureBecomesTheAvatar() {
        // nanoTime gives each run its own address, so each run registers a new account.
        val email = "avatar${System.nanoTime()}@example.org"
        AccountSteps.register(email, "secret-1")
        AccountSteps.logIn(email, "secret-1")
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(context, ImageActivity::class.java)
            .putExtras(ImageActivityArgs(ImageViewModel.Type.ACCOUNT, 0, IdsParcel(null, null)).toBundle())
        // setup() takes the activity to resumed, and the screen starts the cropper while doing so.
        // That is why the next activity started for a result is the cropper.
        val activity = Robolectric.buildActivity(ImageActivity::class.java, intent).setup().get()

        val cropper = shadowOf(activity).nextStartedActivityForResult
        val picture = File(context.cacheDir, "picked.jpg")
        // An 8×8 bitmap saved as JPEG leaves a real image file that can be decoded at the picked
        // Uri.
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val cropped = CropImage.ActivityResult(Uri.fromFile(picture), Uri.fromFile(picture), null, floatArrayOf(), Rect(), 0, Rect(), 1)
        // Passing the cropper's own intent lets Robolectric match the result to that request.
        shadowOf(activity).receiveResult(cropper.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, cropped))
        // Ten rounds of idling and sleeping give background loading about half a second to post
        // back to the main thread.
        repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }

        (activity.supportFragmentManager.fragments.single() as VeldezoImageFragment).binding.submit.performClick()
        // Waits up to 50 × 100 ms, about five seconds, for the upload to finish the screen.
        repeat(50) { if (!activity.isFinishing) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
        assertTrue(activity.isFinishing)

        val login = URL("http://127.0.0.1:8080/v2/auth/login").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        login.outputStream.use { it.write("""{"email":"$email","password":"secret-1"}""".toByteArray()) }
        // The check expects a space after the colon, as in the backend's JSON.
        assertTrue(login.inputStream.reader().readText().contains("\"avatar\": \"/avatars/"))
    }
}
