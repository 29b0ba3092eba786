/*
 * Maps each Resource2 emission of a card enrollment request onto the request-enrollment fields of
 * the view model's ScreenState. Each case replaces the state with a copy of the current value.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.viewmodel

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ShaparakRequestEnrollmentResponse

/**
 * Success casts the data to ShaparakRequestEnrollmentResponse and clears both flags. Loading
 * clears any earlier error. Error keeps the previous result.
 */
internal fun ShaparakSourceCardListScreenViewModel.handleRequestCardEnrollmentResult(resource: Resource2<*>) {
        when (resource) {
            is Resource2.Success -> {
                screenState.value = screenState.value.copy(
                    requestCardEnrollmentResult = resource.data as ShaparakRequestEnrollmentResponse?,
                    isRequestCardEnrollmentLoading = false,
                    isRequestCardEnrollmentError = false
                )
            }

            is Resource2.Loading -> {
                screenState.value = screenState.value.copy(
                    isRequestCardEnrollmentLoading = true,
                    isRequestCardEnrollmentError = false
                )
            }

            is Resource2.Error -> {
                screenState.value = screenState.value.copy(
                    isRequestCardEnrollmentLoading = false,
                    isRequestCardEnrollmentError = true
                )
            }
        }
    }
