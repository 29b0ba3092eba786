/*
 * Captures a Context, an id and an amount so that invoking it later calls context.shareGift(id,
 * amount).
 */
package com.evridor.wepod.ui.screens.digitalgift.create

import android.content.Context

private class ShareGiftAction(
    private val context: Context,
    private val id: Long,
    private val amount: Long
) : () -> Unit {
    override fun invoke() = context.shareGift(id, amount)
}
