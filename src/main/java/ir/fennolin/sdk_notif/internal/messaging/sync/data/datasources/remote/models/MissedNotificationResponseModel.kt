package ir.fennolin.sdk_notif.internal.messaging.sync.data.datasources.remote.models

import com.google.gson.annotations.SerializedName
import ir.fennolin.sdk_notif.internal.core.data.models.AvoidObfuscate

/**
 * Data model for the response containing missed notifications.
 *
 * @property data A map where keys are notification identifiers, and values are
 * the serialized notification content.
 */
internal data class MissedNotificationResponseModel(

    /**
     * A map of missed notification entries, or null when absent.
     *
     * Key: notification identifier -> String
     * Value: serialized notification content
     */
    @SerializedName("data")
    val data: Map<String, String>?,
) : AvoidObfuscate
