/*
 * Reuses the contacts tab screen as a picker for transfer recipients. onCreate configures the base
 * fragment for the POD_CONTACTS type with tabs and edit mode off, and onCreateView installs a
 * selection listener. A chosen contact with a linked user navigates to the transfer-to-contact
 * screen. While registered on EventBus, a TransferSuccessEvent refreshes the list.
 */
package com.evridor.wepod.view.fragments.transfer.transfertocontact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.model.ContactModel
import com.evridor.wepod.view.fragments.contacts.ContactType
import com.evridor.wepod.view.fragments.contacts.ContactsTabFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import transfer.TransferContactDirections
import transfer.TransferSuccessEvent

class TransferContactListFragment : ContactsTabFragment() {

    private fun navigateToTransfer(model: ContactModel?) {
        // A null selection, or a contact without a linked user, is ignored and no navigation happens.
        model ?: return
        // The core user id comes from the linked user, while the contact id and name parts come
        // from the contact itself.
        val linkedUser = model.linkedUser ?: return
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        navController.navigate(
            TransferContactDirections.actionToTransferToContact(
                linkedUser.coreUserId,
                model.id,
                util.fullName(model.firstName, model.lastName),
                true,
                model.linkedUser?.image
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContactType(ContactType.POD_CONTACTS.get())
        setToolbarTitle(getString(R.string.selectContact))
        setShowTabs(false)
        setEditMode(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The listener is set on every view creation, before the base class builds the view.
        setContactsTabListener(object : ContactsTabFragment.ContactsTabListener {
            override fun onContactSelected(model: ContactModel?) {
                navigateToTransfer(model)
            }
        })
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Registered from onStart until onDestroy; the isRegistered checks matter because onStart
        // runs repeatedly and EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TransferSuccessEvent) {
        // Reloads the contacts after a successful transfer so the list reflects it.
        refreshContacts()
    }


}
