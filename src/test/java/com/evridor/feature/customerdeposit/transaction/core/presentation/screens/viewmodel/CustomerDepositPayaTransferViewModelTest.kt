package com.evridor.feature.customerdeposit.transaction.core.presentation.screens.viewmodel

import android.os.Looper
import app.fetch.ApiServiceModule
import app.fetch.GetTransactionIdUseCase
import com.evridor.core.data.api.DepositApi
import com.evridor.core.data.model.TransactionIdModel
import com.evridor.feature.smarttransfer.common.data.api.WalletApi
import com.evridor.wepod.data.model.CustomerDepositTransferResponse
import com.google.gson.Gson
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
import usecase.CustomerDepositPayaTransferUseCase

/**
 * A Paya transfer from the customer's deposit, as its confirm screen starts it: a transaction id
 * is asked first (a refused one sends no transfer); the transfer then goes out under that id with
 * the source deposit, destination IBAN, amount, purpose and note.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerDepositPayaTransferViewModelTest {

    @Test
    fun theTransferGoesOutUnderTheTransactionIdItWasGiven() {
        var idCalls = 0
        val transfers = mutableListOf<JSONObject>()
        val wallet = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WalletApi::class.java)) { _, method, _ ->
            check(method.name == "getTransactionId")
            if (++idCalls == 1) throw IllegalStateException("offline") else TransactionIdModel("tx-5")
        } as WalletApi
        val deposits = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DepositApi::class.java)) { _, method, args ->
            check(method.name == "customerDepositPayaTransfer")
            transfers += JSONObject(Buffer().also { (args[0] as RequestBody).writeTo(it) }.readUtf8())
            Gson().fromJson("""{"transactionId":"tx-5","referenceNumber":"RN-3"}""", CustomerDepositTransferResponse::class.java)
        } as DepositApi
        val context = RuntimeEnvironment.getApplication()
        val model = CustomerDepositPayaTransferViewModel(
            CustomerDepositPayaTransferUseCase(ApiServiceModule.INSTANCE.provideDeposit(context, deposits)),
            GetTransactionIdUseCase(ApiServiceModule.INSTANCE.provideWalletSettings(context, wallet)),
        )
        fun idle() = shadowOf(Looper.getMainLooper()).idle()
        fun send() = model.getTransactionIdAndPayaTransfer("0101-1", "IR820170000000000000000001", 2_500_000L, 1, null, "rent", null, true)

        send()
        idle()
        assertTrue(model.state.value.isPayaTransferError)
        assertTrue(transfers.isEmpty())

        send()
        idle()
        assertEquals("RN-3", model.state.value.payaTransferResult?.referenceNumber)
        val body = transfers.single()
        assertEquals(listOf<Any?>("tx-5", "0101-1", "IR820170000000000000000001", 2_500_000L, 1, "rent"),
            listOf(body.getString("transactionId"), body.getString("depositNumber"), body.getString("destinationIban"), body.getLong("amount"),
                body.getInt("purposeCode"), body.getString("sourceDescription")))
    }
}
