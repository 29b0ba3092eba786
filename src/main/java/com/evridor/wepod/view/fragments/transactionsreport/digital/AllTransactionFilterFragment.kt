/*
 * Collects a transaction-direction filter from two check boxes and hands it to a registered
 * listener. The fragment shares an activity-scoped FilterViewModel with its other users. Once the
 * view exists, a true value on the view model's visibility stream makes the fragment build a
 * TransactionFilterModel and then ask the view model to hide the panel. The selection stream
 * pushes a previously chosen filter back into the check boxes. onCreate must run before
 * onCreateView, because the observers read the view model.
 */
package com.evridor.wepod.view.fragments.transactionsreport.digital

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.AppLayouts
import com.evridor.wepod.model.TransactionFilterModel
import com.evridor.wepod.system.util.AppViewModelFactory
import com.evridor.wepod.system.util.hideKeyboardFromFragment
import com.evridor.wepod.view.fragments.transactionsreport.digital.viewmodel.FilterViewModel
import databinding.FragmentTransactionReportFilterAllBinding
import javax.inject.Inject

/**
 * All type filter fragment
 */
class AllTransactionFilterFragment : BaseAllTransactionFilterFragment() {
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    /**
     * Obtained from the activity's ViewModelProvider, so every fragment that requests
     * FilterViewModel in the same activity gets this same instance.
     */
    private lateinit var filterViewModel: FilterViewModel
    private var filterListener: OnFilterListener? = null

    private lateinit var binding: FragmentTransactionReportFilterAllBinding

    private fun bindViewModels() {
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are registered again on each onCreateView.
        filterViewModel.visibilityLiveData.observe(viewLifecycleOwner, {
            if (it) {
                applyFilter()
                filterViewModel.hidePanel()
            }
        })
        filterViewModel.selectionLiveData.observe(viewLifecycleOwner, {
            // Only the second element of the pair, the filter model, is used, and a null pair is
            // ignored.
            if (it != null)
                restoreFilterState(it.second)
        })
    }

    private fun applyFilter() {
        hideKeyboardFromFragment(this)
        // For example, debtor checked and creditor unchecked gives debtor = true, while both
        // checked gives null.
        val model = TransactionFilterModel()
        // Only one checked box narrows the direction; both or none means no direction filter
        model.debtor = if (binding.creditorCheckBox.isChecked == binding.debtorCheckBox.isChecked) null else binding.debtorCheckBox.isChecked
        model.lastFilterType = TransactionReportsHolderFragment.TransactionListType.ALL.get()
        // If no listener has been set, the built model is dropped.
        filterListener?.onFilterSelected(model)
    }

    private fun restoreFilterState(transactionFilterModel: TransactionFilterModel?) {
        // A model saved by another filter type is ignored, but a null model or one with no type
        // still falls through.
        if (transactionFilterModel?.lastFilterType != null &&
            transactionFilterModel.lastFilterType !=
            TransactionReportsHolderFragment.TransactionListType.ALL.get()
        )
            return
        // Restoring only clears a box: debtor true clears creditor, false clears debtor, and null
        // leaves both boxes as they are.
        transactionFilterModel?.debtor?.let {
            if (it) binding.creditorCheckBox.isChecked = false else binding.debtorCheckBox.isChecked = false
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filterViewModel = ViewModelProvider(requireActivity()).get(FilterViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                AppLayouts.fragment_transaction_report_filter_all,
                container,
                false
            )

        bindViewModels()

        return binding.root
    }

    fun setFilterListener(filterListener: OnFilterListener) {
        this.filterListener = filterListener
    }

    interface OnFilterListener {
        fun onFilterSelected(model: TransactionFilterModel)
    }

    companion object {
        fun newInstance() = AllTransactionFilterFragment()
    }
}
