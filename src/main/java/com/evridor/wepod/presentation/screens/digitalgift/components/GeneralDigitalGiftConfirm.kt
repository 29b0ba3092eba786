/*
 * Builds the confirmation screen for sending a digital gift. It shows the sender's account from
 * the user profile, the receiver from a cached contact, and the gift amount. The public composable
 * hands its values straight to a private ContentSection, which fills the source, destination and
 * amount slots of the shared GeneralConfirm layout. A design-time preview renders the same section
 * with a profile parsed from a bundled mock JSON asset and a hard-coded contact.
 */
package com.evridor.wepod.presentation.screens.digitalgift.components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.data.model.GiftCardImagesModel
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.presentation.components.confirm.GeneralConfirm
import com.evridor.wepod.presentation.components.confirm.templates.ConfirmTemplateGeneralAmountSection
import com.evridor.wepod.presentation.components.confirm.templates.ConfirmTemplateDestinationAccountSection
import com.evridor.wepod.presentation.components.confirm.templates.ConfirmTemplateSourceAccountSection
import com.evridor.wepod.presentation.screens.authentication.AuthSession
import com.evridor.wepod.presentation.theme.SourceAccountTextColor
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.google.gson.Gson

/**
 * Renders in light theme only. The profile comes from the mock asset, and the contact is built
 * inline with a sample name and phone number.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
private fun Preview() {
    val context = LocalContext.current
    val gson = Gson()
    // If context.assets is null, let yields null, Gson returns null, and model is null. The source
    // account then shows the digitalAccountTitle text with no number.
    val dataMock = gson.fromJson(
        context.assets?.let { AssetReader.readAsset(it, "mock/get_profile_mock.json") },
        UserProfileModel::class.java
    )
    WepodTheme(isDarkTheme = false) {
        // Named arguments are used here, so their order differs from ContentSection's parameter
        // list without harm.
        ContentSection(
            isDarkTheme = false,
            cardText = "",
            expireDate = "06/11",
            imageUrl = "",
            title = stringResource(StringRes.confirm_create_digital_gift_credit),
            onConfirm = {},
            onEdit = {},
            confirmState = CallStatus.NOTHING,
            amount = 1_000_000L,
            model = dataMock,
            cache = ContactCache(
                0,
                0,
                "",
                "",
                "",
                false,
                "09123456789",
                "",
                true,
                "سارا",
                "سارا کریمی",
                0,
                "",
                0,
            )
        )
    }
}

/**
 * When the caller omits model, the default reads the profile synchronously from the AuthSession
 * singleton. This happens at each composition that uses the default.
 */
@Composable
fun GeneralDigitalGiftConfirm(
    visible: Boolean = false,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    title: String,
    model: UserProfileModel? = AuthSession.getInstance().getProfileModelSync(),
    giftCardImages: GiftCardImagesModel?,
    cardText: String,
    amount: Long,
    cache: ContactCache?,
    expireDate: String,
    confirmState: CallStatus,
    onConfirm: () -> Unit,
    onEdit: () -> Unit,
) {
    // The arguments are positional and must follow ContentSection's parameter order. Swapping two
    // String arguments, such as cardText and expireDate, would still compile but would pass the
    // wrong values.
    ContentSection(
        isDarkTheme,
        model,
        confirmState,
        amount,
        cache,
        cardText,
        expireDate,
        giftCardImages?.imageUrl.orEmpty(),
        onConfirm,
        onEdit,
        title
    )
}

@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    model: UserProfileModel?,
    confirmState: CallStatus,
    amount: Long,
    cache: ContactCache?,
    cardText: String,
    expireDate: String,
    imageUrl: String,
    onConfirm: () -> Unit,
    onEdit: () -> Unit,
    title: String
) {
    // Recomputed whenever model changes, so a profile loaded later is picked up here. The result
    // is the first account type whose typeCode is 0. It is null when model is
    // null or no entry matches, and then the section shows the digitalAccountTitle text and no
    // number.
    val accountType = remember(model) {
        model?.accountTypes?.firstOrNull {
            it.typeCode == 0
        }
    }

    // confirmState is passed as the loading state. Each slot lambda is composed by GeneralConfirm.
    GeneralConfirm(
        isDarkTheme = isDarkTheme,
        isLoading = confirmState,
        title = stringResource(StringRes.general_confirm_title),
        confirmText = stringResource(StringRes.general_confirm_button),
        confirmSourceAccount = {
            ConfirmTemplateSourceAccountSection(
                bankAccountName = accountType?.title ?: stringResource(
                    StringRes.digitalAccountTitle
                ),
                bankAccountNumber = accountType?.number,
                bankAccountIcon = painterResource(id = DrawableRes.ic_wepod),
                textColor = SourceAccountTextColor,
                onClick = null
            )
        },
        confirmDestinationAccount = {
            ConfirmTemplateDestinationAccountSection(
                imageUrl = null,
                title = stringResource(StringRes.digital_gift_for_receiver),
                contactName = cache?.name,
                receiverAccountTitle = title,
                cachePictureUrl = cache?.cellphoneNumber,
                icon = painterResource(id = DrawableRes.ic_general_destination_confirm)
            )
        },
        confirmAmount = {
            ConfirmTemplateGeneralAmountSection(
                title = stringResource(StringRes.paymentAmount),
                amount = amount,
            )
        },
        onConfirm = onConfirm,
    )
}
