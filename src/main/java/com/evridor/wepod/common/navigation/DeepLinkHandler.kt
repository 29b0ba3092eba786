/*
 * Routes a deep link string either into the app's navigation graph or out to a Custom Tab or
 * external browser. handleDeepLink is the only public entry. It normalises the link once, then
 * passes the same https string to one of the three private openers. In-app navigation is tried
 * first whenever a NavController is given, and its failure picks the fallback. The browser path
 * can first show a warning dialog with the destination address, and then starts the view intent
 * only from the dialog's positive button.
 */
package com.evridor.wepod.common.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.presentation.util.showMessageDialog

class DeepLinkHandler {
    private fun log(msg: String) {
    }

    private fun openInApp(navController: NavController, deepLink: String) {
        log("open url in app")
        val navOptions = NavOptions.Builder()
            .d(true)
            .build()
        // Navigation throws IllegalArgumentException when no destination in the graph matches the
        // URI; the exception propagates to handleDeepLink, which catches it to choose a fallback.
        navController.navigate(Uri.parse(deepLink), navOptions)
    }

    private fun openInBrowser(activity: Activity, url: String?, checkResolve: Boolean) {
        url?.let { address ->
            log("open url in browser")
            try {
                // With checkResolve true, the intent waits for the dialog's positive button;
                // otherwise it starts immediately. A null url skips everything.
                if (checkResolve) {
                    showMessageDialog(
                        message = "شما در حال خروج از سامانه ویپاد و انتقال به آدرس زیر هستید:\n\n$address",
                        iconRes = DrawableRes.ic_warning_circle,
                        onPositiveButtonClick = {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(address)
                            try {
                                activity.startActivity(intent)
                            } catch (e: Exception) {
                            }
                        }
                    )
                } else {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(address)
                    // startActivity throws ActivityNotFoundException when nothing can handle the
                    // URI; the surrounding catch receives it.
                    activity.startActivity(intent)
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun openInChromeTab(activity: Activity, url: String) {
        log("open url in chromeTab")
        val chromeTabBuilder = CustomTabsIntent.Builder()
        val customTabsIntent = chromeTabBuilder.build()
        customTabsIntent.launchUrl(activity, Uri.parse(url))
    }

    fun handleDeepLink(
        activity: Activity,
        navController: NavController?,
        deepLink: String?,
        inApp: Boolean,
        checkResolve: Boolean
    ) {
        deepLink?.let { url ->
            log("open deeplink request: $url")
            val trimmed = if (url.endsWith("/")) url.substring(startIndex = 0, url.lastIndex) else url
            val httpUrl = trimmed.replace("wepod://", "https://")
            // inApp only matters after in-app navigation throws; without a controller the browser
            // path is used regardless of inApp.
            if (navController != null) {
                try {
                    openInApp(navController, httpUrl)
                } catch (e: Exception) {
                    // Try to open in web browser
                    if (inApp) {
                        openInChromeTab(activity, httpUrl)
                    } else {
                        openInBrowser(activity, httpUrl, checkResolve)
                    }
                }
            } else {
                openInBrowser(activity, httpUrl, checkResolve)
            }
        }
    }
}
