/*
 * Handles a tap on a usage credit row. It logs an analytics event carrying the credit setting id,
 * broadcasts the chosen id over EventBus, then closes the owning bottom sheet.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense

import android.os.Bundle
import com.evridor.wepod.model.UsageCredits
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.DigitalExpenseParams
import h6.CreditSelectEvent
import org.greenrobot.eventbus.EventBus

class CreditItemClickListener(private val fragment: SelectCreditBottomSheetFragment) :
    UsageCreditAdapter.OnItemClickListener {
    override fun onItemClick(usageCredits: UsageCredits, position: Int) {
        val params = Bundle()
        params.putString(DigitalExpenseParams.ID.get(), usageCredits.creditSettingId.toString())
        fragment.eventHandler.logEvent(
            Events.POSHTVANE_CREDIT_SELECT.value(),
            params,
            true,
            true
        )

        // The selection leaves this class only through the default EventBus, and the listener
        // keeps no state of its own.
        EventBus.getDefault().post(CreditSelectEvent(usageCredits.creditSettingId))

        fragment.dismiss()
    }
}
