package com.evridor.feature.smarttransfer.common.presentation.transfer.type

import android.os.Looper
import app.fetch.DepositToShebaApi
import app.fetch.ConvertDepositToShebaUseCase
import app.fetch.ConvertToShebaUseCase
import app.fetch.GetOtherBanksIbanInfoUseCase
import app.fetch.GetUserCardsUseCase
import app.fetch.ShaparakTransactionApi
import app.fetch.ShebaApi2
import app.fetch.SmartTransferApi2
import com.evridor.feature.smarttransfer.common.data.model.DepositToShebaResponseModel
import java.lang.reflect.Proxy
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

/**
 * The smart transfer's destination inquiry before the confirm: a destination card is asked of the server
 * (cardToSheba) and its holder shown; a card the server does not know is refused, which leaves the inquiry
 * failed with no holder, and asking again after the refusal runs the inquiry again.
 */
@RunWith(RobolectricTestRunner::class)
class SmartTransferSelectTransferTypeViewModelTest {

    @Test
    fun aDestinationCardsHolderIsAskedAndAnUnknownCardIsRefused() {
        val asked = mutableListOf<Any?>()
        val smartTransfer = proxy<SmartTransferApi2> { name, args ->
            check(name == "getDepositToSheba")
            asked += args[0]
            if (args[0] == "6037991122334455") DepositToShebaResponseModel("Sara Amini", 1, null, "IR120170000000111122223333")
            else throw HttpException(retrofit2.Response.error<Any>(404, "{}".toResponseBody()))
        }
        val inquiry = SmartTransferSelectTransferTypeViewModel(ConvertToShebaUseCase(smartTransfer), ConvertDepositToShebaUseCase(proxy<DepositToShebaApi> { _, _ -> error("") }),
            GetOtherBanksIbanInfoUseCase(proxy<ShebaApi2> { _, _ -> error("") }), GetUserCardsUseCase(proxy<ShaparakTransactionApi> { _, _ -> error("") }))

        inquiry.cardToSheba("6037991122334455", false)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(inquiry.state.value.isCardToShebaSuccess)
        assertEquals("Sara Amini", inquiry.state.value.cardToShebaResult?.depositOwners)

        inquiry.cardToSheba("6037990000000000", true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(inquiry.state.value.isCardToShebaError)
        assertFalse(inquiry.state.value.isCardToShebaSuccess)
        assertNull(inquiry.state.value.cardToShebaResult)

        inquiry.cardToSheba("6037990000000000", false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("6037991122334455", "6037990000000000", "6037990000000000"), asked)
    }

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T
}
