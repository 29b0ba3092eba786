package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class SourceRepository @Inject constructor(
    private val source: SmartTransferApi2,
) {

    fun loadSource(
        input: String,
        delay: Int,
    ) = flow<Response<Any?>> {
        try {
            emit(Response.Loading())
            // Both arguments go through unchanged; any exception from detection becomes Failed
            // after Loading was already emitted.
            val data = source.detectInputType(
                input,
                delay,
            )
            emit(Response.Success(data))
        } catch (e: Exception) {
            emit(Response.Failed())

        }
    }

}
