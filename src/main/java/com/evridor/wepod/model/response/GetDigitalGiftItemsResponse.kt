/*
 * Models a response that lists gift types. Each GiftType pairs its creation and history flags with
 * reasons, an amount range, an expiry string and a list of InfoItem entries.
 */
package com.evridor.wepod.model.response

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

data class GetDigitalGiftItemsResponse(
    val giftTypes: ArrayList<GiftType>? = null,
) {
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
        @Parcelize
        data class InfoItem(
            val title: String? = null,
            val iconUrl: String? = null,
        ) : Parcelable
    }
}
