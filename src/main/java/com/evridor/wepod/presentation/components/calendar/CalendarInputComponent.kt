/*
 * Renders a labelled date field: a title line, then a rounded white box holding a leading calendar
 * icon and a DatePickerText that shows the given date. CalendarInputComponent emits the title and
 * the box as two siblings, so the caller's layout decides how they stack. Spacing is set from
 * outside through three separate modifiers for the title, the outer container and the picker. Date
 * picks are passed straight through to the caller.
 */
package com.evridor.wepod.presentation.components.calendar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.text.DatePickerText
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.black
import com.evridor.wepod.presentation.theme.line
import com.evridor.wepod.presentation.theme.lowEmphasis
import com.evridor.wepod.presentation.theme.white

/**
 * Shows the field inside the app theme, with the picker disabled, a fixed date string and padding
 * like a screen would pass.
 */
@Composable
fun CalendarInputComponentPreview() {
    WepodTheme {
        // Needed because the component emits two siblings; inside a Box instead, the title and the
        // field would overlap.
        Column {
            CalendarInputComponent(
                titleRes = R.string.choose_date_limitation_title,
                titleModifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 24.dp,
                        end = 16.dp,
                        bottom = 8.dp
                    ),
                containerModifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max)
                    .padding(horizontal = 16.dp),
                datePickerModifier = Modifier.fillMaxSize(),
                iconRes = R.drawable.ic_calendar_selected,
                enabled = false,
                date = "1367/10/21",
                onDateSelected = { _, _ -> }
            )
        }
    }
}

/**
 * The date is handed to DatePickerText unchanged. onDateSelected is passed directly as its
 * onDayClick, so the two String arguments are whatever DatePickerText supplies.
 */
@Composable
fun CalendarInputComponent(
    @StringRes titleRes: Int,
    titleModifier: Modifier = Modifier,
    containerModifier: Modifier = Modifier,
    datePickerModifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    enabled: Boolean,
    date: String?,
    onDateSelected: (String, String) -> Unit
) {
    Text(
        text = stringResource(titleRes),
        style = MaterialTheme.typography.titleSmall,
        color = MaterialTheme.colorScheme.black,
        modifier = titleModifier
    )
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = containerModifier
    ) {
        // The border comes before the clip and uses the same 8dp shape. The outline therefore
        // follows the rounded corners, and the white background is cut to them.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .border(
                    width = 0.5.dp,
                    color = MaterialTheme.colorScheme.line,
                    shape = RoundedCornerShape(8.dp)
                )
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colorScheme.white)
        ) {
            // The icon has no content description, so accessibility services skip it. Padding
            // comes before size, so the 22dp icon starts 16dp from the left edge.
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .alpha(1f)
                    .align(Alignment.CenterStart)
                    .padding(start = 16.dp, bottom = 0.dp)
                    .size(22.dp)
            )
            // Drawn after the Image in the same Box, so it sits on top. With the preview's
            // fillMaxSize it covers the whole 48dp field, icon included. Calendar support and
            // single-day picking are always on.
            DatePickerText(
                onDayClick = onDateSelected,
                date = date,
                modifier = datePickerModifier,
                enabled = enabled,
                isCalendarSupported = true,
                isPickOneDayEnabled = true,
                textColor = MaterialTheme.colorScheme.lowEmphasis
            )
        }
    }
}
