/*
 * Shows a titled date field: a title text, then a rounded, bordered 48dp box that holds a calendar
 * icon and a DatePickerText. The caller passes the current date string and the enabled flag down
 * to the picker. The picker's selection goes straight back through onDateSelected, so the caller
 * holds the date state and must feed the new value back in as date. A preview function renders one
 * disabled instance inside the app theme.
 */
package com.evridor.wepod.ui.components.calendar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.ui.components.text.DatePickerText
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.inputBackgroundColor
import com.evridor.wepod.ui.theme.inputBorderColor
import com.evridor.wepod.ui.theme.inputTextColor
import com.evridor.wepod.ui.theme.titleTextColor

/**
 * The title Text and the outer Box are emitted as siblings with no wrapping layout, so the
 * caller's parent decides how they are arranged; inside a Column they stack vertically.
 */
@Composable
fun CalendarInputComponent(
    titleRes: Int,
    textModifier: Modifier = Modifier,
    boxModifier: Modifier = Modifier,
    pickerModifier: Modifier = Modifier,
    iconRes: Int,
    enabled: Boolean,
    date: String,
    onDateSelected: (String, String) -> Unit
) {
    Text(
        text = stringResource(id = titleRes),
        modifier = textModifier,
        color = MaterialTheme.colors.titleTextColor,
        style = MaterialTheme.typography.h6
    )

    Box(
        modifier = boxModifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Clip comes after border and before background, so the background fill and the children
        // are cut to the same 8dp rounded corners the border draws.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .border(
                    width = 0.5.dp,
                    color = MaterialTheme.colors.inputBorderColor,
                    shape = RoundedCornerShape(8.dp)
                )
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colors.inputBackgroundColor),
            contentAlignment = Alignment.TopStart,
        ) {
            // The null contentDescription makes the icon decorative for accessibility. Padding is
            // applied before size, so the icon is 22dp square and sits 16dp in from the start
            // edge, centred vertically.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .alpha(1f)
                    .align(Alignment.CenterStart)
                    .padding(
                        start = 16.dp,
                        bottom = 0.dp
                    )
                    .size(22.dp)
            )
            // The picker sits at TopStart in the same Box as the icon, so its placement depends on
            // pickerModifier. The month and current-date flags are fixed here, and only modifier,
            // date, enabled and the callback vary.
            DatePickerText(
                modifier = pickerModifier,
                isShowMonth = true,
                selectedDate = date,
                isShowFromCurrentDate = true,
                textColor = MaterialTheme.colors.inputTextColor,
                enabled = enabled,
                onSelectDate = onDateSelected
            )
        }
    }
}

/**
 * WepodTheme wraps the content so the theme's colours and typography used by the component
 * resolve.
 */
@Composable
fun CalendarInputComponentPreview() {
    WepodTheme {
        // The Column stacks the component's sibling title and box the way a real screen would.
        Column(Modifier, Arrangement.Top, Alignment.Start) {
            CalendarInputComponent(
                titleRes = R.string.choose_date_limitation_title,
                textModifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 24.dp,
                        end = 16.dp,
                        bottom = 8.dp,
                    ),
                boxModifier = Modifier
                    .fillMaxWidth()
                    .width(IntrinsicSize.Max)
                    .padding(horizontal = 16.dp),
                pickerModifier = Modifier.fillMaxHeight(),
                iconRes = R.drawable.ic_calendar_selected,
                enabled = false,
                date = "1367/10/21",
                onDateSelected = { date, _ -> }
            )
        }
    }
}
