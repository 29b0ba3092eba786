/*
 * Builds the Compose confirmation step for an automatic physical card request. It shows the user's
 * name and photo, the delivery option's formatted price struck through, and a free payment line.
 * The public screen joins two view models: the wizard one supplies the chosen address, and the
 * auto-card one sends the request and exposes the call status. Tapping confirm creates a new
 * request id and then calls requestAutoCard. When the status becomes SUCCESS, the id is reset and
 * the app navigates to the result destination. A preview renders the same content from mock JSON
 * assets.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.request.wizard

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.model.response.DeliveryOption
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.UserProfileHolder
import com.evridor.wepod.ui.components.confirm.GeneralConfirm
import com.evridor.wepod.ui.components.confirm.GeneralConfirmPositions
import com.evridor.wepod.ui.components.confirm.templates.ConfirmTemplateAutoSizeCard
import com.evridor.wepod.ui.components.confirm.templates.ConfirmTemplateImageAndTitle
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.SetUserAutoCardRequestChoiceViewModel
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.hintText
import com.evridor.wepod.ui.theme.primaryText
import com.evridor.wepod.ui.theme.secondaryText
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.AmountFormatter
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.digitalaccount.flows.request.wizard.AutoPhysicalCardRequestConfirmFragmentDirections
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import requestid.RequestIdStore

/**
 * Both view models default to viewModel(), so they are scoped to the current ViewModelStoreOwner
 * unless the caller passes them in; the selected address is read from the wizard one only at tap
 * time.
 */
@Composable
internal fun AutoPhysicalCardRequestConfirmScreen(
    darkTheme: Boolean = isSystemInDarkTheme(),
    deliveryOption: DeliveryOption,
    viewModelWizard: PhysicalCardRequestWizardViewModel = viewModel(),
    viewModelAutoCard: SetUserAutoCardRequestChoiceViewModel = viewModel(),
) {
    val context = LocalContext.current

    // Once the request succeeds, move on with the message returned by the server
    LaunchedEffect(viewModelAutoCard.uiState) {
        if (viewModelAutoCard.uiState.status == CallStatus.SUCCESS) {
            // The id is cleared only after success; on any other status the stored id remains
            // until the next confirm replaces it.
            RequestIdStore.resetRequestId()
            showRequestResult(context, viewModelAutoCard.uiState.response?.message)
        }
    }

    // expanded is fixed to false here, while the preview passes true to show the opened layout.
    renderContentSection(
        darkTheme = darkTheme,
        expanded = false,
        option = deliveryOption,
        profile = UserProfileHolder.userProfile,
        uiState = viewModelAutoCard.uiState,
        onConfirm = {
            RequestIdStore.newRequestId()
            val selectedAddress = viewModelWizard.selectedAddress.value
            viewModelAutoCard.requestAutoCard(true, true, selectedAddress?.id, deliveryOption.providerCode)
        },
    )
}

/**
 * Takes every input as a parameter and reads no view model, which lets the preview call it with
 * mock data and a hand-built UiState.
 */
@Composable
private fun renderContentSection(
    darkTheme: Boolean = isSystemInDarkTheme(),
    expanded: Boolean,
    option: DeliveryOption,
    profile: UserProfileModel?,
    uiState: SetUserAutoCardRequestChoiceViewModel.UiState,
    onConfirm: () -> Unit,
) {
    // The call status is handed to GeneralConfirm unchanged, and onConfirm is forwarded as given,
    // so all request logic stays in the calling screen.
    GeneralConfirm(
        modifier = Modifier.fillMaxWidth(),
        expanded = expanded,
        buttonText = stringResource(R.string.confirm_payment),
        status = uiState.status,
        topContent = {
            ConfirmTemplateImageAndTitle(
                title = "${profile?.firstName} ${profile?.lastName}",
                confirmPosition = GeneralConfirmPositions.TOP,
                imageUrl = profile?.profileImage,
                defaultImage = if (darkTheme) painterResource(R.drawable.default_contact_dark) else painterResource(R.drawable.default_contact),
                showImage = true
            ) { renderTopExtraSection() }
        },
        bottomContent = {
            ConfirmTemplateAutoSizeCard(
                iconContainer = {},
                extraSectionBottomSheet = { renderBottomExtraSection(option) }
            )
        },
        onConfirm = onConfirm,
    )
}

@Composable
private fun renderTopExtraSection() {
    Text(
        modifier = Modifier.padding(top = MaterialTheme.spacing.medium),
        text = stringResource(id = R.string.src_from_digital_account),
        color = MaterialTheme.colors.hintText,
        style = MaterialTheme.typography.body1
    )
}

@Composable
private fun renderBottomExtraSection(option: DeliveryOption) {
    // formatAmount returns a pair; the first element is drawn bold at h4 size and the second is
    // appended after a space, giving a line of the form label, colon, bold first, then second.
    val price = AmountFormatter.formatAmount(option.totalAmount)

    Text(
        modifier = Modifier.padding(top = 16.dp),
        text = stringResource(id = R.string.confirm_auto_card_request_title),
        color = MaterialTheme.colors.primaryText,
        style = MaterialTheme.typography.h3
    )

    // The strike-through covers the whole line, label included, so the listed price reads as
    // cancelled next to the free payment line below.
    Text(
        modifier = Modifier.padding(top = 8.dp),
        text = buildAnnotatedString {
            append("${stringResource(R.string.amount)}: ")
            withStyle(
                style = SpanStyle(
                    fontSize = MaterialTheme.typography.h4.fontSize,
                    fontWeight = FontWeight.Bold
                )
            ) { append(price.first) }
            append(" ${price.second}")
        },
        color = MaterialTheme.colors.secondaryText,
        textDecoration = TextDecoration.LineThrough,
        style = MaterialTheme.typography.subtitle2
    )

    Text(
        modifier = Modifier.padding(top = 8.dp),
        text = "${stringResource(R.string.paymentAmount)}: ${stringResource(R.string.free)}",
        color = AppColors.success,
        style = MaterialTheme.typography.h3
    )
}

@Preview
@Composable
private fun renderPreview() {
    val context = LocalContext.current
    val profile = Gson().fromJson(context.assets?.let { AssetReader.read(it, "mock/get_profile_mock.json") }, UserProfileModel::class.java)
    // The anonymous TypeToken subclass captures the generic ArrayList<DeliveryOption> type, which
    // Gson needs to build typed list elements rather than raw maps.
    val optionsType = object : TypeToken<ArrayList<DeliveryOption>>() {}.type
    // options[0] requires the mock file to hold at least one option; an empty list would throw
    // when the preview renders.
    val options: ArrayList<DeliveryOption> = Gson().fromJson(context.assets?.let { AssetReader.read(it, "mock/physical_card_delivery_options_mock.json") }, optionsType)

    // Dark theme is forced both in AppTheme and in darkTheme, so the dark default contact image is
    // used.
    AppTheme(darkTheme = true) {
        renderContentSection(
            darkTheme = true,
            expanded = true,
            option = options[0],
            profile = profile,
            uiState = SetUserAutoCardRequestChoiceViewModel.UiState(
                status = CallStatus.SUCCESS
            ),
            onConfirm = {}
        )
    }
}

/**
 * A null server message is passed as an empty string, so the result destination always gets a
 * non-null argument.
 */
private fun showRequestResult(context: Context, message: String?) {
    NavigationHelper.navTo(
        context, R.id.autoPhysicalCardRequestConfirmFragment,
        AutoPhysicalCardRequestConfirmFragmentDirections.actionToResult(message ?: "")
    )
}
