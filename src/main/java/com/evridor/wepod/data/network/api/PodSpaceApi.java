package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.UploadFileResponseModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import x.ad3;
import x.b9a;
import x.l5a;
import x.la9;
import x.u9a;

public interface PodSpaceApi {
    /**
     * Both uploads are la9 requests built from b9a parts. Their paths begin with a slash, so they
     * resolve from the host root, not beneath the base URL's path.
     */
    @la9
    @l5a("/nzh/drive/uploadFile")
    Object uploadFile(@b9a MultipartBody.Part file, @b9a("filename") RequestBody fileName, @b9a("isPublic") boolean isPublic, ad3<? super UploadFileResponseModel> continuation);
    /**
     * The usergroup path segment is filled from userGroup through u9a.
     */
    @la9
    @l5a("/api/usergroups/{usergroup}/files")
    Object uploadFileUserGroup(@b9a MultipartBody.Part file, @b9a("filename") RequestBody fileName, @u9a("usergroup") String userGroup, ad3<? super UploadFileResponseModel> continuation);
}
