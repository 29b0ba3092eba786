/*
 * Shows a bottom sheet listing the delivery options for the city passed in the arguments, and
 * moves on to the delivery confirmation screen with the chosen option. Loading starts in onCreate
 * through the fragment-scoped DeliveryOptionsViewModel, before any view exists. The two LiveData
 * observers attached in onCreateView then fill the adapter and drive the loading flags. The args
 * field is read in onCreate and reused for retries and navigation, so it must be set before either
 * runs. A failed request closes the dialog.
 */
package com.evridor.wepod.view.fragments.physicalcard.dialog

import analytics.EventHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.DialogAddressDeliveryOptionsBinding
import com.evridor.wepod.model.response.DeliveryOption
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.physicalcard.DeliveryOptionAdapter
import com.evridor.wepod.view.fragments.physicalcard.viewmodel.DeliveryOptionsViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import res.R

class AddressDeliveryOptionDialog : BaseFragment2() {

    private lateinit var args: DeliveryOptionsArgs
    private lateinit var deliveryOptionsViewModel: DeliveryOptionsViewModel
    private lateinit var binding: DialogAddressDeliveryOptionsBinding
    /**
     * Created once per fragment instance and reattached to the list each time a new view is built.
     */
    private val adapter = DeliveryOptionAdapter()

    @Inject
    lateinit var eventHandler: EventHandler

    private fun bindView() {

        // Null results are ignored. A non-empty list also sets the binding's deliveryOption to its
        // first entry: for options [A, B], both rows are listed and A is bound.
        deliveryOptionsViewModel.deliveryOptionsResult.observe(viewLifecycleOwner) {
            it?.let {
                updateAdapter(it)
                if (it.size > 0) {
                    binding.deliveryOption = it[0]
                }
            }
        }

        binding.options.adapter = adapter
        adapter.setOnItemClickListener(object : DeliveryOptionAdapter.OnItemClickListener {
            override fun onItemClick(deliveryOption: DeliveryOption, position: Int) {
                // Each tap logs the submit event first, then navigates with the tapped option. The
                // position argument is not used.
                eventHandler.logEvent(
                    Events.PHYSICAL_CARD_DUE_DATE_SUBMIT.value(),
                    null,
                    true,
                    true
                )
                navigateToConfirmation(deliveryOption)
            }
        })
        // Retry sends the same city request again.
        binding.retryDelivery.setOnClickListener {
            loadDeliveryOptions()
        }
    }

    private fun loadDeliveryOptions() {
        // A city without a cityId sends no request, so the view keeps whatever state it already
        // had.
        args.getCity().cityId?.let {
            deliveryOptionsViewModel.selectDeliveryOption(it)
        }
    }

    private fun navigateToConfirmation(option: DeliveryOption) {
        // The controller is looked up on the activity's nav host, and the city from the arguments
        // is passed along with the chosen option.
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
            DeliveryOptionDirections.actionDeliveryOptionToDeliveryConfirmation(
                option,
                args.getCity()
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to this dialog keeps the options private to it and lets them survive
        // configuration changes.
        deliveryOptionsViewModel = ViewModelProvider(this).get(DeliveryOptionsViewModel::class.java)
        this.args = DeliveryOptionsArgs.fromBundle(requireArguments())
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogThemeTopRounded)
        // The request starts before any view exists. The observers added in onCreateView still
        // receive the latest value once they attach.
        loadDeliveryOptions()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_address_delivery_options,
            container,
            false
        )

        // Both observer setups write to binding, so they must run after it is inflated.
        bindView()

        configNetworkStatus()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the dialog or sheet view is missing, the !! throws and the exception is ignored,
        // leaving the sheet in its default state.
        try {
            val dialog = getDialog()
            val bottomSheet =
                dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            // open the sheet fully expanded
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        } catch (e: Exception) {
        }
    }

    private fun configNetworkStatus() {
        deliveryOptionsViewModel.deliveryOptionsError.observe(viewLifecycleOwner) { status ->
            status?.let {
                // Status values other than these three leave the view unchanged.
                if (it == RequestStatus.LOADING.get()) {
                    binding.loading = true
                    binding.retryChoosingAddress = false
                } else if (it == RequestStatus.CALL_SUCCESS.get()) {
                    binding.loading = false
                    binding.retryChoosingAddress = false
                } else if (it == RequestStatus.CALL_FAILURE.get()) {
                    dismiss()
                }
            }
        }
    }

    private fun updateAdapter(options: ArrayList<DeliveryOption>) {
        adapter.setItems(options)
    }
}
