/*
 * Filter tab for transfers from contacts: it waits for a signal from an activity-scoped
 * FilterViewModel and answers with a fixed TransactionFilterModel. When filterApplied emits true,
 * submitFilter hides the keyboard, builds a model whose lastFilterType is
 * MONEY_TRANSFER_FROM_CONTACT and passes it to the listener, and then the flag is cleared.
 * setListener must be called first, or the filter is dropped.
 */
package com.evridor.wepod.view.fragments.transactionsreport.digital

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.evridor.wepod.model.TransactionFilterModel
import com.evridor.wepod.system.util.AppViewModelFactory
import com.evridor.wepod.system.util.hideKeyboardFromFragment
import com.evridor.wepod.view.fragments.transactionsreport.digital.viewmodel.FilterViewModel

import databinding.FragmentTransferFromContactFilterBinding

class TransferFromContactFilterFragment : FilterBaseFragment() {
    lateinit var appViewModelFactory: AppViewModelFactory
    private lateinit var binding: FragmentTransferFromContactFilterBinding
    private var listener: OnFilterSelectedListener? = null
    private lateinit var filterViewModel: FilterViewModel

    companion object {
        fun newInstance(): TransferFromContactFilterFragment {
            return TransferFromContactFilterFragment()
        }
    }

    override fun I0(savedInstanceState: Bundle?) {
        super.I0(savedInstanceState)
        // Scoped to the activity, so fragments in that activity share the same filterApplied
        // signal; requireActivity throws if the fragment is not attached.
        filterViewModel =
            ViewModelProvider(requireActivity()).get(
                FilterViewModel::class.java
            )
    }

    override fun M0(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentTransferFromContactFilterBinding.inflate(
                inflater,
                container,
                false
            )

        bindingView()

        return binding.root
    }

    private fun bindingView() {
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed.
        filterViewModel.filterApplied().observe(
            viewLifecycleOwner,
            Observer<Boolean> {
                run {
                    if (it) {
                        submitFilter()
                        // Cleared after submitting, because LiveData hands its latest value to
                        // each new observer, and a value left true would submit again when the
                        // view is recreated.
                        filterViewModel.clearFilterApplied()
                    }
                }
            }
        )
    }

    private fun submitFilter() {
        hideKeyboardFromFragment(this)

        // Only lastFilterType is set here; every other field keeps its constructor value.
        val selectedTransactionFilter = TransactionFilterModel()
        selectedTransactionFilter.lastFilterType =
            TransactionReportsHolderFragment.TransactionListType.MONEY_TRANSFER_FROM_CONTACT.get()

        // With no listener set, the filter is silently discarded.
        listener?.onFilterSelected(selectedTransactionFilter)

    }

    fun setListener(listener: OnFilterSelectedListener) {
        this.listener = listener
    }

    interface OnFilterSelectedListener {
        fun onFilterSelected(appTransactionFilterModel: TransactionFilterModel)
    }
}
