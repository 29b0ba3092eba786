/*
 * Uploads files and reads file details. Each path begins with a slash, so Retrofit resolves it
 * from the host root and ignores any path segment of the base URL.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.FileDetailsResponseModel;
import com.evridor.wepod.model.UploadFileResponseModel;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface PodSpaceApi {
    @POST("/api/usergroups/{usergroup}/files")
    @Multipart
    Object uploadFileUserGroup(
            @Part MultipartBody.Part file,
            @Part("filename") RequestBody fileName,
            @Path("usergroup") String userGroup,
            Continuation<? super UploadFileResponseModel> continuation
    );

    @POST("/nzh/drive/uploadFile")
    @Multipart
    Object uploadFile(
            @Part MultipartBody.Part file,
            @Part("filename") RequestBody fileName,
            @Part("isPublic") boolean isPublic,
            Continuation<? super UploadFileResponseModel> continuation
    );

    @GET("/api/files/{hash}/detail")
    Object getFileDetails(
            @Path("hash") String hash,
            Continuation<? super FileDetailsResponseModel> continuation
    );
}
