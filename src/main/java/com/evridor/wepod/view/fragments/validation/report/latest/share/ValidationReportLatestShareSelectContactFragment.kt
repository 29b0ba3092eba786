/*
 * Shows a contacts picker titled with the select-contact string. Once a contact is chosen, it
 * builds a ContactSelectedEvent from it, hands that event to the chain bi.c_2.c().l and closes the
 * screen. The listener is registered during onCreateView, after setupViews.
 */
package com.evridor.wepod.view.fragments.validation.report.latest.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evridor.wepod.AppStrings
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.view.fragments.contacts.ContactsFragment
import event.ContactSelectedEvent

class ValidationReportLatestShareSelectContactFragment: BaseValidationReportLatestShareSelectContactFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = super.onCreateView(inflater, container, savedInstanceState)

        setToolbarTitle(getString(AppStrings.selectContact))
        setupViews()
        showContactsPicker()

        return view
    }

    private fun showContactsPicker() {
        setOnContactSelectListener(
            object : ContactsFragment.OnContactSelectListener {
                // contactCache is nullable and goes into the event unchanged, null included.
                override fun onContactSelected(contactCache: ContactCache?) {
                    bi.c_2
                        .c()
                        .l(ContactSelectedEvent(contactCache))
                    // Closing comes after the event is handed on, so the event is passed along
                    // before this screen goes away.
                    closeScreen()
                }

            }
        )
    }

}
