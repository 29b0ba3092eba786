/*
 * Forwards file uploads to PodSpaceApi. Both methods pass the multipart file part and an extra
 * request body through unchanged. They differ only in the third argument: a user-group name in
 * one, a public flag in the other.
 */
package app.fetch;

import com.evridor.feature.upload.common.data.api.PodSpaceApi;
import com.evridor.wepod.data.model.UploadFileResponseModel;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import javax.inject.Inject;

public final class PodSpaceServiceImpl implements FileUploadApi {

    private final PodSpaceApi podSpaceApi;

    @Inject
    public PodSpaceServiceImpl(PodSpaceApi podSpaceApi) {
        this.podSpaceApi = podSpaceApi;
    }

    /**
     * The call made is uploadFileUserGroup, and userGroup is passed as given.
     */
    @Override
    public Object uploadFileWithName(MultipartBody.Part part, RequestBody requestBody, String userGroup, Continuation<? super UploadFileResponseModel> continuation) {
        return this.podSpaceApi.uploadFileUserGroup(part, requestBody, userGroup, continuation);
    }

    @Override
    public Object uploadFile(MultipartBody.Part part, RequestBody requestBody, boolean isPublic, Continuation<? super UploadFileResponseModel> continuation) {
        return this.podSpaceApi.uploadFile(part, requestBody, isPublic, continuation);
    }
}
