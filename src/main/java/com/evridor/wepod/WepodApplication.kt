package com.evridor.wepod

import android.app.Application
import com.evridor.core.common.util.PreferenceUtil

/**
 * The app's Application class, named in the manifest. The push SDK takes its context from
 * SdkStartupProvider, which the manifest declares as well.
 */
class WepodApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        PreferenceUtil.init(this)
    }
}
