package com.evridor.wepod.presentation.screens.digitalaccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.util.Toolbar

object ComposableSingletons {
    /**
     * Object properties are initialized once, so every use shares this same lambda instance.
     */
    object DigitalAccountScreenKt {
        // Toolbar with the digital account detail title; all other parameters keep their defaults
        val lambda_1: @Composable () -> Unit = {
            Toolbar(title = stringResource(R.string.digital_account_detail_title))
        }
    }
}
