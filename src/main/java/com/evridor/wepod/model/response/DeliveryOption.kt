/*
 * Describes one delivery choice through provider name, code and logo, a window in hours, a service
 * type and several fee and amount figures. It supports both Java serialization and Android Parcel
 * transport. On the Parcel path each string is written directly and each nullable number as a flag
 * followed by its value. The constructor must read the same fields in the same order.
 */
package com.evridor.wepod.model.response

import java.io.Serializable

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
): Serializable, android.os.Parcelable {

    // Nullable numbers are preceded by a flag: 0 for null, 1 when a value follows
    constructor(parcel: android.os.Parcel) : this(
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

    /**
     * The write order is fixed: the three provider strings, fromHours, toHours, the two
     * service-type strings, the five Long amounts, then message, matching the constructor read for
     * read.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(providerName)
        parcel.writeString(providerCode)
        parcel.writeString(providerLogo)
        // With fromHours null and toHours 48, this writes 0, then 1 and 48; reading 0 returns null
        // without consuming a value, so the next readInt is the flag for toHours.
        if (fromHours == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Inside this else branch the val property is smart-cast to Int.
            parcel.writeInt(fromHours)
        }
        if (toHours == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(toHours)
        }
        parcel.writeString(serviceType)
        parcel.writeString(serviceTypeLabel)
        // The amounts use writeLong to match readLong in the constructor; an int written here
        // would misalign every later read.
        if (commissionFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(commissionFee)
        }
        if (cardIssuanceFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(cardIssuanceFee)
        }
        if (deliveryFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(deliveryFee)
        }
        if (totalAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(totalAmount)
        }
        if (payableAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(payableAmount)
        }
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : android.os.Parcelable.Creator<DeliveryOption> {
        override fun createFromParcel(parcel: android.os.Parcel): DeliveryOption = DeliveryOption(parcel)
        override fun newArray(size: Int): Array<DeliveryOption?> = arrayOfNulls(size)
    }
}
