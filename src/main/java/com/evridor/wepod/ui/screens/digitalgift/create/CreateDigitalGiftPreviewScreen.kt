/*
 * Shows a final preview of a digital gift being created and lets the user confirm it. The stateful
 * entry composable reads the recipient, amount, message text and image from the shared
 * CreateDigitalGiftViewModel and hands plain values to a stateless ContentSection. On confirm, the
 * gift's type code decides which argument bundle is built, and both branches navigate to the same
 * preview fragment destination. A design-time preview feeds ContentSection from a mock JSON asset
 * so it can render without the view model.
 */
package com.evridor.wepod.ui.screens.digitalgift.create

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.StringRes
import com.evridor.wepod.IdRes
import com.evridor.wepod.database.model.ContactCache
import com.evridor.wepod.model.response.GetDigitalGiftItemsResponse
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.screens.digitalgift.components.DigitalGiftCardPreviewWidget
import com.evridor.wepod.ui.screens.digitalgift.enums.DigitalGiftType
import com.evridor.wepod.ui.screens.digitalgift.viewmodel.CreateDigitalGiftViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.digitalgift.create.DigitalGiftFragmentArgs
import com.evridor.wepod.system.util.AssetReader
import com.google.common.reflect.TypeToken
import com.google.gson.Gson

@Composable
fun CreateDigitalGiftPreviewScreen(
    useDarkTheme: Boolean = isSystemInDarkTheme(),
    giftType: GetDigitalGiftItemsResponse.GiftType,
    viewModel: CreateDigitalGiftViewModel = viewModel()
) {

    // Captured during composition because the confirm lambda runs later, outside composition, and
    // still needs a Context to navigate.
    val context = LocalContext.current

    val contact = viewModel.selectedContact
    val amount = viewModel.selectedAmount

    // pendingTextAndFlag is a pair; only its first element, the message text, is shown here, and a
    // null pair renders as an empty title, just as a null selected image becomes an empty URL.
    val text = viewModel.pendingTextAndFlag?.first ?: ""
    val image = viewModel.selectedImage?.imageUrl ?: ""

    // Only the type code is compared: a code equal to DIGITAL_GIFT_CARD gets gift-card arguments,
    // and every other code falls through to the generic gift arguments.
    val onConfirmClicked: () -> Unit = {
        if (giftType.typeCode == DigitalGiftType.DIGITAL_GIFT_CARD.get()) {
            openGiftCardPreview(context, giftType)
        } else {
            openGiftPreview(context, giftType)
        }
    }

    ContentSection(
        useDarkTheme = useDarkTheme,
        giftType = giftType,
        contactCache = contact,
        amount = amount,
        text = text,
        image = image,
        onConfirmClicked = onConfirmClicked
    )
}

/**
 * Differs from openGiftPreview only in which DigitalGiftFragmentArgs builder packages the gift
 * type; the destination id is the same.
 */
private fun openGiftCardPreview(context: Context, giftType: GetDigitalGiftItemsResponse.GiftType) {
    NavigationHelper.navigate(
        context,
        IdRes.createDigitalGiftPreviewFragment,
        DigitalGiftFragmentArgs.giftCardArgs(giftType)
    )
}

private fun openGiftPreview(context: Context, giftType: GetDigitalGiftItemsResponse.GiftType) {
    NavigationHelper.navigate(
        context,
        IdRes.createDigitalGiftPreviewFragment,
        DigitalGiftFragmentArgs.giftArgs(giftType)
    )
}

/**
 * Stateless layout that reads nothing from the view model, so the real screen and the design-time
 * preview can both drive it with plain values.
 */
@Composable
private fun ContentSection(
    useDarkTheme: Boolean,
    giftType: GetDigitalGiftItemsResponse.GiftType,
    contactCache: ContactCache,
    amount: Long,
    text: String,
    image: String,
    onConfirmClicked: () -> Unit,
) {

    val context = LocalContext.current

    Scaffold(
        topBar = {},
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // The card takes its expiry date straight from the gift type, and back clicks go to
            // the hosting activity's back dispatcher; if no ComponentActivity can be found from
            // the context, the safe calls make the click do nothing.
            DigitalGiftCardPreviewWidget(
                useDarkTheme = useDarkTheme,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = backgroundColor(MaterialTheme.colors),
                        shape = RoundedCornerShape(8.dp)
                    ),
                selectedContact = contactCache,
                selectedAmount = amount,
                titleText = text,
                urlImage = image,
                expireDate = giftType.expireDate,
                onBackClickCustom = {
                    ActivityUtils.findComponentActivity(context)?.onBackPressedDispatcher?.onBackPressed()
                },
                true
            )

            // The weighted spacer takes all remaining height, so the confirm button stays pinned
            // to the bottom of the column whatever the card's height.
            Spacer(modifier = Modifier.weight(1f))

            // Runs the confirm lambda supplied by the caller; this composable never navigates on
            // its own.
            ButtonSimple(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 50.dp),
                text = stringResource(id = StringRes.confirm),
                textStyle = MaterialTheme.typography.h3,
                onClick = onConfirmClicked
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {

    val context = LocalContext.current
    // Builds a reflective Type so Gson can deserialize the JSON into GetDigitalGiftItemsResponse.
    val type = object : TypeToken<GetDigitalGiftItemsResponse>() {}.type
    // The mock JSON is read from the app's bundled assets; when assets is null, the let block
    // yields null and no file is read.
    val list: GetDigitalGiftItemsResponse =
        Gson().fromJson(
            context.assets?.let { AssetReader.read(it, "mock/get_gift_type_list_mock.json") },
            type
        )

    WepodTheme(darkTheme = false) {

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = backgroundColor(MaterialTheme.colors)),
            contentAlignment = Alignment.TopStart,
        ) {
            // The preview needs the mock to hold at least one gift type: a null list fails the !!
            // and an empty one fails get(0). The sample contact uses zero ids and long repeated
            // name strings to show how the card lays out lengthy names, with an amount of 100000.
            ContentSection(
                useDarkTheme = false,
                giftType = list.giftTypes?.get(0)!!,
                contactCache = ContactCache(
                    0L,
                    0L,
                    "",
                    "",
                    "",
                    false,
                    "09123456789",
                    "",
                    true,
                    "کاربر نمونه کاربر نمونه کاربر نمونه کاربر نمونه کاربر نمونه کاربر نمونه",
                    "کاربر نمونه کاربر نمونه کاربر نمونه کاربر نمونه کاربر نمونه کاربر نمونه",
                    0L,
                    "",
                    0L
                ),
                amount = 100000L,
                text = "روزت مبارک",
                image = "",
                onConfirmClicked = {}
            )
        }
    }
}
