/*
 * Renders TitleAndAmountDashedLineWithAnimation on its own, with no wrapping layout, so the
 * caller's container decides where it sits. All of its text styles and colors are read from
 * MaterialTheme.
 */
package com.evridor.wepod.ui.components.text

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.util.CallStatus

@Composable
fun TitleAndAmountDashedLineWithAnimationContent() {
    // Height is applied before padding, so the 50.dp includes 8.dp of vertical padding on each
    // side, which leaves 34.dp for content. The amount is the Long 100, shown with its unit
    // hidden.
    TitleAndAmountDashedLineWithAnimation(
        modifier = Modifier
            .height(50.dp)
            .padding(vertical = 8.dp)
            .padding(horizontal = 16.dp),
        callStatus = CallStatus.SUCCESS,
        title = stringResource(StringRes.saving_amount),
        amount = 100L,
        showAmountUnit = false,
        amountStyle = MaterialTheme.typography.h4,
        titleStyle = MaterialTheme.typography.h2,
        amountUnitStyle = MaterialTheme.typography.caption,
        dashedLineColor = MaterialTheme.colors.secondaryTextColor,
        amountColor = MaterialTheme.colors.secondaryTextColor,
        onClick = {}
    )
}
