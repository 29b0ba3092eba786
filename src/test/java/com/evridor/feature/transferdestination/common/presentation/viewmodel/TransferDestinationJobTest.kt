package com.evridor.feature.transferdestination.common.presentation.viewmodel

import android.os.Looper
import app.fetch.ApiServiceModule
import app.fetch.ProfileRepository2
import app.fetch.SmartTransferRepository
import app.fetch.EditDestinationCardUseCase
import com.evridor.core.common.util.Response
import com.evridor.core.data.api.DepositApi
import com.evridor.core.data.model.SmartTransferDepositResponse
import com.evridor.feature.smarttransfer.common.data.model.BankCardResponse
import com.evridor.feature.transferdestination.common.data.api.DebitCardApi
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
 * Transfer destinations, as the add/edit screens call their view models: a card and a deposit are
 * added under the server's keys and then edited by the id the server gave them.
 */
@RunWith(RobolectricTestRunner::class)
class TransferDestinationJobTest {

    private val bodies = mutableListOf<Pair<String, JSONObject>>()
    private fun record(name: String, arg: Any?) = JSONObject(Buffer().also { (arg as RequestBody).writeTo(it) }.readUtf8()).also { bodies += name to it }
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aCardIsAddedThenRenamed() {
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DebitCardApi::class.java)) { _, method, args ->
            val body = record(method.name, args[0])
            when (method.name) {
                "addDestinationCard", "editDestinationCard" ->
                    BankCardResponse(id = body.optLong("id", 70L), number = body.getString("cardNumber"), name = body.getString("name"))
                else -> error(method.name)
            }
        } as DebitCardApi
        val cards = ApiServiceModule.INSTANCE.provideDebitCard(RuntimeEnvironment.getApplication(), api)
        val add = AddDestinationCardViewModel(ProfileRepository2(cards))
        val edit = EditDestinationCardViewModel(EditDestinationCardUseCase(cards))

        add.addDestinationCard("6037991234567890", "Mother", true)
        idle()
        assertTrue(add.state.value.isSuccess())
        edit.editDestinationCard(add.state.value.result!!.id!!, "6037991234567890", "Mom", true)
        idle()

        assertEquals(listOf("addDestinationCard", "editDestinationCard"), bodies.map { it.first })
        assertEquals("Mother", bodies[0].second.getString("name"))
        assertEquals(70L, bodies[1].second.getLong("id"))
        assertEquals("Mom", edit.state.value.result?.name)
    }

    @Test
    fun aDepositIsAddedThenRetitled() {
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DepositApi::class.java)) { _, method, args ->
            val body = record(method.name, args[0])
            when (method.name) {
                "addDepositNumber", "updateDepositNumber" ->
                    SmartTransferDepositResponse(body.optLong("id", 90L), body.getString("depositNo"), body.getString("bankCode"), body.getString("title"))
                else -> error(method.name)
            }
        } as DepositApi
        val deposits = ApiServiceModule.INSTANCE.provideDeposit(RuntimeEnvironment.getApplication(), api)
        val add = AddDestinationDepositViewModel(SmartTransferRepository(deposits))
        val edit = EditDestinationDepositViewModel(deposits)

        add.addDestinationDepositCard("0101-55-7", "Rent", "017", true)
        idle()
        assertEquals(90L, add.state.value.result?.id)
        edit.editDestinationDeposit(90L, "0101-55-7", "Rent (new flat)", "017", true)
        idle()

        assertEquals(mapOf("depositNo" to "0101-55-7", "title" to "Rent", "bankCode" to "017"),
            bodies[0].second.let { b -> b.keys().asSequence().associateWith { b.get(it) } })
        assertEquals(90L, bodies[1].second.getLong("id"))
        assertEquals("Rent (new flat)", edit.state.value.result?.title)
    }

    @Test
    fun aDepositAddTakenToItsFirstValueStopsAtLoading() = runBlocking {
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DepositApi::class.java)) { _, method, _ -> error(method.name) } as DepositApi
        val deposits = ApiServiceModule.INSTANCE.provideDeposit(RuntimeEnvironment.getApplication(), api)
        assertTrue(SmartTransferRepository(deposits).submitSmartTransfer("0101-55-7", "Rent", "017").first() is Response.Loading)
    }
}
