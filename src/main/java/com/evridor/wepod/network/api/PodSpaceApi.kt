package com.evridor.wepod.network.api

import com.evridor.wepod.data.model.FileDetailsResponseModel
import com.evridor.wepod.model.UploadFileResponseModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface PodSpaceApi {
    @POST("/api/usergroups/{usergroup}/files")
    @Multipart
    suspend fun uploadFileUserGroup(
        @Part file: MultipartBody.Part?,
        @Part("filename") fileName: RequestBody?,
        @Path("usergroup") userGroup: String?
    ): UploadFileResponseModel

    @POST("/nzh/drive/uploadFile")
    @Multipart
    suspend fun uploadFile(
        @Part file: MultipartBody.Part?,
        @Part("filename") fileName: RequestBody?,
        @Part("isPublic") isPublic: Boolean
    ): UploadFileResponseModel

    @GET("/api/files/{hash}/detail")
    suspend fun getFileDetails(@Path("hash") hash: String?): FileDetailsResponseModel
}
