/*
 * Defines the closed set of actions the create-gift screen can emit, some carrying text, a
 * category id, a card design, an amount or a gift code, so a `when` over this sealed type can
 * cover every case.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.create

import com.evridor.feature.digitalgift.common.data.model.GiftCardImagesModel

sealed class CreateDigitalGiftScreenEvents {
    data class OnTextChange(val text: String) : CreateDigitalGiftScreenEvents()
    data class OnCategoryChange(val categoryId: Long) : CreateDigitalGiftScreenEvents()
    data class OnCardDesignChange(val design: GiftCardImagesModel) : CreateDigitalGiftScreenEvents()
    /**
     * Payload-free events are data objects, so each is a single instance with a readable
     * `toString`.
     */
    data object OnGetCategoriesRetry : CreateDigitalGiftScreenEvents()
    data object OnGetCategoryByIdRetry : CreateDigitalGiftScreenEvents()
    data object OnShowAmountDialog : CreateDigitalGiftScreenEvents()
    data object OnAmountDialogDismiss : CreateDigitalGiftScreenEvents()
    data class OnAmountSelected(val amount: Long) : CreateDigitalGiftScreenEvents()
    data object OnCreateClick : CreateDigitalGiftScreenEvents()
    /**
     * Its code is an Int, unlike the Long category id and amount above.
     */
    data class NavigateToSelectCardDesignScreen(val giftCode: Int) : CreateDigitalGiftScreenEvents()
}
