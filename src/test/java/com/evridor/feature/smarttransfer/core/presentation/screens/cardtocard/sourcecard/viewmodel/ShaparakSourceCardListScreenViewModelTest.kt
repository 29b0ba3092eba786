package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard.viewmodel

import android.os.Looper
import app.fetch.ApiModule
import app.fetch.ApiServiceModule
import app.fetch.BalanceHolder2
import app.fetch.HeaderInterceptor
import app.fetch.HostSubdomainInterceptor
import app.fetch.HttpClientModule
import app.fetch.InquiryHolder
import app.fetch.GetUserCardsUseCase
import app.fetch.NetworkModule
import app.fetch.PageRepository5
import app.fetch.ResponseCodeInterceptor
import app.fetch.ResponseLoader2
import app.fetch.TokenRepository
import app.fetch.UserRepository
import com.evridor.core.common.util.WepodDomainHandler
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The source-card list: the first page of the user's cards comes from api/Shaparak/getUserCards with
 * the list's paging and behavior, and a removed card goes to api/Shaparak/removeCard by its id. (Its
 * local search goes through PersianUtil, which reads its digits through hidden strings.) A first page
 * with no cards shows the empty state.
 */
@RunWith(RobolectricTestRunner::class)
class ShaparakSourceCardListScreenViewModelTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path!!.startsWith("/api/Shaparak/getUserCards") -> MockResponse().setBody(
                    """[{"id":"7","maskedPan":"603799******1234","bankName":"Melli"},
                       {"id":"8","maskedPan":"621986******5678","bankName":"Saman"}]""")
                else -> MockResponse().setBody("{}")
            }
        }
        server.start()
        System.setProperty(WepodDomainHandler.BASE_URL_PROPERTY, server.url("/").toString())
    }

    @After
    fun stop() {
        System.clearProperty(WepodDomainHandler.BASE_URL_PROPERTY)
        server.shutdown()
    }

    private fun until(model: ShaparakSourceCardListScreenViewModel, done: (ShaparakSourceCardListScreenViewModel.ScreenState) -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && !done(model.state.value)) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun cardsAreLoadedAndRemoved() {
        val retrofit = NetworkModule.INSTANCE.provideWepodRetrofit(HttpClientModule.INSTANCE.provideOkHttpClient(
            HostSubdomainInterceptor("api"), HeaderInterceptor("3.0", "bank"), ResponseCodeInterceptor()))
        val app = RuntimeEnvironment.getApplication()
        val api = ApiModule.INSTANCE.provideShaparakApi(retrofit)
        val shaparak = ApiServiceModule.INSTANCE.provideShaparak(app, api)
        val model = ShaparakSourceCardListScreenViewModel(TokenRepository(shaparak), ResponseLoader2(shaparak),
            UserRepository(shaparak), InquiryHolder(shaparak), BalanceHolder2(shaparak), PageRepository5(shaparak),
            GetUserCardsUseCase(ApiServiceModule.INSTANCE.provideShaparakTransfer(app, api)))

        model.loadNextItems(firstPage = true, havePublicKey = false, behavior = 2)
        until(model) { it.getUserCardsItems != null }
        assertEquals(listOf("7", "8"), model.state.value.getUserCardsItems?.map { it.id })
        val list = server.takeRequest().requestUrl!!
        assertEquals("/api/Shaparak/getUserCards", list.encodedPath)
        assertEquals("0", list.queryParameter("offset"))
        assertEquals("20", list.queryParameter("size"))
        assertEquals("2", list.queryParameter("behavior"))

        model.removeCard("8", true)
        until(model) { it.isRemoveCardSuccess || it.isRemoveCardError }
        assertTrue(model.state.value.isRemoveCardSuccess)
        val remove = server.takeRequest()
        assertEquals("/api/Shaparak/removeCard", remove.path)
        assertEquals("""{"cardId":"8"}""", remove.body.readUtf8())
    }

    @Test
    fun aFirstPageWithNoCardsShowsTheEmptyState() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("[]")
        }
        val retrofit = NetworkModule.INSTANCE.provideWepodRetrofit(HttpClientModule.INSTANCE.provideOkHttpClient(
            HostSubdomainInterceptor("api"), HeaderInterceptor("3.0", "bank"), ResponseCodeInterceptor()))
        val app = RuntimeEnvironment.getApplication()
        val api = ApiModule.INSTANCE.provideShaparakApi(retrofit)
        val shaparak = ApiServiceModule.INSTANCE.provideShaparak(app, api)
        val model = ShaparakSourceCardListScreenViewModel(TokenRepository(shaparak), ResponseLoader2(shaparak),
            UserRepository(shaparak), InquiryHolder(shaparak), BalanceHolder2(shaparak), PageRepository5(shaparak),
            GetUserCardsUseCase(ApiServiceModule.INSTANCE.provideShaparakTransfer(app, api)))

        model.loadNextItems(firstPage = true, havePublicKey = false, behavior = 2)
        until(model) { !it.isGetUserCardsLoading }
        assertEquals(emptyList<Any>(), model.state.value.getUserCardsItems)
        assertTrue(model.state.value.showEmptyState)
    }
}
