/*
 * Holds, as Compose snapshot state, a private ScreenState whose only field is an optional
 * DestinationUpdateType, starting as null.
 */
package com.evridor.feature.transferdestination.common.presentation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import shared.DestinationUpdateType

class DestinationUpdateListViewModel @Inject constructor() : ViewModel() {

    private val state by mutableStateOf(ScreenState())

    data class ScreenState(
        val type: DestinationUpdateType? = null,
    )
}
