package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import android.os.Looper
import app.fetch.ApiServiceModule
import com.evridor.core.common.util.CallStatus
import com.evridor.feature.contracts.common.data.api.LoanApi
import com.evridor.wepod.data.model.PayInstallmentResponseModel
import domain.PayInstallmentUseCase
import java.lang.reflect.Proxy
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
 * Paying an installment, as its confirm screen calls the view model (the installment's id, then
 * the amount): both reach payInstallment under their own keys; a refused payment is FAILURE and the
 * same confirm pays again.
 */
@RunWith(RobolectricTestRunner::class)
class ContractPayInstallmentConfirmScreenViewModelTest {

    @Test
    fun theInstallmentAndItsAmountArePaidAfterARefusal() {
        val bodies = mutableListOf<JSONObject>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LoanApi::class.java)) { _, method, args ->
            check(method.name == "payInstallment")
            bodies += JSONObject(Buffer().also { (args[0] as RequestBody).writeTo(it) }.readUtf8())
            if (bodies.size == 1) throw IllegalStateException("insufficient balance")
            PayInstallmentResponseModel(true, 1_500_000L, "1403/02/01")
        } as LoanApi
        val model = ContractPayInstallmentConfirmScreenViewModel(PayInstallmentUseCase(ApiServiceModule.INSTANCE.provideLoan(RuntimeEnvironment.getApplication(), api)))
        val installmentId = 33L
        val amount = 1_500_000L

        model.payInstallment(withRefresh = true, refinancingContractSerial = installmentId, paymentId = amount)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CallStatus.FAILURE, model.state.value.status)

        model.payInstallment(withRefresh = true, refinancingContractSerial = installmentId, paymentId = amount)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.state.value.isSuccess)
        assertEquals(1_500_000L, model.state.value.result?.payAmount)
        assertEquals(List(2) { mapOf("installmentId" to 33L, "amount" to 1_500_000L) },
            bodies.map { b -> mapOf("installmentId" to b.getLong("installmentId"), "amount" to b.getLong("amount")) })
    }
}
