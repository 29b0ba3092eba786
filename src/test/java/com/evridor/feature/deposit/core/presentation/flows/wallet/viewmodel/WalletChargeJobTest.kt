package com.evridor.feature.deposit.core.presentation.flows.wallet.viewmodel

import android.os.Looper
import app.fetch.ApiServiceModule
import app.fetch.HistoryLoader2
import com.evridor.feature.smarttransfer.common.data.api.WalletApi
import com.evridor.feature.smarttransfer.common.data.model.ChargeWalletTypeResponse
import com.evridor.feature.smarttransfer.common.data.model.DepositWalletResponseModel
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
 * Charging the wallet: the ways to pay are listed for the amount; paying from a deposit asks the
 * charge by hash for that amount and gets the payment page; a refused charge can be asked again.
 */
@RunWith(RobolectricTestRunner::class)
class WalletChargeJobTest {

    @Test
    fun typesAreListedForTheAmountAndTheChargeGivesThePaymentPage() {
        val calls = mutableListOf<Pair<String, Any?>>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WalletApi::class.java)) { _, method, args ->
            when (method.name) {
                "chargeWalletTypesList" -> {
                    calls += method.name to args[0]
                    arrayListOf(ChargeWalletTypeResponse(1, "Deposit", true, 0L, null, null), ChargeWalletTypeResponse(2, "Card", true, 500L, null, null))
                }
                "chargeWalletByHash" -> {
                    calls += method.name to JSONObject(Buffer().also { (args[0] as RequestBody).writeTo(it) }.readUtf8()).getLong("amount")
                    if (calls.size == 2) throw IllegalStateException("bank offline")
                    DepositWalletResponseModel("https://pay.example/p/77", "77")
                }
                else -> error(method.name)
            }
        } as WalletApi
        val wallet = ApiServiceModule.INSTANCE.provideWallet(RuntimeEnvironment.getApplication(), api)
        val types = DepositWalletViewModel(HistoryLoader2(wallet))
        val charge = DepositTransferTypeListViewModel(wallet)
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        types.getChargeWalletTypesList(2_000_000L, invalidate = false)
        idle()
        assertEquals(listOf(1, 2), types.state.value.result?.map { it.chargeWalletType })

        charge.chargeWalletByHashCode(2_000_000L, true)
        idle()
        assertTrue(charge.state.value.isError)
        charge.chargeWalletByHashCode(2_000_000L, true)
        idle()
        assertEquals("https://pay.example/p/77", charge.state.value.result?.paymentUrl)
        assertTrue(charge.state.value.isSuccess)
        assertEquals(listOf<Pair<String, Any?>>("chargeWalletTypesList" to 2_000_000L, "chargeWalletByHash" to 2_000_000L,
            "chargeWalletByHash" to 2_000_000L), calls)
    }
}
