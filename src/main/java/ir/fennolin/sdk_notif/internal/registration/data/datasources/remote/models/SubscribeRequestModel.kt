/*
 * Request body for subscribing a device, in which Gson writes each property under its
 * SerializedName key.
 */
package ir.fennolin.sdk_notif.internal.registration.data.datasources.remote.models

import com.google.gson.annotations.SerializedName
import ir.fennolin.sdk_notif.internal.core.data.models.AvoidObfuscate

data class SubscribeRequestModel(
	@SerializedName("registrationToken") val registrationToken: String,
	@SerializedName("appId") val appId: String,
	@SerializedName("platform") val platform: String,
	@SerializedName("isSubscriptionRequest") val isSubscriptionRequest: Boolean,
	@SerializedName("deviceId") val deviceId: String,
	@SerializedName("packageName") val packageName: String,
	@SerializedName("ssoId") val ssoId: Long? = null,
	@SerializedName("data") val data: Map<String, String>? = null,
) : AvoidObfuscate
