/*
 * Builds the About screen in Compose: a top bar, a fixed information card with the app logo and
 * version, and a scrollable lower section of tappable logos, a text block, and a support phone
 * link. AboutScreen takes a view model's uiState and its loadSupportNumber reference and passes
 * them down through ContentSection to BottomSection and PhoneIcon. That is the only path that
 * needs view-model data; every other section reads fixed resources and literal links. Each
 * tappable element builds an Intent on click and starts it through ContextCompat with the
 * composition's LocalContext.
 */
package com.evridor.wepod.ui.screens.about

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat.startActivity
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.screens.about.viewmodel.SupportNumberUiState
import com.evridor.wepod.ui.screens.about.viewmodel.SupportNumberViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.border
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.primaryText
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.secondaryText
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus

/**
 * Entry point that pulls in the view model, defaulting to one provided by Hilt, and hands its
 * state and reload method to the content.
 */
@Composable
fun AboutScreen(model: SupportNumberViewModel = hiltViewModel()) {
    // The method reference makes the retry action call loadSupportNumber on this same model
    // instance.
    ContentSection(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.screenBackground),
        state = model.uiState,
        onRetry = model::loadSupportNumber
    )
}

/**
 * Lays out the card-coloured lower area. It reads only the support-number state; the logos, link
 * text and Instagram link come from resources and literals.
 */
@Composable
private fun BottomSection(
    modifier: Modifier = Modifier,
    state: SupportNumberUiState,
    onRetry: () -> Unit
) {
    // Captured during composition so the click lambdas below can start activities later, outside
    // composition.
    val context = LocalContext.current
    val spacing = MaterialTheme.spacing
    Column(
        modifier
            .background(color = MaterialTheme.colors.cardBackground)
            .padding(spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Modifier order sets the sizes. The outer 16dp horizontal padding sits outside the
            // click area, while the inner 16dp padding sits inside it. The 124dp height includes
            // that inner padding, so the picture itself draws about 92dp tall.
            Image(
                painter = painterResource(id = R.drawable.ic_pasargad_splash_logo),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .height(124.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .clickable {
                        // Opens the link in whatever app handles ACTION_VIEW for that URI.
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse("https://bank.example")
                        }
                        startActivity(context, intent, null)
                    }
                    .padding(16.dp),
                contentScale = ContentScale.FillHeight
            )

            // Same card pattern as the Instagram entry below, but with a larger 93x72dp image.
            TextIcon(
                painter = painterResource(id = R.drawable.dotin_about_us_new),
                width = 93.dp,
                height = 72.dp,
                title = stringResource(id = R.string.dotin),
                url = "https://company.example"
            )
        }
        Spacer(modifier = Modifier.height(spacing.medium))
        Text(
            text = stringResource(id = R.string.aboutUsLinkTitle),
            modifier = Modifier.padding(horizontal = spacing.small),
            textAlign = TextAlign.Justify,
            color = MaterialTheme.colors.primaryText,
            style = MaterialTheme.typography.body1
        )
        Spacer(modifier = Modifier.height(spacing.medium))
        // Row with the support phone entry and the Instagram entry, split by a thin vertical
        // divider.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // phoneNumber stays null until the state holds a response. PhoneIcon treats null as
            // nothing to dial and as blank text.
            PhoneIcon(
                painter = painterResource(id = R.drawable.phone_call),
                width = 24.dp,
                height = 24.dp,
                phoneNumber = state.response?.supportNumber,
                status = state.status,
                onClick = onRetry
            )

            // Vertical divider between the phone and Instagram links
            Spacer(
                modifier = Modifier
                    .padding(spacing.medium)
                    .height(40.dp)
                    .width(1.dp)
                    .background(MaterialTheme.colors.border)
            )

            TextIcon(
                painter = painterResource(id = R.drawable.instagram),
                width = 24.dp,
                height = 24.dp,
                title = stringResource(id = R.string.instagramPage),
                url = "https://www.instagram.com/example_app/"
            )
        }
    }
}

/**
 * Wraps the screen in a Scaffold with a title bar. Below it, a fixed information card and divider
 * sit above the scrolling bottom section.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    state: SupportNumberUiState,
    onRetry: () -> Unit
) {
    Scaffold(
        topBar = {
            TopAppBar(title = { Text(text = stringResource(id = R.string.wePod)) })
        }
    ) {
        // Positional arguments are modifier, verticalArrangement and horizontalAlignment, in that
        // order.
        Column(
            modifier,
            Arrangement.Top,
            Alignment.Start
        ) {
            InformationSection(
                modifier = Modifier
                    .fillMaxWidth()
            )
            // Horizontal divider below the information card
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.colors.border)
            )
            // Only this section gets verticalScroll, so the information card and divider stay in
            // place while the lower content scrolls.
            BottomSection(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                state = state,
                onRetry = onRetry
            )
        }
    }
}

/**
 * Card at the top of the screen with the bold app title, a subtitle, the version line and the
 * rounded logo. Tapping anywhere on it opens the app's web link.
 */
@Composable
private fun InformationSection(
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val spacing = MaterialTheme.spacing

    // The outer padding acts as a margin. Clip comes before background, border and clickable, so
    // all three, including the ripple, follow the rounded corners. The final padding spaces the
    // content inside the border.
    Row(
        modifier = modifier
            .padding(spacing.medium)
            .clip(RoundedCornerShape(spacing.small))
            .background(MaterialTheme.colors.cardBackground)
            .border(1.dp, MaterialTheme.colors.border, RoundedCornerShape(spacing.small))
            .clickable {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://app.example")
                }
                startActivity(context, intent, null)
            }
            .padding(spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End
    ) {
        // End alignment here, with TextAlign.Right and the row's End arrangement, pushes the text
        // against the logo on the right.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End
        ) {
            // One Text holds two styles: the app name in bold at h3 size, then a space and the
            // subtitle in body1 style.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            fontSize = MaterialTheme.typography.h3.fontSize,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(stringResource(id = R.string.wePod))
                    }
                    append(" ")
                    append(stringResource(id = R.string.about_us_pasargad_bank))
                },
                textAlign = TextAlign.Right,
                color = MaterialTheme.colors.primaryText,
                style = MaterialTheme.typography.body1
            )

            Spacer(modifier = Modifier.height(spacing.compact))

            // The version number is a string literal joined to the label, not read from the
            // package at runtime.
            Text(
                text = stringResource(id = R.string.version) + " " + "4.0.0",
                textAlign = TextAlign.Right,
                color = MaterialTheme.colors.secondaryText,
                style = MaterialTheme.typography.body1
            )
        }

        Spacer(modifier = Modifier.width(spacing.medium))

        Image(
            painter = painterResource(id = R.drawable.logo_rounded),
            contentDescription = null,
            modifier = Modifier
                .size(60.dp),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Support phone entry. The whole column dials the number when it is known. The embedded progress
 * bar gets the load status and the retry callback.
 */
@Composable
private fun PhoneIcon(
    modifier: Modifier = Modifier,
    painter: Painter,
    width: Dp,
    height: Dp,
    phoneNumber: String?,
    status: CallStatus,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    val spacing = MaterialTheme.spacing

    Column(
        modifier = modifier
            .clip(RoundedCornerShape(spacing.medium))
            .clickable {
                // Until a number has loaded, a tap does nothing. Once known, it opens the dialer
                // with a tel: URI and does not place the call.
                if (phoneNumber != null) {
                    val intent = Intent(Intent.ACTION_DIAL).apply {
                        this.data = Uri.parse("tel:$phoneNumber")
                    }
                    startActivity(context, intent, null)
                }
            }
            .padding(horizontal = spacing.large, vertical = spacing.medium),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // onClick here is the retry action passed from AboutScreen (loadSupportNumber), not the
        // dial action. The column's own clickable handles dialing.
        CircularProgressBar(
            status = status,
            onRetry = { onClick() }
        )

        // The phone image is shown only after a successful load. In any other status, only the
        // progress bar, spacer and text take up space.
        if (status == CallStatus.SUCCESS) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .width(width)
                    .height(height),
                contentScale = ContentScale.FillHeight
            )
        }

        Spacer(modifier = Modifier.height(spacing.compact))

        // Shows an empty string while the number is null, so the layout keeps its text slot.
        Text(
            text = phoneNumber ?: "",
            style = MaterialTheme.typography.body2,
            color = MaterialTheme.colors.primaryText

        )
    }
}

/**
 * Tappable image-over-title card that opens url with ACTION_VIEW. Callers use it for the company
 * logo and the Instagram link.
 */
@Composable
private fun TextIcon(
    modifier: Modifier = Modifier,
    painter: Painter,
    width: Dp,
    height: Dp,
    title: String,
    url: String
) {
    val context = LocalContext.current
    val spacing = MaterialTheme.spacing

    Column(
        modifier = modifier
            .clip(RoundedCornerShape(spacing.medium))
            .clickable {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                }
                startActivity(context, intent, null)
            }
            .padding(spacing.medium),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title doubles as the image's content description. FillWidth scales the image to the
        // given width inside the fixed height.
        Image(
            painter = painter,
            contentDescription = title,
            modifier = Modifier
                .width(width)
                .height(height),
            contentScale = ContentScale.FillWidth
        )

        Spacer(modifier = Modifier.height(spacing.compact))

        Text(
            text = title,
            style = MaterialTheme.typography.body2,
            color = MaterialTheme.colors.primaryText

        )
    }
}

/**
 * Renders the whole screen in the light theme. AboutScreen's default argument means the view model
 * comes from hiltViewModel() here as well.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(isDarkTheme = false) {
        AboutScreen()
    }
}
