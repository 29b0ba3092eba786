/*
 * Wraps the service's file size call in a cold flow that emits Loading first, then Success holding
 * the result, or Failed if the call throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import javax.inject.Inject

class FileSizeFetcher @Inject constructor(
    private val service: ChatMessageService,
) {

    fun fetchFileSize(
        sourcePath: String,
        uploadFileUri: Long,
        offset: Int,
        retry: String,
        json: JSONObject,
    ) = flow {
        try {
            emit(Response.Loading())
            val result = service.fetchFileSize(sourcePath, uploadFileUri, offset, retry, json)
            emit(Response.Success(result))
        } catch (e: Exception) {
            // The caught exception is not passed on, so collectors get Failed without a cause.
            emit(Response.Failed())
        }
    }

}
