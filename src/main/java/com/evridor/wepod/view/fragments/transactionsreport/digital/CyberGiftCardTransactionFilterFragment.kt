/*
 * Shows the filter panel for the cyber gift card transaction list and hands the chosen filter to a
 * registered listener. The FilterViewModel comes from the activity scope in onCreate, and
 * onCreateView inflates the layout and starts watching the view model's visibility LiveData. When
 * that LiveData emits true, the fragment builds a TransactionFilterModel tagged with the cyber
 * gift card list type, passes it to the listener and then asks the view model to hide the panel.
 * Call setListener before the panel is triggered, or the built filter is dropped.
 */
package com.evridor.wepod.view.fragments.transactionsreport.digital

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.AppLayouts
import com.evridor.wepod.model.TransactionFilterModel
import com.evridor.wepod.system.util.AppViewModelFactory
import com.evridor.wepod.system.util.hideKeyboardFromFragment
import com.evridor.wepod.view.fragments.transactionsreport.digital.viewmodel.FilterViewModel
import databinding.FragmentTransactionReportFilterCyberGiftCardBinding
import javax.inject.Inject

class CyberGiftCardTransactionFilterFragment : BaseFragment() {

    private lateinit var filterViewModel: FilterViewModel

    private lateinit var binding: FragmentTransactionReportFilterCyberGiftCardBinding

    @Inject lateinit var utils: AppViewModelFactory

    /**
     * Stays null until setListener is called. With no listener, applying the filter only hides the
     * keyboard and the panel.
     */
    private var listener: FilterListener? = null

    companion object {

        fun newInstance() = CyberGiftCardTransactionFilterFragment()
    }

    interface FilterListener {
        fun onFilterApplied(transactionFilterModel: TransactionFilterModel)
    }

    fun setListener(listener: FilterListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Because the provider is scoped to requireActivity(), every fragment in the same activity
        // shares this FilterViewModel and its visibility signal.
        filterViewModel =
            ViewModelProvider(requireActivity()).get(FilterViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            AppLayouts.fragment_transaction_report_filter_cyber_gift_card,
            container,
            false
        )

        bindViewModel()

        return binding.root
    }

    private fun bindViewModel() {
        // The observation is bound to the view lifecycle, so it stops when this fragment's view is
        // destroyed.
        filterViewModel.visibilityLiveData.observe(viewLifecycleOwner, Observer {
            // Only a true emission applies the filter. A false emission is ignored.
            if (it!!) {
                applyCyberGiftCardFilter()

                // This runs after the listener has already received the filter.
                filterViewModel.hidePanel()
            }
        })
    }

    private fun applyCyberGiftCardFilter() {
        hideKeyboardFromFragment()

        // Only lastFilterType is set here. Every other field keeps the default from the
        // TransactionFilterModel constructor.
        val transactionFilterModel = TransactionFilterModel()
        transactionFilterModel.lastFilterType =
            TransactionReportsHolderFragment.TransactionListType.CYBER_GIFT_CARD.get()
        listener?.onFilterApplied(transactionFilterModel)
    }
}
