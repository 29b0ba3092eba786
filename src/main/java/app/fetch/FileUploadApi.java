/*
 * Declares two upload calls in Kotlin suspend shape: each takes a multipart file part and a
 * description body, and its UploadFileResponseModel arrives through the Continuation.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

import com.evridor.wepod.data.model.UploadFileResponseModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface FileUploadApi {
    Object uploadFile(MultipartBody.Part part, RequestBody description, boolean isLast, Continuation<? super UploadFileResponseModel> continuation);

    Object uploadFileWithName(MultipartBody.Part part, RequestBody description, String fileName, Continuation<? super UploadFileResponseModel> continuation);
}
