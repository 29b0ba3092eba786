package com.evridor.feature.profile.core.presentation.screens.viewmodel

import android.os.Looper
import app.fetch.ApiModule
import app.fetch.HeaderInterceptor
import app.fetch.HostSubdomainInterceptor
import app.fetch.HttpClientModule
import app.fetch.NetworkModule
import app.fetch.ResponseCodeInterceptor
import com.evridor.core.common.util.WepodDomainHandler
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import usecase.PostProfileInfoUseCase

/**
 * Editing the profile: UpdateProfileViewModel sends the names and national id through PostProfileInfoUseCase to the
 * profile update route; a refused update leaves the model in error, from which the same save goes through and the
 * answered profile and the updated event are in the state.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateProfileViewModelTest {
    private val server = MockWebServer()
    private val bodies = mutableListOf<JSONObject>()

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.path != "/oauth2/api/v4/user/updateProfile") return MockResponse().setResponseCode(404)
                val body = JSONObject(request.body.readUtf8())
                bodies += body
                return if (bodies.size == 1) MockResponse().setResponseCode(400).setBody("""{"detail":"invalid national code"}""")
                else MockResponse().setBody(JSONObject().put("firstName", body.getString("firstName"))
                    .put("lastName", body.getString("lastName")).put("nationalCode", body.getString("nationalCode")).toString())
            }
        }
        server.start()
        System.setProperty(WepodDomainHandler.BASE_URL_PROPERTY, server.url("/").toString())
    }

    @After
    fun stop() {
        System.clearProperty(WepodDomainHandler.BASE_URL_PROPERTY)
        server.shutdown()
    }

    private fun settle(model: UpdateProfileViewModel) {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (model.state.value.isLoading && System.currentTimeMillis() < deadline)
    }

    @Test
    fun namesAndNationalIdAreSentAndARefusalCanBeRetried() {
        val retrofit = NetworkModule.INSTANCE.provideWepodRetrofit(HttpClientModule.INSTANCE.provideOkHttpClient(
            HostSubdomainInterceptor("api"), HeaderInterceptor("3.0", "bank"), ResponseCodeInterceptor()))
        val model = UpdateProfileViewModel(PostProfileInfoUseCase(ApiModule.INSTANCE.provideOAuthApi(retrofit)))

        model.updateProfile(true, "Sara", "Ahmadi", "0012345678")
        settle(model)
        assertTrue(model.state.value.isError)

        model.updateProfile(true, "Sara", "Ahmadi", "0012345678")
        settle(model)
        assertFalse(model.state.value.isError)
        assertEquals("Ahmadi", model.state.value.result?.lastName)
        assertNotNull(model.state.value.profileUpdatedEvent?.getContentIfNotHandled())
        assertEquals(2, bodies.size)
        assertEquals("Sara", bodies[1].getString("firstName"))
        assertEquals("0012345678", bodies[1].getString("nationalCode"))
    }
}
