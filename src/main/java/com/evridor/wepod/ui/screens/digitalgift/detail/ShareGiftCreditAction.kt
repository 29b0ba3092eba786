/*
 * Shares gift credit when invoked, passing the activation URL from a GiftCreditState and a
 * rectangle from mutable state to shareGiftCredit.
 */
package com.evridor.wepod.ui.screens.digitalgift.detail

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect

import com.evridor.wepod.ui.screens.digitalgift.viewmodel.GetGiftCreditViewModel.GiftCreditState

class ShareGiftCreditAction(
    private val context: Context,
    private val state: GiftCreditState,
    private val rectState: MutableState<Rect>,
) : () -> Unit {
    /**
     * The state object is fixed at construction, but the rect holder goes through getRect on each
     * call; a null activationUrl is passed on as an empty string.
     */
    override fun invoke() {
        shareGiftCredit(
            context = context,
            giftCreditUrl = state.response.activationUrl.orEmpty(),
            shareRect = getRect(rectState),
        )
    }
}
