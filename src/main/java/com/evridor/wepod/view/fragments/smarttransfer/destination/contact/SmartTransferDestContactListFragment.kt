/*
 * Shows a selectable contact list and a search-result list for choosing a smart-transfer
 * destination, both fed by observers on ContactManager. Text typed into the activity-scoped
 * DestinationSharedViewModel drives searches, and each result count is written back to that view
 * model. Tapping a contact converts it into a SmartTransferDestinationModel and navigates to the
 * transfer screen, while a long press opens an options sheet that can lead to the contact profile.
 * The view model must be obtained in onCreate before onCreateView inflates the binding and calls
 * bindView.
 */
package com.evridor.wepod.view.fragments.smarttransfer.destination.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.FragmentSmartTransferContactListBinding
import com.evridor.wepod.database.model.ContactCache
import com.evridor.wepod.model.LinkedUser
import com.evridor.wepod.model.SmartTransferDestinationModel
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.runWithDelay
import com.evridor.wepod.view.fragments.contacts.ContactListAdapter
import com.evridor.wepod.view.fragments.contacts.ContactManager
import com.evridor.wepod.view.fragments.contacts.ContactsLongPressBottomSheetFragment
import com.evridor.wepod.view.fragments.contacts.sync.ContactSyncFragment
import com.evridor.wepod.view.fragments.contacts.sync.ContactSyncStateFragment
import com.evridor.wepod.view.fragments.smarttransfer.destination.DestinationNavDirections
import com.evridor.wepod.view.fragments.smarttransfer.destination.viewmodel.DestinationSharedViewModel
import com.evridor.wepod.view.fragments.smarttransfer.enum_.SmartTransferInputType
import javax.inject.Inject
import res.IdRes
import res.LayoutRes

/**
 * Acts as the item listener for both adapters, so taps in the full list and in the search results
 * reach the same handlers.
 */
class SmartTransferDestContactListFragment : BaseSmartTransferContactListFragment(),
    ContactListAdapter.ContactItemListener {

    @Inject
    lateinit var util: DialogHelper

    @Inject
    lateinit var contactManager: ContactManager

    private lateinit var binding: FragmentSmartTransferContactListBinding
    private lateinit var sharedViewModel: DestinationSharedViewModel

    /**
     * Requires binding and sharedViewModel to be set already, and ties every observer to
     * viewLifecycleOwner so they stop with the view.
     */
    private fun bindView() {
        val contactListAdapter = ContactListAdapter()
        contactListAdapter.setSelectable(true)
        contactListAdapter.setListener(this)
        binding.contactList.adapter = contactListAdapter

        val searchedContactListAdapter = ContactListAdapter()
        searchedContactListAdapter.setSelectable(true)
        searchedContactListAdapter.setListener(this)
        binding.searchResultList.adapter = searchedContactListAdapter

        binding.syncContactsButton.setOnClickListener {
            util.showDialog(requireActivity(), ContactSyncFragment.newInstance())
        }

        binding.syncStateButton.setOnClickListener {
            util.showDialog(requireActivity(), ContactSyncStateFragment.newInstance())
        }

        // Null text is ignored, and any other value, including an empty string, goes through
        // applySearch.
        sharedViewModel.destinationText.observe(viewLifecycleOwner, Observer { it?.let { applySearch(it) } })

        contactManager.loadingState().observe(viewLifecycleOwner, Observer {
            binding.setLoading(it)
        })

        contactManager.contacts().observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.setContactListEmpty(it.isEmpty())
                contactListAdapter.submitList(it)
            }
        })

        contactManager.searchResults().observe(viewLifecycleOwner, Observer {
            it?.let {
                // Only touch the flag when it is unset or no longer matches the result
                val contactEmpty = binding.getHasSearchResult()
                // The flag is rewritten only when it is null or disagrees with the result. For
                // example, if it is true and 3 results arrive, nothing changes; if it is true and
                // an empty list arrives, it becomes false.
                if (contactEmpty == null || (contactEmpty && it.isEmpty()) || (!contactEmpty && !it.isEmpty()))
                    binding.setHasSearchResult(!it.isEmpty())

                searchedContactListAdapter.submitList(it)
            }
            // Yields null when the result is null, 0 when it is empty, and the list size
            // otherwise; for 4 results the value is 4.
            val accountNumber = if (it != null) {
                if (!it.isEmpty()) {
                    binding.scrollView.O(0, 0)
                    it.size
                } else {
                    0
                }
            } else {
                null
            }
            // The count is handed to runWithDelay with 100L rather than being set on the shared
            // view model at once.
            runWithDelay(this, 100L) {
                sharedViewModel.accountNumber.value = accountNumber
            }
        })
    }

    /**
     * Copies the cached contact into a LinkedUser and wraps it with the phone number as the
     * destination value and MOBILE as the input type; toDetail is false.
     */
    override fun onContactSelected(item: ContactCache, position: Int) {
        val dest = LinkedUser(
            item.cellphoneNumber,
            item.firstName,
            item.lastName,
            item.name,
            item.username,
            item.imageUrl,
            userId = item.userId
        )
        val destination =
            SmartTransferDestinationModel(
                item.cellphoneNumber,
                SmartTransferInputType.MOBILE.get(),
                item.name,
                dest
            )

        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
            .navigate(DestinationNavDirections.actionToTransfer(toDetail = false, destination = destination))
    }

    override fun onContactLongPress(item: ContactCache, position: Int) {
        showContactOptions(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so other fragments of the same activity get the same instance
        // and share destinationText and accountNumber.
        sharedViewModel =
            ViewModelProvider(requireActivity()).get(DestinationSharedViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_smart_transfer_contact_list,
            container,
            false
        )
        bindView()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the manager's search when the view goes away, the counterpart of the search
        // started in applySearch.
        contactManager.clearSearch()
    }

    private fun applySearch(txt: String) {
        // Non-empty text searches only POD_CONTACT entries; empty text resets the result flag to
        // false and clears the search.
        if (txt.isNotEmpty())
            contactManager.search(txt, ContactManager.ContactType.POD_CONTACT.get())
        else {
            binding.setHasSearchResult(false)
            contactManager.clearSearch()
        }
    }

    /**
     * Does nothing for a null contact. The confirm listener is attached after the sheet is shown,
     * and confirming navigates to the contact profile with the phone number, username, user id and
     * image URL.
     */
    private fun showContactOptions(contact: ContactCache?) {
        if (contact != null) {
            val resultCallback =
                ContactsLongPressBottomSheetFragment.newInstance(contactCache = contact,
                    isSmartTransfer = true)
            util.showBottomSheet(activity = requireActivity(), fragment = resultCallback)
            resultCallback.setListener(object : ContactsLongPressBottomSheetFragment.ConfirmListener {
                override fun onConfirm() {
                    val direction =
                        DestinationNavDirections.DestinationNavDirectionsCompanion.actionToContactProfile(
                            contact.cellphoneNumber,
                            contact.username,
                            contact.userId,
                            contact.imageUrl
                        )
                    Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
                        .navigate(direction)
                }
            })
        }
    }
}
