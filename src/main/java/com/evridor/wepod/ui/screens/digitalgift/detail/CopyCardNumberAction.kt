/*
 * Copies the card number of a fixed gift model to the clipboard through ClipboardHelper, with the
 * localized copied message read on each invoke.
 */
package com.evridor.wepod.ui.screens.digitalgift.detail

import android.content.Context

import com.evridor.wepod.StringRes
import com.evridor.wepod.model.CyberGiftSuccessResponseModel
import com.evridor.wepod.system.util.ClipboardHelper

/**
 * Implements () -> Unit, so an instance can be passed anywhere a plain no-argument callback is
 * expected.
 */
class CopyCardNumberAction(
    private val model: CyberGiftSuccessResponseModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        ClipboardHelper.copy(
            model.cardNumber,
            copyTitle = "",
            context,
            context.resources.getString(StringRes.copied),
        )
    }
}
