package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import app.fetch.LoanContractRepositoryImpl
import app.fetch.SingleLoadFlow
import com.evridor.core.common.util.CallStatus
import com.evridor.feature.contracts.common.data.api.LoanApi
import java.io.IOException
import java.lang.reflect.Proxy
import okhttp3.RequestBody
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfirmDigitalCommissionExpireViewModelTest {

    /**
     * The expired-commission sheet's button confirms the contract through LoanApi; a failed
     * confirmation is retried, and once confirmed a call without force sends nothing more.
     */
    @Test
    fun confirmRetriesAfterFailureThenHoldsResult() {
        val sent = mutableListOf<Long>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LoanApi::class.java)) { _, method, args ->
            check(method.name == "confirmDigitalCommissionExpire")
            sent += JSONObject(Buffer().also { (args[0] as RequestBody).writeTo(it) }.readUtf8()).getLong("contractId")
            if (sent.size == 1) throw IOException("offline")
            Unit
        } as LoanApi
        val model = ConfirmDigitalCommissionExpireViewModel(SingleLoadFlow(LoanContractRepositoryImpl(api)))

        model.confirmDigitalCommissionExpire(true, 7001)
        assertEquals(CallStatus.FAILURE, model.state.value.status)

        model.confirmDigitalCommissionExpire(false, 7001)
        assertEquals(CallStatus.SUCCESS, model.state.value.status)

        model.confirmDigitalCommissionExpire(false, 7001)
        assertEquals(listOf(7001L, 7001L), sent)
    }
}
