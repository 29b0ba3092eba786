/*
 * Shows the app-currency selection bottom sheet on the Activity that findActivity resolves from
 * the held Context, through the given DialogHelper.
 */
package com.evridor.wepod.ui.screens.setting

import android.content.Context
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.ui.util.findActivity
import com.evridor.wepod.view.fragments.setting.currency.SelectAppCurrencyBottomSheet

class ShowCurrencySheetAction(
    private val context: Context,
    private val dialogHelper: DialogHelper?,
) : () -> Unit {
    override fun invoke() {
        val activity = findActivity(context)
        // Nothing is shown when findActivity returns null, and the safe call also skips showing
        // when dialogHelper is null.
        if (activity != null) {
            dialogHelper?.showDialog(activity, SelectAppCurrencyBottomSheet.newInstance())
        }
    }
}
