/*
 * Sealed set of design-screen events: a category id change, a chosen GiftCardImagesModel design,
 * and a retry without payload.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.create

import com.evridor.feature.digitalgift.common.data.model.GiftCardImagesModel

sealed class SelectDigitalGiftCardDesignScreenEvents {
    data class OnCategoryChange(val categoryId: Long) : SelectDigitalGiftCardDesignScreenEvents()
    data class OnDesignSelected(val design: GiftCardImagesModel) :
        SelectDigitalGiftCardDesignScreenEvents()

    /**
     * A data object, so every OnRetry is one shared instance with a readable toString.
     */
    data object OnRetry : SelectDigitalGiftCardDesignScreenEvents()
}
