package com.evridor.feature.cheque.core.presentation.screens.viewmodel

import app.fetch.ChequeApi2
import app.fetch.SimpleResponseLoader
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChequeServiceAccessibilityCheckViewModelTest {

    /** A failed check is retried without refresh; a held result is asked again only with refresh. */
    @Test
    fun failureRetriesAndResultIsKeptUntilRefresh() {
        var calls = 0
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChequeApi2::class.java)) { _, method, _ ->
            check(method.name == "fetchAll")
            if (++calls == 1) throw IOException("offline")
            "accessible"
        } as ChequeApi2
        val model = ChequeServiceAccessibilityCheckViewModel(SimpleResponseLoader(api))

        model.chequeServiceAccessibilityCheck()
        assertTrue(model.state.value.isError)
        assertFalse(model.state.value.isSuccess)

        model.chequeServiceAccessibilityCheck()
        assertTrue(model.state.value.isSuccess)
        assertEquals("accessible", model.state.value.result)

        model.chequeServiceAccessibilityCheck()
        assertEquals(2, calls)
        model.chequeServiceAccessibilityCheck(refresh = true)
        assertEquals(3, calls)
    }
}
