/*
 * Produces the base subdomain as a flow that emits Loading, then always one Success. That Success
 * holds the first non-blank value fetched from two config links in turn, or a fixed default when
 * both give nothing.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SubdomainResolver @Inject constructor(
    private val configApi: ConfigDataSource
) {

    fun resolve(): Flow<Response<Any>> = flow {
        emit(Response.Loading())

        // Try the primary config link, then the fallback one, then the default subdomain
        val baseUrl = resolveBaseUrl("https://podspace.pod.ir/api/links/YOUR_LINK_HASH")
            ?: resolveBaseUrl("https://api.podspace.ir/api/links/YOUR_LINK_HASH")
            ?: "apii"

        emit(Response.Success(baseUrl))
    }

    /**
     * Returns null on a thrown request, a null response, a missing field or a blank value, so the
     * caller's elvis chain moves on.
     */
    private suspend fun resolveBaseUrl(url: String): String? {
        val configResponse = try {
            configApi.getSubdomainConfig(url)
        } catch (e: Exception) {
            return null
        }

        return try {
            configResponse?.baseUrlSubDomain?.takeIf { it.isNotBlank() }
        } catch (e: Exception) {
            null
        }
    }

    companion object
}
