/*
 * Holds one gift card record as a kotlinx-serializable data class whose properties are all
 * nullable and default to null, so JSON lacking a key decodes with that property left null. The
 * class also implements Android's Parcelable by hand: writeToParcel writes the 31 properties in a
 * fixed order, and CREATOR.createFromParcel reads them back in that same order to rebuild an
 * instance. Nullable Long and Int properties pass through the two private helpers, which prefix a
 * presence flag, while String properties rely on Parcel's own null handling. Writer and reader
 * share nothing but the parcel, so they stay in step only while their orders match exactly.
 */
package com.evridor.feature.digitalgift.common.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GiftCardResponseModel(
    @SerialName("")
    var id: Long? = null,
    var creatorUserId: Long? = null,
    var receiverUserId: Long? = null,
    var creationDateTime: String? = null,
    var expiryDateTime: String? = null,
    var status: Int? = null,
    var text: String? = null,
    var voucher: String? = null,
    var imageId: Long? = null,
    var rowVersion: String? = null,
    var ownerShip: Int? = null,
    var receiverUserName: String? = null,
    var receiverMobileNumber: String? = null,
    var activationUrl: String? = null,
    var imageUrl: String? = null,
    var receiverSsoUserName: String? = null,
    var receiverProfileImage: String? = null,
    var receiverName: String? = null,
    var creatorProfileImage: String? = null,
    var creatorName: String? = null,
    var userName: String? = null,
    var receiverFullName: String? = null,
    var senderFullName: String? = null,
    var senderProfileImage: String? = null,
    var sentSmsText: String? = null,
    var userImage: String? = null,
    var walletAmount: Long? = null,
    var activationDateTime: String? = null,
    var amount: Long? = null,
    var name: String? = null,
    var referenceNumber: String? = null
) : Parcelable {

    /**
     * Returns 0 because no property holds a file descriptor; the parcel carries only ints, longs
     * and strings.
     */
    override fun describeContents(): Int = 0

    /**
     * The sequence below is the wire format: adding, removing or reordering a property here
     * requires the identical change in createFromParcel, or every later read picks up the wrong
     * bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, id = 42 writes int 1 then long 42, while id = null writes only int 0.
        id.writeNullableLong(parcel)
        creatorUserId.writeNullableLong(parcel)
        receiverUserId.writeNullableLong(parcel)
        // Strings are written directly because Parcel.writeString accepts null and readString
        // returns it, so no flag is needed.
        parcel.writeString(creationDateTime)
        parcel.writeString(expiryDateTime)
        status.writeNullableInt(parcel)
        parcel.writeString(text)
        parcel.writeString(voucher)
        imageId.writeNullableLong(parcel)
        parcel.writeString(rowVersion)
        ownerShip.writeNullableInt(parcel)
        parcel.writeString(receiverUserName)
        parcel.writeString(receiverMobileNumber)
        parcel.writeString(activationUrl)
        parcel.writeString(imageUrl)
        parcel.writeString(receiverSsoUserName)
        parcel.writeString(receiverProfileImage)
        parcel.writeString(receiverName)
        parcel.writeString(creatorProfileImage)
        parcel.writeString(creatorName)
        parcel.writeString(userName)
        parcel.writeString(receiverFullName)
        parcel.writeString(senderFullName)
        parcel.writeString(senderProfileImage)
        parcel.writeString(sentSmsText)
        parcel.writeString(userImage)
        walletAmount.writeNullableLong(parcel)
        parcel.writeString(activationDateTime)
        amount.writeNullableLong(parcel)
        parcel.writeString(name)
        // This is the final value written; createFromParcel reads referenceNumber last to match.
        parcel.writeString(referenceNumber)
    }

    // Writes a presence flag (0 or 1), followed by the value when present
    private fun Long?.writeNullableLong(parcel: Parcel) {
        // The flag is written even for null so the reader always has an int to consume before
        // deciding whether a long follows.
        parcel.writeInt(if (this == null) 0 else 1)
        if (this != null) {
            parcel.writeLong(this)
        }
    }

    /**
     * Same flag-then-value layout as the Long helper but writes the value with writeInt; used for
     * status and ownerShip, which the reader decodes with readInt.
     */
    private fun Int?.writeNullableInt(parcel: Parcel) {
        parcel.writeInt(if (this == null) 0 else 1)
        if (this != null) {
            parcel.writeInt(this)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GiftCardResponseModel> {
            override fun createFromParcel(parcel: Parcel): GiftCardResponseModel {
                // Reads the flag first: 0 yields null without consuming a long, so with id = null
                // the next readInt already belongs to creatorUserId.
                val id = if (parcel.readInt() == 0) null else parcel.readLong()
                val creatorUserId = if (parcel.readInt() == 0) null else parcel.readLong()
                val receiverUserId = if (parcel.readInt() == 0) null else parcel.readLong()
                val creationDateTime = parcel.readString()
                val expiryDateTime = parcel.readString()
                val status = if (parcel.readInt() == 0) null else parcel.readInt()
                val text = parcel.readString()
                val voucher = parcel.readString()
                val imageId = if (parcel.readInt() == 0) null else parcel.readLong()
                val rowVersion = parcel.readString()
                // The local is spelled ownership, but it is passed to the ownerShip parameter
                // below.
                val ownership = if (parcel.readInt() == 0) null else parcel.readInt()
                val receiverUserName = parcel.readString()
                val receiverMobileNumber = parcel.readString()
                val activationUrl = parcel.readString()
                val imageUrl = parcel.readString()
                val receiverSsoUserName = parcel.readString()
                val receiverProfileImage = parcel.readString()
                val receiverName = parcel.readString()
                val creatorProfileImage = parcel.readString()
                val creatorName = parcel.readString()
                val userName = parcel.readString()
                val receiverFullName = parcel.readString()
                val senderFullName = parcel.readString()
                val senderProfileImage = parcel.readString()
                val sentSmsText = parcel.readString()
                val userImage = parcel.readString()
                val walletAmount = if (parcel.readInt() == 0) null else parcel.readLong()
                val activationDateTime = parcel.readString()
                val amount = if (parcel.readInt() == 0) null else parcel.readLong()
                val name = parcel.readString()
                val referenceNumber = parcel.readString()
                // Named arguments tie each local to its property, so this call does not depend on
                // the constructor's parameter order; only the reads above must follow the write
                // order.
                return GiftCardResponseModel(
                    id = id,
                    creatorUserId = creatorUserId,
                    receiverUserId = receiverUserId,
                    creationDateTime = creationDateTime,
                    expiryDateTime = expiryDateTime,
                    status = status,
                    text = text,
                    voucher = voucher,
                    imageId = imageId,
                    rowVersion = rowVersion,
                    ownerShip = ownership,
                    receiverUserName = receiverUserName,
                    receiverMobileNumber = receiverMobileNumber,
                    activationUrl = activationUrl,
                    imageUrl = imageUrl,
                    receiverSsoUserName = receiverSsoUserName,
                    receiverProfileImage = receiverProfileImage,
                    receiverName = receiverName,
                    creatorProfileImage = creatorProfileImage,
                    creatorName = creatorName,
                    userName = userName,
                    receiverFullName = receiverFullName,
                    senderFullName = senderFullName,
                    senderProfileImage = senderProfileImage,
                    sentSmsText = sentSmsText,
                    userImage = userImage,
                    walletAmount = walletAmount,
                    activationDateTime = activationDateTime,
                    amount = amount,
                    name = name,
                    referenceNumber = referenceNumber
                )
            }

            // Returns an array filled with nulls of the requested size, as Parcelable.Creator
            // requires for typed array unparcelling.
            override fun newArray(size: Int): Array<GiftCardResponseModel?> = arrayOfNulls(size)
        }
    }
}
