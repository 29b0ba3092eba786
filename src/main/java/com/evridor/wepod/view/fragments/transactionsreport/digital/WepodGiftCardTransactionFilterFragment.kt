/*
 * Provides the filter panel for gift-card transactions, which has no user-chosen criteria. It
 * observes the activity-scoped FilterViewModel. When the visibility LiveData emits true, it sends
 * the listener a TransactionFilterModel that carries only the gift-card list type, then hides the
 * panel.
 */
package com.evridor.wepod.view.fragments.transactionsreport.digital

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.model.TransactionFilterModel
import com.evridor.wepod.system.util.AppViewModelFactory
import com.evridor.wepod.system.util.hideKeyboardFromFragment
import com.evridor.wepod.view.fragments.transactionsreport.digital.viewmodel.FilterViewModel
import databinding.GiftCardFilterBinding
import javax.inject.Inject

class WepodGiftCardTransactionFilterFragment : BaseGiftCardFilterFragment() {

    companion object {
        fun create(): WepodGiftCardTransactionFilterFragment {
            return WepodGiftCardTransactionFilterFragment()
        }
    }

    @Inject
    lateinit var utils: AppViewModelFactory

    private var listener: FilterListener? = null

    private lateinit var binding: GiftCardFilterBinding
    private lateinit var filterViewModel: FilterViewModel

    private fun observeViewModel() {

        // The filter is sent before hidePanel is called, matching the order used by the transfer
        // filter.
        filterViewModel.visibilityLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                submitFilter()
                filterViewModel.hidePanel()
            }
        })

    }

    interface FilterListener {
        fun onFilterSelected(model: TransactionFilterModel)
    }

    fun setFilterListener(listener: FilterListener) {
        this.listener = listener
    }

    /**
     * Only lastFilterType is set, and it is set to the gift-card type. If no listener has been
     * set, nothing is sent.
     */
    private fun submitFilter() {
        hideKeyboardFromFragment(this)
        val filterModel = TransactionFilterModel()
        filterModel.lastFilterType =
            TransactionReportsHolderFragment.TransactionListType.WEPOD_GIFT_CARD.get()
        listener?.onFilterSelected(filterModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Getting the view model from the activity gives this fragment the same FilterViewModel
        // instance that the activity's other fragments use.
        filterViewModel = ViewModelProvider(requireActivity()).get(FilterViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_transaction_report_filter_wepod_gift_card, container, false
        )
        // The observer is bound to viewLifecycleOwner, so it is registered again on each view
        // creation and removed when the view is destroyed.
        observeViewModel()
        return binding.root
    }


}
