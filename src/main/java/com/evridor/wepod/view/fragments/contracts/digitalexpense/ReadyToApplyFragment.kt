/*
 * Shows the application steps from the shared contract model. When usages exist, it also shows
 * them in a three-column grid, and tapping one posts a DeepLinkEvent with that usage's website
 * address. The view model comes from the activity scope, so contractModel is shared with other
 * fragments of the activity. Here it is looked up in onCreateView, just before bindView. Each
 * contractModel emission rebinds the contract, replaces the step items and rebuilds the usages
 * grid.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import event.DeepLinkEvent
import com.evridor.wepod.R
import com.evridor.wepod.model.Usage
import com.evridor.wepod.system.customview.RtlGridLayoutManager
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.DigitalExpenseContractInfoViewModel
import databinding.FragmentDigitalExpenseReadyToApplyBinding
import org.greenrobot.eventbus.EventBus

class ReadyToApplyFragment : BaseReadyToApplyFragment() {

    private lateinit var contractInfoViewModel: DigitalExpenseContractInfoViewModel
    private lateinit var binding: FragmentDigitalExpenseReadyToApplyBinding

    private fun bindView() {
        binding.stepsRecycler.adapter = UsageStepsAdapter()
        contractInfoViewModel.contractModel.observe(viewLifecycleOwner, Observer { contractModel ->
            if (contractModel != null) {
                // The layout reads the contract through its own binding expressions.
                binding.contract = contractModel
                (binding.stepsRecycler.adapter as UsageStepsAdapter).setItems(contractModel.extraInfo?.steps)
                showUsages(contractModel.usages)
            }
        })
    }

    /**
     * A null or empty list hides the section. With four usages, the grid shows two rows of three
     * columns. Each call creates a new adapter and layout manager, so a repeated emission replaces
     * the grid instead of updating it.
     */
    private fun showUsages(usages: ArrayList<Usage>?) {
        if (usages != null && usages.size > 0) {
            binding.showUsages = true
            val usagesAdapter = UsagesAdapter()
            binding.usagesRecycler.layoutManager = RtlGridLayoutManager(requireActivity(), 3)
            binding.usagesRecycler.adapter = usagesAdapter
            usagesAdapter.setItems(usages)
            usagesAdapter.setOnUsageClickListener(object : UsagesAdapter.UsageClickListener {
                override fun onUsageClick(item: Usage, position: Int) {
                    val url = item.websiteAddress

                    // Null or empty addresses ignore the tap; isFromContractDetail is false here,
                    // while the commission details screen posts true.
                    if (url != null && url.isNotEmpty()) {
                        EventBus.getDefault().post(
                                DeepLinkEvent(
                                        webUrl = url,
                                        isFromContractDetail = false
                                )
                        )
                    }
                }
            })
        } else {
            binding.showUsages = false
        }
    }

    //region LifeCycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_digital_expense_ready_to_apply, container, false)
        // This must be assigned before bindView, which observes contractModel on it.
        contractInfoViewModel = ViewModelProvider(requireActivity()).get(DigitalExpenseContractInfoViewModel::class.java)
        bindView()
        return binding.root
    }
    //endregion

    companion object
}
