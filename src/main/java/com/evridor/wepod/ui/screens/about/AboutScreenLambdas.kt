/*
 * Renders About screen pieces with fixed inputs. One composable places ContentSection at the top
 * of a full-screen box and feeds it a successful support-number state. The other shows the Toolbar
 * with a localized title.
 */
package com.evridor.wepod.ui.screens.about

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.evridor.wepod.R
import com.evridor.wepod.model.SupportNumberResponse
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.about.viewmodel.SupportNumberUiState
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.util.CallStatus

// Content section shown with a fixed sample support number
@Composable
private fun AboutScreenLambda1() {
        // The Box fills the screen and anchors its child top-start, so the full-width content sits
        // at the top.
        Box(
            modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart
        ) {
            // Pairing the response with SUCCESS gives ContentSection a ready number, and the empty
            // onCallClicked makes tapping call do nothing.
            ContentSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(backgroundColor(MaterialTheme.colors)),

                supportNumber = SupportNumberUiState(
                    SupportNumberResponse("123456"), CallStatus.SUCCESS
                ),
                onCallClicked = {})
        }
}

@Composable
private fun AboutScreenLambda2() {
        // The title is resolved from a string resource, so it follows the device locale.
        Toolbar(title = stringResource(R.string.aboutWepod))
}
