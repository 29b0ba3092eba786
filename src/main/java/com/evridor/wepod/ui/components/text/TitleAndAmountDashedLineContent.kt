/*
 * Renders TitleAndAmountDashedLine once, with fixed arguments, inside a full-screen, top-aligned
 * column as a stateless sample. The horizontal padding, title string and title color are read from
 * MaterialTheme and string resources, so the sample follows the current theme and locale.
 */
package com.evridor.wepod.ui.components.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.util.CallStatus

@Composable
fun TitleAndAmountDashedLineContent() {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The status is pinned to SUCCESS and the amount to 100000.0 with its unit shown. onClick
        // is an empty lambda, so taps do nothing here.
        TitleAndAmountDashedLine(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.getSpacing().horizontalPadding),
            callStatus = CallStatus.SUCCESS,
            title = stringResource(StringRes.my_profits),
            amount = 100_000.0,
            showAmountUnit = true,
            titleColor = MaterialTheme.colors.secondaryTextColor,
            onClick = {}
        )
    }
}
