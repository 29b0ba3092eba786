/*
 * Builds one sample that stacks three ButtonSimple calls in a centered, horizontally padded
 * column, so their looks can be compared together. The first two share a 48.dp height and a 20.dp
 * share icon and differ only in the bodySmall textStyle on the second. The third drops the icon,
 * fixes the width at 200.dp and uses a long title. The column is created once in a private field,
 * and lambda1 hands back that stored lambda.
 */
package com.evridor.wepod.presentation.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes

object ComposableSingletons_ButtonSimpleKt {
    private val simpleContent: @Composable () -> Unit = {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // This reference case leaves textStyle unset, so the button's default text style is
            // used against the full-width 48.dp frame.
            ButtonSimple(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                title = "تایید",
                icon = painterResource(id = DrawableRes.ic_share_svg),
                iconWidth = 20.dp,
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Only textStyle differs from the call above, so any visual change between the two
            // comes from bodySmall alone.
            ButtonSimple(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                title = "تایید",
                icon = painterResource(id = DrawableRes.ic_share_svg),
                iconWidth = 20.dp,
                textStyle = MaterialTheme.typography.bodySmall
            )

            // Column has no spacing of its own; these 16.dp spacers are the only gap between
            // samples.
            Spacer(modifier = Modifier.height(16.dp))

            // With no height and no icon, the button sizes itself vertically. The title is one
            // word repeated eight times, far wider than 200.dp, which shows how ButtonSimple
            // treats text that cannot fit on one line.
            ButtonSimple(
                modifier = Modifier
                    .width(200.dp),
                title = "تایید تایید تایید تایید تایید تایید تایید تایید",
            )
        }
    }

    fun lambda1(): @Composable () -> Unit {
        return simpleContent
    }
}
