/*
 * Maps each Resource2 emission of a card reactivation request onto the reactivation fields of the
 * view model's ScreenState. On Success the data is stored, Loading sets the busy flag, and Error
 * sets the error flag.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.viewmodel

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ShaparakRequestEnrollmentResponse

/**
 * Success stores the data as a ShaparakRequestEnrollmentResponse and clears both flags. Error
 * keeps any earlier result.
 */
internal fun ShaparakSourceCardListScreenViewModel.handleCardReactivationResult(resource: Resource2<*>) {
        when (resource) {
            is Resource2.Success -> {
                screenState.value = screenState.value.copy(
                    cardReactivationResult = resource.data as ShaparakRequestEnrollmentResponse?,
                    isCardReactivationLoading = false,
                    isCardReactivationError = false
                )
            }

            is Resource2.Loading -> {
                screenState.value = screenState.value.copy(
                    isCardReactivationLoading = true,
                    isCardReactivationError = false
                )
            }

            is Resource2.Error -> {
                screenState.value = screenState.value.copy(
                    isCardReactivationLoading = false,
                    isCardReactivationError = true
                )
            }
        }
    }
