package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import app.fetch.LoanContractRepositoryImpl
import app.fetch.NoArgFetchFlow
import app.fetch.SummaryLoader
import com.evridor.core.common.util.CallStatus
import com.evridor.feature.contracts.common.data.api.LoanApi
import com.evridor.feature.contracts.common.data.model.AssuranceGatewayModel
import java.io.IOException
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
import usecase.CancelAssuranceLoanUseCase

@RunWith(RobolectricTestRunner::class)
class AssuranceContractSubmitChequeScreenViewModelTest {

    /**
     * Submitting the cheque asks LoanApi for the gateway with the contract's id in the body; a failed
     * call is retried without forcing, and the link it gives is what the screen opens.
     */
    @Test
    fun gatewayFailureRetriesAndLinkArrives() {
        val sent = mutableListOf<Long>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LoanApi::class.java)) { _, method, args ->
            check(method.name == "getAssuranceGateway")
            sent += JSONObject(Buffer().also { (args[0] as RequestBody).writeTo(it) }.readUtf8()).getLong("contractId")
            if (sent.size == 1) throw IOException("offline")
            AssuranceGatewayModel("http://gateway/cheque/1")
        } as LoanApi
        val repository = LoanContractRepositoryImpl(api)
        val model = AssuranceContractSubmitChequeScreenViewModel(
            NoArgFetchFlow(repository), CancelAssuranceLoanUseCase(repository), SummaryLoader(repository)
        )

        model.getAssuranceGateway(id = 9002)
        assertEquals(CallStatus.FAILURE, model.state.value.getAssuranceGatewayStatus)
        assertFalse(model.state.value.hasAssuranceGateway())

        model.getAssuranceGateway(id = 9002)
        assertTrue(model.state.value.hasAssuranceGateway())
        assertEquals("http://gateway/cheque/1", model.state.value.getAssuranceGatewayResult?.link)
        assertEquals(listOf(9002L, 9002L), sent)
    }
}
