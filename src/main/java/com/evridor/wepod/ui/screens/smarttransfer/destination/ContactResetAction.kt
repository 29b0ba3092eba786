package com.evridor.wepod.ui.screens.smarttransfer.destination

import com.evridor.wepod.view.fragments.contacts.ContactManager

// Runs the contact manager's three reset steps in order.
internal class ContactResetAction(
    private val contactManager: ContactManager,
) : () -> Unit {
    /**
     * As a () -> Unit, an instance fits wherever a no-argument callback is expected.
     */
    override fun invoke() {
        contactManager.resetPaging()
        contactManager.clearContacts()
        contactManager.loadContacts()
    }
}
