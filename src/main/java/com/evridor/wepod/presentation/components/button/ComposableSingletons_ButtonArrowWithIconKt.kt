/*
 * Holds one composable sample that centers a single ButtonArrowWithIcon in a full-size column. The
 * sample is kept in a private field, so the lambda is built once when the object is first
 * accessed, and lambda1 returns that same stored instance on every call.
 */
package com.evridor.wepod.presentation.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes

object ComposableSingletons_ButtonArrowWithIconKt {
    private val arrowWithIconContent: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxSize()
        ) {

            // The width fills the parent, then 16.dp of side padding and a further 16.dp of bottom
            // padding are applied. The end icon is resolved from drawables each time this content
            // composes.
            ButtonArrowWithIcon(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                title = "سوالات متداول",
                endIcon = painterResource(
                    id = DrawableRes.ic_support_dialog_faq
                )
            )

        }
    }

    fun lambda1(): @Composable () -> Unit {
        return arrowWithIconContent
    }
}
