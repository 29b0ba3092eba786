package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.flow

class ArticleRepository @Inject constructor(private val service: ReferralApi2) {

    /**
     * Every collection sends submitReferral again with the same articleId, and any failure of that
     * call ends the flow with a bare Failed.
     */
    fun loadArticle(articleId: String) = flow {
        emit(Response.Loading())
        val result = try {
            service.submitReferral(articleId)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            emit(Response.Failed<Errors>())
            return@flow
        }
        emit(Response.Success(result))

    }
}
