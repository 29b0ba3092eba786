/*
 * Builds a date filter field as a caption above a rounded, outlined row holding a fading clear
 * button, a DatePickerText and an optional error message. The selected Jalali date lives in
 * saveable local state, seeded from lockedDateFa. The picker writes both dates into that state and
 * forwards them, and the clear button resets it and reports nulls. Because the state is passed
 * back to the picker as lockedDateFa, a selection or a clear is reflected in what the picker
 * shows.
 */
package com.evridor.wepod.ui.components.filter

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.text.DatePickerText
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.getErrorColor
import com.evridor.wepod.ui.theme.getOutlineColor
import com.evridor.wepod.ui.theme.getTextBoxBackgroundColor
import com.evridor.wepod.ui.theme.spacing

/**
 * Reports each pick or clear through onDateSelected as an (English, Jalali) pair, with both null
 * on clear; since the saveable state has no key, a later change to lockedDateFa from the caller
 * does not replace the date already held.
 */
@ExperimentalAnimationApi
@Composable
fun FilterDate(
    modifier: Modifier = Modifier,
    enable: Boolean = isSystemInDarkTheme(),
    title: String? = null,
    error: String? = null,
    lockedDateEn: String? = null,
    lockedDateFa: String? = null,
    initDate: Boolean = false,
    allowPast: Boolean? = null,
    allowFuture: Boolean? = null,
    enMaxDate: String? = null,
    enMinDate: String? = null,
    isRtl: Boolean = true,
    maxErrorText: String? = stringResource(R.string.invalid_max_date),
    minErrorText: String? = stringResource(R.string.invalid_min_date),
    onDateSelected: (enDate: String?, faDate: String?) -> Unit
) {
    // Selected Jalali date, kept across configuration changes
    var jalaliDate by rememberSaveable { mutableStateOf(lockedDateFa) }

    // The caption and the input row are stacked and aligned to the start edge.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {

        FilterCaption(title = title)

        // Clipping comes before border and background so the fill follows the 6dp rounded corners;
        // the row height is fixed at 50dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colors.getOutlineColor(),
                    shape = RoundedCornerShape(6.dp)
                )
                .background(color = MaterialTheme.colors.getTextBoxBackgroundColor())
                .height(50.dp)
                .padding(horizontal = MaterialTheme.spacing.moderate),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The clear button is shown only while a non-empty Jalali date is held, so a null or
            // empty string hides it with a fade.
            AnimatedVisibility(
                modifier = Modifier.width(20.dp).fillMaxHeight(),
                visible = !jalaliDate.isNullOrEmpty(),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // Remembered so the same source survives recomposition; together with a null
                // indication, taps draw no ripple.
                val interSource = remember { MutableInteractionSource() }
                // Clear button: resets the selected date
                Image(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            interactionSource = interSource,
                            indication = null
                        ) {
                            // Nulling local state first hides the clear button and hands the
                            // picker a null lockedDateFa on the next recomposition.
                            jalaliDate = null
                            // Both dates are reported as null so the caller drops the filter
                            // value.
                            onDateSelected(null, null)
                        }
                        .padding(horizontal = 5.dp),
                    painter = painterResource(id = R.drawable.ic_cross),
                    contentDescription = null
                )
            }

            // weight(1f) gives the picker all width left after the clear button and any error
            // text; lockedDateFa is fed from local state rather than the parameter so clears and
            // new picks reach it.
            DatePickerText(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                enable = enable,
                initDate = initDate,
                allowPast = allowPast,
                allowFuture = allowFuture,
                maxErrorText = maxErrorText,
                minErrorText = minErrorText,
                isRtl = isRtl,
                lockedDateEn = lockedDateEn,
                enMaxDate = enMaxDate,
                enMinDate = enMinDate,
                lockedDateFa = jalaliDate
            ) { enDate, fDate -> jalaliDate = fDate; onDateSelected(enDate, fDate) }

            // Error text sits inside the row after the picker and is composed only when the
            // message is non-null and non-empty.
            if (!error.isNullOrEmpty()) Text(
                text = error,
                color = MaterialTheme.colors.getErrorColor(),
                style = MaterialTheme.typography.body2
            )
        }
    }
}

/**
 * Design-time preview of the filter in the app theme.
 */
@ExperimentalAnimationApi
@Preview
@Composable
private fun Preview() {
    // Dark theme is forced so the preview does not depend on the system setting.
    WepodTheme(useDarkTheme = true) {
        // enable is set explicitly and the callback ignores both dates, since the preview only
        // renders the layout.
        FilterDate(enable = true) { _, _ -> }
    }
}
