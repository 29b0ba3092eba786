/*
 * Shows the user's saved addresses for a physical card and sends them on to add, edit, delete or
 * confirm one. onCreate starts the fetch through AddressListViewModel. The view then watches the
 * returned list, either showing it or jumping straight to an add or edit form. It also watches
 * request status to set the binding's loading and failure flags. A delete goes from the options
 * menu through a confirm dialog to DeleteAddressViewModel, and deletePosition holds the tapped row
 * until that request succeeds.
 */
package com.evridor.wepod.view.fragments.physicalcard.useraddress

import analytics.EventHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.FragmentSelectAddressBinding
import com.evridor.wepod.model.response.Address
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.system.util.runWithDelay
import com.evridor.wepod.view.fragments.physicalcard.useraddress.viewmodel.AddressListViewModel
import com.evridor.wepod.view.fragments.physicalcard.useraddress.viewmodel.DeleteAddressViewModel
import javax.inject.Inject
import res.ColorRes
import res.IdRes
import res.LayoutRes
import res.StringRes

class AddressListFragment : BaseFragment() {

    private lateinit var viewModel: AddressListViewModel
    private lateinit var deleteAddressViewModel: DeleteAddressViewModel

    @Inject
    lateinit var util: DialogHelper

    @Inject
    lateinit var eventHandler: EventHandler

    private lateinit var binding: FragmentSelectAddressBinding

    // Position of the address whose delete request is pending
    private var deletePosition: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to this fragment. Fetching here rather than in onCreateView
        // means the list loads once per fragment instance, not again each time the view is rebuilt
        // after coming back from the back stack.
        viewModel = ViewModelProvider(this).get(AddressListViewModel::class.java)
        deleteAddressViewModel = ViewModelProvider(this).get(DeleteAddressViewModel::class.java)

        loadAddresses()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, LayoutRes.fragment_select_address, container, false)
        // binding must be assigned before these run, because both bindView and configNetworkStatus
        // read it and register observers on viewLifecycleOwner.
        bindView()
        configNetworkStatus()
        return binding.root
    }

    private fun bindView() {
        // With no item animator, adapter updates are drawn straight away instead of animated.
        binding.recyclerView.itemAnimator = null
        val adapter = AddressAdapter()
        binding.recyclerView.adapter = adapter
        adapter.setListener(object : AddressAdapter.AddressAdapterListener {
            override fun onOptionsClick(address: Address, position: Int) {
                showOptionMenu(address, position)
            }

            override fun onDeleteClick(address: Address, position: Int) {
                // A null isDefault counts as not default, because the check is != true. Only an
                // address flagged true is kept from this position-based delete.
                if (address.isDefault != true) {
                    viewModel.deleteAddress(position)
                }
            }

        })
        binding.addAddressButton.setOnClickListener { navigateToAddAddress() }
        binding.retryButton.setOnClickListener { loadAddresses() }
        viewModel.addressList.observe(viewLifecycleOwner) {
            it?.let {
                // With an empty list the add form opens. If the first entry has a null address,
                // the edit form opens for that entry. In both cases the list flags are cleared
                // first. Otherwise the list is shown and a view event is logged.
                when {
                    it.isEmpty() -> {
                        binding.setHasSelection(false)
                        binding.setHasAddress(false)
                        navigateToAddAddressForm()
                    }

                    it[0].address == null -> {
                        binding.setHasSelection(false)
                        binding.setHasAddress(false)
                        navigateToEditAddressForm(it[0])
                    }

                    else -> {
                        // The selection flag reflects selectedAddress only at the moment the list
                        // emits, so a later selection change is not picked up here.
                        binding.setHasSelection(viewModel.selectedAddress != null)
                        binding.setHasAddress(true)

                        binding.toolbar.title = getString(StringRes.address_select_toolbar)
                        eventHandler.logEvent("PHYSICAL_CARD_ADDRESS_VIEW", null, true, false)
                    }
                }
                // Items are handed to the adapter in every branch, including the empty and
                // redirect cases.
                adapter.setItems(it)
            }
        }

        binding.submitButton.setOnClickListener {
            eventHandler.logEvent(
                Events.PHYSICAL_CARD_ADDRESS_SUBMIT.value(),
                null, true, true
            )
            navigateToSelectedAddressForm()
        }
    }

    private fun loadAddresses() {
        // The retry button calls this same method, so a retry repeats the request with 0 and 50.
        viewModel.loadAddresses(0, 50)
    }

    private fun configNetworkStatus() {
        viewModel.statusLiveData.observe(viewLifecycleOwner) {
            // A null status is skipped. A status matching none of the three values leaves both
            // flags as they were.
            if (it == null) return@observe
            when (it) {
                RequestStatus.LOADING.get() -> {
                    binding.setIsLoading(true)
                    binding.setIsFailed(false)
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.setIsLoading(false)
                    binding.setIsFailed(false)
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.setIsLoading(false)
                    binding.setIsFailed(true)
                }
            }
        }
        deleteAddressViewModel.statusLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // Only success is acted on. Failure or any other non-loading status changes nothing,
            // and this observer never turns the loading flag on.
            if (it != RequestStatus.LOADING.get()) {
                when (it) {
                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding.setIsLoading(false)
                        // A null deletePosition means no delete was confirmed from this screen, so
                        // neither the selection nor the snackbar is touched. It is cleared before
                        // use so one success is handled once.
                        deletePosition?.let { pos ->
                            deletePosition = null
                            viewModel.selectAddress(pos)
                            SnackbarUtil.show(
                                requireActivity().resources.getString(StringRes.address_delete_successful),
                                ColorRes.circle_green
                            )
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Deletes by id through DeleteAddressViewModel, unlike the adapter's delete, which passes a
     * position to AddressListViewModel.
     */
    private fun deleteAddress(id: Long) {
        deleteAddressViewModel.deleteAddress(id)
    }

    private fun navigateToAddAddress() {
        Navigation.findNavController(
            requireActivity(), IdRes.nav_host_fragment
        )
            .navigate(
                AddressFragmentDirections.AddressDirectionsFactory
                    .toAddressForm(false, null)
            )
    }

    /**
     * Same destination as navigateToAddAddress, but with true and the chosen address instead of
     * false and null.
     */
    private fun navigateToEditAddress(address: Address) {
        Navigation.findNavController(
            requireActivity(), IdRes.nav_host_fragment
        )
            .navigate(
                AddressFragmentDirections.AddressDirectionsFactory
                    .toAddressForm(true, address)
            )
    }

    /**
     * Uses toAddressFormFromSelect rather than toAddressForm. It is reached only from the list
     * observer, when no usable address exists.
     */
    private fun navigateToAddAddressForm() {
        Navigation.findNavController(
            requireActivity(), IdRes.nav_host_fragment
        )
            .navigate(
                AddressFragmentDirections.AddressDirectionsFactory
                    .toAddressFormFromSelect(false, null)
            )
    }

    private fun navigateToEditAddressForm(address: Address) {
        Navigation.findNavController(
            requireActivity(), IdRes.nav_host_fragment
        )
            .navigate(
                AddressFragmentDirections.AddressDirectionsFactory
                    .toAddressFormFromSelect(true, address)
            )
    }

    private fun navigateToSelectedAddressForm() {
        // With nothing selected the submit tap logs its event and then returns without navigating.
        val address = viewModel.selectedAddress ?: return
        Navigation.findNavController(
            requireActivity(), IdRes.nav_host_fragment
        )
            .navigate(
                AddressFragmentDirections.AddressDirectionsFactory
                    .toAddressConfirm(address)
            )
    }

    private fun showOptionMenu(address: Address, position: Int) {
        val menu = AddressOptionMenu.newInstance()
        util.show(requireActivity(), menu)

        // The listener is attached only after a delay of 200 from showing the menu. Any choice
        // made before then reaches no listener.
        runWithDelay(200) {
            menu.setListener(object : AddressOptionMenu.AddressOptionMenuListener {
                override fun edit() {
                    navigateToEditAddress(address)
                }

                override fun delete() {
                    askToDelete(address, position)
                }

            })
        }
    }

    private fun askToDelete(address: Address, position: Int) {
        val dialog = DeleteConfirmDialog.newInstance()
        util.show(requireActivity(), dialog)

        runWithDelay(200) {
            dialog.setListener(object : DeleteConfirmDialog.DeleteConfirmListener {
                override fun onConfirm() {
                    // An address with a null id is not deleted, and deletePosition stays unset.
                    // The position is stored only after the request has been issued.
                    address.id?.let {
                        deleteAddress(it)
                        deletePosition = position
                    }
                }

            })
        }
    }

}
