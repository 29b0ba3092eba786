/*
 * Shows an activated digital-expense contract. onCreate reads the contract id from the arguments
 * and starts loading financial info and the timeline through activity-scoped ViewModels.
 * onCreateView then binds the name and flag arguments, the loaded models and both request states
 * to the layout; each state drives its own loading indicator. Buttons open the timeline or a
 * credit-usage screen built from the loaded figures. A LoanEvent on the EventBus reloads the
 * financial info while the fragment is registered, which is from onStart until onDestroy.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.FragmentDigitalExpenseActivatedBinding
import com.evridor.wepod.R
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.view.fragments.contracts.digitalexpense.loan.LoanEvent
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.DigitalExpenseFinancialInfoViewModel
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.TimeLineViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ActivatedFragment : Fragment() {

    /**
     * Stays 0 when the arguments lack contract_id, so a later LoanEvent reload or credit-usage
     * navigation uses contract 0.
     */
    private var contractId: Long = 0
    private lateinit var binding: FragmentDigitalExpenseActivatedBinding
    private lateinit var financialInfoViewModel: DigitalExpenseFinancialInfoViewModel
    private lateinit var timeLineViewModel: TimeLineViewModel
    @Inject
    lateinit var dialogHelper: DialogHelper

    companion object {
        /**
         * The credit-message flag is stored only when it is non-null, so a null value reads back
         * as false in bindView.
         */
        fun newInstance(
            contractId: Long,
            contractName: String,
            isShowMessageHowUseCredit: Boolean?
        ): ActivatedFragment =
            ActivatedFragment().apply {
                val bundle = Bundle()
                with(bundle) {
                    putLong("contract_id", contractId)
                    putString("contract_name", contractName)
                    isShowMessageHowUseCredit?.let {
                        putBoolean(
                            "is_show_message_how_use_credit",
                            it
                        )
                    }
                    // this@apply targets the fragment, because inside with(bundle) a plain this is
                    // the Bundle.
                    this@apply.arguments = bundle
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These ViewModels are scoped to the activity, so other fragments of the same activity
        // share these instances and their LiveData.
        financialInfoViewModel = ViewModelProvider(requireActivity())[DigitalExpenseFinancialInfoViewModel::class.java]
        timeLineViewModel = ViewModelProvider(requireActivity())[TimeLineViewModel::class.java]
        // Loads start here, once per fragment instance, so they are not repeated each time the
        // view is recreated.
        if (requireArguments()
                .containsKey("contract_id")
        ) {
            contractId = requireArguments().getLong("contract_id")
            loadFinansialInfo(contractId)
            loadLoadTime(contractId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_digital_expense_activated, container, false)
        bindView()
        networkStatus()
        return binding.root
    }

    private fun loadLoadTime(contractId: Long) {
        timeLineViewModel.loadTimeLine(contractId)
    }

    private fun loadFinansialInfo(contractId: Long) {
        financialInfoViewModel.loadFinancialInfo(contractId)
    }

    private fun networkStatus() {
        // Any status other than the three listed leaves the top indicator as it was.
        financialInfoViewModel.Networkerror.observe(
            viewLifecycleOwner,
            Observer { networkStatus ->
                when (networkStatus) {
                    RequestStatus.LOADING.get() -> binding.isLoadingTop = true
                    RequestStatus.CALL_SUCCESS.get() -> binding.isLoadingTop = false
                    RequestStatus.CALL_FAILURE.get() -> binding.isLoadingTop = false

                }
            }
        )
        // The timeline status drives the center indicator, independently of the financial-info
        // status.
        timeLineViewModel.state.observe(
            viewLifecycleOwner,
            Observer { networkStatus ->
                when (networkStatus) {
                    RequestStatus.LOADING.get() -> binding.isLoadingCenter = true
                    RequestStatus.CALL_SUCCESS.get() -> binding.isLoadingCenter = false
                    RequestStatus.CALL_FAILURE.get() -> binding.isLoadingCenter = false

                }
            }
        )
    }

    private fun bindView() {
        binding.apply {
            name= requireArguments().getString("contract_name")
            isShowMessageHowToUseCredit=
                    requireArguments().getBoolean("is_show_message_how_use_credit",false)
        }
        // Null results are skipped, so a model that was bound earlier stays visible.
        financialInfoViewModel.result.observe(viewLifecycleOwner, Observer {
            if (it != null)
                binding.financialInfoModel = it

        })
        timeLineViewModel.items.observe(
            viewLifecycleOwner,
            Observer { timeLineModel ->
                if (timeLineModel!=null) {
                    binding.timeLineModel = timeLineModel
                }

            }
        )

        binding.timeLineButton.setOnClickListener {
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(
                    DigitalExpenseDirections.actionSubmit()
                )
        }
        binding.detailCreditButton.setOnClickListener {
            openCreditUsage()
        }

    }

    private fun openCreditUsage() {
        // Does nothing until financial info has loaded and contains credit-usage data. The five
        // amounts are converted to Float for the navigation arguments, and the contract name falls
        // back to an empty string.
        financialInfoViewModel.result.value?.let {
            if (it.usageCreditFinancialInfo != null) {
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                    .navigate(
                        DigitalExpenseDirections.actionCreditUsage(
                            financialInfoViewModel.result.value!!.usageCreditFinancialInfo!!.settlementPaymentAmount.toFloat(),
                            financialInfoViewModel.result.value!!.usageCreditFinancialInfo!!.creditAmount.toFloat(),
                            financialInfoViewModel.result.value!!.usageCreditFinancialInfo!!.usedAmount.toFloat(),
                            financialInfoViewModel.result.value!!.usageCreditFinancialInfo!!.settlementFee.toFloat(),
                            financialInfoViewModel.result.value!!.usageCreditFinancialInfo!!.installmentRemainingAmount.toFloat(),
                            requireArguments().getString("contract_name", ""),
                            contractId
                        )
                    )
            }
        }

    }

    /**
     * Runs on the main thread. Each LoanEvent reloads only the financial info, not the timeline.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoanEvent) {
        loadFinansialInfo(contractId)
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check stops a repeated onStart from registering a second time, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Because unregistering happens in onDestroy rather than onStop, the fragment keeps
        // receiving events while it is stopped.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
