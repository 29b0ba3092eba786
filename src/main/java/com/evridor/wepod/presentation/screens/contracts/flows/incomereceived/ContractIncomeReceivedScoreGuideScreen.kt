/*
 * Renders the score guide card for the income-received contract flow. The card lists each score
 * offer's amount and title, then an optional minimum-deposit message and an optional footer, with
 * a close button below it. The public composable collects the view model's state, reads the footer
 * text from ResourceManager and builds a back-press callback. It passes all three into the private
 * ContentSection, which only reads its parameters and keeps no state beyond scroll position. The
 * preview calls ContentSection directly with a default-constructed state and a fixed footer
 * string, so it needs no view model.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.incomereceived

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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.IncomeReceivedResource
import com.evridor.wepod.data.model.OfferAndGuidLineScore
import com.evridor.wepod.presentation.components.button.ButtonOutline
import com.evridor.wepod.presentation.components.text.TitleAndValueDashedLine
import com.evridor.wepod.presentation.components.util.AppScaffold
import com.evridor.wepod.presentation.components.util.HorizontalDashedLine
import com.evridor.wepod.presentation.screens.contracts.viewmodel.IncomeReceivedContractInfoViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.colorOnPrimaryContainer
import com.evridor.wepod.presentation.theme.colorOnSurface
import com.evridor.wepod.presentation.theme.colorOutlineVariant
import com.evridor.wepod.presentation.theme.colorPrimaryContainer
import com.evridor.wepod.presentation.theme.colorSurfaceContainer
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.wepod.presentation.util.ContextUtils

@Composable
fun ContractIncomeReceivedScoreGuideScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    incomeReceivedContractInfoViewModel: IncomeReceivedContractInfoViewModel
) {
    // Delegating with `by` makes every new emission of uiState recompose this screen, so the list
    // follows changes to the state's response.
    val uiState by incomeReceivedContractInfoViewModel.uiState.collectAsState()
    // The result is nullable; ContentSection drops the footer text entirely when it is null or
    // empty, so a missing resource leaves no blank gap.
    val footer = ResourceManager.getResource(
        ResourceCategories.INCOME_RECEIVED.get(),
        IncomeReceivedResource.INCOME_RECEIVED_DAILY_SCORE_DESC.get()
    )
    // LocalContext can only be read during composition, so it is captured here for use later
    // inside the click lambda.
    val context = LocalContext.current
    // If getActivity returns null, the safe calls make the close click do nothing. Otherwise it
    // goes through the back dispatcher, so any registered back callbacks run as they would for
    // system back.
    ContentSection(
        isDarkTheme = isDarkTheme,
        footer = footer,
        state = uiState,
        onCloseClick = {
            ContextUtils.getActivity(context)?.onBackPressedDispatcher?.onBackPressed()
        }
    )
}

@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    footer: String?,
    state: IncomeReceivedContractInfoViewModel.IncomeReceivedContractInfoState,
    onCloseClick: (() -> Unit)
) {
    // A null response and a null list both become an empty list, which draws no rows. Individual
    // elements can still be null and are read with safe calls below.
    val items: List<OfferAndGuidLineScore?> = state.response?.offerAndGuidlineScoreList ?: emptyList()

    AppScaffold(topBar = {
        TopActionBar()
    }) {
        // The inner column takes weight 1f, so only the card area scrolls and the close button
        // below stays pinned to the bottom of the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.colorPrimaryContainer)
        ) {
            // Because verticalScroll comes before padding, the 16dp padding belongs to the
            // scrolled content and moves with it instead of framing the viewport.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top
            ) {
                // Shadow and clip use the same 12dp rounded shape, so the background and content
                // are cut to the same corners the shadow outlines.
                Column(
                    modifier = Modifier
                        .shadow(1.dp, shape = RoundedCornerShape(12.dp), clip = true)
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.colorSurfaceContainer)
                        .padding(bottom = 8.dp)
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // The icon follows the isDarkTheme parameter rather than the active theme,
                    // which is why the preview passes false explicitly.
                    Image(
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .size(45.dp),
                        painter = painterResource(
                            if (isDarkTheme) R.drawable.ic_cup_dark else R.drawable.ic_cup_light
                        ),
                        contentDescription = null
                    )

                    Text(
                        modifier = Modifier
                            .padding(top = 12.dp),
                        text = stringResource(id = R.string.get_score_guide),
                        style = MaterialTheme.typography.titleLarge,
                        color = MaterialTheme.colorScheme.colorOnPrimaryContainer
                    )

                    Column(
                        modifier = Modifier.padding(horizontal = 16.dp)
                    ) {
                        // splitAmount receives a possibly null amount, and its pair's two parts
                        // are joined with a space to form the row's unit text. Only the last row
                        // gets bottom padding. For example, with three items only index 2 equals
                        // size minus 1, so rows 0 and 1 get 0dp at the bottom. The spacing between
                        // rows comes from each row's 18dp top padding.
                        items.forEachIndexed { index, item ->
                            val amountSplitError =
                                AmountFormatter.splitAmount(item?.amount)
                            Row(
                                modifier = Modifier
                                    .padding(
                                        top = 18.dp,
                                        bottom = if (index == (items.size - 1)) 18.dp else 0.dp
                                    ),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The transparent bottom colour hides the component's own dashed
                                // line, leaving the separator below as the only dashed divider.
                                TitleAndValueDashedLine(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .weight(1f),
                                    unit = "${amountSplitError.first} ${amountSplitError.second}",
                                    value = item?.title,
                                    keyTextStyle = MaterialTheme.typography.titleLarge,
                                    keyTextColor = MaterialTheme.colorScheme.colorOnSurface,
                                    valueTextStyle = MaterialTheme.typography.headlineSmall,
                                    valueTextColor = MaterialTheme.colorScheme.colorOnPrimaryContainer,
                                    dashedLineBottomColor = Color.Transparent
                                )
                            }
                        }
                    }

                    // The separator is drawn unconditionally, even when the list is empty and
                    // neither the message nor the footer is shown.
                    HorizontalDashedLine(
                        modifier = Modifier.fillMaxWidth(),
                        height = 1.dp,
                        horizontalPadding = 8.dp,
                        verticalPadding = 8.dp,
                        color = MaterialTheme.colorScheme.colorOutlineVariant
                    )

                    // Comparing with true turns the nullable chain into false when the response or
                    // the message is null, so the row appears only for a non-empty message.
                    if (state.response?.messageMinimumDepositAmountToReceivePoints?.isNotEmpty() == true) {
                        Row(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .padding(horizontal = 12.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The earlier check does not smart-cast this second property read, so
                            // the elvis fallback is what gives Text a non-null String.
                            Text(
                                text = state.response?.messageMinimumDepositAmountToReceivePoints
                                    ?: "",
                                style = MaterialTheme.typography.labelMedium,
                                color = MaterialTheme.colorScheme.colorOnPrimaryContainer,
                                textAlign = TextAlign.Center,
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                            )
                            Image(
                                painter = painterResource(R.drawable.ic_money),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(18.dp)
                            )
                        }
                    }

                    // isNullOrEmpty smart-casts footer to a non-null String inside this branch, so
                    // it can be passed to Text without a fallback.
                    if (!footer.isNullOrEmpty()) {
                        Text(
                            text = footer,
                            style = MaterialTheme.typography.labelLarge,
                            color = MaterialTheme.colorScheme.colorOnPrimaryContainer,
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(top = 8.dp)
                        )
                    }
                }
            }

            // The button sits outside the scrolling column, so it stays visible however long the
            // list is, and it calls onCloseClick directly.
            ButtonOutline(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 0.dp, bottom = 16.dp)
                    .fillMaxWidth()
                    .height(56.dp),
                text = stringResource(id = R.string.close),
                textStyle = MaterialTheme.typography.headlineSmall,
                onClick = onCloseClick
            )
        }
    }
}


@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        // The default-constructed state shows how the card looks with whatever its default
        // response gives, alongside a fixed footer.
        ContentSection(
            isDarkTheme = false,
            footer = "These information are based on your current score",
            state = IncomeReceivedContractInfoViewModel.IncomeReceivedContractInfoState(),
            onCloseClick = {}
        )
    }
}
