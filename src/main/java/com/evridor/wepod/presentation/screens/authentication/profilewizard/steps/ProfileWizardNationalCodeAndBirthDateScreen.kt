/*
 * Collects and validates the user's national code and birth date for one profile wizard step, then
 * hands both values to the caller. Local Compose state is seeded once from state.financialStatus:
 * the code, the date and its year, month and day parts, plus one validity flag per value. Every
 * edit, or a pick from the calendar, recomputes the affected flags through AuthenticationFormatter
 * and rebuilds birthDate from the three parts. Each field locks while loading or once the server
 * level for its tag is ACCEPTED, and a REJECTED level shows the server message. The continue
 * button needs every flag true, then passes the code and date to onConfirm.
 */
package com.evridor.wepod.presentation.screens.authentication.profilewizard.steps

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.UserFinancialStatusModel
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.textfield.TextFieldBirthDateWithCaption
import com.evridor.wepod.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.wepod.presentation.screens.authentication.AuthenticationFormatter
import com.evridor.wepod.presentation.screens.authentication.enums.LevelStatus
import com.evridor.wepod.presentation.screens.authentication.enums.LevelTags
import com.evridor.wepod.presentation.screens.authentication.enums.ProfileWizardStep
import com.evridor.wepod.presentation.screens.authentication.profilewizard.ProfileWizardViewModel
import com.evridor.wepod.presentation.theme.ThemeColors2
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.BirthDatePicker
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.formatTwoDigits
import com.google.gson.Gson
import events.ClickEvents
import com.evridor.wepod.presentation.theme.AppShapes

/**
 * کاربر کد ملی و تاریخ تولد خود را به منظور احراز هویت وارد می‌کند.
 */
@Composable
fun ProfileWizardNationalCodeAndBirthDateScreen(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    state: ProfileWizardViewModel.UiState,
    onConfirm: (String?, String?) -> Unit,
) {
    // Captured during composition because the calendar click lambda runs outside it, where
    // LocalContext cannot be read, and BirthDatePicker.show needs a context.
    val context = LocalContext.current

    // Server-side review level for the national code tag. A null result is treated like "not
    // accepted", so the field stays editable and no rejection message is drawn.
    val level = AuthenticationFormatter.getLevel(
        state.financialStatus, LevelTags.NATIONAL_CODE.get()
    )
    val levelBirthDate = AuthenticationFormatter.getLevel(
        state.financialStatus, LevelTags.BIRTH_DATE.get()
    )

    // remember has no keys, so this and every value below is seeded only on first composition. A
    // later change to state.financialStatus does not overwrite what the user has typed.
    var nationalCode by remember {
        mutableStateOf(state.financialStatus?.nationalCode)
    }

    // Precomputed from the server value so that a prefilled, valid code can enable the button
    // without being edited.
    var isNationalCodeValid by remember {
        val nationalCodeValidity =
            AuthenticationFormatter.isNationalCodeValid(state.financialStatus?.nationalCode)
        mutableStateOf(nationalCodeValidity)
    }

    var birthDate by remember {
        mutableStateOf(state.financialStatus?.birthDate)
    }

    // The three parts are cut from birthDate only when it is exactly 10 characters long, as in the
    // yyyy-MM-dd layout. For example, "1370-05-09" gives year "1370", month "05" and day "09". Any
    // other length, or null, gives an empty string for all three.
    var year by remember {
        val yearValue = if (birthDate?.length == 10) {
            birthDate?.substring(0, 4)
        } else {
            ""
        }
        mutableStateOf(yearValue)
    }

    var isYearValid by remember {

        val yearValidity = AuthenticationFormatter.isYearValid(year)

        mutableStateOf(yearValidity)
    }

    var month by remember {
        val monthValue = if (birthDate?.length == 10) {
            birthDate?.substring(5, 7)
        } else {
            ""
        }
        mutableStateOf(monthValue)
    }

    var isMonthValid by remember {
        val monthValidity = AuthenticationFormatter.isMonthValid(month)
        mutableStateOf(monthValidity)
    }

    var day by remember {
        val dayValue = if (birthDate?.length == 10) {
            birthDate?.substring(8, 10)
        } else {
            ""
        }
        mutableStateOf(dayValue)
    }

    // Day validity takes the month too, so any change to the month must also recheck the day.
    var isDayValid by remember {
        val dayValidity = AuthenticationFormatter.isDayValid(month, day)
        mutableStateOf(dayValidity)
    }

    // This is the combined check over all three parts. When it is false and the screen is not
    // loading, the error text below the date field is shown, even if each part is valid on its
    // own.
    var isBirthDateValid by remember {
        val birthDateValidity = AuthenticationFormatter.isBirthDateValid(
            year,
            month,
            day,
        )
        mutableStateOf(birthDateValidity)
    }

    Column(
        modifier = modifier
            .background(ThemeColors2.backgroundColor(MaterialTheme.colorScheme))
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(StringRes.fill_your_basic_information),
            modifier = Modifier
                .fillMaxWidth(),
            color = ThemeColors2.textColor(MaterialTheme.colorScheme),
            style = MaterialTheme.typography.titleLarge
        )

        // Editable unless loading or the national code level is ACCEPTED. The error color applies
        // only when the code is invalid and exactly 10 digits long, so a partly typed code is
        // never colored as an error.
        TextFieldNumberWithCaption(
            modifier = Modifier.padding(top = 16.dp),
            label = stringResource(StringRes.nationalCode),
            value = nationalCode,
            enabled = !state.isLoading && ((level == null) ||
                    (level.status != LevelStatus.ACCEPTED.get())),
            errorColor = if (!isNationalCodeValid)
                if (nationalCode?.length == 10)
                    ThemeColors2.errorColor(MaterialTheme.colorScheme)
                else
                    ThemeColors2.textColor(MaterialTheme.colorScheme)
            else
                ThemeColors2.textColor(MaterialTheme.colorScheme),
            imeAction = ImeAction.Next,
            labelTextStyle = MaterialTheme.typography.headlineSmall,
            maxChar = 10,
            singleLine = true,
            onValueChange = { text ->

                if (TextUtils.isDigitsOnly(text)) {
                    // Reached only for all-digit input. Any other text is dropped and the field
                    // keeps its previous value, which also keeps the validity flag unchanged.
                    nationalCode = text
                    // Only a full 10-character code goes to the formatter. Any shorter input is
                    // simply marked invalid.
                    isNationalCodeValid = when {
                        text.length == 10 -> {
                            AuthenticationFormatter.isNationalCodeValid(text)
                        }
                        else -> false
                    }
                }
            }
        )

        // The server rejection message for the national code appears only when not loading, the
        // level is REJECTED and the message is non-empty.
        if (!state.isLoading && (level != null)) {
            if (level.status == LevelStatus.REJECTED.get()) {
                val message = level.message
                if (!message.isNullOrEmpty()) {
                    Text(
                        text = level.message ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        color = ThemeColors2.errorColor(MaterialTheme.colorScheme),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }

        // Each part callback rechecks only the flags that depend on it. A year change rechecks the
        // year and the combined check. A month change also rechecks the day, because day validity
        // depends on the month. A day change rechecks the day and the combined check. All three
        // callbacks then rebuild birthDate.
        TextFieldBirthDateWithCaption(
            modifier = Modifier.padding(top = 16.dp),
            label = stringResource(StringRes.birthDate),
            yearValue = year,
            monthValue = month,
            dayValue = day,
            enabled = !state.isLoading && ((levelBirthDate == null) ||
                    (levelBirthDate.status != LevelStatus.ACCEPTED.get())),
            labelTextStyle = MaterialTheme.typography.headlineSmall,
            yearColor = if (!isYearValid || !isMonthValid || !isDayValid || isBirthDateValid) {
                if (!isYearValid && !year.isNullOrEmpty()) {
                    ThemeColors2.errorColor(MaterialTheme.colorScheme)
                } else {
                    ThemeColors2.textColor(MaterialTheme.colorScheme)
                }
            } else ThemeColors2.errorColor(MaterialTheme.colorScheme),
            monthColor = if (!isYearValid || !isMonthValid || !isDayValid || isBirthDateValid) {
                if (!isMonthValid && !month.isNullOrEmpty()) {
                    ThemeColors2.errorColor(MaterialTheme.colorScheme)
                } else {
                    ThemeColors2.textColor(MaterialTheme.colorScheme)
                }
            } else ThemeColors2.errorColor(MaterialTheme.colorScheme),
            dayColor = if (!isYearValid || !isMonthValid || !isDayValid || isBirthDateValid) {
                if (!isDayValid && !day.isNullOrEmpty()) {
                    ThemeColors2.errorColor(MaterialTheme.colorScheme)
                } else {
                    ThemeColors2.textColor(MaterialTheme.colorScheme)
                }
            } else ThemeColors2.errorColor(MaterialTheme.colorScheme),
            endIcon = {
                Image(
                    painter = painterResource(DrawableRes.ic_calendar_selected),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .clip(AppShapes.rounded(8.dp))
                        .clickable {
                            ClickEvents.onCalendarIconClick()
                            // The picker returns ints, so the parts are stored without leading
                            // zeros (month 5 becomes "5"). All four flags are recomputed at once,
                            // since the year, month and day change together here. The last three
                            // callback arguments are ignored.
                            BirthDatePicker().show(context, false, { y, m, d, _, _, _ ->
                                year = y.toString()
                                month = m.toString()
                                day = d.toString()
                                isYearValid = AuthenticationFormatter.isYearValid(year)
                                isMonthValid = AuthenticationFormatter.isMonthValid(month)
                                isDayValid = AuthenticationFormatter.isDayValid(month, day)
                                isBirthDateValid = AuthenticationFormatter.isBirthDateValid(
                                    year,
                                    month,
                                    day
                                )
                                // birthDate is rebuilt from the parts, with the month and day
                                // passed through formatTwoDigits and joined by hyphens. Until the
                                // first date edit, birthDate keeps the server-seeded string
                                // unchanged.
                                birthDate = "$year-" +
                                        "${month.formatTwoDigits()}-" +
                                        day.formatTwoDigits()
                            })
                        }
                        .padding(10.dp)
                )
            },
            onYearValueChange = { value ->
                year = value
                isYearValid = AuthenticationFormatter.isYearValid(year)
                isBirthDateValid = AuthenticationFormatter.isBirthDateValid(year, month, day)
                birthDate = "$year-" +
                        "${month.formatTwoDigits()}-" +
                        day.formatTwoDigits()
            },
            onMonthValueChange = { value ->
                month = value
                isMonthValid = AuthenticationFormatter.isMonthValid(month)
                isDayValid = AuthenticationFormatter.isDayValid(month, day)
                isBirthDateValid = AuthenticationFormatter.isBirthDateValid(year, month, day)
                birthDate = "$year-" +
                        "${month.formatTwoDigits()}-" +
                        day.formatTwoDigits()
            },
            onDayValueChange = { value ->
                day = value
                isDayValid = AuthenticationFormatter.isDayValid(month, day)
                isBirthDateValid = AuthenticationFormatter.isBirthDateValid(year, month, day)
                birthDate = "$year-" +
                        "${month.formatTwoDigits()}-" +
                        day.formatTwoDigits()
            }
        )

        // This one message covers every combined-check failure, whichever part causes it.
        if (!state.isLoading && !isBirthDateValid) {
            Text(
                text = stringResource(StringRes.date_is_bigger_than_today_error),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                color = ThemeColors2.errorColor(MaterialTheme.colorScheme),
                style = MaterialTheme.typography.bodySmall,
            )
        }

        // Same rule as the national code message, but for the birth date level.
        if (!state.isLoading && (levelBirthDate != null)) {
            if (levelBirthDate.status == LevelStatus.REJECTED.get()) {
                val message = levelBirthDate.message
                if (!message.isNullOrEmpty()) {
                    Text(
                        text = levelBirthDate.message ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        color = ThemeColors2.errorColor(MaterialTheme.colorScheme),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }

        Spacer(modifier = Modifier.weight(1f))
        // While loading, the label switches to the please-wait text and the button is disabled.
        // Otherwise every one of the five validity flags must be true.
        ButtonSimple(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .height(50.dp),
            label = stringResource(
                if (state.isLoading) StringRes.please_wait else StringRes.continueStr
            ),
            textStyle = MaterialTheme.typography.headlineSmall,
            enabled = !state.isLoading &&
                    isNationalCodeValid &&
                    isBirthDateValid &&
                    isYearValid &&
                    isMonthValid &&
                    isDayValid
        ) {
            // Sends the current local values, not the original values in state.
            onConfirm(nationalCode, birthDate)
        }
    }
}


/**
 * Design-time preview. It parses a mock financial status JSON asset with Gson and renders the
 * screen in the light theme at the national code and birth date step, with a successful call
 * status.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    val context = LocalContext.current
    val financialStatus = Gson().fromJson(
        context.assets?.let { AssetReader.readAsset(it, "mock/get_user_financial_status_mock.json") },
        UserFinancialStatusModel::class.java
    )
    WepodTheme(darkTheme = false) {
        ProfileWizardNationalCodeAndBirthDateScreen(
            modifier = Modifier.fillMaxSize(),
            state = ProfileWizardViewModel.UiState(
                callStatus = CallStatus.SUCCESS,
                financialStatus = financialStatus.copy(),
                step = ProfileWizardStep.S2_NATIONAL_CODE_AND_BIRTH_DATE.get()
            ),
            onConfirm = { _, _ -> }
        )
    }
}
