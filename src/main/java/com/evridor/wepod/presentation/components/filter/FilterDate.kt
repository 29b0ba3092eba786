/*
 * Renders a date filter field: a caption, a bordered 50dp row holding a fade-in clear button and a
 * date-picker text input, and an optional line of text under the row. The composable keeps the
 * shown value in local saveable state seeded from helperText. Picker selections write the Jalali
 * string into that state and forward both strings to onDateSelected, while the clear button sets
 * the state to null and reports (null, null). A private preview shows the field inside
 * ThemeWrapper.
 */
package com.evridor.wepod.presentation.components.filter

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.text.DatePickerTextInput
import com.evridor.wepod.presentation.theme.ThemeWrapper
import com.evridor.wepod.presentation.theme.stroke
import com.evridor.wepod.presentation.theme.surface0
import com.evridor.wepod.presentation.theme.text70

/**
 * The minDateText and maxDateText defaults are read from string resources while composing, and
 * passing null overrides them; isError defaults to true, unlike the other validation flags.
 */
@Composable
fun FilterDate(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    caption: String? = null,
    initialDate: String? = null,
    hint: String? = null,
    helperText: String? = null,
    isRequired: Boolean = false,
    isValid: Boolean? = null,
    isValidMax: Boolean? = null,
    dateText: String? = null,
    errorText: String? = null,
    isError: Boolean = true,
    isEnabledNext: Boolean = true,
    minDateText: String? = stringResource(R.string.invalid_min_date),
    maxDateText: String? = stringResource(R.string.invalid_max_date),
    onDateSelected: (date: String?, jalaliDate: String?) -> Unit,
) {
    // The initializer runs only on the first composition, so later changes to helperText do not
    // reach valueState; because the state is saveable, the value also survives activity
    // recreation.
    var valueState: String? by rememberSaveable {
        mutableStateOf(helperText)
    }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        FilterCaption(
            caption = caption
        )

        Row(modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.stroke,
                shape = RoundedCornerShape(6.dp)
            )
            .background(
                color = MaterialTheme.colorScheme.surface0
            )
            .height(50.dp)
            .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically) {

            // clear date button
            AnimatedVisibility(
                modifier = Modifier
                    .width(20.dp)
                    .fillMaxHeight(),
                visible = isEnabledNext && valueState?.isEmpty() == false,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // With indication set to null, tapping the cross shows no ripple; the remembered
                // interaction source keeps the same instance across recompositions.
                Image(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // Local state is cleared before the callback runs, so the cross fades
                            // out and the input shows empty even if the caller ignores the
                            // callback.
                            valueState = null
                            onDateSelected(null, null)
                        }
                        .padding(horizontal = 5.dp),
                    painter = painterResource(id = R.drawable.ic_cross),
                    contentDescription = null
                )
            }

            // weight(1f) gives the input all width left after the 20dp clear slot, and element is
            // bound to valueState, so a picked or cleared value is what the input displays.
            DatePickerTextInput(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                isDarkTheme = isDarkTheme,
                hint = hint,
                element = valueState,
                isRequired = isRequired,
                dateText = dateText,
                errorText = errorText,
                isValid = isValid,
                isValidMax = isValidMax,
                isError = isError,
                minDateText = minDateText,
                maxDateText = maxDateText,
                onDateSelected = { date, jalaliDate ->
                    valueState = jalaliDate
                    onDateSelected(date, jalaliDate)
                }
            )
        }

        // initialDate is only shown as small text under the row and never seeds the input; null or
        // "" skips the Text entirely.
        if (!initialDate.isNullOrEmpty()) {
            Text(
                modifier = Modifier,
                text = initialDate,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.text70
            )
        }
    }
}

@Composable
@androidx.compose.ui.tooling.preview.Preview
private fun Preview() {
    ThemeWrapper(true) {
        // The callback is a no-op, so the clear button only shows when a date is picked inside the
        // preview, since helperText is unset.
        FilterDate(caption = "فیلتر تاریخ", hint = "انتخاب تاریخ", onDateSelected = { _, _ -> })
    }
}
