package ir.fennolin.sdk_notif.api.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class to hold push notification data.
 *
 * @param from The sender ID of the push notification.
 * @param to The recipient ID of the push notification.
 * @param messageId The ID of the message.
 * @param messageType The type of the message.
 * @param collapseKey The collapse key of the message.
 * @param priority The priority level of the message.
 * @param originalPriority The original priority level of the message.
 * @param sentTime The time when the message was sent.
 * @param ttl The time-to-live for the message.
 * @param data The data payload of the message.
 * @param notification The notification payload of the message.
 * @param receivedAt The time when the message was received.
 */
data class PushNotification(
    val from: String?,
    val to: String?,
    val messageId: String,
    val messageType: String?,
    val collapseKey: String?,
    val priority: PushNotificationPriority,
    val originalPriority: PushNotificationPriority,
    val sentTime: Long,
    val ttl: Int,
    val data: Map<String, String>,
    val notification: PushNotificationPayload?,
    val receivedAt: Long
) : Parcelable {

    /**
     * Parcel stores no field names, so this write order must match createFromParcel exactly. Any
     * reordering or new field has to change both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(from)
        parcel.writeString(to)
        parcel.writeString(messageId)
        parcel.writeString(messageType)
        parcel.writeString(collapseKey)
        // The priority layout is owned by PushNotificationPriority and read back through its
        // CREATOR.
        priority.writeToParcel(parcel, flags)
        originalPriority.writeToParcel(parcel, flags)
        parcel.writeLong(sentTime)
        parcel.writeInt(ttl)

        // Write the data map
        parcel.writeInt(data.size)
        // The map is written as its size followed by key/value pairs, e.g. {a=1, b=2} becomes 2,
        // "a", "1", "b", "2".
        for ((key, value) in data) {
            parcel.writeString(key)
            parcel.writeString(value)
        }

        // Write the notification payload
        if (notification != null) {
            // The 1/0 flag comes first so the reader knows whether a payload follows.
            parcel.writeInt(1) // Indicate that notification is not null
            notification.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0) // Indicate that notification is null
        }

        parcel.writeLong(receivedAt)
    }

    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushNotification> = Creator()
    }

    class Creator : Parcelable.Creator<PushNotification> {
        override fun createFromParcel(parcel: Parcel): PushNotification {
            val from = parcel.readString()
            val to = parcel.readString()
            // writeToParcel always writes a non-null messageId, so !! holds for parcels it
            // produced.
            val messageId = parcel.readString()!!
            val messageType = parcel.readString()
            val collapseKey = parcel.readString()
            val priority = PushNotificationPriority.CREATOR.createFromParcel(parcel)
            val originalPriority = PushNotificationPriority.CREATOR.createFromParcel(parcel)
            val sentTime = parcel.readLong()
            val ttl = parcel.readInt()

            // Read the data map
            val dataSize = parcel.readInt()
            // LinkedHashMap keeps the order the pairs were written in. A repeated key overwrites
            // the earlier value.
            val data = LinkedHashMap<String?, String?>(dataSize)
            for (i in 0 until dataSize) {
                val key = parcel.readString()
                val value = parcel.readString()
                data[key] = value
            }

            // Read the notification payload
            val hasNotification = parcel.readInt() != 0
            val notification = if (hasNotification) {
                PushNotificationPayload.CREATOR.createFromParcel(parcel)
            } else {
                null
            }

            val receivedAt = parcel.readLong()

            // Keys and values were written from a Map<String, String>, so the cast matches parcels
            // produced by writeToParcel.
            @Suppress("UNCHECKED_CAST")
            return PushNotification(
                from, to, messageId, messageType, collapseKey, priority, originalPriority, sentTime, ttl,
                data as Map<String, String>, notification, receivedAt
            )
        }

        override fun newArray(size: Int): Array<PushNotification?> {
            return arrayOfNulls(size)
        }
    }
}
