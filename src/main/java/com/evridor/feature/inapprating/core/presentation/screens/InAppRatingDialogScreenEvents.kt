package com.evridor.feature.inapprating.core.presentation.screens

/** What the rating sheet hands to its graph. */
sealed class InAppRatingDialogScreenEvents {
    /** The user declines: the prompt is not shown again. */
    object OnDisableInAppRating : InAppRatingDialogScreenEvents()

    /** The sheet closes without a rate. */
    object OnDismiss : InAppRatingDialogScreenEvents()

    /** The rate was sent and taken by the server. */
    data class OnConfirmRate(val rate: Int) : InAppRatingDialogScreenEvents()
}
