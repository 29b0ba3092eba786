package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * وظیفه این کلاس ارسال شناسه کارت به [ShaparakApi] و ارسال نتیجه در قالب [Response] است
 * در ابتدا [Response.Loading] ارسال میشود و در صورت خطا [Response.Failed]
 *
 */
class UserRepository @Inject constructor(
    private val userApi: ShaparakApi2
) {

    operator fun invoke(token: String) = flow {
        emit(Response.Loading())
        // Whatever enrollCard returns is wrapped as Success; a thrown exception becomes
        // Failed, and its cause is not passed on.
        val result = try {
            userApi.enrollCard(token)
        } catch (e: Exception) {
            emit(Response.Failed())
            return@flow
        }
        emit(Response.Success(result))
    }

}
