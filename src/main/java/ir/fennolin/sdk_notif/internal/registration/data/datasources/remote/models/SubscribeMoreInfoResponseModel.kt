/*
 * Holds the clientId found inside a subscribe response's moreInfo object, as Gson maps it from
 * JSON.
 */
package ir.fennolin.sdk_notif.internal.registration.data.datasources.remote.models

import com.google.gson.annotations.SerializedName
import ir.fennolin.sdk_notif.internal.core.data.models.AvoidObfuscate

data class SubscribeMoreInfoResponseModel(
	@SerializedName("clientId") val clientId: Long,
) : AvoidObfuscate
