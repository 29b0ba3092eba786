package com.evridor.wepod

import com.evridor.core.common.util.PreferenceUtil
import ir.fennolin.sdk_notif.internal.core.platform.startup.SdkContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WepodApplicationTest {

    /**
     * The manifest's Application opens the app's preferences; the manifest's startup provider (which
     * Android creates at process start, Robolectric when its authority is first resolved) gives the
     * push SDK the app context.
     */
    @Test
    fun processStartReadiesPreferencesAndPushSdkContext() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(WepodApplication::class.java, app.javaClass)
        PreferenceUtil.setStringValue("k", "v")
        assertEquals("v", PreferenceUtil.getStringValue("k"))
        assertNotNull(app.contentResolver.acquireContentProviderClient("com.evridor.wepod.sdkstartupprovider"))
        assertTrue(SdkContextHolder.INSTANCE.appContext is WepodApplication)
    }
}
