/*
 * Holds a private Compose state whose only field is an optional SmartTransferDestinationType,
 * which starts as null.
 */
package com.evridor.wepod.presentation.screens.transferdestination.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.enum_.SmartTransferDestinationType

class DestinationUpdateListViewModel : ViewModel() {

    private val state = mutableStateOf(ScreenState())

    data class ScreenState(
        val type: SmartTransferDestinationType? = null
    )


}
