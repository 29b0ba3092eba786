/*
 * Uploads a file as a multipart request, either to a drive route or to a user-group route named in
 * the path, and decodes both replies as UploadFileResponseModel.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.UploadFileResponseModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.Part;
import retrofit2.http.POST;
import retrofit2.http.Multipart;
import retrofit2.http.Path;

public interface PodSpaceApi {
    /**
     * The leading slash makes Retrofit resolve this route from the host root and drop any path in
     * the base URL. The file part carries its own name and headers.
     */
    @Multipart
    @POST("/nzh/drive/uploadFile")
    Object uploadFile(@Part MultipartBody.Part file, @Part("filename") RequestBody fileName, @Part("isPublic") boolean isPublic, Continuation<? super UploadFileResponseModel> continuation);
    @Multipart
    @POST("/api/usergroups/{usergroup}/files")
    Object uploadFileUserGroup(@Part MultipartBody.Part file, @Part("filename") RequestBody fileName, @Path("usergroup") String userGroup, Continuation<? super UploadFileResponseModel> continuation);
}
