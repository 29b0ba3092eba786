package com.evridor.feature.cheque.core.presentation.screens.viewmodel

import android.os.Looper
import app.fetch.ApiServiceModule
import app.fetch.PairResponseLoader
import com.evridor.feature.cheque.common.data.api.ChequeApi
import com.evridor.wepod.data.model.ChequeTransferPreviewResponse
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Collecting a cheque, its first step: the Sayad id and the receiving deposit are previewed; a
 * refused preview is asked again, and once the screen has moved on (clear) a new cheque is previewed.
 */
@RunWith(RobolectricTestRunner::class)
class ChequeTransferPreviewViewModelTest {

    @Test
    fun aChequeIsPreviewedForTheDepositAfterARefusal() {
        val asked = mutableListOf<List<Any?>>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChequeApi::class.java)) { _, method, args ->
            check(method.name == "chequeTransferPreview")
            asked += listOf(args[0], args[1])
            if (asked.size == 1) throw IllegalStateException("offline")
            ChequeTransferPreviewResponse(sayadId = args[0] as String, chequeAmount = 7_000_000L, bankCode = "017", depositNumber = args[1] as String)
        } as ChequeApi
        val model = ChequeTransferPreviewViewModel(PairResponseLoader(ApiServiceModule.INSTANCE.provideCheque(RuntimeEnvironment.getApplication(), api)))
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        model.chequeTransferPreview(sayadId = "1234567890123456", depositNumber = "0101-1")
        idle()
        assertTrue(model.state.value.isError)
        model.chequeTransferPreview(sayadId = "1234567890123456", depositNumber = "0101-1")
        idle()
        assertEquals("017", model.state.value.result?.bankCode)

        model.clear()
        assertNull(model.state.value.result)
        model.chequeTransferPreview(sayadId = "6543210987654321", depositNumber = "0101-1")
        idle()
        assertEquals("6543210987654321", model.state.value.result?.sayadId)
        assertEquals(listOf("1234567890123456", "1234567890123456", "6543210987654321"), asked.map { it[0] })
        assertEquals(setOf("0101-1"), asked.map { it[1] }.toSet())
    }
}
