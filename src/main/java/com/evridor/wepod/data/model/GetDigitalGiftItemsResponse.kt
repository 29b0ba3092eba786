/*
 * Models a response listing digital gift types with availability flags, amount limits and info
 * items, decodable from JSON and passable as Parcelables.
 */
package com.evridor.wepod.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A missing giftTypes key decodes to null, not an empty list.
 */
@Serializable
data class GetDigitalGiftItemsResponse(
    val giftTypes: ArrayList<GiftType>? = null,
) {

    /**
     * minAmount, maxAmount and infoItems have no defaults, so decoding fails when any key is
     * absent, though the amounts accept explicit null.
     */
    @Serializable
    @Parcelize
    data class GiftType(
        val title: String? = null,
        val typeCode: Int? = null,
        val disableCreation: Boolean? = null,
        val disableHistory: Boolean? = null,
        val disableCreationReason: String? = null,
        val disableHistoryReason: String? = null,
        val minAmount: Long?,
        val maxAmount: Long?,
        val expireDate: String? = null,
        val infoItems: ArrayList<InfoItem>,
    ) : Parcelable {

        /**
         * Must be Parcelable so the generated GiftType parceling can write infoItems.
         */
        @Serializable
        @Parcelize
        data class InfoItem(
            val title: String? = null,
            val iconUrl: String? = null,
        ) : Parcelable
    }
}
