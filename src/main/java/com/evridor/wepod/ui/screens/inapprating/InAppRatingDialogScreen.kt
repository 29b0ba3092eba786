/*
 * Shows a rating dialog where the user picks one to five stars and may add a comment, then submits
 * that choice through a view model. For a top rating it also sends the user to an app store page
 * chosen by the build flavor. InAppRatingDialogScreen owns the side effects, while ContentSection
 * holds the selected rate and comment as local state and hands them back through onClickSubmit. A
 * LaunchedEffect watches the view model's uiState and closes the dialog once the call succeeds.
 * The store helpers at the end resolve the flavor, try an intent, and fall back to a URL that is
 * posted over EventBus.
 */
package com.evridor.wepod.ui.screens.inapprating

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.R
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.dialog.DialogSimple
import com.evridor.wepod.ui.components.textfield.TextFieldMultiLineWithCaption
import com.evridor.wepod.ui.screens.inapprating.components.StarItem
import com.evridor.wepod.ui.screens.inapprating.viewmodel.SubmitInAppRatingViewModel
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.accentColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.titleTextColor
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.view.fragments.inapprating.InAppRateHandler
import com.evridor.wepod.system.pushnotification.PushNotificationHandler
import com.evridor.wepod.system.util.FlavorHandler
import com.evridor.wepod.system.util.NotificationUtil

import event.ShowLinkEvent
import org.greenrobot.eventbus.EventBus
import storage.RequestIdStore

/**
 * Wires the stateless content to the handlers and the view model; onDismiss can be reached from
 * the effect, from the no-idea button, or after a store redirect.
 */
@Composable
fun InAppRatingDialogScreen(
    inAppRateHandler: InAppRateHandler,
    notificationHandler: PushNotificationHandler,
    submitInAppRatingViewModel: SubmitInAppRatingViewModel = viewModel(),
    rateUrls: Map<String, String>?,
    showSubmitInAppRatingSuccessDialog: (Int) -> Unit,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current

    // Keyed on uiState, so the block restarts each time the view model publishes a new state
    // object, and it acts only when the status is SUCCESS. For example, a response rate of 2 shows
    // the follow-up dialog and then dismisses, while a rate of 4 or 5 only dismisses. A null
    // response or rate still dismisses.
    LaunchedEffect(submitInAppRatingViewModel.uiState) {
        if (submitInAppRatingViewModel.uiState.status == CallStatus.SUCCESS) {
            submitInAppRatingViewModel.uiState.response?.rate
                ?.let { rate ->
                    if (rate < 4) {
                        showSubmitInAppRatingSuccessDialog(rate)
                    }
                }
            onDismiss()
        }
    }
    ContentSection(
        uiState = submitInAppRatingViewModel.uiState,
        onClickSubmit = { rate, comment ->
            if (rate != null) {
                // The handler is dismissed, and the rate is saved and notified, before the submit
                // call starts, so these steps run whether or not the submit later succeeds.
                inAppRateHandler.dismiss()
                RequestIdStore.saveRequestId(rate)
                notificationHandler.notify(rate)
                submitInAppRatingViewModel.submit(rate = rate, comment = comment)
                // Only a rate of 5 leads to a store redirect. It runs right after submit() is
                // started and does not wait for the call's result.
                if (rate > 4) {
                    redirectToRateUrl(
                        context = context,
                        fallbackUrls = rateUrls,
                        onFailure = { showSubmitInAppRatingSuccessDialog(rate) },
                        onSuccess = onDismiss
                    )
                }
            } else {
                // Shows the rate error text with the orange circle icon and leaves the dialog open
                // so a star can still be chosen.
                NotificationUtil.show(
                    context.getString(R.string.set_rate_error_message),
                    R.drawable.circle_orange
                )
            }
        },
        onClickNoIdea = {
            inAppRateHandler.dismiss()
            onDismiss()
        }
    )
}

@Composable
private fun ContentSection(
    uiState: SubmitInAppRatingViewModel.UiState,
    onClickSubmit: (Int?, String?) -> Unit,
    onClickNoIdea: () -> Unit
) {
    // remember keeps the selection across recompositions but drops it when ContentSection leaves
    // composition. Both values start as null, so tapping submit before any star reaches the error
    // branch above.
    var rate by remember { mutableStateOf<Int?>(null) }
    var comment by remember { mutableStateOf<String?>(null) }
    DialogSimple(
        body = {
            Image(
                painter = painterResource(R.drawable.ic_wallet),
                contentDescription = null,
                modifier = Modifier
                    .height(52.dp)
                    .padding(top = MaterialTheme.spacing.medium),
                contentScale = ContentScale.FillHeight,
            )
            Text(
                text = stringResource(R.string.in_app_rating_dialog_title),
                color = MaterialTheme.colors.titleTextColor,
                style = MaterialTheme.typography.h4,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .padding(horizontal = MaterialTheme.spacing.medium)
            )
            StarsSection(
                rate = rate,
                onRateChange = {
                    rate = it
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
            )
            TextFieldMultiLineWithCaption(
                caption = "",
                onValueChange = {
                    comment = it
                },
                value = comment,
                alignment = Alignment.TopEnd,
                textAlign = TextAlign.Start,
                hint = stringResource(R.string.in_app_rating_comment_hint),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            )
            Divider(
                color = MaterialTheme.colors.dividerColor,
            )
            Row(
                modifier = Modifier
                    .height(50.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // While the submit call is loading, a waiting text replaces both buttons, so
                // neither button can be tapped again until the status changes.
                if (uiState.status == CallStatus.LOADING)
                    Text(
                        text = stringResource(R.string.please_wait),
                        color = MaterialTheme.colors.secondaryTextColor,
                        style = MaterialTheme.typography.body1
                    )
                else {
                    // Both buttons use weight 1f, so they split the row evenly on either side of
                    // the 1dp divider.
                    ButtonSimple(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                        text = stringResource(R.string.no_idea),
                        textStyle = MaterialTheme.typography.h4,
                        elevation = 0.dp,
                        backgroundColor = Color.Transparent,
                        disabledBackgroundColor = Color.Transparent,
                        contentColor = MaterialTheme.colors.secondaryTextColor,
                        disabledContentColor = MaterialTheme.colors.secondaryTextColor,
                        onClick = onClickNoIdea
                    )
                    Divider(
                        modifier = Modifier
                            .height(48.dp)
                            .width(1.dp),
                        color = MaterialTheme.colors.dividerColor
                    )
                    // The lambda reads rate and comment at click time, so it passes whatever the
                    // user last selected and typed.
                    ButtonSimple(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        text = stringResource(R.string.submit_in_app_rating),
                        textStyle = MaterialTheme.typography.h4,
                        elevation = 0.dp,
                        backgroundColor = Color.Transparent,
                        disabledBackgroundColor = Color.Transparent,
                        contentColor = accentColor,
                        disabledContentColor = accentColor,
                        onClick = { onClickSubmit(rate, comment) }
                    )
                }
            }
        }
    )
}

@Composable
@Preview
private fun Preview() {
    // Renders the content with a default UiState and no-op callbacks, so the buttons do nothing in
    // the preview.
    AppTheme(true) {
        ContentSection(
            uiState = SubmitInAppRatingViewModel.UiState(),
            onClickSubmit = { _, _ -> },
            onClickNoIdea = { },
        )
    }
}

/**
 * A star is selected when the rate is at least its own value, so a rate of 3 fills the stars for
 * 1, 2 and 3. Tapping a star reports that star's value through onRateChange.
 */
@Composable
private fun StarsSection(
    modifier: Modifier = Modifier,
    rate: Int? = null,
    onRateChange: (Int) -> Unit
) {
    // Stars are laid out from five down to one
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        val itemModifier = Modifier
            .size(46.dp)
        // with exposes the shared 46dp modifier as this, so all five stars get the same size.
        with(itemModifier) {
            StarItem(
                modifier = this,
                selected = rate != null && rate > 4,
            ) { onRateChange.invoke(5) }
            StarItem(
                modifier = this,
                selected = rate != null && rate > 3,
            ) { onRateChange.invoke(4) }
            StarItem(
                modifier = this,
                selected = rate != null && rate > 2,
            ) { onRateChange.invoke(3) }
            StarItem(
                modifier = this,
                selected = rate != null && rate > 1,
            ) { onRateChange.invoke(2) }
            StarItem(
                modifier = this,
                selected = rate != null && rate > 0,
            ) { onRateChange.invoke(1) }
        }

    }

}

// Opens the rating URL stored for the current flavor, or runs onFailure when there is none
private fun openFallbackUrl(
    fallbackUrls: Map<String, String>?,
    onFailure: () -> Unit
) {
    // The string form of the flavor code is the key into fallbackUrls; for example, a code of 2
    // looks up the key "2".
    val targetLabel = FlavorHandler().getFlavorCode().toString()
    val itemUrl = fallbackUrls?.get(targetLabel)

    // A null map, a missing key and an empty URL all lead to onFailure instead of a link event.
    if (itemUrl.isNullOrEmpty()) {
        onFailure()
    } else {
        // The link is not opened here. A ShowLinkEvent is posted on the default EventBus for a
        // subscriber to handle.
        EventBus.getDefault().post(ShowLinkEvent(itemUrl, false))
    }
}

/**
 * Picks the store path by flavor name, and any unknown name goes straight to the fallback URL.
 * onSuccess is called after every branch, so the dialog is dismissed whether the store opened or
 * onFailure ran.
 */
private fun redirectToRateUrl(
    context: Context,
    fallbackUrls: Map<String, String>?,
    onFailure: () -> Unit,
    onSuccess: () -> Unit
) {
    val flavor = FlavorHandler().getFlavorName()
    // packageName may be null, and a null value is written as the text "null" in the string
    // templates of the store URIs below.
    val packageName = ActivityUtils.get(context)?.packageName
    when (flavor) {
        "playstore" -> {
            openPlayStore(context, packageName)
            onSuccess()
        }
        "bazaar" -> {
            openBazaar(context, packageName, fallbackUrls, onFailure)
            onSuccess()
        }
        "myket" -> {
            openMyket(context, packageName, fallbackUrls, onFailure)
            onSuccess()
        }
        else -> {
            openFallbackUrl(fallbackUrls, onFailure)
            onSuccess()
        }
    }
}

/**
 * Sends ACTION_EDIT with a details URI and limits the intent to one store package. If
 * startActivity throws, for example because that package is not installed, the fallback URL path
 * is used instead.
 */
private fun openBazaar(
    context: Context,
    packageName: String?,
    fallbackUrls: Map<String, String>?,
    onFailure: () -> Unit
) {
    try {
        val intent = Intent(Intent.ACTION_EDIT)
        intent.data = Uri.parse("bazaar://details?id=$packageName")
        intent.setPackage("com.farsitel.bazaar")
        context.startActivity(intent)
    } catch (exception: Exception) {
        openFallbackUrl(fallbackUrls, onFailure)
    }
}

/**
 * Opens the store details page with ACTION_VIEW. It has no catch, so any exception thrown by
 * startActivity reaches redirectToRateUrl.
 */
private fun openPlayStore(
    context: Context,
    packageName: String?
) {
    context.startActivity(
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
        )
    )
}

/**
 * Sends ACTION_VIEW with a comment URI and no package set, so any installed app that handles the
 * scheme can receive it. An exception from startActivity leads to the fallback URL.
 */
private fun openMyket(
    context: Context,
    packageName: String?,
    fallbackUrls: Map<String, String>?,
    onFailure: () -> Unit
) {
    try {
        context.startActivity(
            Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse("myket://comment?id=$packageName")
            }
        )
    } catch (exception: Exception) {
        openFallbackUrl(fallbackUrls, onFailure)
    }
}
