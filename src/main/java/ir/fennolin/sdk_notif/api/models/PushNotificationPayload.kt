package ir.fennolin.sdk_notif.api.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * model of the notification that is shown to the user.
 */
data class PushNotificationPayload(

    /**
     * The title of the push notification
     */
    val title: String?,

    /**
     * The body of the push notification
     */
    val body: String?,

    /**
     * The logo icon of the push notification
     */
    val icon: String?,

    /**
     * The sound of the push notification
     */
    val sound: String?,

    /**
     * The tag of the push notification
     */
    val tag: String?,

    /**
     * The color of the push notification
     */
    val color: String?,

    /**
     * The click action of the push notification
     */
    val clickAction: String?,

    /**
     * The channel id of the push notification
     */
    val channelId: String?,

    /**
     * An image url to display in the notification.
     */
    val imageUrl: Uri?,

    /**
     * The "ticker" text of the push notification
     */
    val ticker: String?,

    /**
     * The importance of this notification
     */
    val notificationPriority: PushNotificationPriority?,

    /**
     * The visibility of this notification
     */
    val visibility: Int?,

    /**
     * The sticky flag of this notification
     */
    val sticky: Boolean?,

    /**
     * The local-only flag of this notification
     */
    val localOnly: Boolean?
) : Parcelable {

    /**
     * Field order here is the wire format: createFromParcel reads in exactly this order, so
     * adding, removing or reordering a field on one side alone shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(body)
        dest.writeString(icon)
        dest.writeString(sound)
        dest.writeString(tag)
        dest.writeString(color)
        dest.writeString(clickAction)
        dest.writeString(channelId)
        dest.writeParcelable(imageUrl, flags)
        dest.writeString(ticker)
        // Nullable non-string fields are written as a presence int followed by the value: null
        // writes a single 0, while visibility = 2 writes 1 then 2.
        if (notificationPriority == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            notificationPriority.writeToParcel(dest, flags)
        }
        if (visibility == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(visibility)
        }
        if (sticky == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Booleans travel as ints, 1 for true and 0 for false, and are read back with "!= 0".
            dest.writeInt(if (sticky) 1 else 0)
        }
        if (localOnly == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (localOnly) 1 else 0)
        }
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PushNotificationPayload> {
        override fun createFromParcel(parcel: Parcel): PushNotificationPayload {
            // Arguments are evaluated in order, so each read here must mirror the matching write
            // in writeToParcel.
            return PushNotificationPayload(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(PushNotificationPayload::class.java.classLoader),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PushNotificationPriority.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PushNotificationPayload?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushNotificationPayload> = Creator()
    }
}
