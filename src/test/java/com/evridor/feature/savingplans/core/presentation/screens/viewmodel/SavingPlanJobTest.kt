package com.evridor.feature.savingplans.core.presentation.screens.viewmodel

import android.os.Looper
import app.fetch.ApiServiceModule
import app.fetch.GetSavingPlanAgreementUseCase
import app.fetch.BlockSavingPlanUseCase
import com.evridor.core.common.util.CallStatus
import com.evridor.core.data.model.AgreementModel
import com.evridor.feature.savingplans.common.data.api.SavingPlanApi
import com.evridor.feature.savingplans.common.data.model.SavingPlanBlockModel
import com.evridor.wepod.data.api.network.AgreementApi
import domain.CancelSavingPlanUseCase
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
 * A saving plan, as its screens call the view models: the plan's agreement is read by its id; its
 * confirm blocks the chosen units of the plan (activation) and gets the plan's hash code; cancelling
 * units by that hash code is refused once (FAILURE, no longer loading, so the dialog's confirm works
 * again) and then done.
 */
@RunWith(RobolectricTestRunner::class)
class SavingPlanJobTest {

    @Test
    fun aPlanIsActivatedThenItsUnitsCancelledAfterARefusal() {
        val sent = mutableListOf<Pair<String, String>>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SavingPlanApi::class.java)) { _, method, args ->
            sent += method.name to JSONObject(Buffer().also { (args[0] as RequestBody).writeTo(it) }.readUtf8()).toString()
            when (method.name) {
                "blockSavingPlan" -> SavingPlanBlockModel("plan-hash-1")
                "cancelSavingPlan" -> if (sent.size == 2) throw IllegalStateException("not yet") else Any()
                else -> error(method.name)
            }
        } as SavingPlanApi
        val plans = ApiServiceModule.INSTANCE.provideSavingPlan(RuntimeEnvironment.getApplication(), api)
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        val agreements = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AgreementApi::class.java)) { _, method, args ->
            check(method.name == "getSavingPlanAgreement")
            AgreementModel(args[0] as Long, "Saving plan terms", "...", true)
        } as AgreementApi
        val agreement = SavingPlanAgreementViewModel(GetSavingPlanAgreementUseCase(ApiServiceModule.INSTANCE.provideAgreement(RuntimeEnvironment.getApplication(), agreements)))
        agreement.getSavingPlanAgreement(agreementId = 31L)
        idle()
        assertEquals(31L, agreement.state.value.result?.id)

        val block = SavingPlanBlockViewModel(BlockSavingPlanUseCase(plans))
        block.blockSavingPlan(ignoreCache = true, planId = 3, accountId = 12L)
        idle()
        assertEquals("plan-hash-1", block.state.value.result?.hashCode)

        val cancel = CancelSavingPlanViewModel(CancelSavingPlanUseCase(plans))
        cancel.cancelSavingPlan(forceReload = true, pageNumber = 2, token = block.state.value.result!!.hashCode!!)
        idle()
        assertEquals(CallStatus.FAILURE, cancel.state.value.status)
        cancel.cancelSavingPlan(forceReload = true, pageNumber = 2, token = "plan-hash-1")
        idle()
        assertTrue(cancel.state.value.isSuccess)

        assertEquals(listOf(
            "blockSavingPlan" to JSONObject().put("planId", 12).put("unitCount", 3).toString(),
            "cancelSavingPlan" to JSONObject().put("hashCode", "plan-hash-1").put("unitCount", 2).toString(),
            "cancelSavingPlan" to JSONObject().put("hashCode", "plan-hash-1").put("unitCount", 2).toString(),
        ), sent)
    }
}
