/*
 * Shows the profile wizard step where the user types the serial of their national card and
 * confirms it. The screen keeps the typed text and its validity in local Compose state, seeded
 * once from the financial status in the view model state. Every edit re-runs isValidCardSerial,
 * and the result gates the continue button. While the state is loading, the field and button are
 * disabled. A rejection message is shown when the level found for the card serial tag has a
 * rejected status and carries a message.
 */
package com.evridor.wepod.presentation.screens.authentication.profilewizard.steps

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.UserFinancialStatusModel
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.textfield.TextFieldSimpleWithCaption
import com.evridor.wepod.presentation.screens.authentication.enums.LevelStatus
import com.evridor.wepod.presentation.screens.authentication.enums.LevelTags
import com.evridor.wepod.presentation.screens.authentication.enums.ProfileWizardStep
import com.evridor.wepod.presentation.screens.authentication.getLevelByTag
import com.evridor.wepod.presentation.screens.authentication.isValidCardSerial
import com.evridor.wepod.presentation.screens.authentication.profilewizard.ProfileWizardViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.hintColor
import com.evridor.wepod.presentation.theme.rejectedColor
import com.evridor.wepod.presentation.theme.textFieldColor
import com.evridor.wepod.presentation.util.CallStatus
import com.google.gson.Gson

/**
 * Preview that loads a mock financial status from a bundled JSON asset and shows the screen in a
 * successful state.
 */
@Composable
private fun Preview() {
    val mContext = LocalContext.current
    // Gson maps the asset text onto UserFinancialStatusModel, so the field names in the JSON must
    // match the model.
    val financialStatus =
            Gson().fromJson(
                mContext.assets?.let { AssetReader.readAsset(it, "mock/get_user_financial_status_mock.json") },
                UserFinancialStatusModel::class.java
            )
    WepodTheme(false) {
        // Passes true as isDarkTheme, so the dark image variant is drawn, and it swaps in a sample
        // serial so the field starts filled.
        ProfileWizardNationalCardSerialScreen(
            Modifier.fillMaxSize(),
            true,
            ProfileWizardViewModel.State(
                financialStatus = financialStatus.copy(nationalCardSerial = "1233423"),
                status = CallStatus.SUCCESS,
                stepNumber = ProfileWizardStep.S2_NATIONAL_CODE_AND_BIRTH_DATE.get()
            )
        ) {
        }
    }
}

/**
 * Stateless toward the caller except through onConfirm, which receives the current field text when
 * the button is pressed.
 */
@Composable
fun ProfileWizardNationalCardSerialScreen(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    state: ProfileWizardViewModel.State,
    onConfirm: (String?) -> Unit
) {

    // The level's status and message decide whether the rejection text is shown.
    val level = state.financialStatus.getLevelByTag(LevelTags.NATIONAL_CARD_SERIAL.get())
    // remember has no key, so the initial serial is read only on first composition; later changes
    // to state.financialStatus do not overwrite what the user typed.
    var cardSerial by remember { mutableStateOf(state.financialStatus?.nationalCardSerial) }
    // Seeded from the same initial serial, so a valid prefilled serial enables the button without
    // any typing.
    var isCardSerialValid by remember {
        mutableStateOf(
            state.financialStatus?.nationalCardSerial.isValidCardSerial()
        )
    }

    // Background is applied before verticalScroll, so it covers the visible area, while the
    // padding sits inside the scroll and moves with the content.
    Column(
        modifier = modifier
            .background(
                MaterialTheme.colorScheme.backgroundColor()
            )
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The drawable is chosen from the isDarkTheme parameter, not from the current theme;
        // FillWidth scales the height to keep the aspect ratio at 220dp wide.
        Image(
            painter = painterResource(if (isDarkTheme) DrawableRes.national_new_dark else DrawableRes.national_new),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.width(220.dp)
        )

        // Input is capped at 16 characters and locked while loading.
        TextFieldSimpleWithCaption(
            label = stringResource(StringRes.card_serial),
            value = cardSerial,
            modifier = Modifier.padding(top = 24.dp),
            maxLength = 16,
            imeAction = ImeAction.Done,
            enabled = !state.isLoading,
            textStyle = MaterialTheme.typography.headlineSmall,
            textColor = MaterialTheme.colorScheme.textFieldColor(),
            onValueChange = { text ->
                cardSerial = text
                isCardSerialValid = text.isValidCardSerial()
            }
        )

        Text(
            text = stringResource(StringRes.level_serialNumber_hint),
            color = MaterialTheme.colorScheme.hintColor(),
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
        )

        // All three checks must hold: not loading, status equal to the rejected tag, and a
        // non-empty message.
        if (!state.isLoading && level?.status == LevelStatus.REJECTED.get() && !level?.message.isNullOrEmpty()) {
            Text(
                text = level?.message ?: "",
                color = MaterialTheme.colorScheme.rejectedColor(),
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        // The label switches to the wait text while loading; the button is enabled only when not
        // loading and the current text passed validation.
        ButtonSimple(
            text = stringResource(id = if (state.isLoading) StringRes.please_wait else StringRes.continueStr),
            enabled = !state.isLoading && isCardSerialValid,
            onClick = {
                onConfirm(cardSerial)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .height(50.dp),
            textStyle = MaterialTheme.typography.headlineSmall,
        )

    }
}
