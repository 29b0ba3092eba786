/*
 * Shares a gift card when invoked, passing the share URL from the gift card state and a rectangle
 * from the share rect state to shareGiftCard.
 */
package com.evridor.wepod.ui.screens.digitalgift.detail

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect

import com.evridor.wepod.model.CyberGiftSuccessResponseModel

class ShareGiftCardAction(
    private val context: Context,
    private val giftCard: MutableState<CyberGiftSuccessResponseModel>,
    private val shareRect: MutableState<Rect>,
) : () -> Unit {

    override fun invoke() {
        // The state holders themselves are stored rather than their values, and they go through
        // getGiftCard and getShareRect on each invoke; a null shareUrl reaches shareGiftCard as an
        // empty string.
        val shareUrl = getGiftCard(giftCard).shareUrl.orEmpty()
        shareGiftCard(
            context = context,
            cardUrl = shareUrl,
            shareRect = getShareRect(shareRect),
        )
    }
}
