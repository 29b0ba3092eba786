package com.evridor.feature.settings.core.presentation.screens.viewmodel

import app.fetch.OAuthRepositoryImpl
import app.fetch.PageRepository3
import com.evridor.wepod.data.api.network.OAuthApi
import com.evridor.wepod.ui.util.AppCurrency
import java.lang.reflect.Proxy
import okhttp3.RequestBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The select-app-currency sheet's save, through PageRepository3 and app/fetch's OAuthRepositoryImpl over OAuthApi. */
@RunWith(RobolectricTestRunner::class)
class SettingViewModelTest {
    private val sent = mutableListOf<String>()
    private var fail = false

    private fun model(): SettingViewModel {
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OAuthApi::class.java)) { _, method, args ->
            check(method.name == "setUserOptionsCurrency")
            sent += Buffer().also { (args[0] as RequestBody).writeTo(it) }.readUtf8()
            if (fail) throw IllegalStateException("offline")
            mapOf<String, Any>()
        } as OAuthApi
        return SettingViewModel(PageRepository3(OAuthRepositoryImpl(api)))
    }

    @Test
    fun selectedCurrencyIsSaved() {
        val model = model()

        model.setUserCurrency(true, AppCurrency.RIAL.get())
        assertEquals(listOf("""{"currency":2}"""), sent)
        assertTrue(model.state.value.isSuccess)
    }

    /** A failure shows as an error and is sent again; after a success only a refresh sends. */
    @Test
    fun errorIsRetriedAndASavedResultOnlyOnRefresh() {
        val model = model()
        fail = true
        model.setUserCurrency(false, AppCurrency.TOMAN.get())
        assertTrue(model.state.value.isError)
        assertFalse(model.state.value.isSuccess)

        fail = false
        model.setUserCurrency(false, AppCurrency.TOMAN.get())
        assertTrue(model.state.value.isSuccess)
        model.setUserCurrency(false, AppCurrency.TOMAN.get())
        assertEquals(2, sent.size)
        model.setUserCurrency(true, AppCurrency.RIAL.get())
        assertEquals(3, sent.size)
    }
}
