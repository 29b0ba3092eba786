/*
 * Holds one ScreenState in Compose mutable state, so composables reading state recompose when it
 * is reassigned; timeOut is private and starts as null.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import javax.inject.Inject

@HiltViewModel
class SmartTransferCardToCardServerErrorEventViewModel @Inject constructor() : ViewModel() {

    data class ScreenState(
        private var timeOut: Boolean? = null,
    )

    var state by mutableStateOf(ScreenState())
}
