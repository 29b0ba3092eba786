package ir.fennolin.sdk_notif.internal.core.data.datasources.remote

import com.google.gson.annotations.SerializedName as tig

/**
 * Each field binds to the body key named in its annotation.
 */
data class BaseResponseModel<T>(
    @tig("hasError")
    val hasError: Boolean,

    @tig("errorCode")
    val errorCode: Int?,

    @tig("errorDescription")
    val errorDescription: String?,

    @tig("content")
    val content: T
)
