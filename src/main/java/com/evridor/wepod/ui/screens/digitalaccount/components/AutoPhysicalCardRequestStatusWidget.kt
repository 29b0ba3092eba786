/*
 * Shows a rounded card that reports the state of an automatic physical card request and starts
 * loading that state itself. The public composable fires the supplied request callback once, then
 * hands the view-model state to ContentSection, which picks what to draw from the call status.
 * LOADING shows a shimmer placeholder. SUCCESS shows StatusSection, whose message colour, logo row
 * and support button follow the response's status string and needAttention flag. FAILURE shows a
 * retry control wired back to the same request callback, and any other call status leaves the card
 * empty.
 */
package com.evridor.wepod.ui.screens.digitalaccount.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.response.UserAutoCardRequestStatusResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.progressbar.ProgressBarColors
import com.evridor.wepod.ui.screens.digitalaccount.enums.AutoPhysicalCardRequestStatus
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.UserAutoCardRequestStatusViewModel
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.errorContent
import com.evridor.wepod.ui.theme.iconBorder
import com.evridor.wepod.ui.theme.logoTint
import com.evridor.wepod.ui.theme.primaryContent
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.secondaryContent
import com.evridor.wepod.ui.theme.shimmer
import com.evridor.wepod.ui.util.CallStatus
import com.google.common.reflect.TypeToken
import com.google.gson.Gson

/**
 * This composable shows the status of [AutoPhysicalCardRequestStatus]
 * with handling [CallStatus] states and retry mechanism if something goes wrong.
 *
 * @param modifier [Modifier]
 * @param physicalCardRequestStatusState [UserAutoCardRequestStatusViewModel.PhysicalCardRequestStatusState]
 * @param physicalCardRequestStatusOnCall requests the status; called on first composition and on retry after a failure
 * @param navigateToSupport callback for navigating to support page
 * @param onCreate called when the widget is clicked after the status was loaded successfully
 */
@Composable
fun AutoPhysicalCardRequestStatusWidget(
    modifier: Modifier = Modifier,
    physicalCardRequestStatusState: UserAutoCardRequestStatusViewModel.PhysicalCardRequestStatusState,
    physicalCardRequestStatusOnCall: () -> Unit,
    navigateToSupport: () -> Unit,
    onCreate: (() -> Unit)? = null
) {
    // rememberSaveable keeps the flag through recomposition and restored saved state, so the
    // request runs once per widget instance and is not sent again after, for example, a
    // configuration change.
    var launchPending by rememberSaveable { mutableStateOf(true) }
    // The effect is keyed on the flag, so setting it to false restarts the effect, and the if
    // guard then skips the call. Nothing shown here sets it back to true, so later requests come
    // only from the retry control in the FAILURE branch.
    LaunchedEffect(launchPending) {
        if (launchPending) {
            physicalCardRequestStatusOnCall()
            launchPending = false
        }
    }

    // onCreate is passed along unchanged, but ContentSection only lets it fire once the call
    // status is SUCCESS.
    ContentSection(
        modifier = modifier,
        onCreate = onCreate,
        physicalCardRequestStatusState = physicalCardRequestStatusState,
        physicalCardRequestStatusOnCall = physicalCardRequestStatusOnCall,
        navigateToSupport = navigateToSupport
    )
}

/**
 * Draws the card frame and picks its body from the call status, so every status shares the same
 * shape, background and click handling.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    onCreate: (() -> Unit)? = null,
    physicalCardRequestStatusState: UserAutoCardRequestStatusViewModel.PhysicalCardRequestStatusState,
    physicalCardRequestStatusOnCall: () -> Unit,
    navigateToSupport: () -> Unit
) {
    // Matches the 147.dp height of StatusSectionShimmer, so the card keeps its height when it
    // switches between the loading placeholder and the failure retry box.
    val dynamicHeight = 147.dp
    // we need to hide elevation and shadow for status "NOTHING" and "LOADING"
    val needElevationAndShadow = physicalCardRequestStatusState.status !in
        arrayOf(
            CallStatus.LOADING,
            CallStatus.NOTHING
        )

    // Modifier order matters here. The 1.dp bottom padding sits outside the shadow and leaves room
    // for it. Clip comes before background so the fill follows the 16.dp corners. Clickable comes
    // after clip so its ripple stays inside the rounded shape. The card is only clickable when
    // onCreate is non-null and the status is SUCCESS, so taps while loading or after a failure do
    // nothing.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 1.dp)
            .shadow(
                elevation = if (!needElevationAndShadow) 0.dp else 1.dp,
                shape = RoundedCornerShape(16.dp),
                clip = true
            )
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colors.cardBackground())
            .clickable(
                enabled = onCreate != null &&
                    physicalCardRequestStatusState.status == CallStatus.SUCCESS,
                onClick = { onCreate?.invoke() }
            )
    ) {
        // The else branch covers NOTHING and any other status and draws no content. With no child
        // and no fixed height, the box takes up little more than its bottom padding.
        when (physicalCardRequestStatusState.status) {

            CallStatus.LOADING -> {
                // The shimmer gets its own ProgressBarColors background, which is painted over the
                // card background.
                StatusSectionShimmer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(ProgressBarColors.default())
                )
            }

            CallStatus.SUCCESS -> {
                // Only this branch reads the response. The LOADING and FAILURE branches ignore it,
                // even when a response is present.
                StatusSection(
                    modifier = Modifier.fillMaxWidth(),
                    physicalCardRequestStatusState = physicalCardRequestStatusState,
                    navigateToSupport = navigateToSupport
                )
            }

            CallStatus.FAILURE -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dynamicHeight)
                ) {
                    // The retry lambda calls the request callback directly rather than going
                    // through launchPending. Each retry sends a new request, and the state passed
                    // in from outside then decides which branch is drawn next.
                    CircularProgressBar(
                        modifier = Modifier.align(Alignment.Center),
                        status = CallStatus.FAILURE,
                        onCreate = { physicalCardRequestStatusOnCall() }
                    )
                }
            }

            else -> Unit
        }
    }
}

/**
 * Compares the response's raw status value with FAILED.value. When the response is null, the run
 * block is skipped and the card stays empty even though the call status is SUCCESS. needAttention
 * falls back to false in that case.
 */
@Composable
private fun StatusSection(
    modifier: Modifier = Modifier,
    physicalCardRequestStatusState: UserAutoCardRequestStatusViewModel.PhysicalCardRequestStatusState,
    navigateToSupport: () -> Unit
) {
    val status = physicalCardRequestStatusState.response?.status
    val isStatusFailed = status == AutoPhysicalCardRequestStatus.FAILED.value
    val needAttention = physicalCardRequestStatusState.response?.needAttention ?: false
    physicalCardRequestStatusState.response?.run {

        // A null statusMessage is shown as empty text, so the card still lays out with a blank
        // line.
        val message = statusMessage.orEmpty()

        Column(
            modifier = modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The logo row is shown for every status except FAILED, including UNSPECIFIED and
            // DONE.
            if (!isStatusFailed) {
                IconSection(modifier = Modifier.padding(bottom = 24.dp))
            }
            // The test here is the same as isStatusFailed. A failed request turns the message red
            // with errorContent, and any other status uses primaryContent.
            Text(
                text = message,
                modifier = Modifier.fillMaxWidth(),
                color = if (status != AutoPhysicalCardRequestStatus.FAILED.value)
                    MaterialTheme.colors.primaryContent()
                else
                    MaterialTheme.colors.errorContent(),
                style = MaterialTheme.typography.caption
            )

            // Both conditions are needed. A FAILED response with needAttention false shows only
            // the red message, as in the last preview case.
            if (isStatusFailed && needAttention) {
                // The padding is split around the height. The button takes 24 + 56 = 80.dp in
                // total, and the 8.dp bottom padding sits inside the 56.dp, which leaves 48.dp for
                // the button itself.
                ButtonSimple(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .height(56.dp)
                        .padding(bottom = 8.dp),
                    text = stringResource(StringRes.support),
                    onClick = navigateToSupport
                )
            }
        }
    }
}

/**
 * Lays out two bordered 52.dp logos with a pair of arrows between them, spaced apart by
 * SpaceBetween.
 */
@Composable
private fun IconSection(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The border is drawn before the inner 10.dp padding, so the logo image gets 52 − 2×10 =
        // 32.dp inside the frame. This logo is tinted with logoTint.
        Image(
            painter = painterResource(id = DrawableRes.ic_sayah),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 16.dp)
                .size(52.dp)
                .border(
                    1.dp,
                    MaterialTheme.colors.iconBorder(),
                    RoundedCornerShape(10.dp)
                )
                .padding(10.dp),
            contentScale = ContentScale.FillWidth,
            colorFilter = ColorFilter.tint(MaterialTheme.colors.logoTint())
        )
        // Both arrows are rotated 180 degrees. The +2.dp and −2.dp offsets pull them 2.dp toward
        // each other, and their different tints tell the two apart.
        Image(
            painter = painterResource(id = DrawableRes.ic_arrow_gray),
            contentDescription = null,
            modifier = Modifier
                .offset(x = 2.dp)
                .height(30.dp)
                .rotate(180f),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.primaryContent())
        )
        Image(
            painter = painterResource(id = DrawableRes.ic_arrow_gray),
            contentDescription = null,
            modifier = Modifier
                .offset(x = (-2).dp)
                .height(30.dp)
                .rotate(180f),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.secondaryContent())
        )
        // Same 52.dp frame and 10.dp inset as the first logo, but with no colour filter, so this
        // image keeps its own colours.
        Image(
            painter = painterResource(id = DrawableRes.pasargad_about_us),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 16.dp)
                .size(52.dp)
                .border(
                    1.dp,
                    MaterialTheme.colors.iconBorder(),
                    RoundedCornerShape(10.dp)
                )
                .padding(10.dp),
            contentScale = ContentScale.FillWidth
        )
    }
}

/**
 * Placeholder that mirrors the layout of StatusSection: two blocks the size of the logos, two
 * shimmer-tinted arrows, and two bars standing in for the message.
 */
@Composable
private fun StatusSectionShimmer(modifier: Modifier = Modifier) {
    // The content adds up to 16 + 52 + 24 + 15 + 8 + 15 + 16 = 146.dp, which fits inside this
    // 147.dp box.
    val dynamicHeight = 147.dp
    // shared look of the placeholder blocks
    val placeholderModifier = Modifier
        .clip(RoundedCornerShape(10.dp))
        .background(MaterialTheme.colors.shimmer())
    Box(
        modifier = modifier.height(dynamicHeight)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalAlignment = Alignment.End
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Appending size to the shared modifier keeps the same clip and colour and only
                // changes the block's dimensions.
                Box(modifier = placeholderModifier.size(52.dp))
                Spacer(modifier = Modifier.width(20.dp))
                // Same arrow drawables, rotation and offsets as IconSection, but both are tinted
                // with the shimmer colour, so they read as placeholders.
                Image(
                    painter = painterResource(id = DrawableRes.ic_arrow_gray),
                    contentDescription = null,
                    modifier = Modifier
                        .offset(x = 2.dp)
                        .height(30.dp)
                        .rotate(180f),
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.shimmer())
                )
                Image(
                    painter = painterResource(id = DrawableRes.ic_arrow_gray),
                    contentDescription = null,
                    modifier = Modifier
                        .offset(x = (-2).dp)
                        .height(30.dp)
                        .rotate(180f),
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.shimmer())
                )
                Spacer(modifier = Modifier.width(20.dp))
                Box(modifier = placeholderModifier.size(52.dp))
            }
            Spacer(modifier = Modifier.height(24.dp))
            // A Spacer has no content, so the modifier alone draws each 15.dp placeholder bar. The
            // two bars are split by the 8.dp gap below.
            Spacer(
                modifier = placeholderModifier
                    .fillMaxWidth()
                    .height(15.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            Spacer(
                modifier = placeholderModifier
                    .fillMaxWidth()
                    .height(15.dp)
            )
        }
    }
}

/**
 * Calls ContentSection directly, so no request callback runs and no effect is launched. It stacks
 * five states in dark theme: loading, failure, a DONE success, a FAILED success, and a FAILED
 * success with needAttention turned off.
 */
@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // An anonymous TypeToken subclass gives Gson the full Type of the response to build from the
    // JSON.
    val modelDescriptionMockType =
        object : TypeToken<UserAutoCardRequestStatusResponse>() {}.type
    // The mock JSON is read from the assets folder and then parsed into the response used by every
    // preview case.
    val modelDescription = context.assets?.let {
        AssetReader.read(
            it,
            "mock/auto_physical_card_request_status_failed_mock.json"
        )
    }
    val modelDescriptionMock: UserAutoCardRequestStatusResponse =
        Gson().fromJson(modelDescription, modelDescriptionMockType)
    AppTheme(
        darkTheme = true
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.screenBackground())
                .padding(16.dp)
        ) {
            ContentSection(
                modifier = Modifier,
                physicalCardRequestStatusState = UserAutoCardRequestStatusViewModel
                    .PhysicalCardRequestStatusState(
                        response = modelDescriptionMock.copy(
                            status = AutoPhysicalCardRequestStatus.UNSPECIFIED.value
                        ),
                        status = CallStatus.LOADING
                    ),
                physicalCardRequestStatusOnCall = {},
                navigateToSupport = {}
            )
            Spacer(modifier = Modifier.height(16.dp))
            ContentSection(
                modifier = Modifier,
                physicalCardRequestStatusState = UserAutoCardRequestStatusViewModel
                    .PhysicalCardRequestStatusState(
                        response = modelDescriptionMock.copy(
                            status = AutoPhysicalCardRequestStatus.UNSPECIFIED.value
                        ),
                        status = CallStatus.FAILURE
                    ),
                physicalCardRequestStatusOnCall = {},
                navigateToSupport = {}
            )
            Spacer(modifier = Modifier.height(16.dp))
            ContentSection(
                modifier = Modifier,
                physicalCardRequestStatusState = UserAutoCardRequestStatusViewModel
                    .PhysicalCardRequestStatusState(
                        response = modelDescriptionMock.copy(
                            status = AutoPhysicalCardRequestStatus.DONE.value
                        ),
                        status = CallStatus.SUCCESS
                    ),
                physicalCardRequestStatusOnCall = {},
                navigateToSupport = {}
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Uses whatever needAttention value the mock file holds, so whether the support button
            // appears depends on that file.
            ContentSection(
                modifier = Modifier,
                physicalCardRequestStatusState = UserAutoCardRequestStatusViewModel
                    .PhysicalCardRequestStatusState(
                        response = modelDescriptionMock.copy(
                            status = AutoPhysicalCardRequestStatus.FAILED.value
                        ),
                        status = CallStatus.SUCCESS
                    ),
                physicalCardRequestStatusOnCall = {},
                navigateToSupport = {}
            )
            Spacer(modifier = Modifier.height(16.dp))
            // needAttention is forced to false, so this card shows only the red FAILED message and
            // no support button.
            ContentSection(
                modifier = Modifier,
                physicalCardRequestStatusState = UserAutoCardRequestStatusViewModel
                    .PhysicalCardRequestStatusState(
                        response = modelDescriptionMock.copy(
                            status = AutoPhysicalCardRequestStatus.FAILED.value,
                            needAttention = false
                        ),
                        status = CallStatus.SUCCESS
                    ),
                physicalCardRequestStatusOnCall = {},
                navigateToSupport = {}
            )
        }
    }
}
