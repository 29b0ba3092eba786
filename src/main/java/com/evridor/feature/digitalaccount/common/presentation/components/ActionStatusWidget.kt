/*
 * Shows a rounded status card for the digital account feature in one of three states: a shimmer
 * placeholder, a spinner with retry, or a status message, chosen in that order of priority by the
 * caller's flags. ActionStatusWidget owns the card frame, shadow and click handling, and hands
 * content to the private StatusSection or StatusSectionShimmer. StatusSection routes its button
 * back to the caller's onDismiss. A preview builds sample data by parsing a JSON string with Gson.
 */
package com.evridor.feature.digitalaccount.common.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.CallStatus
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.theme.OrangeTransparent004
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.shimmerBlockColor
import com.evridor.feature.digitalaccount.common.data.model.UserAutoCardRequestStatusResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evridor.wepod.R

@Composable
fun ActionStatusWidget(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    title: String? = null,
    description: String,
    buttonText: String = "",
    hasError: Boolean,
    isShimmer: Boolean = false,
    isSuccess: Boolean = true,
    isLoading: Boolean = false,
) {
    // One shape is shared by the shadow and the clip so the shadow outline and the clipped content
    // have the same 12 dp corners.
    val shadowShape = RoundedCornerShape(12.dp)
    val isError = hasError
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 1.dp)
            .shadow(
                elevation = if (isShimmer) 0.dp else 1.dp,
                shape = shadowShape,
                clip = true,
            )
            .clip(shadowShape)
            .background(MaterialTheme.colorScheme.backgroundLight)
            // Clickable only when a click handler is given and the status section is shown
            .clickable(enabled = onClick != null && isSuccess) { onClick?.invoke() },
    ) {
        // Branches are checked in order, so isShimmer wins over isLoading and isLoading over
        // isSuccess. When all three are false, the card renders empty.
        when {
            isShimmer -> {
                StatusSectionShimmer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(shimmerEffectBrush()),
                )
            }

            isLoading -> {
                // The 147 dp height matches StatusSectionShimmer, so moving between shimmer and
                // loading keeps the card the same size.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(147.dp),
                ) {
                    // Tapping the progress bar calls the caller's onRetry.
                    CircularProgressBar(
                        modifier = Modifier.align(Alignment.Center),
                        status = CallStatus.FAILURE,
                        onClick = { onRetry() },
                    )
                }
            }

            isSuccess -> {
                // The section's button is wired to onDismiss, not to the card-level onClick.
                StatusSection(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onDismiss,
                    title = title,
                    description = description,
                    hasError = isError,
                    buttonText = buttonText,
                )
            }
        }
    }
}

@Preview(
    name = "Error State",
    showBackground = true,
)
@Composable
fun Preview() {
    // Sample payload for the preview. Only statusResponse.actionTitle and
    // statusResponse.description are read below.
    val jsonString = """{"requestId":10,"isInquiryTimedOut":true,"canPerformInquiry":true,"canPerformCancellation":false,"statusResponse":{"status":29,"statusText":"امکان صدور ندارید","description":"با سلام حساب شما با شماره مشتری 9999999999999999 برای صدور کارت خودکار از طریق اپلیکیشن ثبت شده است. برای تایید نهایی و صدور کارت، لطفا به شعب بانک نمونه سر بزنید.","actionTitle":"تائید نهایی و صدور کارت","actionButton":""},"error":null}"""

    val gson = Gson()
    // The TypeToken supplies the full generic type to Gson so it can deserialize into
    // UserAutoCardRequestStatusResponse.
    val typeToken = object : TypeToken<UserAutoCardRequestStatusResponse>() {}.type
    val response = gson.fromJson<UserAutoCardRequestStatusResponse>(
        jsonString,
        typeToken,
    )
    // buttonText is left at its default, so with hasError true the preview shows an outline button
    // with an empty label.
    ActionStatusWidget(
        onClick = {},
        onRetry = {},
        onDismiss = {},
        title = response.statusResponse?.actionTitle.orEmpty(),
        description = response.statusResponse?.description.orEmpty(),
        hasError = true,
        isSuccess = true,
        isLoading = false,
    )
}

@Composable
private fun StatusSection(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    title: String? = null,
    description: String,
    hasError: Boolean,
    buttonText: String,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        // The warning panel appears whenever title is non-null, even for an empty string. Only
        // null hides it.
        title?.let {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(OrangeTransparent004)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalAlignment = Alignment.End,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_warning_orange),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp),
                    tint = Color.Unspecified,
                )
                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = it, // Title of the success panel
                    color = MaterialTheme.colorScheme.primaryText,
                    textAlign = TextAlign.Justify,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }
        Column(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 16.dp,
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = description, // Description of the success panel
                color = MaterialTheme.colorScheme.primaryText,
                style = MaterialTheme.typography.labelMedium,
            )
            // The action button appears only in the error case. When hasError is false, the
            // section shows just the title panel and description.
            if (hasError) {
                ButtonOutline(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .height(40.dp)
                        .align(Alignment.Start),
                    text = buttonText,
                    onClick = onClick,
                )
            }
        }
    }
}

@Composable
private fun StatusSectionShimmer(
    modifier: Modifier = Modifier,
) {
    // One modifier is built once and reused for both placeholder bars, so they share the 10 dp
    // corners and block color. Each use chains its own width and height after it.
    val shimmerBlockModifier = Modifier
        .clip(RoundedCornerShape(10.dp))
        .background(MaterialTheme.colorScheme.shimmerBlockColor)
    // The content takes 16 + 24 + 15 + 8 + 15 + 16 = 94 dp of the fixed 147 dp height, leaving the
    // rest as empty space below the bars.
    Box(modifier = modifier.height(147.dp)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalAlignment = Alignment.End,
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            Spacer(
                modifier = shimmerBlockModifier
                    .fillMaxWidth()
                    .height(15.dp),
            )
            Spacer(modifier = Modifier.height(8.dp))
            Spacer(
                modifier = shimmerBlockModifier
                    .fillMaxWidth()
                    .height(15.dp),
            )
        }
    }
}
