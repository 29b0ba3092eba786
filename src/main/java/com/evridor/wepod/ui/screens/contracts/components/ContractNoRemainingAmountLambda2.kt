/*
 * Draws a centered column with a small bordered tick icon above an h3 heading whose text comes
 * from string resources. The content takes an AnimatedVisibilityScope receiver, so it can be
 * passed where animated-visibility content is expected, though the body never uses the scope.
 */
package com.evridor.wepod.ui.screens.contracts.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.spacing
import shapes.CornerShapes

internal
val ContractNoRemainingAmountLambda2: @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Modifier order matters here. The bottom padding comes first, so it lies outside the 30dp
        // box. The 2dp border is drawn around that box. The final 7dp padding insets the painted
        // tick to 30 - 2 × 7 = 16dp, so it clears the border. The null content description leaves
        // the icon out of accessibility announcements.
        Image(
            painter = painterResource(id = DrawableRes.ic_tick),
            modifier =
                Modifier
                    .padding(bottom = MaterialTheme.spacing.itemSpacing())
                    .size(30.dp)
                    .border(
                        width = 2.dp,
                        color =
                            borderColor(
                                MaterialTheme.colors,
                            ),
                        shape = CornerShapes.cornerShape(
                            30.dp,
                        ),
                    ).padding(7.dp),
            contentDescription = null,
        )

        Text(
            style = MaterialTheme.typography.h3,
            color = AppColors.textColor(),
            text = stringResource(id = StringRes.contract_all_credit_used),
        )
    }
}
