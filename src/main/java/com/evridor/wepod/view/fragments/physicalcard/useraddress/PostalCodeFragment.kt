/*
 * Collects a ten-character postal code and moves on with an address, either the one passed in the
 * navigation arguments or one fetched by GetAddressByPostalCodeViewModel. onCreate must run before
 * onCreateView, because initViews and configureNetworkStatus read args and the view model. search
 * sets isSearching, which resolveAddress reads to choose between the argument address and the
 * fetched one. A CALL_SUCCESS status from the view model triggers navigateWithAddress. While
 * started, the fragment is registered on the default EventBus and forwards a selected postal code
 * through its own navigation action.
 */
package com.evridor.wepod.view.fragments.physicalcard.useraddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.FragmentPostalCodeBinding
import com.evridor.wepod.model.response.Address
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.view.fragments.physicalcard.useraddress.viewmodel.GetAddressByPostalCodeViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.ColorRes2
import res.IdRes
import res.LayoutRes
import res.StringRes
import v4.AddressSelectedEvent

@AndroidEntryPoint
class PostalCodeFragment : Fragment() {

    companion object

    private lateinit var binding: FragmentPostalCodeBinding
    private lateinit var args: PostalCodeFragmentArgs

    private lateinit var postalCodeViewModel: GetAddressByPostalCodeViewModel

    /**
     * Set to true only when search starts a lookup. It tells resolveAddress to read the view
     * model's result instead of args.address.
     */
    private var isSearching = false

    private fun initViews() {
        binding.searchButton.setOnClickListener {
            search()
        }

        if (args.address != null) {
            // The input is prefilled only when the passed address has a non-empty postal code.
            // Pressing search without editing it then takes the no-fetch branch in search.
            if (!args.address!!.postalcode.isNullOrEmpty()) {
                binding.postalCodeInput.setText(args.address!!.postalcode)
            }
        }
    }

    private fun search() {
        val s = binding.postalCodeInput.text?.toString() ?: ""

        // Only the length is checked. For example, "12345" is rejected with the red snackbar,
        // while any ten characters pass.
        if (s.length != 10) {
            isSearching = false
            SnackbarUtil.showMessage(getString(StringRes.incorrect_postal_code), ColorRes2.circle_red)
            return
        }

        // An unchanged postal code skips the network call and navigates at once.
        if (args.address?.postalcode == s) {
            navigateWithAddress()
        } else {
            isSearching = true
            postalCodeViewModel.fetchAddressByPostalCode(s)
        }
    }

    // After a lookup the fetched address is used; in edit mode it keeps the original address id.
    private fun resolveAddress(): Address? {
        var result: Address? = null

        if (!isSearching) {
            result = args.address
        } else {
            result = postalCodeViewModel.addressLiveData.value

            // In edit mode with an existing address, the result keeps the original id and takes
            // the typed postal code. A null fetch result becomes a new Address holding just those
            // two fields.
            if (args.isEditMode && args.address != null) {
                result =
                    (result ?: Address()).copy(
                        id = args.address?.id,
                        postalcode = binding.postalCodeInput.text?.toString() ?: "",
                    )
            } else if (result?.postalcode == null) {
                result =
                    (result ?: Address()).copy(postalcode = binding.postalCodeInput.text?.toString() ?: "")
            }
        }

        return result
    }

    private fun navigateWithAddress() {
        val address = resolveAddress()

        // Runs after resolveAddress has already read addressLiveData, so the resolved address is
        // unaffected by clearing.
        postalCodeViewModel.clearResults()

        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
            .navigate(PostalCodeFragmentDirections.actionWithAddress(args.isEditMode, address))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        postalCodeViewModel = ViewModelProvider(this).get(GetAddressByPostalCodeViewModel::class.java)
        args = PostalCodeFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, LayoutRes.fragment_postal_code, container, false)

        initViews()
        configureNetworkStatus()

        return binding.root
    }

    override fun onStop() {
        // Unregistering in onStop pairs with registering in onStart, so events arrive only while
        // the fragment is started.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AddressSelectedEvent) {
        // An event with a null postal code is ignored, so no navigation happens.
        event.postalCode?.let {
            Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment).navigate(
                PostalCodeFragmentDirections.actionWithPostalCode(
                    it,
                    args.isEditMode,
                    resolveAddress()
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    private fun configureNetworkStatus() {
        // Tied to the view lifecycle, so the observer is replaced each time the view is recreated.
        // CALL_FAILURE only hides the loader, and no message is shown from here.
        postalCodeViewModel.statusLiveData.observe(viewLifecycleOwner, Observer {
            if (it == RequestStatus.LOADING.get()) {
                binding.isLoading = true
            } else if (it == RequestStatus.CALL_SUCCESS.get()) {
                binding.isLoading = false
                navigateWithAddress()
            } else if (it == RequestStatus.CALL_FAILURE.get()) {
                binding.isLoading = false
            }
        })
    }
}
