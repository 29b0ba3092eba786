/*
 * Draws a warning banner: a rounded row with justified text that fills the spare width, followed
 * by a tinted box holding a 20dp icon whose height follows the text. The preview renders the same
 * banner under a light and a dark WepodTheme.
 */
package com.evridor.wepod.presentation.components.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.warningBackgroundColor
import com.evridor.wepod.presentation.theme.warningIconBackgroundColor

@Composable
fun WarningTextWithIcon(
    modifier: Modifier = Modifier,
    text: String,
    iconRes: Int = R.drawable.ic_warning_orange,
    backgroundColor: Color = warningBackgroundColor,
    textColor: Color = Color.Unspecified,
    iconColor: Color = warningIconBackgroundColor,
    textStyle: TextStyle = MaterialTheme.typography.labelMedium
) {
    // Clipping comes before the background so the fill takes the 12dp corners. IntrinsicSize.Min
    // sets the row's height from its children's minimum intrinsic heights, which gives the icon
    // column's fillMaxHeight a bounded height equal to the text block.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(color = backgroundColor)
            .height(IntrinsicSize.Min)
    ) {
        // weight(1f) gives the text whatever width is left once the icon box is measured. The two
        // padding calls stack to 12dp top and bottom, 20dp at the start and 5dp at the end.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 12.dp)
                .padding(
                    start = 20.dp,
                    end = 5.dp
                ),
            textAlign = TextAlign.Justify,
            style = textStyle
        )
        // The outer 7dp padding insets the coloured box from the row edges, and the inner 5dp pads
        // the icon. The box is 20 + 2·5 = 30dp wide, so it takes 44dp of the row's width. Center
        // keeps the icon mid-height as the text grows.
        Column(
            modifier = Modifier
                .padding(7.dp)
                .fillMaxHeight()
                .clip(RoundedCornerShape(8.dp))
                .background(color = iconColor)
                .padding(5.dp),
            verticalArrangement = Arrangement.Center
        ) {
            // The icon is tinted with textColor; iconColor fills the box behind it
            Icon(
                modifier = Modifier.size(20.dp),
                painter = painterResource(iconRes),
                contentDescription = "",
                tint = textColor,
            )
        }
    }
}


@Composable
private fun Preview() {
    Column(modifier = Modifier.background(MaterialTheme.colorScheme.screenBackground)) {
        // Each theme block wraps its own banner, so the default colours and typography resolve
        // under that theme.
        WepodTheme(
            isDarkThemeOn = false
        ) {
            WarningTextWithIcon(
                text = "هشدار! اگر طی 10 روز برگه سهام مشتریان شرکت نکرده باشد، احتمال حذف از سید وجود خواهد داشت."
            )
        }
        WepodTheme(
            isDarkThemeOn = true
        ) {
            WarningTextWithIcon(
                text = "هشدار! اگر طی 10 روز برگه سهام مشتریان شرکت نکرده باشد، احتمال حذف از سید وجود خواهد داشت."
            )
        }

    }
}
