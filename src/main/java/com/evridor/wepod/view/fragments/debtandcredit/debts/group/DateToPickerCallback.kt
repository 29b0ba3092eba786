/*
 * Writes the date picked for the upper creation-time bound straight into the owning filter
 * fragment's filter.
 */
package com.evridor.wepod.view.fragments.debtandcredit.debts.group

import com.evridor.wepod.system.util.DatePickerHelper

class DateToPickerCallback(private val fragment: GroupDebtFilterFragment) :
    DatePickerHelper.DatePickerCallback {
    override fun onDateSelected(date: String) {
        fragment.filter.toCreationTime = date
    }
}
