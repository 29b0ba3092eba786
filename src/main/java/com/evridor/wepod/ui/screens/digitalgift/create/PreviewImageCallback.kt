/*
 * A callback for GiftCardImagesModel values that ignores its argument and does nothing.
 */
package com.evridor.wepod.ui.screens.digitalgift.create

import com.evridor.wepod.data.model.GiftCardImagesModel

private object PreviewImageCallback : (GiftCardImagesModel) -> Unit {
    override fun invoke(it: GiftCardImagesModel) {}
}
