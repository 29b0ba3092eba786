/*
 * Renders a contract landing screen from a nullable ContractLandingInfoModel and two call states.
 * DynamicLandingGeneral holds the only local state, a flag that opens the guide table bottom
 * sheet, and passes everything else to Content. Content builds the toolbar and a progress
 * indicator, and once landingPageCallState is SUCCESS it adds the scrolling body and a pinned
 * continue button. Each optional block in the body is switched on by a flag or a non-empty text in
 * the model. A null model therefore leaves only the top image area, an empty info card and the
 * continue button. TopSection, LandingInfoListSection and MessageSection are the blocks Content
 * lays out in order.
 */
package com.evridor.feature.contracts.core.presentation.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.button.ButtonArrowWithIcon
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getBlack001
import com.evridor.core.presentation.theme.getOrange007
import com.evridor.core.presentation.theme.getRed009
import com.evridor.feature.contracts.common.data.model.ContractLandingInfoItemModel
import com.evridor.feature.contracts.common.data.model.ContractLandingInfoModel
import com.evridor.wepod.R
import app.fetch.ScreenTags
import app.fetch.openUrl

/**
 * Entry point for the screen. It owns the guide-table sheet state and hands landingPageCallState
 * to Content as callState. getLandingInfoCallState is passed through untouched and only affects
 * the continue button.
 */
@Composable
fun DynamicLandingGeneral(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppDarkTheme(),
    buttonDescription: String,
    landingPageCallState: CallStatus,
    landingPageInfo: ContractLandingInfoModel?,
    getLandingInfoCallState: CallStatus,
    onContinueClicked: () -> Unit,
    onNavigateToCalculatorClicked: () -> Unit,
    onTryAgainClicked: () -> Unit,
) {
    // Held with remember, so the flag resets to closed if this composable leaves composition and
    // re-enters it. It is not saved across activity recreation.
    var showGuideTableBottomSheet by remember { mutableStateOf(false) }

    // The sheet is composed alongside Content rather than inside it, so it can open whatever the
    // call state is. With a null model it receives a null guideTable.
    if (showGuideTableBottomSheet) {
        // Dismissal flips the flag back, which removes the sheet from composition on the next
        // recomposition.
        DynamicLandingGuideTableBottomSheet(
            guideTableList = landingPageInfo?.guideTable,
            onDismissClicked = { showGuideTableBottomSheet = false },
        )
    }

    // Content gets only this lambda, so the sheet flag stays private to this function.
    val navigateToGuideTableClicked = {
        showGuideTableBottomSheet = true
    }

    Content(
        modifier = modifier,
        isDarkTheme = isDarkTheme,
        buttonDescription = buttonDescription,
        callState = landingPageCallState,
        landingPageInfo = landingPageInfo,
        getLandingInfoCallState = getLandingInfoCallState,
        onContinueClicked = onContinueClicked,
        onNavigateToGuideTableClicked = navigateToGuideTableClicked,
        onNavigateToCalculatorClicked = onNavigateToCalculatorClicked,
        onTryAgainClicked = onTryAgainClicked,
    )
}

/**
 * Only callState decides whether the body appears. getLandingInfoCallState changes just the
 * continue button's label and whether it is enabled.
 */
@Composable
private fun Content(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppDarkTheme(),
    buttonDescription: String,
    callState: CallStatus,
    landingPageInfo: ContractLandingInfoModel?,
    getLandingInfoCallState: CallStatus,
    onContinueClicked: () -> Unit,
    onNavigateToGuideTableClicked: () -> Unit,
    onNavigateToCalculatorClicked: () -> Unit,
    onTryAgainClicked: () -> Unit,
) {
    // A null model and a null flag both read as false, so none of the three optional button groups
    // appear until the model turns them on.
    val showGuideTableButton = landingPageInfo?.isShowGuideTable ?: false
    val showCalculatorButton = landingPageInfo?.isShowCalculation ?: false
    val showMoreButton = landingPageInfo?.isShowContractFeatures ?: false

    // The toolbar title falls back to an empty string while the model is still null.
    AppScaffold(
        topBar = {
            Toolbar(
                title = landingPageInfo?.landingName.orEmpty(),
                tag = ScreenTags.DynamicLandingGeneralScreen.tag,
            )
        },
    ) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.getBackgroundDefault()),
            contentAlignment = Alignment.TopStart,
        ) {
            // Placed before the when block, so it is composed for every call state, centred in the
            // Box. What it draws for each state is up to CircularProgressBar.
            CircularProgressBar(
                modifier = Modifier.align(Alignment.Center),
                callState = callState,
                loadingTestTag = "landing_info_loading",
                retryButtonTestTag = "landing_info_retry",
                onRetryClicked = onTryAgainClicked,
            )

            // Any state other than SUCCESS leaves only the toolbar and the progress bar on screen.
            when (callState) {
                CallStatus.SUCCESS -> {
                    // The continue button takes 16 dp of padding, 50 dp of height and another 16
                    // dp of padding, which is 82 dp in all and matches the outer padding. The 8 dp
                    // placed after verticalScroll belongs to the scrollable content, so the last
                    // item does not end flush against that reserved space.
                    Column(
                        // The bottom padding keeps the scrolling content clear of the continue button.
                        modifier = Modifier
                            .padding(bottom = 82.dp)
                            .verticalScroll(rememberScrollState())
                            .padding(bottom = 8.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // With a null model the url is null, and how that is drawn depends on
                        // ImageLoader.
                        TopSection(
                            modifier = Modifier.fillMaxWidth(),
                            imageUrl = landingPageInfo?.landingImage,
                        )
                        LandingInfoListSection(
                            infoModel = landingPageInfo?.dynamicValues,
                        )

                        // The Row is emitted only when at least one of its two buttons will be
                        // shown, so no empty 16 dp gap is left behind.
                        if (showCalculatorButton || showGuideTableButton) {
                            // Each child button has weight 1f. With both shown they split the
                            // width equally around the 8 dp gap, and with only one shown it takes
                            // the whole width.
                            Row(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .padding(top = 16.dp),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                            ) {
                                if (showCalculatorButton) {
                                    ButtonArrowWithIcon(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .weight(1f),
                                        text = stringResource(R.string.calculator_1),
                                        icon = painterResource(R.drawable.ic_calculator),
                                        onClick = onNavigateToCalculatorClicked,
                                        borderRadius = 12.dp,
                                        testTag = "calculator_arrow_button",
                                    )
                                }
                                if (showGuideTableButton) {
                                    ButtonArrowWithIcon(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .weight(1f),
                                        text = stringResource(R.string.guide_table),
                                        icon = painterResource(R.drawable.ic_document_text),
                                        onClick = onNavigateToGuideTableClicked,
                                        borderRadius = 12.dp,
                                        testTag = "guide_table_arrow_button",
                                    )
                                }
                            }
                        }

                        // Controlled by isShowContractFeatures alone, so the list passed in may
                        // still be null even when the flag is true.
                        if (showMoreButton) {
                            DynamicLandingInfoListSection(
                                modifier = Modifier
                                    .padding(top = 16.dp)
                                    .padding(horizontal = 16.dp),
                                viewMoreModels = landingPageInfo?.contractFeatures,
                            )
                        }

                        // The == true check rejects a null flag and also smart-casts
                        // landingPageInfo to non-null, which lets the click lambda read faqLink
                        // without a safe call. A null or empty link hides the button even when
                        // isShowFaq is true.
                        if (landingPageInfo?.isShowFaq == true && !landingPageInfo.faqLink.isNullOrEmpty()) {
                            ButtonArrowWithIcon(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp)
                                    .padding(top = 16.dp),
                                text = stringResource(R.string.faq),
                                icon = if (isDarkTheme) {
                                    // The icon has a dark and a light variant picked from
                                    // isDarkTheme, the same pattern used for the warning and error
                                    // icons below.
                                    painterResource(R.drawable.ic_contract_info_faq_dark)
                                } else {
                                    painterResource(R.drawable.ic_contract_info_faq)
                                },
                                borderRadius = 12.dp,
                                onClick = { openUrl(landingPageInfo.faqLink) },
                                testTag = "faq_arrow_button",
                            )
                        }

                        // Shown only for a non-empty alert text. With a null model the safe call
                        // yields null, which counts as empty, so MessageSection's own emptiness
                        // check never decides anything here.
                        if (!landingPageInfo?.alertDescription.isNullOrEmpty()) {
                            MessageSection(
                                modifier = Modifier
                                    .padding(top = 16.dp)
                                    .padding(horizontal = 16.dp),
                                icon = if (isDarkTheme) {
                                    painterResource(id = R.drawable.ic_warning_dark)
                                } else {
                                    painterResource(id = R.drawable.ic_warning_orange)
                                },
                                description = landingPageInfo?.alertDescription,
                                backgroundColor = getOrange007(),
                                testTag = "alert_description",
                            )
                        }

                        // Follows the same rule as the alert block but uses the red background and
                        // error icons. Both messages can appear together, with the alert first.
                        if (!landingPageInfo?.errorDescription.isNullOrEmpty()) {
                            MessageSection(
                                modifier = Modifier
                                    .padding(top = 16.dp)
                                    .padding(horizontal = 16.dp),
                                icon = if (isDarkTheme) {
                                    painterResource(id = R.drawable.ic_info_square_red)
                                } else {
                                    painterResource(id = R.drawable.ic_error_square)
                                },
                                description = landingPageInfo?.errorDescription,
                                backgroundColor = getRed009(),
                                testTag = "error_description",
                            )
                        }
                    }

                    // Drawn outside the scrolling Column and aligned to the bottom of the Box, so
                    // it stays fixed while the body scrolls above it. It is enabled when
                    // isContinuable is not false and the second call is not LOADING. For example,
                    // a null model with state SUCCESS gives an enabled button, and isContinuable
                    // true with state LOADING gives a disabled one.
                    ButtonSimple(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(16.dp)
                            .height(50.dp)
                            .fillMaxWidth()
                            .testTag("continue_button"),
                        style = MaterialTheme.typography.headlineSmall,
                        buttonDescription = if (getLandingInfoCallState == CallStatus.LOADING) {
                            // While getLandingInfoCallState is LOADING, the caller's label is
                            // replaced by the please-wait string at the same moment the button is
                            // disabled.
                            stringResource(R.string.please_wait)
                        } else {
                            buttonDescription
                        },
                        isEnabled = landingPageInfo?.isContinuable != false && getLandingInfoCallState != CallStatus.LOADING,
                        testTag = "continue_button",
                        onClick = onContinueClicked,
                    )
                }

                else -> {}
            }
        }
    }
}

/**
 * Centres a 180 dp image in a full-width column padded 16 dp on every side. FillWidth scales the
 * image to that 180 dp width.
 */
@Composable
private fun TopSection(
    modifier: Modifier = Modifier,
    imageUrl: String?,
) {
    Column(
        modifier = modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ImageLoader(
            modifier = Modifier.size(180.dp),
            url = imageUrl,
            contentScale = ContentScale.FillWidth,
        )
    }
}

/**
 * Draws the dynamic values as one rounded card, and the modifier order matters. The shadow comes
 * before the clip so the clip does not cut it off. The background comes after the clip so the fill
 * takes the 12 dp rounded shape.
 */
@Composable
private fun LandingInfoListSection(
    modifier: Modifier = Modifier,
    infoModel: ArrayList<ContractLandingInfoItemModel>?,
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(12.dp),
            )
            .clip(
                RoundedCornerShape(12.dp),
            )
            .background(
                color = MaterialTheme.colorScheme.getBackgroundLight(),
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null list gives a card with no children. isLast is true only for the final index, so
        // in a list of three it is true at index 2, letting LandingInfoItem know which row ends
        // the card. Items carry no keys, so they are matched by position across recompositions.
        infoModel?.forEachIndexed { index, infoItem ->
            LandingInfoItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("dynamic_value_item"),
                model = infoItem,
                isLast = index == infoModel.size - 1,
            )
        }
    }
}

/**
 * Shows a tinted rounded banner with text and a trailing icon, or nothing when the description is
 * null or empty. The caller's test tag goes on the text, not on the banner.
 */
@Composable
fun MessageSection(
    modifier: Modifier = Modifier,
    icon: Painter,
    description: String?,
    backgroundColor: Color,
    testTag: String,
) {
    if (!description.isNullOrEmpty()) {
        // The text column has weight 1f, so it takes all the width not used by the 28 dp icon and
        // its 16 dp start padding. That leaves Arrangement.End no free space to distribute.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(backgroundColor)
                .padding(
                    horizontal = 16.dp,
                    vertical = 12.dp,
                ),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Text is end-aligned inside its column, so a short message sits next to the icon.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End,
            ) {
                // The text colour comes from getBlack001, not from the colour scheme, and is drawn
                // over whatever background the caller passes.
                Text(
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .testTag(testTag),
                    text = description,
                    color = getBlack001(),
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            // contentDescription is null, so accessibility services skip the icon and only the
            // text is announced.
            Image(
                painter = icon,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .size(28.dp),
                contentScale = ContentScale.FillWidth,
            )
        }
    }
}
