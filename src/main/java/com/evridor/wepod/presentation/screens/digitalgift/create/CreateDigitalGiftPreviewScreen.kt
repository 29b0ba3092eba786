/*
 * Shows a read-only preview of a digital gift that is being created and lets the user confirm it.
 * The public screen reads the chosen contact, amount, label and card image from
 * CreateDigitalGiftViewModel, turns a missing label or image into an empty string, and hands plain
 * values to ContentSection, which draws the card and a confirm button. On confirm, the gift type
 * decides which of two navigation callbacks runs. A private preview builds the same section from a
 * bundled JSON mock.
 */
package com.evridor.wepod.presentation.screens.digitalgift.create

import com.evridor.wepod.presentation.screens.support.ticket.detail.PreviewContent
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.model.response.GetDigitalGiftItemsResponse
import com.evridor.wepod.model.response.GetDigitalGiftItemsResponse.GiftType
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.util.AppScaffold
import com.evridor.wepod.presentation.screens.digitalgift.components.DigitalGiftCardPreviewWidget
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftType
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.CreateDigitalGiftViewModel
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.ThemeColors2
import com.evridor.wepod.presentation.util.ContextUtils
import com.google.common.reflect.TypeToken
import com.google.gson.Gson

/**
 * By default the view model comes from viewModel(), scoped to the current ViewModelStoreOwner, so
 * choices made on earlier screens show here only if those screens share that owner. isDarkTheme
 * defaults to the system setting.
 */
@Composable
fun CreateDigitalGiftPreviewScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    giftType: GiftType,
    model: CreateDigitalGiftViewModel = viewModel(),
    navigateToCreateDigitalGiftCardConfirmScreen: (GiftType) -> Unit,
    navigateToCreateDigitalGiftCreditConfirmScreen: (GiftType) -> Unit
) {
    val selectedContact = model.contact
    val selectedAmount = model.amount
    // Only the first component of the label is displayed, and a null label becomes an empty
    // string.
    val label = model.label?.first ?: ""
    // A null card image or a null imageUrl both yield an empty string, so the widget always
    // receives a non-null image value.
    val giftCard = model.giftCardImage?.imageUrl ?: ""

    ContentSection(
        isDarkTheme = isDarkTheme,
        giftType = giftType,
        contact = selectedContact,
        amount = selectedAmount,
        label = label,
        imageUrl = giftCard
    ) {
        // Only an exact typeCode match with the digital gift card code goes to the card confirm
        // route, and every other type code goes to the credit confirm route. The same GiftType is
        // passed to whichever callback runs.
        if (giftType.typeCode != DigitalGiftType.DIGITAL_GIFT_CARD.get())
            navigateToCreateDigitalGiftCreditConfirmScreen(giftType)
        else
            navigateToCreateDigitalGiftCardConfirmScreen(giftType)
    }
}

/**
 * Stateless layout that renders only the values it is given and leaves the meaning of confirm
 * entirely to onConfirmClick.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    giftType: GiftType,
    contact: ContactCache?,
    amount: Long,
    label: String,
    imageUrl: String,
    onConfirmClick: () -> Unit
) {
    val context = LocalContext.current
    AppScaffold(topBar = { PreviewContent() }) {
        Column(
            modifier = Modifier
                .padding(all = 16.dp)
                .fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End
        ) {
            // lessElements is set to true for this preview, and the expiry date is read straight
            // from the gift type.
            DigitalGiftCardPreviewWidget(
                isDarkMode = isDarkTheme,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = ThemeColors2.surfaceColor(MaterialTheme.colorScheme), shape = RoundedCornerShape(8.dp)),
                contact = contact,
                amount = amount,
                label = label,
                image = imageUrl,
                expireDate = giftType.expireDate,
                lessElements = true,
                onCollapseClicked = { ContextUtils.findActivity(context)?.onBackPressedDispatcher?.onBackPressed() }

            )
            // The weighted spacer takes all the leftover height in the column, which pushes the
            // confirm button to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))
            ButtonSimple(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 50.dp),
                text = stringResource(id = StringRes.confirm),
                textStyle = MaterialTheme.typography.headlineSmall
            ) {
                onConfirmClick()
            }
        }
    }
}

/**
 * Builds sample data from a mock asset file so the layout can be rendered without a view model.
 */
@Composable
private fun Preview() {
    val context = LocalContext.current
    // Gson parses the mock JSON into GetDigitalGiftItemsResponse, so the preview depends on that
    // asset existing and matching the response shape.
    val giftTypeListResponse = Gson().fromJson<GetDigitalGiftItemsResponse>(
        context.assets?.let {
            AssetReader.read(
                assetManager = it,
                fileName = "mock/get_gift_type_list_mock.json"
            )
        },
        object : TypeToken<GetDigitalGiftItemsResponse>() {}.type,
    )

    // The light theme is forced here, so the preview renders the same way whatever the system
    // setting is.
    AppTheme(darkTheme = false) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = ThemeColors2.surfaceColor(MaterialTheme.colorScheme)),
            contentAlignment = Alignment.TopStart
        ) {
            ContentSection(
                isDarkTheme = false,
                giftType = giftTypeListResponse.giftTypes?.get(0)!!,
                contact = ContactCache(
                    0,
                    0,
                    name = "",
                    lastName = "",
                    company = "",
                    false,
                    "09123456789",
                    "",
                    true,
                    text = "سارا محمدی سارا محمدی سارا محمدی سارا محمدی سارا محمدی سارا محمدی",
                    message = "سارا محمدی سارا محمدی سارا محمدی سارا محمدی سارا محمدی سارا محمدی",
                    0,
                    "",
                    0
                ),
                amount = 100000,
                label = "روزت مبارک",
                imageUrl = ""
            ) {}
        }
    }
}
