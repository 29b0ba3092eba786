/*
 * Groups composable lambdas that render FourSectorCardNumberTextField in fixed configurations for
 * previews. Two of them build a centered column holding three fields: enabled with a title,
 * disabled with a title, and untitled inside a hand-built rounded container. The two column
 * previews differ only in the lambda passed as the third field's end suffix, either the empty one
 * or the dropdown arrow icon. Each field gets the same four literal sector values, and every
 * change callback discards its arguments.
 */
package com.evridor.wepod.presentation.components.textfield

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.borderColor

/**
 * Holds no state; it only namespaces the nested object so previews can be referenced by a
 * qualified path.
 */
object ComposableSingletons {
    object FourSectorCardNumberTextFieldKt {
        /**
         * In this modifier order the no-op clickable covers 36 - 8 = 28dp of width, and the
         * horizontal padding applied after it leaves 28 - 16 = 12dp for the drawable. The click
         * and the rounded 4dp clip therefore span a larger area than the arrow itself.
         */
        val dropdownArrowIconPreview: @Composable () -> Unit = {
            Image(
                painter = painterResource(
                    id = R.drawable.ic_down_arrow_gray
                ),
                contentDescription = null,
                modifier = Modifier
                    .width(36.dp)
                    .padding(end = 8.dp)
                    .clip(
                        shape = RoundedCornerShape(4.dp)
                    )
                    .clickable {}
                    .padding(horizontal = 8.dp, vertical = 4.dp)
            )
        }

        /**
         * Renders nothing, so a field given this as its end suffix shows no trailing content.
         */
        val emptyCardNumberFieldPreview: @Composable () -> Unit = {
        }

        /**
         * Uses the empty lambda as the third field's suffix, so the rounded container holds only
         * the four sectors.
         */
        val filledCardNumberFieldPreview: @Composable () -> Unit = {
            Column(
                modifier = Modifier.fillMaxSize(1.0f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The sector values are literals, and the callback ignores all four new values, so
                // nothing here feeds edits back into what the field is given.
                FourSectorCardNumberTextField(
                    modifier = Modifier.fillMaxWidth(1.0f).padding(16.dp),
                    "6104", "6104", "6104", "6104",
                    title = stringResource(
                        id = R.string.cardNumber,
                    ),
                    enabled = true,
                    onValuesChanged = { _, _, _, _ ->
                    }
                )
                // Identical to the first field except that enabled is false, which shows the
                // disabled look beside the enabled one.
                FourSectorCardNumberTextField(
                    modifier = Modifier.fillMaxWidth(1.0f).padding(16.dp),
                    "6104", "6104", "6104", "6104",
                    title = stringResource(
                        id = R.string.cardNumber,
                    ),
                    enabled = false,
                    onValuesChanged = { _, _, _, _ ->
                    }
                )
                // Order matters here. The outer 16dp padding comes before the 52dp height, and the
                // border sits inside that height. The clip precedes the background so its corners
                // follow the 8dp border radius, and the inner 8dp padding leaves 52 - 16 = 36dp of
                // height for content. The container color matches the background, and showBorder
                // is false, so the only visible outline comes from this modifier chain.
                FourSectorCardNumberTextField(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(1.0f)
                        .height(52.dp)
                        .border(
                            width = 0.5.dp,
                            color = MaterialTheme.colorScheme.borderColor,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .clip(
                            shape = RoundedCornerShape(8.dp)
                        )
                        .background(
                            color = MaterialTheme.colorScheme.backgroundColor
                        )
                        .padding(8.dp),
                    "6104", "6104", "6104", "6104",
                    title = null,
                    enabled = true,
                    onValuesChanged = { _, _, _, _ ->
                    },
                    containerColor = MaterialTheme.colorScheme.backgroundColor,
                    showBorder = false,
                    endSuffix = ComposableSingletons.FourSectorCardNumberTextFieldKt.emptyCardNumberFieldPreview
                )
            }
        }

        /**
         * Same three fields as the filled preview, except that the third one shows the dropdown
         * arrow as its suffix.
         */
        val outlinedCardNumberFieldPreview: @Composable () -> Unit = {
            Column(
                modifier = Modifier.fillMaxSize(1.0f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                FourSectorCardNumberTextField(
                    modifier = Modifier.fillMaxWidth(1.0f).padding(16.dp),
                    "6104", "6104", "6104", "6104",
                    title = stringResource(
                        id = R.string.cardNumber,
                    ),
                    enabled = true,
                    onValuesChanged = { _, _, _, _ ->
                    }
                )
                FourSectorCardNumberTextField(
                    modifier = Modifier.fillMaxWidth(1.0f).padding(16.dp),
                    "6104", "6104", "6104", "6104",
                    title = stringResource(
                        id = R.string.cardNumber,
                    ),
                    enabled = false,
                    onValuesChanged = { _, _, _, _ ->
                    }
                )
                // The suffix lambda is read only when this preview runs, after the enclosing
                // object has been initialized, so declaration order does not matter here.
                FourSectorCardNumberTextField(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(1.0f)
                        .height(52.dp)
                        .border(
                            width = 0.5.dp,
                            color = MaterialTheme.colorScheme.borderColor,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .clip(
                            shape = RoundedCornerShape(8.dp)
                        )
                        .background(
                            color = MaterialTheme.colorScheme.backgroundColor
                        )
                        .padding(8.dp),
                    "6104", "6104", "6104", "6104",
                    title = null,
                    enabled = true,
                    onValuesChanged = { _, _, _, _ ->
                    },
                    containerColor = MaterialTheme.colorScheme.backgroundColor,
                    showBorder = false,
                    endSuffix = ComposableSingletons.FourSectorCardNumberTextFieldKt.dropdownArrowIconPreview
                )
            }
        }
    }
}
