/*
 * Shows a contract's name and FAQ in a dialog and offers three actions: open the FAQ as a deep
 * link, navigate to the contract's more-info screen, or cancel the contract. newInstance stores
 * the contract id, name and FAQ in the arguments bundle, and every later step reads them back by
 * the same keys. Cancelling runs as a chain: the cancel button opens a confirmation sheet, its
 * onCancel callback logs an event and asks RemoveUserFromContractViewModel to remove the user, and
 * the view model's result LiveData then logs a second event and dismisses this dialog. A separate
 * status LiveData toggles the loading flag, and the activity-scoped TimeLineViewModel decides
 * whether cancelling is offered at all.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense

import analytics.EventHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.FragmentDigitalExpenseMoreInfoBinding
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.CancelDigitalExpenseParams
import com.evridor.wepod.system.analytics.params.DigitalExpenseParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.RefreshEvent
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.RemoveUserFromContractViewModel
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.TimeLineViewModel
import deeplink.DeepLinkEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import res.IdRes
import res.LayoutRes

class DigitalExpenseMoreInfoFragment : BaseDigitalExpenseDialogFragment() {

    @Inject
    lateinit var util: DialogHelper
    @Inject
    lateinit var eventHandler: EventHandler
    private lateinit var timeLineViewModel: TimeLineViewModel
    private lateinit var removeUserFromContractViewModel: RemoveUserFromContractViewModel
    private lateinit var binding: FragmentDigitalExpenseMoreInfoBinding

    companion object {
        /**
         * The keys written here must match the ones read in bindView, showFaqDialog and
         * removeUserFromContract. When contractFaq is null the key is left out, so later reads of
         * it return null.
         */
        fun newInstance(contractId: Long, contractName: String, contractFaq: String?) =
            DigitalExpenseMoreInfoFragment().apply {
                arguments = Bundle().apply {
                    putLong("contract_id", contractId)
                    putString("CONTRACT_NAME", contractName)
                    contractFaq?.let { putString("CONTRACT_FAQ", it) }
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this fragment observes the same TimeLineViewModel instance as
        // other fragments of that activity. The removal view model below is scoped to this
        // fragment alone.
        timeLineViewModel = ViewModelProvider(requireActivity()).get(TimeLineViewModel::class.java)
        removeUserFromContractViewModel =
            ViewModelProvider(this).get(RemoveUserFromContractViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate(
                inflater,
                LayoutRes.fragment_digital_expense_more_info,
                container,
                false
            )

        // binding must already be assigned here, because bindView sets variables and listeners on
        // it.
        bindView()

        return binding.root
    }

    private fun bindView() {
        // Only the status observer below changes this flag after the first bind.
        binding.loading = false
        binding.contractName = requireArguments().getString("CONTRACT_NAME")
        binding.contractFaq = requireArguments().getString("CONTRACT_FAQ")

        binding.faqButton.setOnClickListener {
            showFaqDialog()
        }

        binding.navigateButton.setOnClickListener {
            // The contract id from the arguments is passed to the more-info destination through
            // the activity's nav host.
            Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment).navigate(
                DigitalExpenseDirections.toMoreInfo(
                    requireArguments().getLong("contract_id")
                )
            )
        }

        binding.cancelButton.setOnClickListener {
            val addressFragmentDirections = AddressFragmentDirections.newInstance()

            util.show(requireActivity(), addressFragmentDirections)

            // The listener is attached after show. It only has to be in place by the time the
            // sheet calls onCancel.
            addressFragmentDirections.setCancelListener(object :
                AddressFragmentDirections.CancelBottomSheetListener {
                override fun onCancel() {
                    val bundle = Bundle().apply {
                        putLong(
                            DigitalExpenseParams.ID.get(),
                            requireArguments().getLong("contract_id")
                        )
                    }

                    // This request event is logged before removal starts, so it is recorded
                    // whether or not the removal succeeds.
                    eventHandler.logEvent(
                        Events.POSHTVANE_PLAN_CANCEL.value(),
                        bundle,
                        firebase = true,
                        facebook = true
                    )

                    removeUserFromContract()
                }
            })


        }

        // Once the user has been removed from the contract, log it and close this sheet
        removeUserFromContractViewModel.result.observe(viewLifecycleOwner, {
            // Null results are ignored. The bundle stores the same contract id under both the
            // cancel and the digital-expense parameter keys.
            it?.let {
                val bundle = Bundle().apply {
                    putLong(
                        CancelDigitalExpenseParams.ID.get(),
                        requireArguments().getLong("contract_id")
                    )
                    putLong(
                        DigitalExpenseParams.ID.get(),
                        requireArguments().getLong("contract_id")
                    )
                }

                eventHandler.logEvent(
                    Events.POSHTVANE_PLAN_CANCEL_OK.value(),
                    bundle,
                    firebase = true,
                    facebook = true
                )

                // The dialog closes only after a non-null removal result arrives.
                dismiss()
            }
        })

        removeUserFromContractViewModel.error.observe(viewLifecycleOwner, {
            it?.let {
                // Any value other than the three statuses is ignored. Success and failure both
                // post RefreshEvent and clear loading, so EventBus subscribers reload either way.
                when (it) {
                    RequestStatus.LOADING.get() -> {
                        binding.loading = true
                    }
                    RequestStatus.CALL_SUCCESS.get() -> {
                        EventBus.getDefault()
                            .post(RefreshEvent())
                        binding.loading = false
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                        EventBus.getDefault()
                            .post(RefreshEvent())
                        binding.loading = false
                    }
                }
            }
        })

        // A null model counts as not cancelable, because the comparison with true fails.
        timeLineViewModel.items.observe(viewLifecycleOwner) { model ->
            binding.cancelable = model?.isCancelableContract == true
        }
    }


    private fun showFaqDialog() {
        // Does nothing when the FAQ argument is missing or empty. Otherwise it posts the FAQ
        // string as a DeepLinkEvent.
        requireArguments().getString("CONTRACT_FAQ")?.let {
            if (it.isNotEmpty())
                EventBus.getDefault().post(DeepLinkEvent(it, true))
        }
    }

    private fun removeUserFromContract() {
        // If the id key were missing, getLong would return 0.
        removeUserFromContractViewModel.removeUser(requireArguments().getLong("contract_id"))
    }
}
