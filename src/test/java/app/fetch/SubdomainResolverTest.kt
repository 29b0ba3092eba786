package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.core.data.model.AppStatusConfigResponse
import com.evridor.core.data.model.ClientVersionResponse
import com.evridor.core.data.model.SubdomainConfigResponse
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SubdomainResolverTest {

    /** Answers the n-th subdomain lookup with answers[n]; a Throwable is thrown instead. */
    private class Lookups(private vararg val answers: Any?) : ConfigDataSource {
        var calls = 0
        override suspend fun getSubdomainConfig(str: String): SubdomainConfigResponse? {
            val answer = answers[calls++]
            if (answer is Throwable) throw answer
            return answer as SubdomainConfigResponse?
        }
        override suspend fun getAppStatusConfig(str: String): AppStatusConfigResponse? = null
        override suspend fun getClientVersions(str: String): ArrayList<ClientVersionResponse>? = null
    }

    private fun resolve(source: Lookups): Any? = runBlocking {
        val emitted = SubdomainResolver(source).resolve().toList()
        assertTrue(emitted[0] is Response.Loading)
        emitted[1].data
    }

    @Test
    fun failedOrBlankLinksFallBackInOrderToTheDefault() {
        assertEquals("primary", resolve(Lookups(SubdomainConfigResponse("primary"))))
        val failingFirst = Lookups(RuntimeException(), SubdomainConfigResponse("fallback"))
        assertEquals("fallback", resolve(failingFirst))
        assertEquals("apii", resolve(Lookups(SubdomainConfigResponse(" "), null)))
    }
}
