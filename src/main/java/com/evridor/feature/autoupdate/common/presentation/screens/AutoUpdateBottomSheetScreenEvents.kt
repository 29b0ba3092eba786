package com.evridor.feature.autoupdate.common.presentation.screens

/**
 * Sealed, so a when over these events needs no else branch.
 */
sealed class AutoUpdateBottomSheetScreenEvents {
    /**
     * The event to confirm action button clicked.
     */
    data object OnConfirmClicked : AutoUpdateBottomSheetScreenEvents()

    /**
     * The event to dismiss action button clicked.
     */
    data object OnDismissClicked : AutoUpdateBottomSheetScreenEvents()

}
