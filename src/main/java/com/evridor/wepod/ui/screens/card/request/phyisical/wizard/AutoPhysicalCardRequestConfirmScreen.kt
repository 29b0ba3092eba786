/*
 * Shows a confirmation screen for an automatic physical card request. The top shows the user's
 * name and profile image. The bottom shows the delivery option's total amount struck through
 * beside a free payment label. Confirming logs an analytics event and sends the choice through
 * SetUserAutoCardRequestChoiceViewModel, using the address held by the wizard view model and the
 * option's provider code. A LaunchedEffect watches that call's state and navigates by fragment id
 * once it reports SUCCESS. ContentSection takes all its data as parameters, so the preview can
 * render it from mock JSON assets without any view model.
 */
package com.evridor.wepod.ui.screens.card.request.phyisical.wizard

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.evridor.wepod.model.UserModelResponse
import com.evridor.wepod.model.response.DeliveryOption
import com.evridor.wepod.system.util.AssetFileReader
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.ui.components.confirm.GeneralConfirm
import com.evridor.wepod.ui.components.confirm.GeneralConfirmPositions
import com.evridor.wepod.ui.components.confirm.templates.ConfirmTemplateAutoSizeCard
import com.evridor.wepod.ui.components.confirm.templates.ConfirmTemplateImageAndTitle
import com.evridor.wepod.ui.screens.card.request.phyisical.wizard.viewmodel.PhysicalCardRequestWizardViewModel
import com.evridor.wepod.ui.screens.card.viewmodel.SetUserAutoCardRequestChoiceViewModel
import com.evridor.wepod.ui.theme.FreeLabelColor
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.descriptionTextColor
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.titleTextColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.FragmentNavigation
import com.evridor.wepod.ui.util.AmountFormatter
import com.evridor.wepod.view.fragments.card.request.physical.wizard.AutoCardRequestNavArgs
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import java.lang.reflect.Type
import java.util.ArrayList
import res.R
import tracking.analytics

/**
 * Both view models default to viewModel(), so they come from the current ViewModelStoreOwner. The
 * wizard model must already hold a selected address when confirm is pressed, or addressId is sent
 * as null.
 */
@Composable
internal fun AutoPhysicalCardRequestConfirmScreen(
    isDark: Boolean = isSystemInDarkTheme(),
    deliveryOption: DeliveryOption,
    model: PhysicalCardRequestWizardViewModel = viewModel(),
    model1: SetUserAutoCardRequestChoiceViewModel = viewModel()
) {
    // Read here during composition because the LaunchedEffect block is a suspend lambda, not a
    // composable one, so it cannot read LocalContext itself.
    val context = LocalContext.current
    // Leaves the screen once the choice has been saved successfully
    LaunchedEffect(model1.state) {
        // The effect restarts whenever the state key changes. Only SUCCESS triggers navigation;
        // any other status leaves the screen in place and reaches GeneralConfirm through
        // result.status.
        if (model1.state.status == CallStatus.SUCCESS) {
            analytics.autoCardRequestSucceeded()
            // A missing result or message becomes an empty string inside navigateToConfirmScreen.
            navigateToConfirmScreen(context, model1.state.result?.message)
        }
    }
    // isLoading is fixed to false here, so progress of the save call reaches the confirm component
    // only as callStatus.
    ContentSection(
        isDark = isDark,
        isLoading = false,
        deliveryOption = deliveryOption,
        response = UserSession.getUserModelResponse(),
        result = model1.state,
        onConfirm = {
            analytics.autoCardRequestConfirmed()
            model1.call(
                isEnabled = true,
                autoRenew = true,
                addressId = model.selectedAddress.value?.id,
                cardBankGroup = deliveryOption.providerCode
            )
        }
    )
}

/**
 * Stateless layout: it reads nothing from view models, and the confirm action comes only from the
 * onConfirm lambda.
 */
@Composable
private fun ContentSection(
    isDark: Boolean = isSystemInDarkTheme(),
    isLoading: Boolean,
    deliveryOption: DeliveryOption,
    response: UserModelResponse,
    result: SetUserAutoCardRequestChoiceViewModel.ScreenState,
    onConfirm: () -> Unit
) {
    GeneralConfirm(
        modifier = Modifier.fillMaxWidth(),
        isLoading = isLoading,
        callStatus = result.status,
        title = stringResource(R.string.confirm_payment),
        topWidget = {
            ConfirmTemplateImageAndTitle(
                position = GeneralConfirmPositions.TOP,
                title = "${response.firstName} ${response.lastName}",
                image = response.profileImage,
                defaultImage = if (isDark) {
                    painterResource(id = R.drawable.default_contact_dark)
                } else {
                    painterResource(id = R.drawable.default_contact)
                }
            ) {
                TopExtraSection()
            }
        },
        bottomWidget = {
            ConfirmTemplateAutoSizeCard({}) {
                BottomExtraSection(deliveryOption)
            }
        },
        onConfirm = onConfirm
    )
}

@Composable
private fun TopExtraSection() {
    Text(
        text = stringResource(R.string.src_from_digital_account),
        color = MaterialTheme.colors.descriptionTextColor(),
        modifier = Modifier.padding(top = MaterialTheme.spacing.sectionPadding),
        style = MaterialTheme.typography.body1
    )
}

@Composable
private fun BottomExtraSection(deliveryOption: DeliveryOption) {
    // splitAmount returns a pair. Below, the first part is drawn bold at h4 size and the second
    // follows plainly after a space.
    val price = AmountFormatter.splitAmount(deliveryOption.totalAmount)
    Text(
        text = stringResource(R.string.confirm_auto_card_request_title),
        color = MaterialTheme.colors.titleTextColor(),
        modifier = Modifier.padding(top = 16.dp),
        style = MaterialTheme.typography.h3
    )
    // The line-through decoration covers the whole string, label included, so the full original
    // amount reads as cancelled next to the free line below.
    Text(
        text = buildAnnotatedString {
            append(stringResource(R.string.amount))
            append(": ")
            withStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold,
                    fontSize = MaterialTheme.typography.h4.fontSize
                )
            ) {
                append(price.first)
            }
            append(" ")
            append(price.second)
        },
        color = MaterialTheme.colors.secondaryTextColor(),
        modifier = Modifier.padding(top = 8.dp),
        style = MaterialTheme.typography.subtitle2,
        textDecoration = TextDecoration.LineThrough
    )
    // Label and value are joined with ": " from two string resources and drawn in FreeLabelColor.
    Text(
        text = "${stringResource(R.string.paymentAmount)}: ${stringResource(R.string.free)}",
        color = FreeLabelColor,
        modifier = Modifier.padding(top = 8.dp),
        style = MaterialTheme.typography.h3
    )
}

/**
 * Navigation goes through the fragment graph using the id of the next fragment, with the server
 * message packed by AutoCardRequestNavArgs.
 */
private fun navigateToConfirmScreen(context: Context, message: String?) {
    FragmentNavigation.navigate(
        context,
        R.id.autoPhysicalCardRequestConfirmFragment,
        AutoCardRequestNavArgs.build(message ?: "")
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    val context = LocalContext.current
    // Parses a mock profile from the app assets. The safe call on assets skips reading when assets
    // is null.
    val mockProfile = Gson().fromJson(
        context.assets?.let { AssetFileReader.readAssetFile(it, "mock/get_profile_mock.json") },
        UserModelResponse::class.java
    )
    // The anonymous subclass keeps the generic type ArrayList<DeliveryOption>, so Gson builds
    // DeliveryOption objects instead of untyped maps.
    val deliveryOptionTypeToken: Type = object : TypeToken<ArrayList<DeliveryOption>?>() {}.type
    val deliveryOptionResponse: ArrayList<DeliveryOption> = Gson().fromJson(
        context.assets?.let { AssetFileReader.readAssetFile(it, "mock/physical_card_delivery_options_mock.json") },
        deliveryOptionTypeToken
    )

    WepodTheme(true) {
        // Renders the dark variant with isLoading true and a SUCCESS status. Indexing [0] needs
        // the mock list to hold at least one delivery option.
        ContentSection(
            isDark = true,
            isLoading = true,
            deliveryOption = deliveryOptionResponse[0],
            response = mockProfile,
            result = SetUserAutoCardRequestChoiceViewModel.ScreenState(
                status = CallStatus.SUCCESS
            ),
            onConfirm = {}
        )
    }
}
