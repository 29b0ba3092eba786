/*
 * Shows a rounded, shadowed confirmation card for a settled contract. The card holds a tick icon,
 * a fixed title, an optional plain description, an optional HTML description and a full-width
 * button. ContractSettledWidget draws the outer container and hands every content parameter to
 * WidgetContent. Nothing is remembered between recompositions, so what appears depends only on the
 * current parameters.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.widgets

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.text.HtmlText
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.generalRed
import com.evridor.core.presentation.theme.primaryText
import com.evridor.wepod.R

@Composable
fun ContractSettledWidget(
    modifier: Modifier = Modifier,
    description: String?,
    htmlDescription: String?,
    isLoading: Boolean,
    onClick: () -> Unit
) {
    // One shape is shared by shadow and clip, so the shadow outline matches the clipped corners.
    val shape = RoundedCornerShape(8.dp)
    // The shadow comes before the clip so it is drawn outside the clipped area; reversing them
    // would cut the shadow off. animateContentSize is last, so the card animates its height when
    // optional texts appear or disappear.
    Box(
        modifier = modifier
            .shadow(elevation = 1.dp, shape = shape)
            .clip(shape)
            .background(color = MaterialTheme.colorScheme.backgroundLight)
            .animateContentSize()
    ) {
        // The caller's modifier is applied only to the Box; WidgetContent gets its default
        // modifier.
        WidgetContent(
            description = description,
            htmlDescription = htmlDescription,
            isLoading = isLoading,
            onClick = onClick
        )
    }
}

@Composable
private fun WidgetContent(
    modifier: Modifier = Modifier,
    description: String?,
    htmlDescription: String?,
    isLoading: Boolean,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_tick_circle_green_transparent_bg),
            contentDescription = null,
            modifier = Modifier
                .size(58.dp)
        )

        Text(
            modifier = Modifier.padding(16.dp),
            text = stringResource(R.string.successfully_settled),
            style = MaterialTheme.typography.headlineSmall,
            color = MaterialTheme.colorScheme.primaryText
        )

        // Null and "" both hide this text, but whitespace such as " " is still shown.
        if (!description.isNullOrEmpty()) {
            Text(
                text = description,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.primaryText,
                textAlign = TextAlign.Start,
            )
        }

        // The HTML text uses generalRed, unlike the primaryText description above it, and gets its
        // own top padding.
        if (!htmlDescription.isNullOrEmpty()) {
            HtmlText(
                modifier = Modifier.padding(top = 16.dp),
                html = htmlDescription,
                color = MaterialTheme.colorScheme.generalRed,
            )
        }

        // The testTag gives UI tests a stable way to find this button.
        ButtonSimple(
            modifier = Modifier
                .padding(top = 16.dp)
                .height(48.dp)
                .fillMaxWidth()
                .testTag("return_to_loan_page_button"),
            text = if (isLoading) {
                stringResource(R.string.please_wait)
            } else {
                stringResource(R.string.return_to_loan_page)
            },
            textStyle = MaterialTheme.typography.titleLarge,
            onClick = onClick,
            enabled = !isLoading,
        )
    }
}
