package p6

import android.app.Activity
import l0.h_2

/** Splash screen of API 31 and later; AndroidX's SplashScreen picks the platform form itself. */
class b_2(activity: Activity) : h_2(activity)
