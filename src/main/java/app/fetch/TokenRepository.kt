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
    private val tokenApi: ShaparakApi2
) {

    operator fun invoke(cardNumber: String) = flow {
        try {
            emit(Response.Loading())
            // Whatever the call returns is wrapped as Success; only a thrown exception yields
            // Failed, without its cause.
            tokenApi.requestEnrollmentCheck(cardNumber).also {
                emit(Response.Success(it))
            }
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }

}
