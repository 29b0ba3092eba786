package com.evridor.feature.upload.common.data.api;

import com.evridor.wepod.data.model.UploadFileResponseModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

/**
 * Retrofit interface for the two upload endpoints. Each call passes its UploadFileResponseModel to
 * continuation rather than returning it directly. The usergroup value is put into the URL path,
 * which Retrofit encodes by default. fileName and isPublic are sent as named multipart parts.
 */
public interface PodSpaceApi {
    /**
     * Uploads a file to the drive.
     *
     * @param file A MultipartBody.Part representing the file to be uploaded
     * @param fileName A RequestBody containing the name of the file
     * @param isPublic A boolean indicating whether the uploaded file should be public
     * @return A UploadFileResponseModel object representing the uploaded file
     */
    @Multipart
    @POST("/nzh/drive/uploadFile")
    Object uploadFile(
            @Part MultipartBody.Part file,
            @Part("filename") RequestBody fileName,
            @Part("isPublic") boolean isPublic,
            Continuation<? super UploadFileResponseModel> continuation
    );

    /**
     * Uploads a file to a user group.
     *
     * @param file A MultipartBody.Part representing the file to be uploaded
     * @param fileName A RequestBody containing the name of the file
     * @param usergroup The ID of the user group to upload the file to
     * @return A UploadFileResponseModel object representing the uploaded file
     */
    @Multipart
    @POST("/api/usergroups/{usergroup}/files")
    Object uploadFileUserGroup(
            @Part MultipartBody.Part file,
            @Part("filename") RequestBody fileName,
            @Path("usergroup") String usergroup,
            Continuation<? super UploadFileResponseModel> continuation
    );
}
