/*
 * Each call makes a new String state that starts empty.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object SelectedCardNumberState: () -> MutableState<String> {
    override fun invoke() = mutableStateOf("")

}
