/*
 * Shows a referral screen that loads a referral code through GetOrGenerateReferralCodeViewModel
 * and lets the user copy it, share it or open an Instagram page. ReferralCodeScreen reads the view
 * model's state, asks for the code through OnCreate, and passes the state and four callbacks down
 * to MainContainer. MainContainer picks a shimmer, a retry card or the code card from the state
 * flags. The share and copy helpers read the referral code from that same state and do nothing
 * while it is null.
 */
package com.evridor.feature.referral.core.presentation.screens

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.GeneralResource
import com.evridor.wepod.common.util.ShareContentUtils
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.ChangeStatusBarContentColor
import com.evridor.wepod.presentation.util.getActivity
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.presentation.theme.ThemeColors
import androidx.compose.foundation.shape.RoundedCornerShape
import com.evridor.wepod.presentation.components.util.ActionButton

/**
 * Owns the view model and the Android context; the composables below it only receive plain state
 * and lambdas.
 */
@Composable
fun ReferralCodeScreen(
    viewModel: GetOrGenerateReferralCodeViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // collectAsState makes this composable recompose on every new ScreenState, so the lambdas
    // below are rebuilt each time and read the latest state.
    val state = viewModel.state.collectAsState().value

    ChangeStatusBarContentColor(true)

    // The same call with true is reused by onRetry, so a retry repeats the first request.
    OnCreate {
        viewModel.getOrGenerateReferralCode(true)
    }

    // Context-dependent actions are wrapped here so MainContainer stays free of Android types.
    MainContainer(
        state,
        onInstagram = { openInstagramPage(context) },
        onShare = { shareReferralCode(state, context) },
        onCopy = { copyReferralCode(state, context) },
        onRetry = { viewModel.getOrGenerateReferralCode(true) }
    )
}

/**
 * Builds an ACTION_VIEW intent for an Instagram web address, which the system resolves to an app
 * or browser that can open it.
 */
private fun openInstagramPage(context: Context) {
    val intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("https://www.instagram.com/sample_page/")
    )
    // startActivity throws ActivityNotFoundException if no installed app handles the intent, and
    // nothing here catches it.
    context.startActivity(intent)
}

/**
 * Stacks two layers in a Box: a background layer of two weighted Spacers, with the content column
 * drawn over it.
 */
@Composable
private fun MainContainer(
    state: GetOrGenerateReferralCodeViewModel.ScreenState,
    onInstagram: () -> Unit,
    onShare: () -> Unit,
    onCopy: () -> Unit,
    onRetry: () -> Unit,
) {
    ScreenScaffold(
        topBar = {},
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Background layer with weights 4 and 1, so on a 1000 dp tall box the white band takes
            // the top 800 dp and the rest shows the scaffold behind it.
            Column(modifier = Modifier.fillMaxSize()) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(4f)
                        .background(AppColors.white())
                )
                // The unpainted Spacer only takes up the bottom fifth so the white band above ends
                // at four fifths.
                Spacer(Modifier.weight(1f))
            }
            // Foreground column. The Instagram button and the bottom text are unweighted, so they
            // are measured first, and the Image and middle Column split the remaining height 1:2.
            Column(
                Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With weight 1 against the middle column's weight 2, the illustration gets a
                // third of the leftover height, for example 200 dp out of 600 dp.
                Image(
                    painter = painterResource(R.drawable.ic_referral_entrance),
                    null,
                    modifier = Modifier
                        .padding(vertical = 24.dp)
                        .padding(horizontal = 16.dp)
                        .weight(1f)
                )
                Column(
                    Modifier.weight(2f),
                    verticalArrangement = Arrangement.Center
                )
                {
                    // Branches are tried in order, so loading wins over error and error over
                    // success if several flags are true at once; if none is true the middle area
                    // stays empty.
                    when {
                        state.isLoading -> {
                            ContentShimmer(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(16.dp)
                                    .padding(bottom = 16.dp)
                            )
                        }

                        state.isError -> {
                            RetrySection(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(16.dp)
                                    .padding(bottom = 16.dp),
                                onRetry
                            )
                        }

                        state.isSuccess -> {
                            ContentSection(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(16.dp)
                                    .padding(bottom = 16.dp),
                                referralCodeViewState = state,
                                onShareButtonClicked = onShare,
                                onCopyButtonClicked = onCopy,
                            )
                        }
                    }
                }
                // Drawn white on white border, so it relies on the area behind it not being the
                // white background band.
                WepodInstagramButton(
                    onClick = onInstagram,
                )
                Text(
                    text = stringResource(R.string.referral_bottom_description),
                    style = MaterialTheme.typography.labelMedium,
                    color = ThemeColors.onSurfaceVariant(MaterialTheme.colorScheme),
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .padding(horizontal = 16.dp)
                )
            }
        }
    }
}

/**
 * Card with a title, a description, the per-character code row and a send button; the code row
 * takes all height the other children leave.
 */
@Composable
fun ContentSection(
    modifier: Modifier = Modifier,
    referralCodeViewState: GetOrGenerateReferralCodeViewModel.ScreenState,
    onShareButtonClicked: () -> Unit,
    onCopyButtonClicked: () -> Unit,
) {
    // The description comes from ResourceManager first; a null result falls back to the bundled
    // string resource on the next Text.
    val referralText = ResourceManager.getString(
        ResourceCategories.GENERAL.get(),
        GeneralResource.REFERRAL_CODE.get()
    )
    Column(
        modifier = modifier
            .shadow(4.dp, shape = RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(ThemeColors.surface(MaterialTheme.colorScheme))
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.inviteFriends),
            style = MaterialTheme.typography.headlineMedium,
            color = ThemeColors.onSurface(MaterialTheme.colorScheme)
        )
        Text(
            text = referralText ?: stringResource(R.string.send_referral_code_sample),
            style = MaterialTheme.typography.bodySmall,
            color = ThemeColors.onSurface(MaterialTheme.colorScheme),
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 16.dp),
        )
        // weight 1 gives this row whatever height remains in the card after the title, description
        // and 48 dp button, and a null code leaves only the copy icon in it.
        InviteCodeSection(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 16.dp),
            code = referralCodeViewState.result?.referralCode,
            onCopy = onCopyButtonClicked,
        )
        // Fixed 48 dp height keeps the button size constant while the code row absorbs any change
        // in card height.
        ActionButton(
            text = stringResource(R.string.send_referral_code),
            style = MaterialTheme.typography.headlineSmall,
            modifier = Modifier
                .height(48.dp)
                .fillMaxWidth(),
            icon = painterResource(R.drawable.ic_message_input),
            onClick = onShareButtonClicked
        )
    }
}

/**
 * Placeholder shown while loading, using the same shadow, 12 dp corner and surface color as the
 * loaded card so the swap does not change the card's outline.
 */
@Composable
fun ContentShimmer(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .shadow(4.dp, shape = RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(ThemeColors.surface(MaterialTheme.colorScheme)),
        contentAlignment = Alignment.TopStart
    ) {
        // The Spacer fills the whole clipped box, so the shimmer brush paints the full rounded
        // card.
        Spacer(
            modifier = Modifier
                .fillMaxSize()
                .background(ShimmerBrush())
                .padding(16.dp),
        )
    }

}


/**
 * Error card holding a ProgressBar in its failure state, whose retry action is wired to onRetry.
 */
@Composable
fun RetrySection(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(250.dp)
            .shadow(4.dp, shape = RoundedCornerShape(12.dp))
            .clip(shape = RoundedCornerShape(12.dp))
            .background(ThemeColors.surface(MaterialTheme.colorScheme))
            .padding(16.dp),
    ) {
        // CallStatus.FAILURE selects the ProgressBar's failure display; the retry callback is
        // passed through unchanged.
        ProgressBar(
            Modifier.align(Alignment.Center),
            status = CallStatus.FAILURE,
            onRetry = onRetry
        )
    }
}


/**
 * isDark defaults to the current app theme, and it only decides which copy-icon background
 * drawable is used.
 */
@Composable
private fun InviteCodeSection(
    modifier: Modifier = Modifier,
    isDark: Boolean = isAppDarkTheme(),
    code: String?,
    onCopy: () -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Two drawable variants exist so the icon background matches the dark or light theme.
        val image = if (isDark) R.drawable.ic_copy_background_curve_dark
        else R.drawable.ic_copy_background_curve
        Image(
            painter = painterResource(image),
            contentDescription = stringResource(R.string.messageCopy),
            modifier = Modifier
                .padding(end = 16.dp)
                .size(32.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickable {
                    onCopy()
                }
        )
        // Each character gets its own column with a bold glyph and a 15 dp by 2 dp underline, so a
        // code such as "AB12" renders as four underlined cells in one Row with no wrapping.
        code?.let { code ->
            code.toCharArray().forEach { char ->
                Column(
                    modifier = Modifier.padding(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = char.toString(),
                        style = MaterialTheme.typography.headlineLarge,
                        color = ThemeColors.onSurface(MaterialTheme.colorScheme),
                        fontFamily = FontFamily(
                            listOf(
                                Font(
                                    resId = R.font.sf_pro_bold,
                                    weight = FontWeight.Bold
                                )
                            )
                        )
                    )
                    // This Spacer draws the underline; its 2 dp height and rounded clip make a
                    // short bar under each character.
                    Spacer(
                        modifier = Modifier
                            .width(15.dp)
                            .height(2.dp)
                            .clip(RoundedCornerShape(16.dp))
                            .background(ThemeColors.onSurface(MaterialTheme.colorScheme))
                    )
                }
            }
        }

    }
}

/**
 * Pill-shaped link with a white 1 dp border, white label and a 10 dp icon tinted white.
 */
@Composable
private fun WepodInstagramButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Border is drawn before clip and clickable, so the ripple is clipped to the same 12 dp
    // rounded shape the border outlines.
    Row(
        modifier = modifier
            .border(
                width = 1.dp,
                color = AppColors.white(),
                shape = RoundedCornerShape(12.dp)
            )
            .clip(shape = RoundedCornerShape(12.dp))
            .clickable { onClick() }
            .padding(horizontal = 8.dp, vertical = 4.dp)
        ,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.instagram_address),
            style = MaterialTheme.typography.labelMedium,
            color = AppColors.white(),
        )
        Image(
            painter = painterResource(R.drawable.ic_instagram_icon),
            null,
            modifier = Modifier
                .padding(start = 4.dp)
                .size(10.dp),
            colorFilter = ColorFilter.tint(AppColors.white())
        )
    }
}

/**
 * Does nothing while there is no result or no code, so tapping send during loading or after an
 * error has no effect.
 */
private fun shareReferralCode(
    state: GetOrGenerateReferralCodeViewModel.ScreenState,
    context: Context
) {
    // The code is handed to ShareContentUtils.shareReferralText together with the context.
    state.result?.referralCode?.let { referralCode ->
        ShareContentUtils.shareReferralText(context, referralCode)
    }
}

/**
 * Like sharing, this returns silently when the state holds no referral code.
 */
private fun copyReferralCode(
    state: GetOrGenerateReferralCodeViewModel.ScreenState,
    context: Context
) {
    // The context is resolved to its Activity and cast with as, which throws if getActivity
    // returns something that is not an Activity.
    state.result?.referralCode?.let { referralCode ->
        val activity = context.getActivity() as Activity
        copyToClipboard(activity, referralCode)
    }
}

/**
 * Puts the code on the system clipboard as plain text labelled "ReferralCode" and then reports
 * success with a toast.
 */
private fun copyToClipboard(activity: Activity, code: String) {
    // The service is cast to a nullable ClipboardManager, so a missing service gives null instead
    // of an exception.
    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    val clip = ClipData.newPlainText("ReferralCode", code)
    // With a null clipboard this call is skipped through the safe call.
    clipboard?.setPrimaryClip(clip)

    // The success toast runs after the clipboard step whether or not a clipboard was found.
    ToastHelper.show(
        message = activity.getString(R.string.referral_code_copied),
        type = ToastType.SUCCESS
    )
}
