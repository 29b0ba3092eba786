/*
 * Shows the user's total loan debt as a single tappable card, driven by a state object that holds
 * an optional response and a call status. The public widget pulls the amount out of that state and
 * passes it, with the status and both callbacks, to a private card composable. The card fixes the
 * size, applies the styling and hands the content to the shared title-and-amount row. A preview
 * parses a mock JSON asset and stacks the success, loading and failure states using the same data.
 */
package com.evridor.wepod.presentation.screens.installmentlist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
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

import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.response.UserTotalLoanDebitResponse
import com.evridor.wepod.presentation.components.text.TitleAndAmountDashedLine as titleAndAmountDashedLine
import com.evridor.wepod.presentation.screens.home.viewmodel.UserTotalDebitsViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.pageBackground
import com.evridor.wepod.presentation.theme.textPrimary
import com.evridor.wepod.presentation.util.CallStatus

import com.google.gson.Gson

/**
 * Renders the debt card from the state alone and holds no state of its own. userTotalDebitsCall is
 * only forwarded to the card, and onClick fires when the card is tapped.
 */
@Composable
fun InstallmentDebitsWidget(
    modifier: Modifier = Modifier,
    userTotalDebitsState: UserTotalDebitsViewModel.UserTotalDebitsState,
    userTotalDebitsCall: () -> Unit,
    onClick: () -> Unit
) {
    // This is null when there is no response yet or the response has no amount. The card then
    // shows 0, so a missing value and a real zero debt look the same.
    val total = userTotalDebitsState.userTotalDebitsResponse?.amount

    // Height and width are added after the caller's modifier, so the caller's padding sits outside
    // the 60dp box. For example, the preview's 16dp top and bottom padding makes each success card
    // 60 + 32 = 92dp tall.
    DebtsItem(
        modifier = modifier
            .height(60.dp)
            .fillMaxWidth(),
        amount = total,
        status = userTotalDebitsState.callStatus,
        userTotalDebitsCall = userTotalDebitsCall,
        onClick = onClick
    )
}

// ====================== Composable Item ======================

@Composable
private fun DebtsItem(
    modifier: Modifier = Modifier,
    amount: Long?,
    status: CallStatus?,
    userTotalDebitsCall: () -> Unit,
    onClick: () -> Unit
) {
    // Clickable comes before padding, so the 16dp padding is part of the touch target. The clip
    // comes before clickable, so the press indication stays inside the 12dp rounded corners.
    Row(
        // A) اول سایه+گوشه بعد بکراند-کلیک و پدینگ رو اعمال کن
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(12.dp),
                clip = true
            )
            .clip(shape = RoundedCornerShape(12.dp))
            .background(color = MaterialTheme.colorScheme.cardBackground)
            .clickable { onClick() }
            .padding(all = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null status falls back to CallStatus.NOTHING and a null amount to 0L. The divider is
        // requested but drawn in Color.Transparent. The same reload lambda is passed as both
        // userTotalDebitsCall and retry.
        titleAndAmountDashedLine(
            modifier = Modifier.fillMaxWidth(),
            status = status ?: CallStatus.NOTHING,
            title = stringResource(R.string.total_debitor_item),
            amount = amount ?: 0L,
            isWithDivider = true,
            userTotalDebitsCall = userTotalDebitsCall,
            titleStyle = MaterialTheme.typography.titleSmall,
            amountTextStyle = MaterialTheme.typography.headlineSmall,
            titleColor = MaterialTheme.colorScheme.textPrimary,
            amountTextColor = MaterialTheme.colorScheme.textPrimary,
            amountUnitColor = MaterialTheme.colorScheme.textPrimary,
            amountUnitStyle = MaterialTheme.typography.titleSmall,
            dividerColor = Color.Transparent,
            retry = userTotalDebitsCall
        )
    }
}

// ====================== Preview ======================

@Preview
@Composable
private fun Preview() {
    // The preview needs a real Context here only to reach the asset manager for the mock file.
    val context = LocalContext.current
    // If assets is null, the safe call leaves the JSON string null and no file is read.
    val userTotalDebitsMockJson = context.assets?.let {
        AssetReader.readJsonFile(
            assetManager = it,
            jsonFileName = "mock/user_total_debits_mock.json"
        )
    }

    // Gson returns null for a null JSON string, so a missing asset produces a null response and
    // the cards show 0.
    val gson = Gson()
    val mockUserTotalDebitsData =
        gson.fromJson(userTotalDebitsMockJson, UserTotalLoanDebitResponse::class.java)

    WepodTheme(false) {
        // All three cards share the same mock response and differ only in callStatus. The first
        // card pads top and bottom and the others only pad the bottom, so the cards are spaced
        // 16dp apart.
        Column(
            modifier = Modifier.fillMaxSize()
        ) {

            // success state
            InstallmentDebitsWidget(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.pageBackground)
                    .padding(horizontal = 16.dp)
                    .padding(vertical = 16.dp),
                userTotalDebitsState = UserTotalDebitsViewModel.UserTotalDebitsState(
                    userTotalDebitsResponse = mockUserTotalDebitsData,
                    callStatus = CallStatus.SUCCESS
                ),
                userTotalDebitsCall = {},
                onClick = {},
            )

            // loading state
            InstallmentDebitsWidget(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.pageBackground)
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                userTotalDebitsState = UserTotalDebitsViewModel.UserTotalDebitsState(
                    userTotalDebitsResponse = mockUserTotalDebitsData,
                    callStatus = CallStatus.LOADING
                ),
                userTotalDebitsCall = {},
                onClick = {}
            )


            // failure state
            InstallmentDebitsWidget(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.pageBackground)
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                userTotalDebitsState = UserTotalDebitsViewModel.UserTotalDebitsState(
                    userTotalDebitsResponse = mockUserTotalDebitsData,
                    callStatus = CallStatus.FAILURE
                ),
                userTotalDebitsCall = {},
                onClick = {}
            )
        }
    }
}
