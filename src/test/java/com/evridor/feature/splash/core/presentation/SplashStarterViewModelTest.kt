package com.evridor.feature.splash.core.presentation

import android.os.Looper
import app.fetch.ConfigDataSource
import app.fetch.ServiceStoreDataSource
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.AppStatusConfigResponse
import com.evridor.wepod.data.api.network.ConfigurationApi
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashStarterViewModelTest {

    private var clientVersionCalls = 0

    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>, answer: (String) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> answer(method.name) } as T

    private fun model(underConstruction: Boolean) = SplashStarterViewModel(
        fake(ConfigDataSource::class.java) { AppStatusConfigResponse(underConstruction, null, null, null, null) },
        fake(ConfigurationApi::class.java) { clientVersionCalls++; throw IllegalStateException("offline") },
        fake(ServiceStoreDataSource::class.java) { null },
    )

    private fun start(model: SplashStarterViewModel) {
        model.checkAppStatus(RuntimeEnvironment.getApplication())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun clearSetting() {
        System.clearProperty("wepod.appstatus.url")
    }

    /** Under construction ends the sequence at the app status; the client version is not asked. */
    @Test
    fun underConstructionStopsBeforeTheClientVersion() {
        System.setProperty("wepod.appstatus.url", "http://localhost:8080/status")
        val model = model(underConstruction = true)
        start(model)
        assertEquals(CallStatus.SUCCESS, model.state.value.callCheckUpdateStatus)
        assertNotNull(model.state.value.underConstructionEvent)
        assertEquals(0, clientVersionCalls)
    }

    /** Without the app status address the check fails and the sequence goes on to the client version. */
    @Test
    fun aFailedAppStatusGoesOnToTheClientVersion() {
        val model = model(underConstruction = false)
        start(model)
        assertEquals(CallStatus.FAILURE, model.state.value.callCheckUpdateStatus)
        assertEquals(1, clientVersionCalls)
    }

    /** A failed app status answer, not only a thrown one, goes on to the client version. */
    @Test
    fun aFailedAppStatusAnswerGoesOnToTheClientVersion() = runBlocking {
        val model = model(underConstruction = false)
        val context = RuntimeEnvironment.getApplication()
        CheckAppStatusCollector(model, context).onResponse(Response.Failed())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CallStatus.FAILURE, model.state.value.callCheckUpdateStatus)
        assertEquals(1, clientVersionCalls)
    }

    /**
     * A clean start: app status, then a client version with nothing to update, then the service
     * store and the response components side by side; once both are in, the splash ends.
     */
    @Test
    fun aCleanStartRunsTheSequenceToItsEnd() {
        System.setProperty("wepod.appstatus.url", "http://localhost:8080/status")
        val fetched = mutableListOf<String>()
        val model = SplashStarterViewModel(
            fake(ConfigDataSource::class.java) { AppStatusConfigResponse(false, null, null, null, null) },
            fake(ConfigurationApi::class.java) { fetched += it; null },
            fake(ServiceStoreDataSource::class.java) { fetched += it; null },
        )
        start(model)
        assertEquals(listOf("getClientVersion", "getServiceStoreItems", "getComponents"), fetched)
        assertTrue(model.state.value.isServiceStoreFinished && model.state.value.isResponseComponentsFinished)
        assertNotNull(model.state.value.splashFinishedEvent)
    }
}
