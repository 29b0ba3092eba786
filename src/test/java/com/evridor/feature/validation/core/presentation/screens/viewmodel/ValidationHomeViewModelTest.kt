package com.evridor.feature.validation.core.presentation.screens.viewmodel

import android.os.Looper
import app.fetch.GetValidationInquiryUseCase
import app.fetch.ValidationApi2
import com.evridor.feature.validation.common.data.model.ValidationInquiryResponse
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The validation home decides from the inquiry: no request yet shows the request item; a done
 * request opens its latest report; a done but remediable one, with remediation on, is offered as a
 * remediation request instead.
 */
@RunWith(RobolectricTestRunner::class)
class ValidationHomeViewModelTest {

    @Test
    fun inquiryStatusDecidesBetweenRequestAndLatestReport() {
        var answer = inquiry(0, null, null)
        val asked = mutableListOf<Any?>()
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ValidationApi2::class.java)) { _, method, args ->
            check(method.name == "getValidationInquiry")
            asked += args!![0]
            answer
        } as ValidationApi2
        val viewModel = ValidationHomeViewModel(GetValidationInquiryUseCase(service))

        viewModel.requestValidationInquiry(forceRefresh = true, validationReportTrackId = "credit")
        shadowOf(Looper.getMainLooper()).idle()
        var state = viewModel.state.value
        assertEquals(listOf<Any?>("credit"), asked)
        assertTrue(state.shouldShowRequestItem(false))
        assertFalse(state.shouldNavigateToLatestReport(false))

        answer = inquiry(8, "req-1", false)
        viewModel.requestValidationInquiry(forceRefresh = true, validationReportTrackId = "credit")
        shadowOf(Looper.getMainLooper()).idle()
        state = viewModel.state.value
        assertTrue(state.shouldNavigateToLatestReport(true))
        assertEquals("req-1", state.result?.requestId)
        assertFalse(state.shouldShowRequestItem(true))

        answer = inquiry(8, "req-1", true)
        viewModel.requestValidationInquiry(forceRefresh = true, validationReportTrackId = "credit")
        shadowOf(Looper.getMainLooper()).idle()
        state = viewModel.state.value
        assertFalse(state.shouldNavigateToLatestReport(true))
        assertTrue(state.shouldShowRequestItem(true))
        assertTrue(state.isRemediationRequest(true))
    }

    private fun inquiry(status: Int, requestId: String?, remediable: Boolean?) =
        ValidationInquiryResponse(status, "Credit check", requestId, null, null, 50000L, 60000L, remediable, ArrayList())
}
