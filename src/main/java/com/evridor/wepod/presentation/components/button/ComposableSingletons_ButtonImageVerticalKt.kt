/*
 * Lays out two ButtonImageVertical samples side by side in a full-size row filled with the theme's
 * backgroundColor and centered on both axes. The two differ in subtitle (true vs false) and in
 * their title and icon, so both flag states show next to each other. Both click handlers are empty
 * lambdas, so a tap does nothing. The row content is stored once in a private field and returned
 * by lambda1.
 */
package com.evridor.wepod.presentation.components.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.presentation.theme.backgroundColor

object ComposableSingletons_ButtonImageVerticalKt {
    private val imageVerticalContent: @Composable () -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.backgroundColor()),
        ) {
            // weight(1f) on both children splits the row's width evenly between them. The padding
            // comes after the weight, so each 8.dp side inset is taken out of that child's half,
            // giving 16.dp between the two buttons.
            ButtonImageVertical(
                modifier = Modifier
                    .weight(weight = 1f)
                    .padding(horizontal = 8.dp),
                enable = true,
                subtitle = true,
                title = "حساب دیجیتال",
                icon = painterResource(
                    id = DrawableRes.ic_pasargad_account
                ),
                onClick = {
                },
            )
            // This child uses the same sizing as the first one. Only subtitle, title and icon
            // change, so any difference between the two comes from those inputs.
            ButtonImageVertical(
                modifier = Modifier
                    .weight(weight = 1f)
                    .padding(horizontal = 8.dp),
                enable = true,
                subtitle = false,
                title = "کارت به کارت",
                icon = painterResource(
                    id = DrawableRes.ic_card_to_card
                ),
                onClick = {
                },
            )
        }
    }

    fun lambda1(): @Composable () -> Unit {
        return imageVerticalContent
    }
}
