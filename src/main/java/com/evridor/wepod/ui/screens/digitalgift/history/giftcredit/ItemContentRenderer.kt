/*
 * Draws one row of the gift credit history list from the model at the given index and, when that
 * row is the last one, may request another page through the onLoadMore callback. The row's title,
 * profile image, mobile number and activation-date flag all depend on whether the current
 * ownership index counts as received: received rows show the sender's image and no mobile, while
 * other rows show the receiver's image and mobile. Tapping a row opens voucher details using the
 * ownership index passed to the constructor, not the value held in the mutable state.
 */
package com.evridor.wepod.ui.screens.digitalgift.history.giftcredit

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.GiftCardResponseModel
import com.evridor.wepod.ui.screens.digitalgift.components.DigitalGiftHistoryItem
import com.evridor.wepod.ui.screens.digitalgift.enums.DigitalGiftCreditStatus
import com.evridor.wepod.ui.screens.digitalgift.viewmodel.GetGiftCreditsViewModel
import com.evridor.wepod.ui.util.CallStatus
import digitalgift.GiftCreditHelper

class ItemContentRenderer(
    private val list: List<GiftCardResponseModel>,
    private val state: GetGiftCreditsViewModel.UiState,
    private val onLoadMore: () -> Unit,
    private val listOwnerShipIndex: MutableIntState,
    private val context: Context,
    private val ownerShipIndex: Int
) {

    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        val model = list[index]
        // Compared against the view model's item count rather than list, so with 10 items index 9
        // is last and gets 16dp of bottom padding, while index 8 gets none.
        val isLastItem = index >= state.items.size - 1

        // Ask for the next page once the last item is shown and nothing is loading.
        if (state.items.size >= state.totalCount &&
            isLastItem &&
            !state.isEndReached &&
            state.status != CallStatus.LOADING
        ) {
            onLoadMore()
        }

        // A missing status is passed to the helper as 0, and the activation date is shown only for
        // received rows whose status differs from the used status.
        DigitalGiftHistoryItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 16.dp,
                    bottom = if (isLastItem) 16.dp else 0.dp
                ),
            date = model.creationDateTime.orEmpty(),

            nameOrMobile =
                getGiftTitle(getListOwnerShipIndex(listOwnerShipIndex), model),

            imageUrl =
                if (GiftCreditHelper.isReceivedOwnerShip(getListOwnerShipIndex(listOwnerShipIndex)))
                    model.senderProfileImage
                else
                    model.receiverProfileImage,

            mobile =
                if (GiftCreditHelper.isReceivedOwnerShip(getListOwnerShipIndex(listOwnerShipIndex)))
                    null
                else
                    model.receiverMobileNumber,

            digitalGiftImage = model.imageUrl.orEmpty(),
            price = model.amount,

            giftInformation =
                GiftCreditHelper.getGiftInformation(
                    status = model.status ?: 0,
                    ownerShipIndex = getListOwnerShipIndex(listOwnerShipIndex)
                ),

            showActivationDate =
                GiftCreditHelper.isReceivedOwnerShip(getListOwnerShipIndex(listOwnerShipIndex)) &&
                        (model.status != DigitalGiftCreditStatus.USED.get()),

            activationDateText = stringResource(StringRes.activate_text),

            onHistoryItemClick = {
                openVoucherDetail(context, model, ownerShipIndex)
            }
        )
    }
}
