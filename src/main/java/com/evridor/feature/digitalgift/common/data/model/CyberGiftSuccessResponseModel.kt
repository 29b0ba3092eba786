/*
 * Holds one digital gift record as sent back after a successful gift call: identifiers,
 * timestamps, a numeric status, amounts, sender and receiver contact details, share link, image,
 * card and wallet data. The same class is decodable through kotlinx.serialization, can travel in
 * an Android Intent or Bundle through Parcelable, and can be Java-serialized.
 */
package com.evridor.feature.digitalgift.common.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is a nullable var defaulting to null, so decoding leaves any absent key as null
 * and callers must null-check each one. Date-times stay raw strings with no parsing here.
 */
@Serializable
@Parcelize
data class CyberGiftSuccessResponseModel(
    // Serialized under an empty key.
    @SerialName("")
    var id: Long? = null,
    var creatorUserId: Long? = null,
    var creationDateTime: String? = null,
    var expiryDateTime: String? = null,
    var activationDateTime: String? = null,
    var status: Int? = null,
    var text: String? = null,
    var amount: Double? = null,
    var rowVersion: String? = null,
    var receiverProfileImage: String? = null,
    var receiverMobileNumber: String? = null,
    var receiverFirstName: String? = null,
    var receiverLastName: String? = null,
    var senderMobileNumber: String? = null,
    var senderProfileImage: String? = null,
    var senderMobileName: String? = null,
    var threadId: String? = null,
    var shareUrl: String? = null,
    var referenceNumber: String? = null,
    var imageId: Long? = null,
    var imageUrl: String? = null,
    var cardNumber: String? = null,
    var walletAmount: Double? = null,
    var senderProfileImageUrl: String? = null,
    var receiverProfileImageUrl: String? = null,
) : java.io.Serializable, Parcelable
