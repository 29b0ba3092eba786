/*
 * Sealed set of payload-free user actions the validation home screen can emit.
 */
package com.evridor.feature.validation.core.presentation.screens.home

sealed class ValidationHomeScreenEvents {
    data object OnInquiryRequest : ValidationHomeScreenEvents()
    data object OnRequestCall : ValidationHomeScreenEvents()
}
