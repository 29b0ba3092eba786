/*
 * Gson-mapped envelope that callApi unwraps: when hasError is true it returns an error built from
 * errorDescription and errorCode, otherwise content.
 */
package ir.fennolin.sdk_notif.internal.core.data.datasources.remote

import com.google.gson.annotations.SerializedName

data class BaseResponseModel<T>(
    @SerializedName("hasError")
    val hasError: Boolean,

    @SerializedName("errorCode")
    val errorCode: Int?,

    @SerializedName("errorDescription")
    val errorDescription: String?,

    @SerializedName("content")
    val content: T
)
