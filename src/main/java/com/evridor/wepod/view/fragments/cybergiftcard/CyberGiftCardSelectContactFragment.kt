/*
 * Reuses the contacts list to pick the recipient of a cyber gift card. It shares the
 * activity-scoped CyberGiftCardViewModel with the other gift card screens, so a contact stored
 * here is what those screens display. When a contact is picked it is saved, the keyboard is
 * hidden, and the user is sent either to enter a mobile number or straight to card creation.
 */
package com.evridor.wepod.view.fragments.cybergiftcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.database.model.ContactCache
import com.evridor.wepod.system.util.hideKeyboard
import com.evridor.wepod.view.fragments.contacts.ContactsFragment
import com.evridor.wepod.view.fragments.cybergiftcard.viewmodel.CyberGiftCardViewModel
import res.IdRes
import res.StringRes

class CyberGiftCardSelectContactFragment : ContactsFragment() {
    private lateinit var viewModel: CyberGiftCardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched in onCreate so it exists before any contact is picked. Scoping it to the
        // activity makes it outlive this fragment.
        viewModel = ViewModelProvider(requireActivity()).get(CyberGiftCardViewModel::class.java)
    }

    private fun navigateToCreateCard() {
        val navController =
            Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)

        navController.navigate(
            AddressFragmentDirections.cyberGiftCardCreateCard()
        )
    }

    /**
     * A null pick is ignored. The contact is stored before navigating so the next screen can read
     * it. For example, a contact whose mobile is null or "" goes to the mobile-entry screen, and
     * one with any number goes to card creation.
     */
    private fun handleContactSelected(contact: ContactCache?) {
        contact ?: return
        viewModel.selectContact(contact)
        hideKeyboard(this)
        // A contact without a mobile number needs one entered first
        if (contact.mobile.isNullOrEmpty()) {
            val navController =
                Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
            navController.navigate(
                AddressFragmentDirections.cyberBuyGiftCardEnterMobileFragment()
            )
        } else {
            navigateToCreateCard()

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view: View? = super.onCreateView(inflater, container, savedInstanceState)
        val title = getString(StringRes.cyber_giftCard_select_contatct)

        // Title, search and list setup run after the base class has built the view, and the pick
        // listener is registered last.
        setToolbarTitle(title)
        setupSearchButton()
        setupContactList()


        setupContactListener()
        return view
    }

    private fun setupContactListener() {
        setContactListener(object : ContactsFragment.ContactSelectionListener {
            override fun onContactPicked(contact: ContactCache?) {
                handleContactSelected(contact)
            }
        })


    }
}
