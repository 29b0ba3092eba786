/*
 * Collects the charge-report filter inputs, which are a transaction reference and an invoice ID,
 * and refills them from an earlier selection. A FilterViewModel taken from the activity is shared
 * with other fragments of that activity. When its visibility stream emits true, the fragment
 * builds a TransactionFilterModel from the inputs, passes it to the registered FilterListener and
 * then asks the view model to hide the panel. Selections posted to the same view model are written
 * back into the inputs only when their lastFilterType is CREDIT.
 */
package com.evridor.wepod.view.fragments.transactionsreport.digital

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.AppLayouts
import com.evridor.wepod.model.TransactionFilterModel
import com.evridor.wepod.system.util.AppViewModelFactory
import com.evridor.wepod.system.util.StringUtils
import com.evridor.wepod.system.util.hideKeyboardFromFragment
import com.evridor.wepod.view.fragments.transactionsreport.digital.viewmodel.FilterViewModel
import databinding.TransactionReportFilterChargeBinding

class ChargeTransactionFilterFragment :
    ChargeTransactionFilterBaseFragment() {

    /**
     * Stays null until setFilterListener is called, so a filter submitted before then is built and
     * then dropped.
     */
    private var listener: FilterListener? = null

    lateinit var factory: AppViewModelFactory

    private lateinit var filterViewModel: FilterViewModel

    private lateinit var binding: TransactionReportFilterChargeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this fragment and any other fragment that asks the activity
        // get the same instance.
        filterViewModel = ViewModelProvider(requireActivity()).get(FilterViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            AppLayouts.fragment_transaction_report_filter_charge,
            container,
            false
        )

        bindViewModel()

        return binding.root
    }

    fun setFilterListener(listener: FilterListener) {
        this.listener = listener
    }

    private fun bindViewModel() {
        // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // and are added again on the next onCreateView.
        filterViewModel.visibilityLiveData.observe(viewLifecycleOwner, Observer { isVisible ->
            if (isVisible) {
                submitFilter()
                filterViewModel.hidePanel()
            }
        })

        filterViewModel.selectionLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                bindFilterModel(it.e())
            }
        })
    }

    private fun submitFilter() {
        hideKeyboardFromFragment(this)
        // Empty inputs leave their field unset on a fresh model. For example, a blank invoice box
        // with reference "R1" gives a model with only transactionReference = "R1".
        val filterModel = TransactionFilterModel()

        if (!StringUtils.isNullOrEmpty(binding.transactionReferenceInput.text.toString())) {
            filterModel.transactionReference = binding.transactionReferenceInput.text.toString()
        }

        if (!StringUtils.isNullOrEmpty(binding.invoiceIdInput.text.toString())) {
            filterModel.invoiceId = binding.invoiceIdInput.text.toString()
        }

        filterModel.lastFilterType = TransactionReportsHolderFragment.TransactionListType.CREDIT.get()

        listener?.onFilterChanged(filterModel)
    }

    private fun bindFilterModel(filterModel: TransactionFilterModel?) {
        // A null model or another filter type writes nothing. A field that is null in the model
        // leaves its input's current text as it was.
        if (filterModel?.lastFilterType == TransactionReportsHolderFragment.TransactionListType.CREDIT.get()) {

            filterModel?.transactionReference?.let { binding.transactionReferenceInput.setText(it) }
            filterModel?.invoiceId?.let { binding.invoiceIdInput.setText(it) }

        }
    }

    interface FilterListener {
        fun onFilterChanged(filterModel: TransactionFilterModel)
    }

    companion object {
        fun newInstance(): ChargeTransactionFilterFragment {
            return ChargeTransactionFilterFragment()
        }
    }
}
