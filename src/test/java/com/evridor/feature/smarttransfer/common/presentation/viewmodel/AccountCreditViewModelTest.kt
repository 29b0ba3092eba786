package com.evridor.feature.smarttransfer.common.presentation.viewmodel

import android.os.Looper
import app.fetch.ApiModule
import app.fetch.ApiServiceModule
import app.fetch.HeaderInterceptor
import app.fetch.HostSubdomainInterceptor
import app.fetch.HttpClientModule
import app.fetch.NetworkModule
import app.fetch.ResponseCodeInterceptor
import com.evridor.core.common.util.WepodDomainHandler
import java.math.BigDecimal
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import usecase.GetAccountCreditUseCase

/**
 * An account's credit comes from api/Wallet/getAccountCredit by its type code; switching to another type
 * while the first is still loading fetches and shows the new type's credit.
 */
@RunWith(RobolectricTestRunner::class)
class AccountCreditViewModelTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                """{"amount":${request.requestUrl!!.queryParameter("typeCode")}00}""")
        }
        server.start()
        System.setProperty(WepodDomainHandler.BASE_URL_PROPERTY, server.url("/").toString())
    }

    @After
    fun stop() {
        System.clearProperty(WepodDomainHandler.BASE_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun anotherTypeAskedWhileTheFirstLoadsIsFetchedAndShown() {
        val retrofit = NetworkModule.INSTANCE.provideWepodRetrofit(HttpClientModule.INSTANCE.provideOkHttpClient(
            HostSubdomainInterceptor("api"), HeaderInterceptor("3.0", "bank"), ResponseCodeInterceptor()))
        val credit = ApiServiceModule.INSTANCE.provideWalletTransfer(RuntimeEnvironment.getApplication(),
            ApiModule.INSTANCE.provideWalletApi(retrofit))
        val model = AccountCreditViewModel(GetAccountCreditUseCase(credit))

        model.getAccountCredit(1)
        model.getAccountCredit(2)
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && !model.state.value.isSuccess) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(BigDecimal(200), model.state.value.result?.amount)
    }
}
