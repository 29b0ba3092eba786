/*
 * Collects bill and payment identifiers from two text fields as a bill-type transaction filter and
 * passes it to a registered listener. It shares the activity-scoped FilterViewModel with the other
 * filter fragments. When the visibility stream emits true, the fragment builds a
 * TransactionFilterModel and then calls hidePanel. The selection stream refills the fields from a
 * previously chosen bill filter. The view model is fetched in onCreate, which has to come before
 * onCreateView registers the observers.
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
import com.evridor.wepod.system.util.StringUtils
import com.evridor.wepod.system.util.hideKeyboardFromFragment
import com.evridor.wepod.view.fragments.transactionsreport.digital.viewmodel.FilterViewModel
import databinding.FragmentTransactionReportFilterBillBinding
import javax.inject.Inject

/**
 * Bill type filter fragment
 */
class BillTransactionFilterFragment : BaseBillTransactionFilterFragment() {
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    /**
     * Obtained from the activity's ViewModelProvider, so it is the same instance the other filter
     * fragments in this activity observe.
     */
    private lateinit var filterViewModel: FilterViewModel
    private var filterListener: OnFilterListener? = null

    private lateinit var binding: FragmentTransactionReportFilterBillBinding

    private fun bindViewModels() {
        // Registered against the view lifecycle, so a recreated view gets fresh observers bound to
        // the new binding.
        filterViewModel.visibilityLiveData.observe(viewLifecycleOwner, {
            if (it) {
                applyFilter()
                filterViewModel.hidePanel()
            }
        })
        filterViewModel.selectionLiveData.observe(viewLifecycleOwner, {
            // Only the filter model in the pair's second slot is used, and a null pair is skipped.
            if (it != null)
                restoreFilterState(it.second)
        })
    }

    private fun applyFilter() {
        hideKeyboardFromFragment(this)
        val model = TransactionFilterModel()
        // A field judged empty by StringUtils.isEmpty leaves the matching property at the model's
        // default instead of being copied.
        if (!StringUtils.isEmpty(binding.billIdEditText.text.toString()))
            model.billId = binding.billIdEditText.text.toString()
        if (!StringUtils.isEmpty(binding.paymentIdEditText.text.toString()))
            model.paymentId = binding.paymentIdEditText.text.toString()
        // Tags the model with the bill type so restoreFilterState accepts it when it is pushed
        // back.
        model.lastFilterType = TransactionReportsHolderFragment.TransactionListType.BILL.get()
        // With no listener set, the built model is dropped.
        filterListener?.onFilterSelected(model)
    }

    private fun restoreFilterState(transactionFilterModel: TransactionFilterModel?) {
        // Unlike the all-type fragment, a model with a null type is ignored here, and only a
        // bill-type model is restored.
        if (transactionFilterModel?.lastFilterType != null &&
            transactionFilterModel.lastFilterType ==
            TransactionReportsHolderFragment.TransactionListType.BILL.get()
        ) {
            // Null identifiers leave whatever text the field already holds; for example, billId
            // "123" with a null paymentId sets only the bill field.
            transactionFilterModel.billId?.let { binding.billIdEditText.setText(it) }
            transactionFilterModel.paymentId?.let { binding.paymentIdEditText.setText(it) }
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
                AppLayouts.fragment_transaction_report_filter_bill,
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
        fun newInstance() = BillTransactionFilterFragment()
    }
}
