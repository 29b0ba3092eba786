/*
 * Wraps the service's resumable file call, with its offset and upload progress, in a cold flow
 * that emits Loading, then Success holding the result, or Failed if the call throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import javax.inject.Inject

class ResumableFileFetcher @Inject constructor(
    private val service: ChatMessageService,
) {

    fun fetchResumable(
        sourcePath: String,
        uploadFileUri: Long,
        offset: Int,
        retry: String,
        json: JSONObject,
        uploadProgress: Long,
    ) = flow {
        try {
            // Each new collection of this flow runs the service call again.
            emit(Response.Loading())
            val result = service.fetchResumable(
                sourcePath,
                uploadFileUri,
                offset,
                retry,
                json,
                uploadProgress
            )
            emit(Response.Success(result))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }

}
