package com.evridor.wepod.data.api.network;

import com.evridor.wepod.data.model.UploadFileResponseModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import x.a09;
import x.b83;
import x.dr9;
import x.pv9;
import x.vu9;

/**
 * These paths start with a slash, unlike the paths without one in the other interfaces.
 */
public interface PodSpaceApi {
    /**
     * The file part carries no key of its own. isPublic is a primitive and always has a value.
     */
    @a09
    @dr9("/nzh/drive/uploadFile")
    Object uploadFile(
            @vu9 MultipartBody.Part multipartFile,
            @vu9("filename") RequestBody filename,
            @vu9("isPublic") boolean isPublic,
            b83<? super UploadFileResponseModel> continuation
    );
    /**
     * usergroup fills the {usergroup} segment of the path.
     */
    @a09
    @dr9("/api/usergroups/{usergroup}/files")
    Object uploadFileUserGroup(
            @vu9 MultipartBody.Part multipartFile,
            @vu9("filename") RequestBody filename,
            @pv9("usergroup") String usergroup,
            b83<? super UploadFileResponseModel> continuation
    );
}
