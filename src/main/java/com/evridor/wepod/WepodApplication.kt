package com.evridor.wepod

import android.app.Application
import com.evridor.core.common.util.PreferenceUtil
import dagger.hilt.android.HiltAndroidApp

/**
 * The app's Application class, named in the manifest, and the root of Hilt's components (the
 * processor writes its base, Hilt_WepodApplication). The push SDK takes its context from
 * SdkStartupProvider, which the manifest declares as well.
 */
@HiltAndroidApp(Application::class)
class WepodApplication : Hilt_WepodApplication() {

    override fun onCreate() {
        super.onCreate()
        PreferenceUtil.init(this)
    }
}
