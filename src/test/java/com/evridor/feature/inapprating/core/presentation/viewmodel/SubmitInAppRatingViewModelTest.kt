package com.evridor.feature.inapprating.core.presentation.viewmodel

import android.os.Looper
import app.fetch.ApiServiceModule
import app.fetch.PaymentRepository
import com.evridor.feature.inapprating.common.data.api.RatingApi
import com.evridor.feature.inapprating.common.data.model.SubmitInAppRatingResponse
import java.lang.reflect.Proxy
import okhttp3.RequestBody
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The in-app rating dialog's send: stars and comment go out as rate and comment; a refused send
 * can be sent again, and once it has answered a second tap sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
class SubmitInAppRatingViewModelTest {

    @Test
    fun aRatingIsSentRetriedOnceRefusedAndNotSentTwice() {
        val bodies = mutableListOf<JSONObject>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RatingApi::class.java)) { _, method, args ->
            check(method.name == "submitRating")
            bodies += JSONObject(Buffer().also { (args[0] as RequestBody).writeTo(it) }.readUtf8())
            if (bodies.size == 1) throw IllegalStateException("offline")
            SubmitInAppRatingResponse(5L, 4, "thanks")
        } as RatingApi
        val model = SubmitInAppRatingViewModel(PaymentRepository(ApiServiceModule.INSTANCE.provideRating(RuntimeEnvironment.getApplication(), api)))

        model.submitInAppRating(rateValue = 4, message = "good")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.state.value.isError)

        model.submitInAppRating(rateValue = 4, message = "good")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.state.value.isSuccess)
        model.submitInAppRating(rateValue = 4, message = "good")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, bodies.size)
        assertEquals(4, bodies[1].getInt("rate"))
        assertEquals("good", bodies[1].getString("comment"))
        assertFalse(model.state.value.isLoading)
    }
}
