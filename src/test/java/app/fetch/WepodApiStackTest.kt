package app.fetch

import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.Response
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.common.util.WepodDomainHandler
import com.evridor.core.data.model.FaqSubjectModel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The FAQ list of the club screen through the app's Retrofit, its interceptors, ApiModule's API and repository,
 * to a local server, on the OkHttp client HttpClientModule builds with the app's interceptors.
 */
@RunWith(RobolectricTestRunner::class)
class WepodApiStackTest {
    private val server = MockWebServer()
    private val events = java.util.Collections.synchronizedList(mutableListOf<AppEvent>())

    @Subscribe
    fun onEvent(event: AppEvent) {
        events.add(event)
    }

    @Before
    fun start() {
        server.start()
        System.setProperty(WepodDomainHandler.BASE_URL_PROPERTY, server.url("/").toString())
    }

    @After
    fun stop() {
        System.clearProperty(WepodDomainHandler.BASE_URL_PROPERTY)
        UserDataHolder.getInstance().clear()
        server.shutdown()
    }

    private fun load(parentId: Long?): List<Response<*>> {
        val retrofit = NetworkModule.INSTANCE.provideWepodRetrofit(HttpClientModule.INSTANCE.provideOkHttpClient(
            HostSubdomainInterceptor("api"), HeaderInterceptor("3.0", "bank"), ResponseCodeInterceptor()))
        val loader = GetFaqSubjectsUseCase(MarketingRepositoryImpl(MarketingApiProvider.provideMarketingApi(retrofit)))
        return runBlocking { loader(parentId).toList() }
    }

    @Test
    fun subjectsAreFetchedFromTheConfiguredHostWithTheClientHeadersAndParsed() {
        UserDataHolder.getInstance().setToken("Bearer t1")
        server.enqueue(MockResponse().setBody("""[{"id":7,"title":"Cards","hasChildren":true}]"""))
        val states = load(3L)
        assertTrue(states[0] is Response.Loading)
        val subjects = (states[1] as Response.Success).data as List<*>
        assertEquals(FaqSubjectModel(7, "Cards", null, true), subjects.single())
        val request = server.takeRequest()
        assertEquals("/marketing/api/v1/faq/getSubjects?subjectId=3", request.path)
        assertEquals("Android 3.0", request.getHeader("X-Client-Version"))
        assertEquals("Bearer t1", request.getHeader("authorization"))
        assertTrue(request.getHeader("Request-Id")!!.isNotEmpty())
    }

    @Test
    fun anErrorEnvelopeEndsInTheFailedStateAndItsStatusEvent() {
        server.enqueue(MockResponse().setResponseCode(402).setBody(
            """{"type":"POD_SPACE_LIMIT","status":402,"title":"Not allowed","detail":"Limit reached"}"""))
        EventBus.getDefault().register(this)
        val states = try { load(null) } finally { EventBus.getDefault().unregister(this) }
        assertEquals(2, states.size)
        assertTrue(states[1] is Response.Failed && states[1].data == null)
        assertEquals(listOf(AppEvent.PodSpaceLimitErrorEvent), events)
        val request = server.takeRequest()
        assertEquals("/marketing/api/v1/faq/getSubjects", request.path)
        assertEquals(null, request.getHeader("authorization"))
    }
}
