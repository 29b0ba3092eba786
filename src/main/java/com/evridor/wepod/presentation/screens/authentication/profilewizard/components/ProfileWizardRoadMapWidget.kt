/*
 * Draws a three-stage progress road map for the profile wizard: a row of circular step icons
 * joined by thin tracks, and a row of matching labels beneath it. Each icon, track and label
 * compares the wizard's current step with a fixed threshold step. It then switches between a done
 * look and an outlined look, so progress comes only from state.step and the widget keeps no state
 * of its own. The preview parses a mock financial status from assets and renders the widget at
 * three successive steps to show how the road map fills in.
 */
package com.evridor.wepod.presentation.screens.authentication.profilewizard.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.UserFinancialStatusModel
import com.evridor.wepod.presentation.screens.authentication.enums.ProfileWizardStep
import com.evridor.wepod.presentation.screens.authentication.profilewizard.ProfileWizardViewModel.ProfileWizardState
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.stepLabelDone
import com.evridor.wepod.presentation.theme.stepOutline
import com.evridor.wepod.presentation.theme.stepTrack
import com.evridor.wepod.presentation.theme.stepTrackDone
import com.evridor.wepod.presentation.util.CallStatus
import com.google.gson.Gson

/**
 * A composable function that shows the road map of the profile wizard steps by the progress of the
 * wizard. Nothing is shown on the introduction and status steps.
 *
 * @param modifier a [modifier][Modifier] applied to the component.
 * @param darkMode whether the dark variants of the step icons are used.
 * @param state a [state][ProfileWizardState] as the progression state of the
 * wizard.
 */
@Composable
fun ProfileWizardRoadMapWidget(
    modifier: Modifier = Modifier,
    darkMode: Boolean,
    state: ProfileWizardState,
) {

    // The road map is emitted only for steps other than introduction and status page; on those two
    // steps nothing is composed and no space is taken, so the caller's modifier has no effect. The
    // later tests use > on step values, so they depend on steps growing in value in wizard order.
    if (state.step != ProfileWizardStep.S1_INTRODUCTION.get() && state.step != ProfileWizardStep.S5_STATUS_PAGE.get())
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.Start,
        ) {
            // The icon row places step three first and step one last; each track uses the same
            // threshold as the icon on its left, so an icon and the track after it always change
            // together.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Step-three icon, left untinted (null filter) only once the step is past
                // S3_NATIONAL_CARD_SERIAL: at S2 or S3 it is tinted in the outline color, at S4 it
                // shows its own colors. Clip and border come before the 12dp padding, so the
                // drawable sits in a 26dp area inside the 50dp outlined circle.
                Image(
                    modifier = Modifier
                        .size(50.dp)
                        .clip(CircleShape)
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.stepOutline,
                            shape = CircleShape,
                        )
                        .padding(12.dp),
                    painter = painterResource(
                        if (darkMode) R.drawable.profile_wizard_step_three_dark else R.drawable.profile_wizard_step_three
                    ),
                    colorFilter =
                    if (state.step > ProfileWizardStep.S3_NATIONAL_CARD_SERIAL.get()) null else ColorFilter.tint(
                        MaterialTheme.colorScheme.stepOutline
                    ),
                    contentDescription = null,
                )
                // Track between step three and step two; weight(1f) makes it share the width left
                // after the 50dp icons, with 16dp of clearance on each side, and it takes the done
                // color only past S3, e.g. at S4.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .weight(1f)
                        .height(3.dp)
                        .background(if (state.step > ProfileWizardStep.S3_NATIONAL_CARD_SERIAL.get()) stepTrackDone else MaterialTheme.colorScheme.stepTrack)
                )
                // Step-two icon, untinted once the step is past S2_NATIONAL_CODE_AND_BIRTH_DATE:
                // tinted at S2, plain at S3 and S4.
                Image(
                    modifier = Modifier
                        .size(50.dp)
                        .clip(CircleShape)
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.stepOutline,
                            shape = CircleShape,
                        )
                        .padding(12.dp),
                    painter = painterResource(
                        if (darkMode) R.drawable.profile_wizard_step_two_dark else R.drawable.profile_wizard_step_two
                    ),
                    colorFilter =
                    if (state.step > ProfileWizardStep.S2_NATIONAL_CODE_AND_BIRTH_DATE.get()) null else ColorFilter.tint(
                        MaterialTheme.colorScheme.stepOutline
                    ),
                    contentDescription = null,
                )
                // Track between step two and step one, using the same past-S2 test as the step-two
                // icon, so at S3 this track is done while the track to its left is still plain.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .weight(1f)
                        .height(3.dp)
                        .background(
                            if (state.step > ProfileWizardStep.S2_NATIONAL_CODE_AND_BIRTH_DATE.get()) stepTrackDone else MaterialTheme.colorScheme.stepTrack
                        )
                )
                // Step-one icon; its test is past S1_INTRODUCTION, and S1 itself hides the widget,
                // so at any shown step greater than S1 this icon is untinted.
                Image(
                    modifier = Modifier
                        .size(50.dp)
                        .clip(CircleShape)
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.stepOutline,
                            shape = CircleShape,
                        )
                        .padding(12.dp),
                    painter = painterResource(
                        if (darkMode) R.drawable.profile_wizard_step_one_dark else R.drawable.profile_wizard_step_one
                    ),
                    colorFilter =
                    if (state.step > ProfileWizardStep.S1_INTRODUCTION.get()) null else ColorFilter.tint(
                        MaterialTheme.colorScheme.stepOutline
                    ),
                    contentDescription = null,
                )
            }
            // The label row follows the icon order: face clip under step three, national card back
            // number under step two, basic information under step one. Each label has weight(1f),
            // so the row splits into equal thirds rather than lining up exactly under the icons.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Aligned to the end of its third, with an extra 8dp start padding that narrows
                // it; turns stepLabelDone under the same past-S3 test as the step-three icon.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp),
                    text = stringResource(R.string.face_clip),
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.labelLarge,
                    color =
                    if (state.step > ProfileWizardStep.S3_NATIONAL_CARD_SERIAL.get()) MaterialTheme.colorScheme.stepLabelDone else MaterialTheme.colorScheme.stepOutline
                )
                // Centered in the middle third; uses the past-S2 test, so it changes together with
                // the step-two icon and the track after it.
                Text(
                    modifier = Modifier
                        .weight(1f),
                    text = stringResource(R.string.national_card_back_number),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelLarge,
                    color =
                    if (state.step > ProfileWizardStep.S2_NATIONAL_CODE_AND_BIRTH_DATE.get()) MaterialTheme.colorScheme.stepLabelDone else MaterialTheme.colorScheme.stepOutline
                )
                // Start-aligned in the last third; uses the past-S1 test, matching the step-one
                // icon.
                Text(
                    modifier = Modifier
                        .weight(1f),
                    text = stringResource(R.string.basic_information),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.labelLarge,
                    color =
                    if (state.step > ProfileWizardStep.S1_INTRODUCTION.get()) MaterialTheme.colorScheme.stepLabelDone else MaterialTheme.colorScheme.stepOutline
                )
            }
        }
}

/**
 * Light preview that stacks three road maps at successive steps so each stage of progress can be
 * compared side by side.
 */
@Preview(showBackground = true, name = "Light Mode")
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The mock status is read from the app's assets and parsed with Gson; if context.assets is
    // null the let block yields null, which Gson turns into a null result. The widget reads only
    // state.step, so status does not affect what is drawn.
    val userFinancialStatus =
        Gson().fromJson(
            context.assets?.let {
                AssetReader.read(
                    it,
                    "mock/get_user_financial_status_mock.json"
                )
            }, UserFinancialStatusModel::class.java
        )
    // The darkMode argument picks the icon drawables on its own, apart from the theme, so the
    // preview sets it to false for every widget below.
    WepodTheme(false) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground)
                .padding(16.dp)
        ) {
            // At S2 only basic information is done: the step-one icon and label switch, while both
            // tracks and the other two icons stay outlined.
            ProfileWizardRoadMapWidget(
                modifier = Modifier
                    .fillMaxWidth(),
                darkMode = false,
                state = ProfileWizardState(
                    callStatus = CallStatus.SUCCESS,
                    status = userFinancialStatus,
                    step = ProfileWizardStep.S2_NATIONAL_CODE_AND_BIRTH_DATE.get(),
                )
            )
            // At S3 steps one and two are done and the track between them is filled; step three
            // and the track before it remain outlined.
            ProfileWizardRoadMapWidget(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                darkMode = false,
                state = ProfileWizardState(
                    callStatus = CallStatus.SUCCESS,
                    status = userFinancialStatus,
                    step = ProfileWizardStep.S3_NATIONAL_CARD_SERIAL.get(),
                )
            )
            // At S4 every icon, both tracks and all three labels show the done look.
            ProfileWizardRoadMapWidget(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                darkMode = false,
                state = ProfileWizardState(
                    callStatus = CallStatus.SUCCESS,
                    status = userFinancialStatus,
                    step = ProfileWizardStep.S4_VIDEO.get(),
                )
            )
        }
    }
}
