/*
 * Shows a confirmation screen before a mobile-number change. It displays the current number from
 * the stored profile, the fee for the change, two optional rule texts, a warning about the
 * session, and a continue button. The public screen reads the profile number and the two rule
 * texts, collects the view model's state and starts the fee inquiry inside OnCreate. It then hands
 * everything to ContentSection, which lays out a scrolling column with the button drawn over its
 * bottom edge. AmountSection picks the fee widget from the call status, and the same status
 * decides the button's label and whether it is enabled.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.normal

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.ChangeMobileResource
import com.evridor.wepod.presentation.components.animation.ThreeDotsLoading
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.core.common.util.UserDataHolder
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.ChangeMobileNumberPreviewScreenViewModel
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.ChangeMobileNumberPreviewScreenViewModel.ScreenState
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.OnCreate
import com.evridor.wepod.presentation.theme.AppShapes
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.secondaryTextColor
import com.evridor.wepod.presentation.theme.warningColor

@Composable
fun ChangeMobileNumberPreviewScreen(
    viewModel: ChangeMobileNumberPreviewScreenViewModel = hiltViewModel(),
    navigateToChangeMobileNumber: (Long) -> Unit,
) {
    // rememberSaveable keeps the number across configuration changes. It is read from the profile
    // once, so a later profile update does not reach this screen. If there is no profile, the
    // value is null and the current-number line is not shown.
    val mobileNumber by rememberSaveable {
        mutableStateOf(UserDataHolder.getInstance().getProfile()?.cellphoneNumber)
    }

    // Reading value here makes the composable recompose whenever the view model emits a new state.
    val uiState = viewModel.state.collectAsState().value

    OnCreate {
        // Requests the fee that AmountSection shows and that the continue action forwards.
        viewModel.inquiryChangeMobileNumberFee()
    }

    // The rule texts are looked up once per composition through remember. A null result hides that
    // rule row in ContentSection.
    val landingRule by remember {
        mutableStateOf(
            ResourceManager.getResource(
                ResourceCategories.CHANGE_MOBILE.get(),
                ChangeMobileResource.LANDING_RULE.get()
            )
        )
    }
    val landingBlockRule by remember {
        mutableStateOf(
            ResourceManager.getResource(
                ResourceCategories.CHANGE_MOBILE.get(),
                ChangeMobileResource.LANDING_BLOCK_RULE.get()
            )
        )
    }

    val isDarkTheme = isAppDarkTheme()

    // Arguments are passed by position in the order ContentSection declares them, so the three
    // nullable strings must stay in that order.
    ContentSection(
        isDarkTheme,
        uiState,
        mobileNumber,
        landingRule,
        landingBlockRule,
        onContinueClick = {
            uiState.result?.fee?.let {
                navigateToChangeMobileNumber(it)
            }
        },
        onAmountRetry = {
            viewModel.inquiryChangeMobileNumberFee(true)
        },
    )
}

/**
 * Lays out the screen from already resolved values and holds no state of its own, apart from the
 * scroll position.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    uiState: ScreenState,
    mobileNumberText: String?,
    landingRuleText: String?,
    landingBlockRuleText: String?,
    onContinueClick: () -> Unit,
    onAmountRetry: () -> Unit,
) {
    ScreenScaffold(topBar = {}) {
        // Box stacks its children, so ActionButton is drawn over the scrolling column instead of
        // below it.
        Box {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.screenBackground())
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 78.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    modifier = Modifier
                        .padding(top = 60.dp)
                        .width(150.dp),
                    painter = painterResource(if (isDarkTheme) R.drawable.ic_mobile_sim_dark else R.drawable.ic_mobile_sim),
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth
                )
                mobileNumberText?.let {
                    Text(
                        modifier = Modifier.padding(top = 16.dp),
                        text = "${stringResource(R.string.current_mobile_number)} $mobileNumberText",
                        color = MaterialTheme.colorScheme.secondaryTextColor(),
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
                // Two paddings stack: 16dp on every side, then 24dp more on top. That gives a top
                // inset of 40dp and side insets of 16dp.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .padding(top = 24.dp),
                    text = stringResource(R.string.required_items_for_change_mobile_number),
                    color = MaterialTheme.colorScheme.secondaryTextColor(),
                    style = MaterialTheme.typography.labelMedium
                )
                // The fee row always shows the label and icon. Only the amount part changes with
                // the status.
                Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AmountSection(uiState, onAmountRetry)

                    // weight(1f) lets the label take the width left after the amount and icon,
                    // which keeps the icon at the row's end.
                    Text(
                        text = stringResource(R.string.pay_change_mobile_number_fee),
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(end = 16.dp),
                        color = MaterialTheme.colorScheme.primaryTextColor(),
                        style = MaterialTheme.typography.titleLarge
                    )
                    Image(
                        painter = painterResource(R.drawable.ic_money),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )
                }

                // The divider and rule row are drawn only when the resource lookup returned a
                // text.
                landingRuleText?.let {
                    // A 1dp-high spacer with a background acts as a full-width divider line.
                    Spacer(
                        modifier = Modifier
                            .height(1.dp)
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.dividerColor())
                    )
                    Row(
                        modifier = Modifier.padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = landingRuleText,
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                                .padding(end = 16.dp),
                            color = MaterialTheme.colorScheme.primaryTextColor(),
                            style = MaterialTheme.typography.titleLarge
                        )
                        Image(
                            modifier = Modifier.size(24.dp),
                            painter = painterResource(R.drawable.ic_user_square),
                            contentDescription = null,
                        )
                    }
                }
                // Same layout as the landing rule above, with the block icon. Each row depends
                // only on its own text, so either row can appear without the other.
                landingBlockRuleText?.let {
                    Spacer(
                        modifier = Modifier
                            .height(1.dp)
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.dividerColor())
                    )
                    Row(
                        modifier = Modifier.padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = landingBlockRuleText,
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                                .padding(end = 16.dp),
                            color = MaterialTheme.colorScheme.primaryTextColor(),
                            style = MaterialTheme.typography.titleLarge
                        )
                        Image(
                            modifier = Modifier.size(24.dp),
                            painter = painterResource(R.drawable.ic_block_filled),
                            contentDescription = null,
                        )

                    }
                }

                // Modifier order matters here. Clipping comes before the background so the
                // 20%-alpha warning fill gets rounded 12dp corners, and the last padding(12.dp) is
                // applied after the background, so it becomes inner space around the text.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp)
                        .padding(horizontal = 16.dp)
                        .clip(AppShapes.rounded(12.dp))
                        .background(MaterialTheme.colorScheme.warningColor().copy(alpha = 0.2f))
                        .padding(12.dp),
                    text = stringResource(R.string.change_mobile_number_terminate_session_desc),
                    color = MaterialTheme.colorScheme.warningColor(),
                    style = MaterialTheme.typography.titleLarge
                )
            }

            ActionButton(
                modifier = Modifier
                    .padding(16.dp)
                    .height(52.dp)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                text = if (uiState.status == CallStatus.LOADING) stringResource(R.string.please_wait) else stringResource(
                    R.string.continueStr
                ),
                textStyle = MaterialTheme.typography.headlineSmall,
                onClick = onContinueClick,
                enabled = (uiState.status != CallStatus.LOADING && uiState.status != CallStatus.FAILURE)
            )
        }
    }
}

/**
 * Renders the amount slot of the fee row for the current status. The retry callback is reachable
 * only through the failure widget.
 */
@Composable
private fun AmountSection(uiState: ScreenState, onAmountRetry: () -> Unit) {
    when (uiState.status) {
        CallStatus.LOADING -> ThreeDotsLoading()

        // On failure, the progress bar is given the FAILURE status and the retry callback, and
        // this is where the user asks for the fee again.
        CallStatus.FAILURE -> CircularProgressBar(
            status = CallStatus.FAILURE,
            onRetry = onAmountRetry
        )

        CallStatus.SUCCESS -> {
            // The fee may be null here, because only status is checked, not result. formatAmount
            // returns a pair whose two parts are joined with a single space on the next line.
            val amount = AmountFormatter.formatAmount(uiState.result?.fee)
            val text = "${amount.first} ${amount.second}"
            Text(
                text = text,
                modifier = Modifier.padding(end = 16.dp),
                color = MaterialTheme.colorScheme.primaryTextColor(),
                style = MaterialTheme.typography.titleLarge,
            )
        }

        // No call has run yet, so the slot stays empty and the row shows only the label and icon.
        CallStatus.NOTHING -> Unit
    }
}
