package ir.fennolin.sdk_notif.api.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A push message's priority as Firebase numbers it (unknown 0, high 1, normal 2). A number not
 * listed, or none, reads as [UNKNOWN].
 */
enum class PushNotificationPriority(val value: Int) : Parcelable {
    UNKNOWN(0),
    HIGH(1),
    NORMAL(2);

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
    }

    override fun describeContents(): Int = 0

    companion object {
        fun from(value: Int?): PushNotificationPriority = entries.firstOrNull { it.value == value } ?: UNKNOWN

        @JvmField
        val CREATOR = object : Parcelable.Creator<PushNotificationPriority> {
            override fun createFromParcel(parcel: Parcel): PushNotificationPriority = from(parcel.readInt())

            override fun newArray(size: Int): Array<PushNotificationPriority?> = arrayOfNulls(size)
        }
    }
}
