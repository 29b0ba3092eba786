/*
 * Shows the progress of a profile inquiry as three status rows: national code and birth date, card
 * serial, and face detection. Each row's state comes from the levels that
 * AuthenticationHelper.findLevel picks out of state.financialStatus. While the status is not
 * finished, a one-second countdown in a LaunchedEffect calls onCallFinancialStatus every few
 * seconds, and the caller supplies the refreshed state. Once financialStatus reports finished, a
 * terms checkbox and a continue button appear, and the button calls onConfirm. The private
 * InquiryItem draws each row from two flags, checked and reviewing.
 */
package com.evridor.wepod.presentation.screens.authentication.profilewizard.steps

import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.presentation.theme.ThemeColors
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.AppShapes as CornerShapes

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.animation.ThreeDotsLoading
import com.evridor.wepod.presentation.screens.authentication.AuthenticationHelper
import com.evridor.wepod.presentation.screens.authentication.enums.LevelStatus
import com.evridor.wepod.presentation.screens.authentication.enums.LevelTags
import com.evridor.wepod.presentation.screens.authentication.profilewizard.ProfileWizardViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UiEvent

import com.evridor.wepod.presentation.components.util.ActionButton

import kotlinx.coroutines.delay

import org.greenrobot.eventbus.EventBus

/**
 * The state supplies financialStatus, callStatus and isLoading; isDarkTheme only chooses between
 * the light and dark step icons; onCallFinancialStatus is called only by the polling effect and
 * onConfirm only by the continue button.
 */
@Composable
fun ProfileWizardInquiryStatusScreen(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean,
    state: ProfileWizardViewModel.ScreenState,
    onCallFinancialStatus: () -> Unit,
    onConfirm: () -> Unit,
) {
    // The countdown starts at 12 and is saveable, so it survives recreation; every change to its
    // value is the key that relaunches the effect below, which is what makes it tick.
    var counterState = rememberSaveable { mutableIntStateOf(12) }
    // Saveable so a rotation does not clear the acceptance; it is one of the two conditions that
    // enable the continue button.
    val isTermAccepted = rememberSaveable { mutableStateOf(false) }
    // A level that findLevel cannot find comes back null, and every status comparison on it is
    // then false, so its row shows as neither checked nor reviewing.
    val nationalCodeLevel =
        AuthenticationHelper.findLevel(state.financialStatus, LevelTags.NATIONAL_CODE.get())
    val birthDateLevel =
        AuthenticationHelper.findLevel(state.financialStatus, LevelTags.BIRTH_DATE.get())
    val cardSerialLevel =
        AuthenticationHelper.findLevel(state.financialStatus, LevelTags.NATIONAL_CARD_SERIAL.get())
    val videoLevel =
        AuthenticationHelper.findLevel(state.financialStatus, LevelTags.VIDEO.get())

    // Counts down once per second and re-requests the financial status when it reaches zero
    LaunchedEffect(key1 = counterState.intValue) {
        // A null financialStatus counts as unfinished, so polling goes on until a status reports
        // finished. When finished and not loading, neither branch runs, the counter stops
        // changing, the effect is not relaunched and polling stops. The state is read as it was
        // when this run started, which is at most about a second old because the effect restarts
        // every tick.
        val isFinished = state.financialStatus?.isFinished ?: false
        // While a call is loading the counter swings 12 to 11 to 12 once per second, so the effect
        // keeps relaunching without counting toward a new request, and no second request fires
        // while one is in flight.
        if (state.callStatus == CallStatus.LOADING) {
            if (counterState.intValue < 12) {
                delay(1000L)
                counterState.intValue = 12
            } else {
                delay(1000L)
                counterState.intValue = counterState.intValue - 1
            }
        } else if (!isFinished) {
            // Traced from 12: twelve one-second steps bring it to 0, the request fires at once,
            // then one more second passes before the reset to 12, so a request goes out roughly
            // every 13 seconds.
            if (counterState.intValue == 0) {
                onCallFinancialStatus()
                // The reset to 12 changes the key and starts the next countdown; without it the
                // counter would stay at 0 and no later request would be made.
                delay(1000L)
                counterState.intValue = 12
            } else {
                delay(1000L)
                counterState.intValue = counterState.intValue - 1
            }
        }
    }

    Column(
        modifier = modifier
            .background(color = ThemeColors.screenBackground(MaterialTheme.colorScheme))
            .verticalScroll(
                state = rememberScrollState(),
            )
            .padding(
                horizontal = 16.dp,
                vertical = 16.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Decorative header image, so it has no content description.
        Image(
            modifier = Modifier.size(170.dp),
            painter = painterResource(id = DrawableRes.ic_profile_wizard_status_vector),
            contentDescription = null,
            contentScale = ContentScale.FillWidth
        )
        // A null or unfinished status shows the reviewing message; only an explicit true shows the
        // checked one.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            text = if (state.financialStatus?.isFinished == true)
                stringResource(StringRes.your_profile_is_checked)
            else stringResource(StringRes.your_profile_is_reviewing),
            color = ThemeColors.primaryText(MaterialTheme.colorScheme),
            textAlign = TextAlign.Justify,
            style = MaterialTheme.typography.titleMedium,
        )
        // This row merges two levels: it is checked only when both are accepted, and reviewing
        // when either is waiting. For example, national code accepted and birth date waiting shows
        // reviewing, not checked.
        InquiryItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            title = stringResource(StringRes.national_code_and_birth_date),
            painter = painterResource(
                id = if (isDarkTheme) {
                    DrawableRes.profile_wizard_step_one_dark
                } else {
                    DrawableRes.profile_wizard_step_one
                }
            ),
            isChecked = nationalCodeLevel?.status == LevelStatus.ACCEPTED.get() &&
                    birthDateLevel?.status == LevelStatus.ACCEPTED.get(),
            isReviewing = nationalCodeLevel?.status == LevelStatus.WAITING.get() ||
                    birthDateLevel?.status == LevelStatus.WAITING.get()
        )
        // Card serial depends on a single level, so its flags map straight to that level's status.
        InquiryItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            title = stringResource(StringRes.card_serial),
            painter = painterResource(
                id = if (isDarkTheme) {
                    DrawableRes.profile_wizard_step_two_dark
                } else {
                    DrawableRes.profile_wizard_step_two
                }
            ),
            isChecked = cardSerialLevel?.status == LevelStatus.ACCEPTED.get(),
            isReviewing = cardSerialLevel?.status == LevelStatus.WAITING.get()
        )
        // Face detection uses the video level in the same way as the card serial row.
        InquiryItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            title = stringResource(StringRes.face_detection),
            painter = painterResource(
                id = if (isDarkTheme) {
                    DrawableRes.profile_wizard_step_three_dark
                } else {
                    DrawableRes.profile_wizard_step_three
                }
            ),
            isChecked = videoLevel?.status == LevelStatus.ACCEPTED.get(),
            isReviewing = videoLevel?.status == LevelStatus.WAITING.get()
        )
        Spacer(modifier = Modifier.weight(1f))
        // The terms row and the continue button exist only once the inquiry is finished, so
        // onConfirm cannot be reached earlier.
        if (state.financialStatus?.isFinished == true) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(x = 14.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                // Tapping the label posts a UrlEvent marked internal to the default EventBus, and
                // whatever subscribes there opens it; indication is null, so the tap shows no
                // ripple.
                Text(
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        EventBus.getDefault().post(UiEvent.UrlEvent(
                            "https://www.app.example/privacy.html",
                            internal = true
                        ))
                    },
                    text = stringResource(StringRes.account_terms),
                    color = ThemeColors.primaryText(MaterialTheme.colorScheme),
                    style = MaterialTheme.typography.titleMedium,
                )
                Checkbox(
                    checked = isTermAccepted.value,
                    colors = CheckboxDefaults.colors(
                        checkedColor = AppColors.checkboxChecked(),
                        uncheckedColor = ThemeColors.accent(MaterialTheme.colorScheme),
                        checkmarkColor = AppColors.checkboxCheckmark(),
                    ),
                    onCheckedChange = { isTermAccepted.value = !isTermAccepted.value }
                )
            }

            // Enabled only when nothing is loading and the terms are accepted; during loading the
            // label switches to the please-wait text.
            ActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .height(50.dp),
                text = if (state.isLoading)
                    stringResource(StringRes.please_wait)
                else stringResource(StringRes.continueStr),
                textStyle = MaterialTheme.typography.headlineSmall,
                enabled = state.isLoading.not() && isTermAccepted.value,
                onClick = onConfirm
            )
        }
    }
}

/**
 * Draws one fixed-height step row whose background, leading indicator and status line all follow
 * from isChecked and isReviewing.
 */
@Composable
private fun InquiryItem(
    modifier: Modifier = Modifier,
    title: String,
    painter: Painter,
    isChecked: Boolean,
    isReviewing: Boolean,
) {
    // Clipping comes before the background, so the checked or unchecked colour fills only the
    // rounded 12dp shape.
    Row(
        modifier = modifier
            .height(70.dp)
            .clip(CornerShapes.rounded(12.dp))
            .background(
                color = if (isChecked)
                    ThemeColors.checkedItemBackground(MaterialTheme.colorScheme)
                else
                    ThemeColors.uncheckedItemBackground(MaterialTheme.colorScheme)
            )
            .padding(
                horizontal = 16.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The leading slot shows dots while reviewing and a tick when checked; when both flags are
        // false it is empty and the text column starts the row.
        if (isReviewing) {
            ThreeDotsLoading(
                dotColor = ThemeColors.accent(MaterialTheme.colorScheme)
            )
        }
        if (isChecked){
            Image(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = DrawableRes.ic_white_tick_filled),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                colorFilter = ColorFilter.tint(AppColors.tickTint())
            )
        }
        // Weight gives the text column all the width left between the indicator and the step icon,
        // and its text lines up at the end side.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            horizontalAlignment = Alignment.End,
        ) {
            Text(
                text = title,
                color = ThemeColors.primaryText(MaterialTheme.colorScheme),
                style = MaterialTheme.typography.titleMedium
            )
            if (isReviewing) {
                Text(
                    modifier = Modifier.padding(top = 4.dp),
                    text = stringResource(StringRes.reviewing),
                    color = ThemeColors.accent(MaterialTheme.colorScheme),
                    style = MaterialTheme.typography.labelSmall
                )
            }
            if (isChecked){
                Text(
                    modifier = Modifier.padding(top = 4.dp),
                    text = stringResource(StringRes.inquiry_checked),
                    color = ThemeColors.primaryText(MaterialTheme.colorScheme),
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
        // The step icon uses the row title as its content description, so accessibility services
        // announce the row by name.
        Image(
            modifier = Modifier.size(24.dp),
            painter = painter,
            contentDescription = title,
            contentScale = ContentScale.FillWidth
        )
    }
}
