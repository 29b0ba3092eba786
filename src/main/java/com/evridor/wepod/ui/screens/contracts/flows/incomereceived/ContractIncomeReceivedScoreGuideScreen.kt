/*
 * Shows a full-screen guide for an income-received contract: a rounded card lists each offer with
 * its formatted amount, then a dashed divider, an optional minimum-deposit notice and an optional
 * subtitle, with a close button fixed below the scrolling area. The public screen reads the view
 * model's state, looks up the subtitle by resource category and name, and builds a back callback.
 * It passes all three to the private ContentSection, which only reads its arguments and holds no
 * state of its own. A light-theme preview renders the screen with a newly built view model.
 */
package com.evridor.wepod.ui.screens.contracts.flows.incomereceived

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.ResourceManager
import com.evridor.wepod.system.resource.categories.IncomeReceivedResource
import com.evridor.wepod.ui.components.button.ButtonOutline
import com.evridor.wepod.ui.components.text.TitleAndValueDashedLine
import com.evridor.wepod.ui.components.util.HorizontalDashedLine
import com.evridor.wepod.ui.screens.contracts.viewmodel.IncomeReceivedContractInfoViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.dashedLine
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.textPrimary
import com.evridor.wepod.ui.theme.textSecondary
import com.evridor.wepod.ui.util.findActivity
import com.evridor.wepod.ui.util.formatAmount

/**
 * Draws everything from its arguments. When contractInfo is null, the card still shows its icon,
 * title and divider, the offer list is empty, and the deposit notice is skipped.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    subtitle: String?,
    state: IncomeReceivedContractInfoViewModel.ContractInfoState,
    onBackClick: () -> Unit,
) {
    val content = state.contractInfo
    // The empty-list fallback lets the forEachIndexed below run over nothing when there is no
    // contract info, so no null check is needed inside the loop.
    val offerAndGuidlineSCoreList = content?.offerAndGuidlineScoreList ?: emptyList()
    Scaffold(topBar = {}) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colors.screenBackground())
        ) {

            // Scrollable content takes the space above the close button
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
            ) {
                // Modifier order matters here: shadow and clip come before background, so the card
                // colour is cut to the 12dp rounded shape. The bottom padding comes after
                // background, so the 8dp gap sits inside the coloured card.
                Column(
                    modifier = Modifier
                        .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp), clip = true)
                        .clip(RoundedCornerShape(12.dp))
                        .background(color = MaterialTheme.colors.cardBackground())
                        .padding(bottom = 8.dp)
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The icon follows the isDarkTheme argument, not the active MaterialTheme
                    // colours, so a caller can force either variant.
                    Image(
                        painter = painterResource(id = if (isDarkTheme) R.drawable.ic_cup_dark else R.drawable.ic_cup_light),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .size(45.dp)
                    )
                    // The card heading comes from a string resource, so it is the same for every
                    // contract.
                    Text(
                        modifier = Modifier
                            .padding(top = 12.dp),
                        text = stringResource(R.string.get_score_guide),
                        color = MaterialTheme.colors.textPrimary(),
                        style = MaterialTheme.typography.h4,
                    )
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                    )
                    {
                        // Only the last row gets 18dp of bottom padding, which leaves space before
                        // the divider. For example, with three items, indices 0 and 1 get 0dp and
                        // index 2 gets 18dp. formatAmount returns a pair whose two parts are
                        // joined with one space to form the shown value.
                        offerAndGuidlineSCoreList.forEachIndexed { index, item ->
                            val formattedAmount: Pair<String, String> = formatAmount(item.amount)
                            Row(
                                modifier = Modifier
                                    .padding(top = 18.dp, bottom = if (index == offerAndGuidlineSCoreList.size - 1) 18.dp else 0.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {


                                // The transparent lineColor hides the dashed connector between
                                // title and value. weight(1f) stretches the pair across the row.
                                TitleAndValueDashedLine(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .weight(1f),
                                    title = item.title,
                                    value = formattedAmount.first + " " + formattedAmount.second,
                                    titleStyle = MaterialTheme.typography.h4,
                                    titleColor = MaterialTheme.colors.textSecondary(),
                                    valueStyle = MaterialTheme.typography.h3,
                                    valueColor = MaterialTheme.colors.textPrimary(),
                                    lineColor = Color.Transparent
                                )
                            }
                        }
                    }
                    // The divider is drawn on every composition, even when the list is empty and
                    // neither message below appears.
                    HorizontalDashedLine(
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colors.dashedLine(),
                        thickness = 1.dp,
                        dashLength = 8.dp,
                        gapLength = 8.dp
                    )
                    // The row appears only when the message is non-null and non-empty. The `?: ""`
                    // on the Text inside only satisfies the nullable type.
                    if (!state.contractInfo?.messageMinimumDepositAmountToReceivePoints.isNullOrEmpty()) {
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .padding(horizontal = 12.dp)
                        ) {
                            Text(
                                text = state.contractInfo?.messageMinimumDepositAmountToReceivePoints ?: "",
                                modifier = Modifier.padding(horizontal = 16.dp),
                                color = MaterialTheme.colors.textPrimary(),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.caption
                            )
                            // The 18dp money icon sits after the message text in the centred row.
                            Image(
                                painter = painterResource(id = R.drawable.ic_money),
                                contentDescription = null,
                                modifier = Modifier.size(18.dp)
                            )
                        }

                    }
                    // The subtitle comes from ResourceManager. A null or empty result hides this
                    // text rather than leaving a blank padded line.
                    if (!subtitle.isNullOrEmpty()) {
                        Text(
                            text = subtitle,
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(top = 8.dp),
                            color = MaterialTheme.colors.textPrimary(),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.subtitle2
                        )
                    }
                }
            }
            // The close button sits outside the weighted scrolling column, so it stays at the
            // bottom of the screen however long the list is.
            ButtonOutline(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                    .fillMaxWidth()
                    .height(56.dp),
                text = stringResource(id = R.string.close),
                textStyle = MaterialTheme.typography.h3,
                onClick = onBackClick
            )
        }
    }
}

/**
 * Public entry point. isDarkTheme defaults to the system setting, and the view model supplies the
 * state that ContentSection draws.
 */
@Composable
fun ContractIncomeReceivedScoreGuideScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    incomeReceivedContractInfoViewModel: IncomeReceivedContractInfoViewModel
) {

    // The daily-score description is fetched by category and resource name on every composition.
    // Whatever is returned is passed on as the nullable subtitle.
    val subtitle = ResourceManager.getString(category = ResourceCategories.INCOME_RECEIVED.get(), resourceName = IncomeReceivedResource.INCOME_RECEIVED_DAILY_SCORE_DESC.get())

    // The context is read here because LocalContext.current can only be read during composition,
    // not inside the click lambda.
    val context = LocalContext.current

    // The back action goes through the host activity's back dispatcher. If findActivity returns
    // null, the safe calls make the close button do nothing.
    ContentSection(
        isDarkTheme = isDarkTheme,
        subtitle = subtitle,
        state = incomeReceivedContractInfoViewModel.state,
        onBackClick = {
            context.findActivity()?.onBackPressedDispatcher?.onBackPressed()
        }
    )
}

/**
 * Preview in light theme only. showBackground is false, so the screen's own background colour is
 * what shows.
 */
@Preview(showBackground = false)
@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {
        // A view model built with no arguments, so the preview shows whatever state it starts
        // with.
        val incomeReceivedContractInfoViewModel = IncomeReceivedContractInfoViewModel()

        // isDarkTheme is passed explicitly so the cup icon matches the light WepodTheme wrapper
        // rather than the system setting.
        ContractIncomeReceivedScoreGuideScreen(
            isDarkTheme = false,
            incomeReceivedContractInfoViewModel = incomeReceivedContractInfoViewModel
        )
    }






}
