/*
 * Keeps composable lambdas in a single object so each is created once and reused rather than
 * rebuilt on every call. One is a private preview that shows ContractNoRemainingAmount in a
 * full-size column. The other is an item body for a lazy list, shown when no credit remains.
 */
package com.evridor.feature.contracts.core.presentation.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape

import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.primaryText

import com.evridor.wepod.R

@Suppress("ktlint:standard:max-line-length")
internal object ComposableSingletonsContractNoRemainingAmountKt {
    /**
     * Lays out the component full width inside a start-aligned, full-size column, with
     * isColorMyAccountsPrimary set to true.
     */
    private val noRemainingAmountPreview: @Composable (() -> Unit) =
        {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.Start,
            ) {
                ContractNoRemainingAmount(
                    modifier = Modifier.fillMaxWidth(),
                    isColorMyAccountsPrimary = true,
                )
            }
        }

    // Tick icon in a bordered rounded frame above the "all credit used" message.
    val allCreditUsedContent: @Composable (LazyItemScope.() -> Unit) =
        {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Modifier order matters here. The 8dp bottom padding comes before size, so the
                // gap sits outside the 30dp box. The border is drawn on that 30dp box. The final
                // 7dp padding insets the icon, leaving it 30 − 14 = 16dp inside the frame. A 30dp
                // corner radius on a 30dp box makes the frame fully round.
                Image(
                    painter = painterResource(R.drawable.ic_tick),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .padding(
                                bottom = 8.dp,
                            ).size(size = 30.dp)
                            .border(
                                width = 2.dp,
                                color = MaterialTheme.colorScheme.primaryText,
                                shape = RoundedCornerShape(size = 30.dp),
                            ).padding(all = 7.dp),
                )
                // The text colour is the fixed Green000, while the border above takes its colour
                // from the theme's primaryText.
                Text(
                    text = stringResource(id = R.string.contract_all_credit_used),
                    color = Green000,
                    style = MaterialTheme.typography.headlineSmall,
                )
            }
        }
}
