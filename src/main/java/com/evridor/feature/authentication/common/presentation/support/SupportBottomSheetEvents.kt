package com.evridor.feature.authentication.common.presentation.support

/** What the support sheet's two rows send to its handler. */
sealed class SupportBottomSheetEvents {
    object OnCallClicked : SupportBottomSheetEvents()

    object OnFaqClicked : SupportBottomSheetEvents()
}
