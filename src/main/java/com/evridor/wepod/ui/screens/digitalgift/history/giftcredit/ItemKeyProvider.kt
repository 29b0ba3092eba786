package com.evridor.wepod.ui.screens.digitalgift.history.giftcredit

import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel

/**
 * Gives every index of list the same null result, so no item has its own key.
 */
class ItemKeyProvider(
    private val list: List<GiftCardResponseModel>
) {

    // Items carry no content type, so null is returned for every index.
    fun itemKey(index: Int): Any? {
        @Suppress("UNUSED_EXPRESSION") list[index]
        return null
    }
}
