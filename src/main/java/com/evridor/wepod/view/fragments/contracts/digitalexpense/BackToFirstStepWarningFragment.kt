/*
 * Fills a warning screen with the first and next contract amounts in a category and a settlement
 * date, all read from two view models scoped to the activity. onCreate fetches those view models,
 * and onCreateView then inflates the binding and registers observers on them, tied to the view's
 * lifecycle. Each value the view models emit is formatted and pushed into a binding variable,
 * while the time line request state turns a loading flag on or off.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.AmountFormatter
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.TextFormatUtils
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.DigitalExpenseContractInfoViewModel
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.TimeLineViewModel
import analytics.EventHandler
import binding.BackToFirstStepWarningBinding

class BackToFirstStepWarningFragment : BaseFragment() {
    lateinit var appUtils: DialogHelper
    lateinit var viewModelFactory: EventHandler
    private lateinit var binding: BackToFirstStepWarningBinding
    private lateinit var timeLineViewModel: TimeLineViewModel
    private lateinit var contractInfoViewModel: DigitalExpenseContractInfoViewModel

    companion object {

        /**
         * Takes no arguments, because the screen's data comes from the activity-scoped view models
         * rather than from fragment arguments.
         */
        fun newInstance(): BackToFirstStepWarningFragment {
            return BackToFirstStepWarningFragment()
        }

    }

    private fun bindView() {
        // A null contract info emission leaves the binding untouched.
        contractInfoViewModel.contractInfo.observe(
            viewLifecycleOwner,
            Observer {
                it?.let { it ->
                    if (it.firstContractInCategoryAmount != null && it.firstContractInCategoryAmount != 0.0) {
                        binding.setFirstContractAmount(
                            AmountFormatter.formatAmount(
                                AmountFormatter.roundAmount(
                                    it.firstContractInCategoryAmount!!
                                ).toLong(),
                                false
                            )
                        )
                    }
                    it.nextContractInCategoryAmount?.let { nextAmount ->
                        binding.setNextContractAmount(
                            AmountFormatter.formatAmount(
                                AmountFormatter.roundAmount(nextAmount.toDouble()).toLong(),
                                false
                            )
                        )
                    }
                }
            })

        timeLineViewModel.items.observe(viewLifecycleOwner, Observer {
            it?.let { it1 ->
                binding.setSettlementDate(
                    TextFormatUtils.formatDate(it1.settlementDate)
                )
            }

        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this fragment shares these instances and their data with
        // other fragments of the same activity; this must run before onCreateView, which reads
        // both fields.
        timeLineViewModel = ViewModelProvider(requireActivity()).get(TimeLineViewModel::class.java)
        contractInfoViewModel =
            ViewModelProvider(requireActivity()).get(DigitalExpenseContractInfoViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_back_to_first_step_warning,
            container,
            false
        )

        // Both observer setups need the binding assigned above; they use viewLifecycleOwner, so
        // they stop when the view is destroyed and are registered again if it is recreated.
        bindView()
        observeNetworkStatus()

        return binding.root
    }

    // Shows the loading state while the time line request is running.
    private fun observeNetworkStatus() {
        timeLineViewModel.state.observe(viewLifecycleOwner, Observer {
            // Any state other than these three leaves the loading flag as it was.
            when (it) {
                RequestStatus.LOADING.get() -> {
                    binding.setLoading(true)
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.setLoading(false)
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.setLoading(false)
                }
            }
        })
    }
}
