/*
 * Holds one delivery quote: the provider, an hour window, the service type, the fee amounts and a
 * message, all nullable. The class is marked for kotlinx serialization, Java serialization and
 * Android Parcel transport. The Parcel writer and the CREATOR reader must use the same field order
 * and the same flag layout, so any new field has to go into both at the same position.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

@kotlinx.serialization.Serializable
data class DeliveryOption(
    val providerName: String?,
    val providerCode: String?,
    val providerLogo: String?,
    val fromHours: Int?,
    val toHours: Int?,
    val serviceType: String?,
    val serviceTypeLabel: String?,
    val commissionFee: Long?,
    val cardIssuanceFee: Long?,
    val deliveryFee: Long?,
    val totalAmount: Long?,
    val payableAmount: Long?,
    val message: String?
) : Serializable, Parcelable {

    // Nullable numbers are written as a presence flag (0 or 1) followed by the value when present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no presence flag because Parcel's writeString accepts null and readString
        // gives it back.
        parcel.writeString(providerName)
        parcel.writeString(providerCode)
        parcel.writeString(providerLogo)
        parcel.writeInt(if (fromHours == null) 0 else 1); fromHours?.let { parcel.writeInt(it) }
        parcel.writeInt(if (toHours == null) 0 else 1); toHours?.let { parcel.writeInt(it) }
        parcel.writeString(serviceType)
        parcel.writeString(serviceTypeLabel)
        parcel.writeInt(if (commissionFee == null) 0 else 1); commissionFee?.let { parcel.writeLong(it) }
        parcel.writeInt(if (cardIssuanceFee == null) 0 else 1); cardIssuanceFee?.let { parcel.writeLong(it) }
        parcel.writeInt(if (deliveryFee == null) 0 else 1); deliveryFee?.let { parcel.writeLong(it) }
        parcel.writeInt(if (totalAmount == null) 0 else 1); totalAmount?.let { parcel.writeLong(it) }
        parcel.writeInt(if (payableAmount == null) 0 else 1); payableAmount?.let { parcel.writeLong(it) }
        parcel.writeString(message)
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryOption> = object : Parcelable.Creator<DeliveryOption> {
            // For each nullable number, this reads the flag int and reads the value only when the
            // flag is nonzero. For example, fromHours = 24 is stored as 1 then 24, but a null is
            // stored as a single 0, so the next read goes straight to toHours.
            override fun createFromParcel(parcel: Parcel): DeliveryOption =
                DeliveryOption(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString()
                )

            // Used when Parcel rebuilds arrays of this type. Slots start null until they are
            // filled.
            override fun newArray(size: Int): Array<DeliveryOption?> =
                arrayOfNulls(size)
        }
    }
}
