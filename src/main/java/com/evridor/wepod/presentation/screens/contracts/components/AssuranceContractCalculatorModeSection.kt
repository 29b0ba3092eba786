/*
 * Renders a rounded, tappable bar that switches the assurance contract calculator between
 * AMOUNT_TO_SCORE and SCORE_TO_AMOUNT, with a "to" label and a "from" label on either side of a
 * switch icon. The selected mode is owned by the caller: a tap only reports the other mode through
 * onTabChanged, and the labels change only when the caller passes the new selectedType back in.
 * The only local state is the icon's rotation angle, which is remembered across recompositions and
 * animated on every accepted tap.
 */
package com.evridor.wepod.presentation.screens.contracts.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.ThemeColors2
import com.evridor.wepod.presentation.theme.WepodTheme

import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun AssuranceContractCalculatorModeSection(
    modifier: Modifier = Modifier,
    disabled: Boolean,
    selectedType: Int?,
    onTabChanged : (Int) -> Unit
) {

    // The angle only ever grows by 360 (0, 360, 720, and so on) and is never reset, so
    // animateFloatAsState always has a new target and plays a full turn. Since 360 degrees looks
    // the same as 0, the icon comes to rest in its original position.
    val angle = remember { mutableFloatStateOf(0f) }
    val animatedRotationState = animateFloatAsState(targetValue = angle.value,
        label = ""
    )
    // The whole row is a single click target. A null indication removes the ripple. When disabled
    // is true, taps are ignored and the angle does not change, so the icon does not spin.
    Row(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(12.dp)
            )
            .clip(RoundedCornerShape(12.dp))
            .background(ThemeColors2.getTabBackground(MaterialTheme.colorScheme))
            .clickable(
                remember { MutableInteractionSource() },
                indication = null,
                enabled = !disabled
            ) {
                // Spin the switch icon a full turn on every toggle
                angle.value = angle.value + 360f
                // Any value other than AMOUNT_TO_SCORE, including null, requests AMOUNT_TO_SCORE.
                // Only AMOUNT_TO_SCORE flips to SCORE_TO_AMOUNT, so a null selection goes to
                // AMOUNT_TO_SCORE on the first tap.
                if (selectedType != AssuranceContractCalculatorType.AMOUNT_TO_SCORE.get()){
                    onTabChanged.invoke(AssuranceContractCalculatorType.AMOUNT_TO_SCORE.get())
                }else{
                    onTabChanged.invoke(AssuranceContractCalculatorType.SCORE_TO_AMOUNT.get())
                }

            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The "to" side shows the bold coin label in AMOUNT_TO_SCORE and the amount label
        // otherwise, including when selectedType is null.
        Text(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            text = buildAnnotatedString {
                append(stringResource(id = R.string.to))
                append(" ")
                withStyle(
                    SpanStyle(
                        color = ThemeColors2.getLabelColor(MaterialTheme.colorScheme),
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    if (selectedType == AssuranceContractCalculatorType.AMOUNT_TO_SCORE.get()){
                        append(stringResource(id = R.string.coin))
                    }else{
                        append(stringResource(R.string.amount))
                    }
                }
            },
            color = ThemeColors2.getTextColor(MaterialTheme.colorScheme),
            textAlign = TextAlign.Center
        )
        // The rotation is applied in graphicsLayer, so the spin does not move or resize
        // neighbouring content.
        Image(
            painter = painterResource(id = R.drawable.ic_switch),
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(50.dp))
                .size(36.dp)
                .graphicsLayer(rotationZ = animatedRotationState.value)
        )
        // This mirrors the first label with the two choices swapped, so in either mode the two
        // bold words are always different.
        Text(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            text = buildAnnotatedString {
                append(stringResource(id = R.string.from))
                append(" ")
                withStyle(
                    SpanStyle(
                        color = ThemeColors2.getLabelColor(MaterialTheme.colorScheme),
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    if (selectedType == AssuranceContractCalculatorType.AMOUNT_TO_SCORE.get()){
                        append(stringResource(R.string.amount))
                    }else{
                        append(stringResource(id = R.string.coin))
                    }
                }
            },
            color = ThemeColors2.getTextColor(MaterialTheme.colorScheme),
            textAlign = TextAlign.Center
        )
    }

}


/**
 * With a no-op callback and a fixed AMOUNT_TO_SCORE selection, taps in this preview spin the icon
 * but never change the labels.
 */
@Composable
private fun Preview() {
    WepodTheme(false) {
        AssuranceContractCalculatorModeSection(
            disabled = false,
            selectedType = AssuranceContractCalculatorType.AMOUNT_TO_SCORE.get(),
            onTabChanged = {}
        )
    }
}
