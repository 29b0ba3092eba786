package com.evridor.feature.support.core.presentation.screens.featureinfo

import android.os.Looper
import app.fetch.ApiServiceModule
import app.fetch.SearchLoader
import com.evridor.core.data.api.ServiceStoreApi
import com.evridor.core.data.model.FeatureInfoResponse
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.RequestBody
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Feature info: the screen's tag is looked up by name after its start delay; a failed lookup is
 * retried at once and gives the route to open.
 */
@RunWith(RobolectricTestRunner::class)
class FeatureInfoViewModelTest {

    @Test
    fun theTagIsLookedUpByNameAndRetried() {
        val names = mutableListOf<String>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ServiceStoreApi::class.java)) { _, method, args ->
            check(method.name == "getRouteByName")
            names += JSONObject(Buffer().also { (args[0] as RequestBody).writeTo(it) }.readUtf8()).getString("name")
            if (names.size == 1) throw IllegalStateException("offline") else FeatureInfoResponse("app://wepod/feature/cheque")
        } as ServiceStoreApi
        val model = FeatureInfoViewModel(SearchLoader(ApiServiceModule.INSTANCE.provideServiceStore(RuntimeEnvironment.getApplication(), api)))

        model.getFeatureInfo(tag = "cheque", delay = 1000L)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertTrue(model.state.value.isError)
        model.getFeatureInfo(tag = "cheque", delay = 0L)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("app://wepod/feature/cheque", model.state.value.response?.route)
        assertEquals(listOf("cheque", "cheque"), names)
    }
}
