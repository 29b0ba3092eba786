/*
 * Uploads a file as a multipart Retrofit request, either to a drive endpoint or to a user group's
 * files.
 */
package com.evridor.wepod.data.api.network;

import com.evridor.wepod.data.model.UploadFileResponseModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import kotlin.coroutines.Continuation;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Part;

public interface PodSpaceApi {
    /**
     * Both paths begin with a slash, so Retrofit resolves them against the host root of the base
     * URL and drops any path segments the base URL has.
     */
    @Multipart
    @POST("/nzh/drive/uploadFile")
    Object uploadFile(
            @Part MultipartBody.Part multipartFile,
            @Part("filename") RequestBody filename,
            @Part("isPublic") boolean isPublic,
            Continuation<? super UploadFileResponseModel> continuation
    );
    /**
     * The usergroup string is URL-encoded into the path, and filename travels as its own part
     * beside the file part.
     */
    @Multipart
    @POST("/api/usergroups/{usergroup}/files")
    Object uploadFileUserGroup(
            @Part MultipartBody.Part multipartFile,
            @Part("filename") RequestBody filename,
            @Path("usergroup") String usergroup,
            Continuation<? super UploadFileResponseModel> continuation
    );
}
