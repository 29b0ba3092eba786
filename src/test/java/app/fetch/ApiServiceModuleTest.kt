package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.core.common.util.WepodDomainHandler
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The cheque client ApiServiceModule provides (through ChequeFactory) over ApiModule's ChequeApi and the app's
 * OkHttp stack, read by the loader the cheque screens collect, against a local server.
 */
@RunWith(RobolectricTestRunner::class)
class ApiServiceModuleTest {
    @Test
    fun accessCheckIsPostedAndParsedAndAnErrorEnvelopeEndsFailed() {
        val server = MockWebServer()
        server.start()
        System.setProperty(WepodDomainHandler.BASE_URL_PROPERTY, server.url("/").toString())
        try {
            val retrofit = NetworkModule.INSTANCE.provideWepodRetrofit(HttpClientModule.INSTANCE.provideOkHttpClient(
                HostSubdomainInterceptor("api"), HeaderInterceptor("3.0", "bank"), ResponseCodeInterceptor()))
            val loader = SimpleResponseLoader(
                ChequeFactory.create(RuntimeEnvironment.getApplication(), ApiModule.INSTANCE.provideChequeApi(retrofit)))
            server.enqueue(MockResponse().setBody("true"))
            server.enqueue(MockResponse().setResponseCode(400).setBody(
                """{"type":"CHEQUE","status":400,"title":"Not allowed","detail":"No cheque service"}"""))

            val ok = runBlocking { loader.load().toList() }
            assertEquals(true, (ok[1] as Response.Success).data)
            val request = server.takeRequest()
            assertEquals("POST /api/Cheque/chequeServiceAccessiblityCheck", "${request.method} ${request.path}")
            assertEquals("{}", request.body.readUtf8())

            val failed = runBlocking { loader.load().toList() }
            assertEquals(2, failed.size)
            assertTrue(failed[0] is Response.Loading && failed[1] is Response.Failed)
        } finally {
            System.clearProperty(WepodDomainHandler.BASE_URL_PROPERTY)
            server.shutdown()
        }
    }
}
