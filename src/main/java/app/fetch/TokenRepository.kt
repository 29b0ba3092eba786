package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * وظیفه این کلاس ارسال عنوان کارت به [ShaparakApi] و ارسال نتیجه در قالب [Response] است
 * در ابتدا [Response.Loading] ارسال میشود و در صورت خطا [Response.Failed]
 *
 */
class TokenRepository @Inject constructor(
    private val tokenApi: ShaparakApi
) {

    fun fetchToken(cardTitle: String) = flow {
        try {
            emit(Response.Loading())
            // Whatever the call returns is wrapped as Success; only a thrown exception yields
            // Failed, without its cause.
            tokenApi.requestEnrollmentCheck(cardTitle).also {
                emit(Response.Success(it))
            }
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }

}
