/*
 * Renders a tappable card that shows the user's total debt, taken from a UiState's response amount
 * and call status. installmentDebitsWidget unpacks that state and sets the card's size.
 * debtsItemContent then wraps TitleAndAmountDashedLine in a rounded, shadowed, clickable row. The
 * reload callback is passed to the text component twice, as retryCall and errorClickCall. The
 * preview parses a bundled mock JSON with Gson and stacks the widget in its success, loading and
 * failure states.
 */
package com.evridor.wepod.ui.screens.installmentlist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.response.UserTotalLoanDebitResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.text.TitleAndAmountDashedLine
import com.evridor.wepod.ui.screens.home.viewmodel.UserTotalDebitsViewModel.UiState
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.itemBackgroundColor
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson
import shape.CornerShapes

/**
 * A null amount falls back to 0 and a null status to CallStatus.NOTHING, so the text component
 * always gets non-null values. For example, a state whose response is still null shows amount 0
 * under whatever status it carries.
 */
@Composable
private fun debtsItemContent(
    modifier: Modifier = Modifier,
    amount: Long?,
    status: CallStatus?,
    userTotalDebitsCall: () -> Unit,
    onClick: () -> Unit
) {
    // The shadow and the clip use the same 12dp shape, so the background fill and the click ripple
    // stay inside the rounded corners. Because clickable comes before padding, taps on the 16dp
    // inner margin also fire onClick.
    Row(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = CornerShapes.rounded(12.dp),
                clip = true
            )
            .clip(CornerShapes.rounded(12.dp))
            .background(itemBackgroundColor(MaterialTheme.colors))
            .clickable { onClick() }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The same userTotalDebitsCall is given as both retryCall and errorClickCall, so either
        // route in the component repeats the total-debits request.
        TitleAndAmountDashedLine(
            modifier = Modifier.fillMaxWidth(),
            status = status ?: CallStatus.NOTHING,
            title = stringResource(id = StringRes.total_debitor_item),
            amount = amount ?: 0,
            hasVisibilityToggle = true,
            retryCall = userTotalDebitsCall,
            titleTextStyle = MaterialTheme.typography.h6,
            titleTextColor = textColor(MaterialTheme.colors),
            amountTextStyle = MaterialTheme.typography.h3,
            amountTextColor = textColor(MaterialTheme.colors),
            amountPostfixTextStyle = MaterialTheme.typography.h6,
            amountPostfixTextColor = textColor(MaterialTheme.colors),
            pendingLoadingPaintColor = Color.Transparent,
            errorClickCall = userTotalDebitsCall
        )
    }
}

/**
 * The caller owns the state and both callbacks. This function only maps the state's fields and
 * forces a 60dp-high, full-width card.
 */
@Composable
fun installmentDebitsWidget(
    modifier: Modifier = Modifier,
    userTotalDebitsState: UiState,
    userTotalDebitsCall: () -> Unit,
    onClick: () -> Unit
) {
    // The caller's modifier comes first and height and fillMaxWidth are appended after it.
    debtsItemContent(
        modifier = modifier
            .height(60.dp)
            .fillMaxWidth(),
        amount = userTotalDebitsState.response?.amount,
        status = userTotalDebitsState.status,
        userTotalDebitsCall = userTotalDebitsCall,
        onClick = onClick
    )
}

@Composable
@Preview
private fun previewContent() {
    // If assets is null, fromJson receives a null string and Gson returns null, so the cards fall
    // back to amount 0.
    val context = LocalContext.current
    // Sample data read from the bundled mock asset
    val mockResponse = Gson().fromJson(
        context.assets?.let { AssetReader.read(it, "mock/user_total_debits_mock.json") },
        UserTotalLoanDebitResponse::class.java
    )

    WepodTheme(false) {
        Column (
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
        // Background comes before padding, so the 16dp margin is painted in backgroundColor. Only
        // this first card pads both top and bottom. The later cards pad only the bottom, which
        // keeps a single 16dp gap between stacked cards.
        installmentDebitsWidget(
            modifier = Modifier
                .background(backgroundColor(MaterialTheme.colors))
                .padding(horizontal = 16.dp)
                .padding(vertical = 16.dp),
            userTotalDebitsState = UiState(
                response = mockResponse,
                status = CallStatus.SUCCESS
            ),
            userTotalDebitsCall = {},
            onClick = {}
        )
        // This card reuses the same mock response, so only the LOADING status differs from the
        // first card.
        installmentDebitsWidget(
            modifier = Modifier
                .background(backgroundColor(MaterialTheme.colors))
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            userTotalDebitsState = UiState(
                response = mockResponse,
                status = CallStatus.LOADING
            ),
            userTotalDebitsCall = {},
            onClick = {}
        )
        // With FAILURE the component offers its retry action, but the empty lambdas mean tapping
        // it does nothing in the preview.
        installmentDebitsWidget(
            modifier = Modifier
                .background(backgroundColor(MaterialTheme.colors))
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            userTotalDebitsState = UiState(
                response = mockResponse,
                status = CallStatus.FAILURE
            ),
            userTotalDebitsCall = {},
            onClick = {}
        )
        }
    }
}
