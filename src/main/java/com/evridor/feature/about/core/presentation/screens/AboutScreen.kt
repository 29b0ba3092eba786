/*
 * Renders an about screen with three parts: a tappable card showing the app name and version,
 * partner logos with a link text, and a row of support phone and social media cells built from the
 * client configuration. AboutScreen reads the support part of the configuration from a view
 * model's state and passes it to ContentSection. ContentSection stacks the card, a divider and the
 * bottom section inside a scaffold that has a toolbar. Each tap builds an implicit Intent,
 * ACTION_VIEW for a URL and ACTION_DIAL for a number, and starts it on the activity that
 * ActivityUtils.getActivity returns; a null result skips the start. The only data passed down is
 * the nullable SupportConfig.
 */
package com.evridor.feature.about.core.presentation.screens

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import app.fetch.ScreenTags
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.data.model.SocialMedia
import com.evridor.core.data.model.SupportConfig
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.wepod.presentation.components.util.AppScaffold
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.appBackground
import com.evridor.wepod.presentation.theme.appDivider
import com.evridor.wepod.presentation.theme.appOnSurface
import com.evridor.wepod.presentation.theme.appOnSurfaceVariant
import com.evridor.wepod.presentation.theme.appOutline
import com.evridor.wepod.presentation.theme.appSurface
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.wepod.presentation.util.ActivityUtils

/**
 * Entry point that links the configuration view model to the stateless content. appViewModel is
 * accepted but not read here.
 */
@Composable
fun AboutScreen(
    clientConfigurationViewModel: ClientConfigurationViewModel = hiltViewModel(),
    darkTheme: Boolean = isAppDarkTheme(),
    appViewModel: AppViewModel,
) {
    // collectAsState makes this composable recompose whenever the view model emits a new state. If
    // configuration or its supportConfig is null, null flows down: there are then no social cells
    // and no complaint cell, and the first phone cell shows an empty caption.
    val supportConfig = clientConfigurationViewModel.state.collectAsState().value.configuration?.supportConfig
    ContentSection(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.appBackground),
        darkTheme = darkTheme,
        supportConfig = supportConfig,
    )
}

/**
 * This section is stateless, with everything passed in as parameters, so the preview can render it
 * with a hand-built SupportConfig.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    darkTheme: Boolean = isSystemInDarkTheme(),
    supportConfig: SupportConfig?,
) {
    val context = LocalContext.current

    // The toolbar gets the about screen's tag as its help target, so help opened from the toolbar
    // can point at this screen.
    AppScaffold(topBar = { Toolbar(title = stringResource(R.string.aboutWepod), helpTarget = ScreenTags.AboutUsScreen.getTag()) }) {
        Column(
            modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The card takes the full width, and a 1dp divider in the theme's divider color
            // separates it from the bottom section.
            InformationSection(Modifier.fillMaxWidth())
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = 1.dp)
                    .background(MaterialTheme.colorScheme.appDivider)
            )
            // fillMaxSize lets the bottom section take all the height left under the card, so its
            // surface background reaches the bottom edge.
            BottomSection(
                Modifier.fillMaxSize(),
                darkTheme = darkTheme,
                supportConfig = supportConfig
            )
        }
    }
}

@Composable
private fun InformationSection(
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    // Modifier order matters here. The first 16dp padding is the outer margin. Shadow and clip use
    // the same 12dp shape, so the shadow follows the rounded corners. The background is drawn
    // inside the clip. clickable sits before the inner 16dp padding, so the ripple and the tap
    // area cover the whole card, padding included.
    Row(
        modifier
            .padding(16.dp)
            .shadow(
                1.dp,
                RoundedCornerShape(12.dp),
            )
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.appSurface)
            .clickable {
                // An ACTION_VIEW intent with a web URI lets the system pick an app that can open
                // it, usually a browser.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://app.example")
                ActivityUtils
                    .getActivity(context)
                    ?.startActivity(intent)
            }
            .padding(16.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = buildAnnotatedString {
                    // pushStyle and pop wrap only the app name, making it bold at headline size.
                    // The space and the text after it fall back to the Text's bodyLarge style.
                    pushStyle(
                        SpanStyle(
                            fontSize = MaterialTheme.typography.headlineSmall.fontSize,
                            fontWeight = FontWeight.Bold
                        )
                    )
                    append(stringResource(R.string.wePod))
                    pop()
                    append(" ")
                    append(stringResource(R.string.about_us_pasargad_bank_without_pipe))
                },
                color = MaterialTheme.colorScheme.appOnSurface,
                textAlign = TextAlign.Right,
                style = MaterialTheme.typography.bodyLarge
            )
            Spacer(Modifier.height(4.dp))
            // The version is the localized label followed by a literal, so the shown number
            // changes only when this string is edited.
            Text(
                text = stringResource(R.string.version) + " 4.5.2",
                color = MaterialTheme.colorScheme.appOnSurfaceVariant,
                textAlign = TextAlign.Right,
                style = MaterialTheme.typography.bodyLarge
            )
        }
        // Because the arrangement is End, the text column and then the 60dp logo are packed at the
        // row's end edge, with a 16dp gap between them.
        Spacer(Modifier.width(16.dp))
        Image(
            modifier = Modifier.size(60.dp),
            painter = painterResource(R.drawable.logo_rounded),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * This section holds the lower part of the screen: the partner logos, the link text, and the
 * support and social row (the client configuration's support number, complaint number and social
 * media).
 */
@Composable
private fun BottomSection(
    modifier: Modifier = Modifier,
    darkTheme: Boolean = isSystemInDarkTheme(),
    supportConfig: SupportConfig?,
) {

    val context = LocalContext.current

    // A Box lets the background image stay fixed behind the scrolling column, since the image is
    // outside the scrollable content.
    Box(modifier = modifier.background(MaterialTheme.colorScheme.appSurface), contentAlignment = Alignment.TopStart) {

        // darkTheme picks the light or dark version of the decorative top image. FillWidth scales
        // the image to the screen width and keeps its aspect ratio.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            painter = painterResource(
                if (darkTheme) R.drawable.splash_top_white_back_ground_dark else
                    R.drawable.splash_top_white_back_ground
            ),
            contentDescription = null,
            contentScale = ContentScale.FillWidth
        )
        // Only this column scrolls. Its content can grow past the screen when there are many
        // social cells or a long link text.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.padding(
                    top = 50.dp
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // clickable comes after the clip and before the padding, so the ripple is rounded
                // at 16dp and the whole 124dp-high logo, padding included, is tappable.
                Image(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .height(124.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .clickable {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse("https://bank.example")
                            ActivityUtils
                                .getActivity(context)
                                ?.startActivity(intent)
                        }
                        .padding(16.dp),
                    painter = painterResource(R.drawable.ic_pasargad_splash_logo),
                    contentDescription = null,
                    contentScale = ContentScale.FillHeight
                )

                // The second partner logo uses the default 0dp corner and transparent border of
                // TextIcon, so it shows square with no visible frame.
                TextIcon(
                    painter = painterResource(R.drawable.dotin_about_us_new),
                    width = 93.dp,
                    height = 72.dp,
                    text = stringResource(R.string.dotin_full),
                    url = "https://developer.example",
                    textStyle = MaterialTheme.typography.labelSmall
                )
            }
            Spacer(Modifier.height(height = 50.dp))

            // Justify spreads the link text across the width left after the 24dp side padding.
            Text(
                stringResource(R.string.aboutUsLinkTitle),
                modifier = Modifier.padding(
                    horizontal = 24.dp,
                ),
                color = MaterialTheme.colorScheme.appOnSurface,
                textAlign = TextAlign.Justify,
                style = MaterialTheme.typography.bodyLarge,
            )
            Spacer(Modifier.height(16.dp))
            // Each cell has weight 1, so they split the width left after the 1dp dividers equally.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The support cell is always shown, even when supportConfig is null. In that case
                // its caption is empty and tapping it does nothing.
                PhoneIcon(
                    Modifier.weight(1f),
                    painter = painterResource(R.drawable.phone_call),
                    width = 24.dp,
                    height = 24.dp,
                    phoneNumber = supportConfig?.supportNumber,
                )
                // The comparison with true treats a null config the same as false. It also
                // smart-casts supportConfig to non-null, which is why complaintNumber below needs
                // no safe call.
                if (supportConfig?.showComplaintNumber == true) {
                    Spacer(
                        Modifier
                            .height(40.dp)
                            .width(1.dp)
                            .background(MaterialTheme.colorScheme.appOutline))
                    PhoneIcon(
                        Modifier.weight(1f),
                        painter = painterResource(R.drawable.phone_call),
                        width = 24.dp,
                        height = 24.dp,
                        phoneNumber = supportConfig.complaintNumber,
                    )
                }
                // orEmpty turns a null list into an empty one. Each entry adds a divider and then
                // a weighted cell. For example, with the complaint number shown and two social
                // entries there are four cells and three dividers, so on a 363dp-wide row each
                // cell gets (363 - 3) / 4 = 90dp.
                supportConfig?.socialMedia.orEmpty().forEach { socialMedia: SocialMedia ->
                    Spacer(
                        Modifier
                            .height(40.dp)
                            .width(1.dp)
                            .background(MaterialTheme.colorScheme.appOutline))
                    // A null painter makes TextIcon load the icon through ImageLoader using
                    // hashIcon. A missing title or URL becomes an empty string.
                    TextIcon(
                        modifier = Modifier.weight(1f),
                        painter = null,
                        iconIdentifier = socialMedia.hashIcon,
                        width = 24.dp,
                        height = 24.dp,
                        text = socialMedia.title.orEmpty(),
                        url = socialMedia.url.orEmpty(),
                        textStyle = MaterialTheme.typography.labelSmall
                    )
                }

            }

        }
    }


}

@Composable
private fun PhoneIcon(
    modifier: Modifier = Modifier,
    painter: Painter,
    width: Dp,
    height: Dp,
    phoneNumber: String?,
) {
    // The context is captured during composition because the click lambda runs later, outside
    // composable scope.
    val context = LocalContext.current

    Column(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .clickable {
                // A null number skips the whole block, so a cell with no number is a tap that does
                // nothing.
                phoneNumber?.let {
                    val intent = Intent(Intent.ACTION_DIAL)
                    // ACTION_DIAL with a tel: URI opens the dialer with the number filled in. It
                    // does not place the call, so no call permission is needed.
                    intent.data = Uri.parse("tel:$it")
                    ActivityUtils
                        .getActivity(context)
                        ?.startActivity(intent)
                }
            }
            .padding(horizontal = 4.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // FillHeight scales the icon to the given height, 24dp at both call sites, and keeps its
        // aspect ratio.
        Image(
            modifier = Modifier
                .width(width)
                .height(height),
            painter = painter,
            contentDescription = null,
            contentScale = ContentScale.FillHeight
        )

        Spacer(Modifier.height(8.dp))
        // A null number shows an empty caption, so the cell keeps its height next to the other
        // cells.
        Text(
            text = phoneNumber ?: "",
            color = MaterialTheme.colorScheme.appOnSurface,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * This is a tappable icon with a caption that opens the given URL in a viewer. cornerRadius and
 * borderColor default to a plain, square, borderless icon. Without a painter the icon is the
 * stored image named by iconIdentifier.
 */
@Composable
private fun TextIcon(
    modifier: Modifier = Modifier,
    painter: Painter?,
    iconIdentifier: String? = null,
    width: Dp,
    height: Dp,
    text: String,
    url: String,
    cornerRadius: Dp = 0.dp,
    borderColor: Color = Color.Transparent,
    textStyle: TextStyle
) {
    val context = LocalContext.current

    // The clip comes before clickable, so the ripple stays inside the 16dp rounded shape. Vertical
    // padding of 16dp makes the tap target taller than the icon and caption.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .clickable {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                ActivityUtils
                    .getActivity(context)
                    ?.startActivity(intent)
            }
            .padding(horizontal = 4.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // Both icon branches share this modifier, so remote and local icons get the same size,
        // clip and border. The 4dp border is drawn inside the clipped shape and stays invisible
        // with the default transparent color.
        val iconModifier = Modifier
            .width(width)
            .height(height)
            .clip(RoundedCornerShape(cornerRadius))
            .border(
                width = 4.dp,
                color = borderColor,
                shape = RoundedCornerShape(cornerRadius)
            )
        // The caption is also used as the content description, so screen readers announce the same
        // text that is shown.
        if (painter == null) {
            ImageLoader(modifier = iconModifier, identifier = iconIdentifier, contentDescription = text)
        } else Image(
            modifier = iconModifier,
            painter = painter,
            contentDescription = text,
            contentScale = ContentScale.FillWidth
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = text,
            color = MaterialTheme.colorScheme.appOnSurface,
            style = textStyle,
        )
    }
}

@Preview(name = "About Us Content", showSystemUi = true)
@Composable
private fun Preview() {
    WepodTheme(false) {
        // The preview calls ContentSection directly, with no view models, passing a config built
        // in place where only supportNumber is set.
        ContentSection(supportConfig = SupportConfig().apply { supportNumber = "000-00" })
    }
}
