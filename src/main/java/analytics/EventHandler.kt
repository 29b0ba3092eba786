package analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The V2 screens' event logger, injected into their fragments and activities. Every call is
 * (event name, params, isIncludeFirebaseAnalytics, isIncludeAppMetrica), as the screens pass it;
 * the screens call it by several names, all of which log the same way. An event goes to Firebase
 * Analytics when the third argument says so. AppMetrica's SDK is not in the tree or the build, so
 * nothing is sent for the fourth.
 */
class EventHandler @Inject constructor(@ApplicationContext private val context: Context) {

    fun logEvent(eventName: String, params: Bundle?, isIncludeFirebaseAnalytics: Boolean, isIncludeAppMetrica: Boolean) {
        if (isIncludeFirebaseAnalytics) {
            FirebaseAnalytics.getInstance(context).logEvent(eventName, params)
        }
    }

    fun sendEvent(eventName: String, params: Bundle?, isIncludeFirebaseAnalytics: Boolean, isIncludeAppMetrica: Boolean) =
        logEvent(eventName, params, isIncludeFirebaseAnalytics, isIncludeAppMetrica)

    fun trackEvent(eventName: String, params: Bundle?, isIncludeFirebaseAnalytics: Boolean, isIncludeAppMetrica: Boolean) =
        logEvent(eventName, params, isIncludeFirebaseAnalytics, isIncludeAppMetrica)

    fun track(eventName: String, params: Bundle?, isIncludeFirebaseAnalytics: Boolean, isIncludeAppMetrica: Boolean) =
        logEvent(eventName, params, isIncludeFirebaseAnalytics, isIncludeAppMetrica)

    fun send(eventName: String, params: Bundle?, isIncludeFirebaseAnalytics: Boolean, isIncludeAppMetrica: Boolean) =
        logEvent(eventName, params, isIncludeFirebaseAnalytics, isIncludeAppMetrica)

    fun log(eventName: String, params: Bundle?, isIncludeFirebaseAnalytics: Boolean, isIncludeAppMetrica: Boolean) =
        logEvent(eventName, params, isIncludeFirebaseAnalytics, isIncludeAppMetrica)

    fun sendLogEvent(eventName: String, params: Bundle?, isIncludeFirebaseAnalytics: Boolean, isIncludeAppMetrica: Boolean) =
        logEvent(eventName, params, isIncludeFirebaseAnalytics, isIncludeAppMetrica)

    fun postEvent(eventName: String, params: Bundle?, isIncludeFirebaseAnalytics: Boolean, isIncludeAppMetrica: Boolean) =
        logEvent(eventName, params, isIncludeFirebaseAnalytics, isIncludeAppMetrica)
}
