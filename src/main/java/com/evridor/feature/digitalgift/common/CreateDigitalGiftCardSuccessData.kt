package com.evridor.feature.digitalgift.common

import com.evridor.core.data.local.database.model.ContactCache
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse
import com.evridor.feature.digitalgift.common.data.model.GiftCardImagesModel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * What the gift card success route carries (in no file; written from CreateDigitalGiftCardSuccess,
 * which encodes it through [Serializer], and the graph, which builds it and hands its fields to
 * the success screen). The card success data takes sourceAccountName before receiver.
 */
@Serializable
data class CreateDigitalGiftCardSuccessData(
    val giftType: GetDigitalGiftItemsResponse.GiftType,
    val response: CyberGiftSuccessResponseModel?,
    val sourceAccountName: String,
    val receiver: ContactCache?,
    val cardDesign: GiftCardImagesModel?,
) {
    object Serializer : KSerializer<CreateDigitalGiftCardSuccessData> by serializer()
}
