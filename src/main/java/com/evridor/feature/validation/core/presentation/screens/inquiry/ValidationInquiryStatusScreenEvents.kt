/*
 * Sealed set of payload-free actions from the inquiry status screen: continue or retry.
 */
package com.evridor.feature.validation.core.presentation.screens.inquiry

sealed class ValidationInquiryStatusScreenEvents {
    data object OnContinueClick : ValidationInquiryStatusScreenEvents()
    data object OnRetryClicked : ValidationInquiryStatusScreenEvents()
}
