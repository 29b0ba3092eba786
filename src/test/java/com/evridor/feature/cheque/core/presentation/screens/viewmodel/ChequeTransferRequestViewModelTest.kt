package com.evridor.feature.cheque.core.presentation.screens.viewmodel

import app.fetch.ChequeApi2
import app.fetch.SubmitRepository
import com.evridor.feature.cheque.common.data.model.ChequeTransferSuccessResponse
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

@RunWith(RobolectricTestRunner::class)
class ChequeTransferRequestViewModelTest {

    /**
     * The collection flow's last step: a failed request can be sent again; the accepted one carries
     * what the flow gathered and is not sent twice.
     */
    @Test
    fun transferRequestIsRetriedAfterAFailureAndSentOnceAfterSuccess() {
        val bodies = mutableListOf<JSONObject>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChequeApi2::class.java)) { _, method, args ->
            check(method.name == "submitTransfer")
            val buffer = Buffer()
            (args[0] as RequestBody).writeTo(buffer)
            bodies += JSONObject(buffer.readUtf8())
            if (bodies.size == 1) throw IOException("offline")
            ChequeTransferSuccessResponse("Registered", "On its way")
        } as ChequeApi2
        val model = ChequeTransferRequestViewModel(SubmitRepository(api))
        val send = {
            model.transferChequeRequest("1234567890123456", "0101-1", "rear-hash", "front-hash", "0012345678", 3)
        }

        send()
        assertTrue(model.state.value.isError)
        assertFalse(model.state.value.isLoading)

        send()
        assertTrue(model.state.value.isSuccess)
        assertEquals("Registered", model.state.value.result?.successTitle)
        val body = bodies.last()
        assertEquals("1234567890123456", body.getString("sayadId"))
        assertEquals("0101-1", body.getString("acquireDepositNumber"))
        assertEquals("front-hash", body.getString("frontImageHash"))
        assertEquals("rear-hash", body.getString("rearImageHash"))
        assertEquals("0012345678", body.getString("ownerIdentifierCode"))
        assertEquals(3, body.getInt("transferCauseCode"))

        send()
        assertEquals(2, bodies.size)
    }
}
