/*
 * Builds reusable composable UI pieces for a confirmation screen, each created once with
 * composableLambdaInstance under a fixed key and cast to its plain composable function type. Each
 * piece sits in a var and is read through a matching getter. The auto card pieces work together:
 * the template lambda passes the image and request lambdas into ConfirmTemplateAutoSizeCard as
 * slot arguments.
 */
package com.evridor.wepod.ui.components.confirm

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.confirm.templates.ConfirmTemplateAutoSizeCard
import com.evridor.wepod.ui.theme.GreenColor
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.theme.bodyTextColor
import com.evridor.wepod.ui.theme.iconTint
import com.evridor.wepod.ui.theme.subtitleTextColor
import com.evridor.wepod.ui.theme.titleTextColor

/**
 * Because this is an object, every read of a getter returns the same lambda instance until its
 * backing var is reassigned.
 */
internal object ComposableSingletonsGeneralConfirmKt {
    // Start of "paymentSourceLabel"
    var `lambda-1` : @Composable() () -> Unit =
        composableLambdaInstance(
            key = -2055536197,
            tracked = false
        ) @Composable { Text(text = stringResource(StringRes.src_from_digital_account),
            modifier = Modifier.padding(top = getSpacing(MaterialTheme).verticalSpacing()),
            color = bodyTextColor(MaterialTheme.colors),
            style = MaterialTheme.typography.body1) } as @Composable () -> Unit

    /**
     * Shows the digital account source label with top padding taken from the theme spacing's
     * vertical value.
     */
    val getDigitalAccountSourceLambda : @Composable() () -> Unit
        get() {
            return `lambda-1`
        }
    // End of "paymentSourceLabel"

    // Start of "wepodIcon"
    var `lambda-5` : @Composable() (AnimatedVisibilityScope) -> Unit =
        composableLambdaInstance(
            key = -2142633205,
            tracked = false
        ) @Composable { _: AnimatedVisibilityScope -> Icon(painter = painterResource(DrawableRes.ic_wepod_pure), contentDescription = null, modifier = Modifier.fillMaxWidth(),
            tint = iconTint(MaterialTheme.colors)) } as @Composable (AnimatedVisibilityScope) -> Unit

    /**
     * The AnimatedVisibilityScope parameter is ignored, so this lambda can be passed directly as
     * AnimatedVisibility content. With a null contentDescription, accessibility services treat the
     * icon as decorative.
     */
    val getWepodIconLambda : @Composable() (AnimatedVisibilityScope) -> Unit
        get() {
            return `lambda-5`
        }
    // End of "wepodIcon"

    // Start of "autoCardImage"
    var `lambda-2` : @Composable() () -> Unit =
        composableLambdaInstance(
            key = -1473517,
            tracked = false
        ) @Composable { Image(
            painter = painterResource(DrawableRes.ic_digital_card_auto_vector),
            contentDescription = null,
            modifier = Modifier.fillMaxHeight(),
            contentScale = ContentScale.FillHeight) } as @Composable () -> Unit

    /**
     * The image fills the available height, and ContentScale.FillHeight sets its width from the
     * image's aspect ratio.
     */
    val getAutoCardImageLambda : @Composable() () -> Unit
        get() {
            return `lambda-2`
        }
    // End of "autoCardImage"

    // Start of "autoCardRequest"
    var `lambda-3` : @Composable() () -> Unit =
        composableLambdaInstance(
            key = 1489095188,
            tracked = false
        ) @Composable {
            // Three Text calls are emitted in this order: title, struck-through original price,
            // then free price. Their arrangement depends on the container that invokes this
            // lambda.
            Text(
                text = stringResource(id = StringRes.confirm_auto_card_request_title),
                modifier = androidx.compose.ui.Modifier.padding(top = 16.dp),
                titleTextColor(MaterialTheme.colors),
                style = MaterialTheme.typography.h3
            )

            // LineThrough applies to the whole annotated string, including the prefix and suffix,
            // which keep the subtitle2 style.
            Text(
                buildAnnotatedString {
                    append("مبلغ: ")
                    // Only the amount span is enlarged to the h4 font size and made bold.
                    withStyle(
                        style = SpanStyle(
                            fontSize = MaterialTheme.typography.h4.fontSize,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        // The amount is a fixed literal rather than an input, so the displayed
                        // original price changes only when this value is edited.
                        var amountString = "50.000"
                        append(amountString)
                    }
                    append(" تومان")
                },
                modifier = Modifier.padding(top = 8.dp),
                subtitleTextColor(MaterialTheme.colors),
                style = MaterialTheme.typography.subtitle2,
                textDecoration = TextDecoration.LineThrough
            )

            // The label joins two string resources with ": ", so the order of the two parts and
            // the separator are fixed here rather than in the resources.
            Text(
                text = stringResource(StringRes.paymentAmount) + ": " + stringResource(StringRes.free),
                modifier = Modifier.padding(top = 8.dp),
                GreenColor(),
                style = MaterialTheme.typography.h3
            )
        } as @Composable () -> Unit

    val getAutoCardRequestLambda : @Composable() () -> Unit
        get() {
            return `lambda-3`
        }
    // End of "autoCardRequest"

    // Start of "autoCardTemplate"
    var `lambda-4` : @Composable() () -> Unit =
        composableLambdaInstance(
            key = 1392718018,
            tracked = false
        ) @Composable { ConfirmTemplateAutoSizeCard(autoCardImage = getAutoCardImageLambda, autoCardRequest = getAutoCardRequestLambda) } as @Composable () -> Unit

    /**
     * The slot arguments are read through the getters each time this lambda composes, so
     * reassigning `lambda-2` or `lambda-3` changes what the template shows.
     */
    val getAutoCardTemplateLambda : @Composable() () -> Unit
        get() {
            return `lambda-4`
        }
    // End of "autoCardTemplate"
}
