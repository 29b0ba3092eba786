/*
 * Reply to a subscribe request as Gson parses it: a hasError flag, an optional error code and
 * description, and optional content and moreInfo payloads.
 */
package ir.fennolin.sdk_notif.internal.registration.data.datasources.remote.models

import com.google.gson.annotations.SerializedName
import ir.fennolin.sdk_notif.internal.core.data.models.AvoidObfuscate

data class SubscribeResponseModel(
	@SerializedName("hasError") val hasError: Boolean,
	@SerializedName("errorCode") val errorCode: Int?,
	@SerializedName("errorDescription") val errorDescription: String?,
	@SerializedName("content") val content: String?,
	@SerializedName("moreInfo") val moreInfo: SubscribeMoreInfoResponseModel?,
) : AvoidObfuscate
