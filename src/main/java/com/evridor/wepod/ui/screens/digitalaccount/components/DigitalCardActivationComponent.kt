/*
 * Shows a tappable rounded card inviting the user to request digital card activation, but only
 * when the card state finished loading successfully, holds a model, and that model's status equals
 * the ACCEPTED value; in every other case nothing is drawn. A preview builds such a state from a
 * bundled mock JSON asset parsed with Gson. The darkTheme flag picks between the active tint and
 * the theme's title and inactive colors. An arrow sits at the start edge while the title row and
 * description stack at the end side across the full width.
 */
package com.evridor.wepod.ui.screens.digitalaccount.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.DigitalCardModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.util.ArrowLeft
import com.evridor.wepod.ui.screens.digitalaccount.enums.DigitalCardStatus
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.DigitalCardViewModel
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.previewBackground
import com.evridor.wepod.ui.theme.subtitleColor
import com.evridor.wepod.ui.theme.surfaceColor
import com.evridor.wepod.ui.theme.titleColor
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson

/**
 * Forces the ACCEPTED status through copy, because the component draws nothing for any other
 * status, and fixes the light theme by passing false to WepodTheme.
 */
@Composable
@Preview(showBackground = true)
private fun Preview() {
    val context = LocalContext.current
    // The mock file is read through AssetReader only when context.assets is non-null, and its text
    // is then parsed into a DigitalCardModel.
    val model = Gson().fromJson(
        context.assets?.let { AssetReader.readFileContent(it, "mock/digital_card_model_mock.json") },
        DigitalCardModel::class.java,
    )
    WepodTheme(false) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.previewBackground())
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // CallStatus.SUCCESS is set here because the component's first check requires it.
            DigitalCardActivationComponent(
                modifier = Modifier.fillMaxWidth(),
                cardState = DigitalCardViewModel.CardState(
                    model = model.copy(
                        digitalCardStatus = DigitalCardStatus.ACCEPTED.get(),
                    ),
                    status = CallStatus.SUCCESS,
                    lastRefundedItemReferenceNumber = "887",
                ),
                onClick = {},
            )
        }
    }
}

/**
 * darkTheme defaults to the system setting but can be passed in to force a look; onClick fires on
 * a tap anywhere on the card.
 */
@Composable
fun DigitalCardActivationComponent(
    modifier: Modifier = Modifier,
    darkTheme: Boolean = isSystemInDarkTheme(),
    cardState: DigitalCardViewModel.CardState,
    onClick: () -> Unit,
) {
    // Three nested gates must all pass. For example, SUCCESS with a null model, or a model whose
    // status is anything other than ACCEPTED, emits no layout, so the card takes up no space.
    if (cardState.status == CallStatus.SUCCESS) {
        // The check compares the model's stored status with DigitalCardStatus.ACCEPTED.get(), not
        // with the enum constant itself.
        cardState.model?.let { digitalCard ->
            if (digitalCard.digitalCardStatus == DigitalCardStatus.ACCEPTED.get()) {
                // shadow comes before clip so the elevation is drawn along the rounded outline.
                // clickable comes before padding, so the 16dp inner margin also responds to taps.
                Box(
                    modifier = modifier
                        .shadow(
                            elevation = 1.dp,
                            shape = RoundedCornerShape(12.dp),
                        )
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colors.surfaceColor())
                        .clickable { onClick() }
                        .padding(16.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The arrow is centered vertically at the start edge and overlaps the
                    // full-width Column drawn after it.
                    ArrowLeft(
                        modifier = Modifier
                            .align(Alignment.CenterStart),
                    )
                    // With fillMaxWidth and End alignment, the title row and description are
                    // pushed to the side opposite the arrow.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.End,
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // In the dark theme the title uses the active tint; otherwise it uses
                            // the theme's title color.
                            Text(
                                text = stringResource(StringRes.digital_card_request_activation),
                                modifier = Modifier
                                    .padding(
                                        end = 8.dp,
                                    ),
                                color = if (darkTheme) AppColors.activeTint() else MaterialTheme.colors.titleColor(),
                                style = MaterialTheme.typography.h5,
                            )
                            // The 12dp icon has no content description, so accessibility services
                            // skip it. It is tinted active in the dark theme and inactive
                            // otherwise.
                            Image(
                                painter = painterResource(DrawableRes.ic_request_card),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(12.dp),
                                contentScale = ContentScale.FillWidth,
                                colorFilter = ColorFilter.tint(
                                    if (darkTheme) AppColors.activeTint() else AppColors.inactiveTint()
                                )
                            )
                        }
                        // The 24dp start padding keeps the description's start edge inset, and the
                        // 8dp top padding separates it from the title row.
                        Text(
                            text = stringResource(StringRes.digital_card_activation_description),
                            modifier = Modifier
                                .padding(
                                    start = 24.dp,
                                    top = 8.dp,
                                ),
                            color = MaterialTheme.colors.subtitleColor(),
                            style = MaterialTheme.typography.subtitle2,
                        )
                    }
                }
            }
        }
    }
}
