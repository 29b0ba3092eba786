/*
 * Looks up the model at the given index and passes the index and model to the content function,
 * returning whatever it produces.
 */
package com.evridor.wepod.ui.screens.digitalgift.history.giftcredit

import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel

class ItemValueProvider(
    private val content: (Int, GiftCardResponseModel) -> Any,
    private val list: List<GiftCardResponseModel>
) {

    fun itemValue(index: Int) = content(index, list[index])
}
