package com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated

import android.os.Looper
import app.fetch.ApiServiceModule
import app.fetch.PageStore
import com.evridor.wepod.data.api.network.OAuthApi
import java.lang.reflect.Proxy
import okhttp3.RequestBody
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The duplicated-number path's invoice: paying sends the invoice id; a refused payment can be
 * confirmed again, and once paid the confirm sends nothing more.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeMobileNumberDuplicatedInvoiceConfirmViewModelTest {

    @Test
    fun theInvoiceIsPaidAfterARefusalAndOnlyOnce() {
        val paid = mutableListOf<String>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OAuthApi::class.java)) { _, method, args ->
            check(method.name == "payDebt")
            paid += JSONObject(Buffer().also { (args[0] as RequestBody).writeTo(it) }.readUtf8()).getString("invoiceId")
            if (paid.size == 1) throw IllegalStateException("low balance") else Any()
        } as OAuthApi
        val model = ChangeMobileNumberDuplicatedInvoiceConfirmViewModel(PageStore(ApiServiceModule.INSTANCE.provideOAuth(RuntimeEnvironment.getApplication(), api)))
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        model.payDebt("inv-9")
        idle()
        assertTrue(model.state.value.isFailed && model.state.value.enableButtons)
        model.payDebt("inv-9")
        idle()
        assertNotNull(model.state.value.isPayedEvent?.getContentIfNotHandled())
        model.payDebt("inv-9")
        idle()
        assertEquals(listOf("inv-9", "inv-9"), paid)
    }
}
