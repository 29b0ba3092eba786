package app.fetch

import android.content.Context
import android.net.Uri
import com.evridor.core.common.util.UtilCommonKt
import com.evridor.wepod.data.model.UploadProgress
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Uploads one file to the user's own storage, outside any file group (the single-file upload the
 * upload view models call when no group applies). Emits the uploaded file's hash and name; a failed
 * upload ends the flow with its exception. The temporary copy of the file is deleted either way.
 */
class UploadRepository @Inject constructor(private val api: FileUploadApi) {

    operator fun invoke(context: Context, uri: Uri?): Flow<UploadProgress> = upload(context, uri, false)

    /** The same upload with the API's isLast flag given (the multi-file view model's form). */
    fun upload(context: Context, uri: Uri?, isLast: Boolean): Flow<UploadProgress> = flow {
        val fileResult = uri?.let { UtilCommonKt.getFileFromUri(context, it) } ?: throw IOException()
        val file = fileResult.first
        val name = fileResult.second
        try {
            val body = file.asRequestBody(context.contentResolver.getType(uri)?.toMediaTypeOrNull())
            val response = api.uploadFile(
                MultipartBody.Part.createFormData("file", name, body),
                name.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                isLast
            )
            emit(UploadProgress(hashCode = response?.result?.hash, fileName = name))
        } finally {
            file.delete()
        }
    }
}
