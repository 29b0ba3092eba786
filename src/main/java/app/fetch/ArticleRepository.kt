package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class ArticleRepository @Inject constructor(private val service: ReferralApi2) {

    /**
     * Every collection sends submitReferral again with the same articleId, and any exception ends
     * the flow with a bare Failed.
     */
    fun loadArticle(articleId: String) = flow {
        try {
            emit(Response.Loading())
            val result = service.submitReferral(articleId)
            emit(Response.Success(result))
        } catch (_: Exception) {
            emit(Response.Failed<Errors>())
        }

    }
}
