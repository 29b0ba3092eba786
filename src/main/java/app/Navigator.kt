package app

import android.app.Activity
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import com.evridor.core.common.util.UserDataHolder
import org.greenrobot.eventbus.EventBus

/**
 * Opens the links the host is asked to open (OpenUrlEvent): in the app when a graph declares the
 * link as a deep link, else in a browser tab, as V2's DeepLinkHandler does. [id] is the caller's
 * tag (MainActivity's is 14).
 */
class Navigator(val id: Int) {

    /** Throws IllegalArgumentException when no destination of the graph matches [url]. */
    fun navigate(navController: NavHostController, url: String) {
        navController.navigate(Uri.parse(url), navOptions { launchSingleTop = true })
    }

    /**
     * Opens [url] in a browser tab over the app. A page that [mustBeLoggedIn] waits for the login
     * when no one is signed in: the host is asked for it (AuthRequiredEvent).
     */
    fun openWebView(activity: Activity, url: String, mustBeLoggedIn: Boolean) {
        if (mustBeLoggedIn && UserDataHolder.getInstance().getToken().isEmpty()) {
            EventBus.getDefault().post(AuthRequiredEvent)
            return
        }
        CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(url))
    }
}
