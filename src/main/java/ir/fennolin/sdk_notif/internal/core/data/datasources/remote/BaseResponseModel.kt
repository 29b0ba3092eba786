package ir.fennolin.sdk_notif.internal.core.data.datasources.remote

import app.fetch.tig

/**
 * Each field binds to the body key named in its annotation.
 */
data class BaseResponseModel<T>(
    @tig(o = "hasError")
    val hasError: Boolean,

    @tig(o = "errorCode")
    val errorCode: Int?,

    @tig(o = "errorDescription")
    val errorDescription: String?,

    @tig(o = "content")
    val content: T
)
