package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

class TimedSource @Inject constructor(
    private val source: DigitalGiftApi,
) {
    fun fetch(delay: Long, categoryId: Long, isGoldGift: Boolean) = flow {
        try {
            // Loading precedes the wait, so collectors see it during the delay and the request.
            emit(Response.Loading())
            delay(delay)
            val result = source.getGiftCardCategory(categoryId)
            emit(Response.Success(result))
        } catch (exception: Exception) {
            emit(Response.Failed())
        }
    }
}
