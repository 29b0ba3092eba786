/*
 * Lets the user type a transfer amount for a chosen destination and confirm it. The public
 * composable resets the view model once and keeps the typed amount as saveable state. It passes
 * that state and two callbacks down to ContentSection, which draws the header, the amount field
 * and the confirm button. Confirming asks the view model to fetch transfer types for that amount.
 * A LaunchedEffect watches the view model's state, and on SUCCESS it either shows the limit dialog
 * or navigates on, using the private helpers at the bottom of the file.
 */
package com.evridor.wepod.ui.screens.smarttransfer

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.StringRes
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.IdRes
import com.evridor.wepod.model.SmartTransferDestinationModel
import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.ResourceManager
import com.evridor.wepod.system.resource.categories.TransferResource
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.image.CircleImageLoaderWithStroke
import com.evridor.wepod.ui.components.textfield.AmountTextField
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.SmartTransferTypeListViewModel
import com.evridor.wepod.ui.theme.Theme
import com.evridor.wepod.ui.theme.badgeBackground
import com.evridor.wepod.ui.theme.badgeIcon
import com.evridor.wepod.ui.theme.fieldBackground
import com.evridor.wepod.ui.theme.fieldBorder
import com.evridor.wepod.ui.theme.imageStroke
import com.evridor.wepod.ui.theme.primaryText
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.secondaryText
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.AmountFormatter
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.ui.util.DialogHelper
import com.evridor.wepod.view.fragments.smarttransfer.AmountFragmentArgs
import com.evridor.wepod.view.fragments.smarttransfer.enum_.SmartTransferInputType
import requestid.RequestIdStore
import browser.UrlLauncher
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay

/**
 * The destination may be null; each field read from it falls back to an empty string, 0 or null.
 * initialAmount is never shown here and is passed through only as the maxMoney argument of
 * navigateToAmount.
 */
@Composable
fun SmartTransferEnterAmountScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    model: SmartTransferTypeListViewModel = viewModel(),
    destination: SmartTransferDestinationModel?,
    initialAmount: Long
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Kept with rememberSaveable so it stays false after a configuration change, and the reset
    // below runs only on the screen's first composition.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    val transferInfo = model.state
    val userProfile: UserProfileModel? = SmartTransferUtils.getUserProfile()
    // A null destination, or one with no inputType, is treated as input type 0.
    val inputType = SmartTransferUtils.getInputType(destination?.inputType ?: 0)
    val extractedTransferInfo =
        SmartTransferUtils.getDestinationInfo(inputType, destination)
    // True only for the MOBILE input type. It picks the contact placeholder and the badge in
    // TransferInfoSection rather than the bank-inquiry placeholder.
    val hasInfo = remember { inputType === SmartTransferInputType.MOBILE }
    // Starts at 0, which keeps the confirm button disabled until the user types a positive amount.
    var selectedAmount by rememberSaveable { mutableLongStateOf(0L) }

    // Keyed on onCreate: setting the flag to false restarts this effect, and the rerun with false
    // does nothing.
    LaunchedEffect(onCreate) {
        if (onCreate) {
            model.reset()
            onCreate = false
        }
    }

    // Reruns every time model.state changes, and ignores every status except SUCCESS.
    LaunchedEffect(transferInfo) {
        if (transferInfo.status == CallStatus.SUCCESS) {
            val result = transferInfo.result
            // A null or empty result is handled like an amount over the limit: the user sees the
            // error dialog instead of moving on.
            if (result.isNullOrEmpty() || SmartTransferUtils.isOverLimit(result)) {
                showAmountErrorDialog(context)
            } else {
                // Reads selectedAmount through its state delegate, so the amount passed is the one
                // held when the SUCCESS state arrives.
                navigateToAmount(context, destination, selectedAmount, initialAmount)
            }
        }
    }

    // Arguments are positional and follow ContentSection's parameter order: logos, then the title
    // as destinationName and the subtitle as accountNumber.
    ContentSection(isDarkTheme,
        transferInfo,
        extractedTransferInfo?.imageUrl,
        userProfile?.getProfileImage(),
        extractedTransferInfo?.title,
        extractedTransferInfo?.subtitle,
        selectedAmount,
        hasInfo,
        {
            // Every edit in AmountTextField flows back up here, and the new value recomposes the
            // field, the caption and the button.
            selectedAmount = it
        },
        {
            // Called on every confirm tap, before the keyboard is hidden and the fetch starts.
            RequestIdStore.renew()
            keyboardController?.hide()
            // The last argument is a fixed true. The bank code may be null when the destination
            // has no linked bank.
            model.fetchTransferTypes(
                destination?.input.orEmpty(),
                destination?.selectedContactOrNoContactInputType ?: 0,
                selectedAmount,
                destination?.linkedDestinationBank?.code,
                true
            )
        })
}

@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    transferInfo: SmartTransferTypeListViewModel.ScreenState,
    destinationLogo: String?,
    sourceLogo: String?,
    destinationName: String?,
    accountNumber: String?,
    selectedAmount: Long,
    hasInfo: Boolean,
    onAmountChanged: (Long) -> Unit,
    onAmountConfirmed: () -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val keyboard = LocalSoftwareKeyboardController.current
    // Looked up on each composition; the info icon is given a painter only when this value is
    // non-empty.
    val rulesUrl = ResourceManager.getString(ResourceCategories.TRANSFER.get(), TransferResource.SMART_TRANSFER_RULES.get())
    Scaffold(
        topBar = {
            Toolbar(
                title = stringResource(StringRes.moneyTransfer),
                trailingIconPainter = if (rulesUrl.isNullOrEmpty()) null else painterResource(DrawableRes.ic_info),
                onTrailingIconClick = {
                    scope.launch {
                        keyboard?.hide()
                        // Hides the keyboard first, waits 200 ms, and only then opens the rules
                        // URL.
                        delay(200L)
                        UrlLauncher.open(rulesUrl)
                    }
                }
            )
        }) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackground),
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) lets this scrolling column take the height left over, so the confirm
            // button stays pinned below it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                TransferInfoSection(
                    isDarkTheme,
                    Modifier
                        .padding(top = 32.dp)
                        .fillMaxWidth(),
                    destinationLogo,
                    sourceLogo,
                    destinationName,
                    accountNumber,
                    hasInfo
                )

                Text(
                    modifier = Modifier
                        .padding(top = 32.dp, end = 16.dp)
                        .align(Alignment.End),
                    text = stringResource(StringRes.amount),
                    color = MaterialTheme.colors.secondaryText,
                    style = MaterialTheme.typography.caption
                )
                // Disabled while the fetch is LOADING, so the amount can't change under a running
                // request. Input is capped at 16 characters.
                AmountTextField(
                    enabled = transferInfo.status != CallStatus.LOADING,
                    singleLine = true,
                    value = selectedAmount,
                    onValueChange = onAmountChanged,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 8.dp)
                        .height(46.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .border(
                            1.dp,
                            MaterialTheme.colors.fieldBorder,
                            RoundedCornerShape(MaterialTheme.spacing.cornerRadius)
                        )
                        .background(MaterialTheme.colors.fieldBackground),
                    textStyle = MaterialTheme.typography.h2.copy(
                        textAlign = TextAlign.Center
                    ),
                    maxLength = 16
                )
                // The amount in words is shown only for positive amounts; at 0 the caption is
                // hidden.
                if (selectedAmount > 0) {
                    Text(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .padding(horizontal = 16.dp)
                            .align(Alignment.End),
                        text = AmountFormatter.amountToText(context, selectedAmount),
                        color = MaterialTheme.colors.secondaryText,
                        style = MaterialTheme.typography.caption
                    )
                }
            }
            // While LOADING the button shows the please-wait text and is disabled. Otherwise it is
            // enabled only when the amount is above 0: an amount of 500 with status SUCCESS
            // enables it, while 0 with any status does not.
            ButtonSimple(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                text = if (transferInfo.status == CallStatus.LOADING) stringResource(StringRes.please_wait) else stringResource(
                    StringRes.confirm
                ),
                textStyle = MaterialTheme.typography.h3,
                elevation = 0.dp,
                enabled = transferInfo.status != CallStatus.LOADING && selectedAmount > 0,
                onClick = onAmountConfirmed
            )
        }
    }
}

@Composable
private fun TransferInfoSection(
    isDarkTheme: Boolean,
    modifier: Modifier,
    destinationLogo: String?,
    sourceLogo: String?,
    destinationName: String?,
    accountNumber: String?,
    hasInfo: Boolean
) {
    val configuration = LocalConfiguration.current
    // places the 86.dp destination image at the horizontal centre of the row
    val itemSpacerSize = remember { configuration.screenWidthDp.dp / 2 - 43.dp }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Fills the space before the destination image. With screenWidthDp = 360,
            // itemSpacerSize is 180 - 43 = 137 dp, so the 86 dp image covers 137 to 223 dp and is
            // centred at 180. The dots and the source image follow to its right.
            Spacer(modifier = Modifier.width(itemSpacerSize))
            Box {
                // Used only as the error placeholder when destinationLogo fails to load. A mobile
                // destination gets the contact image, anything else gets the bank-inquiry image,
                // and each has a dark-theme variant.
                val painter =
                    if (hasInfo) painterResource(if (isDarkTheme) DrawableRes.default_contact_dark else DrawableRes.default_contact) else
                        painterResource(if (isDarkTheme) DrawableRes.ic_bank_inquiry_dark else DrawableRes.ic_bank_inquiry)

                CircleImageLoaderWithStroke(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .size(86.dp),
                    request = destinationLogo,
                    backgroundColor = MaterialTheme.colors.screenBackground,
                    errorPlaceholder = painter,
                    showStroke = true,
                    contentPadding = PaddingValues(0.dp),
                    strokeWidth = 2.dp,
                    strokeColor = MaterialTheme.colors.imageStroke,
                    placeholderPadding = if (hasInfo) PaddingValues(0.dp) else PaddingValues(16.dp)
                )
                // Badge only for mobile destinations. The 24×18 dp box is aligned to the bottom
                // and then moved down 9 dp, half its height, so it straddles the bottom edge of
                // the circle.
                if (hasInfo) {
                    Icon(
                        painter = painterResource(DrawableRes.ic_wepod),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .size(24.dp, 18.dp)
                            .offset(y = 9.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(MaterialTheme.colors.badgeBackground)
                            .padding(horizontal = 6.dp, vertical = 4.dp),
                        tint = MaterialTheme.colors.badgeIcon
                    )
                }
            }
            Image(
                painter = painterResource(id = DrawableRes.ic_smart_transfer_dots),
                contentDescription = null,
                modifier = Modifier.padding(8.dp)
            )
            // The source avatar is drawn smaller than the destination at 65 dp, and it always
            // falls back to the contact placeholder.
            CircleImageLoaderWithStroke(
                modifier = Modifier.size(65.dp),
                request = sourceLogo,
                backgroundColor = MaterialTheme.colors.screenBackground,
                errorPlaceholder = painterResource(if (isDarkTheme) DrawableRes.default_contact_dark else DrawableRes.default_contact),
                showStroke = true,
                contentPadding = PaddingValues(0.dp),
                strokeWidth = 2.dp,
                strokeColor = MaterialTheme.colors.imageStroke,
                placeholderPadding = PaddingValues(0.dp)
            )
        }
        // The name and account lines are skipped entirely when null or empty, so no blank space is
        // left for them.
        if (!destinationName.isNullOrEmpty()) {
            Text(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp),
                text = destinationName,
                color = MaterialTheme.colors.primaryText,
                style = MaterialTheme.typography.h4
            )
        }
        if (!accountNumber.isNullOrEmpty()) {
            Text(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .padding(horizontal = 16.dp),
                text = accountNumber,
                color = MaterialTheme.colors.secondaryText,
                style = MaterialTheme.typography.body2
            )
        }
    }
}

@Composable
@Preview
private fun Preview() {
    // Renders the dark theme in the LOADING state, so the preview shows a disabled field and the
    // please-wait button. The amount is positive, so the caption with the amount in words appears
    // too.
    Theme(true) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackground), contentAlignment = Alignment.TopStart
        ) {
            ContentSection(
                true,
                SmartTransferTypeListViewModel.ScreenState(
                    status = CallStatus.LOADING
                ),
                "",
                "",
                "کاربر نمونه",
                "33213321312",
                1000000,
                true,
                {},
                {})
        }
    }
}

/**
 * Goes to the confirm direction, carrying the destination, the amount the user typed and the
 * caller's initialAmount as maxMoney.
 */
private fun navigateToAmount(
    context: Context,
    model: SmartTransferDestinationModel?,
    selectedMoney: Long,
    maxMoney: Long
) {
    NavigationHelper.navigateTo(
        context,
        IdRes.smartTransferEnterAmountFragment,
        AmountFragmentArgs.confirmDirection(model, selectedMoney, maxMoney)
    )
}

/**
 * Each text comes from ResourceManager first, and the local string resource is used only when the
 * lookup returns null. An empty string from ResourceManager is shown as it is.
 */
private fun showAmountErrorDialog(context: Context) {
    val errorDescription = ResourceManager.getString(
        ResourceCategories.TRANSFER.get(),
        TransferResource.TRANSFER_LIMIT_MESSAGE.get()
    ) ?: context.getString(StringRes.smart_transfer_amount_error_description)

    val amountButtonText = ResourceManager.getString(
        ResourceCategories.TRANSFER.get(),
        TransferResource.TRANSFER_LIMIT_BUTTON.get()
    ) ?: context.getString(StringRes.smart_transfer_amount_error_submit)
    // Has no fallback. When it is null or empty the positive button runs no action here.
    val urlPage =
        ResourceManager.getString(ResourceCategories.TRANSFER.get(), TransferResource.TRANSFER_LIMIT_LINK.get())

    DialogHelper
        .showDialog(
            title = context.getString(StringRes.smart_transfer_amount_error_title),
            description = errorDescription,
            icon = DrawableRes.ic_smart_transfer_limit,
            onPositiveClicked = {
                if (!urlPage.isNullOrEmpty()) {
                    // Navigates along the limit direction first and then opens the limit page URL,
                    // in that order, on the positive click.
                    NavigationHelper.navigateTo(
                        context,
                        IdRes.smartTransferEnterAmountFragment,
                        AmountFragmentArgs.limitDirection()
                    )
                    UrlLauncher.open(urlPage)
                }
            },
            onNegativeClicked = { },
            positiveButtonText = amountButtonText,
            negativeButtonText = context.getString(StringRes.close)
        )
}
