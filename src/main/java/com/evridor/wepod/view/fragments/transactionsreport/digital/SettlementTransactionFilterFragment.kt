/*
 * Fragment for the settlement-transaction filter panel: the user picks either all destinations or
 * one sheba, and the choice goes to a listener. It shares FilterViewModel and
 * SelectedDestinationViewModel with the host activity. The destination bottom sheet either clears
 * the choice or opens account selection, and a contact that later arrives through selectedContact
 * fills the pending toolId, selectedSheba and toolCode fields. When the shared panel visibility
 * becomes true, applyFilter copies those fields into the shared selection, builds a new
 * TransactionFilterModel and passes it to the listener. applyFilterModel renders incoming
 * selections, and onDestroy resets the choice to all.
 */
package com.evridor.wepod.view.fragments.transactionsreport.digital

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.StringRes
import com.evridor.wepod.AppIds
import com.evridor.wepod.AppLayouts
import com.evridor.wepod.model.ShebaListResponse
import com.evridor.wepod.model.TransactionFilterModel
import com.evridor.wepod.presentation.screens.transferdestination.viewModel.SelectedDestinationViewModel
import com.evridor.wepod.system.enums.DestinationAccountBookType
import com.evridor.wepod.system.enums.SettlementDestinationType
import com.evridor.wepod.system.util.AppViewModelFactory
import com.evridor.wepod.system.util.hideKeyboardFromFragment
import com.evridor.wepod.view.fragments.transactionsreport.digital.TransactionReportsHolderFragment.TransactionListType
import com.evridor.wepod.view.fragments.transactionsreport.digital.viewmodel.FilterViewModel
import databinding.FragmentTransactionReportFilterSettleBinding
import destinationpicker.DestinationPickerBottomSheet

class SettlementTransactionFilterFragment() : BaseFragment() {
    lateinit var util: AppViewModelFactory

    private lateinit var binding: FragmentTransactionReportFilterSettleBinding

    private lateinit var shebaViewModel: SelectedDestinationViewModel
    private lateinit var filterViewModel: FilterViewModel
    private var listener: FilterListener? = null

    /**
     * Pending choice of this panel. These stay null until a contact arrives or "all" is picked,
     * and applyFilter writes them over the shared selection even when they are null.
     */
    private var toolId: String? = null
    private var selectedSheba: String? = null
    private var toolCode: Int? = null

    companion object {
        fun newInstance(): SettlementTransactionFilterFragment {
            return SettlementTransactionFilterFragment()
        }
    }

    fun setFilterListener(listener: FilterListener) {
        this.listener = listener
    }

    /**
     * Both view models are scoped to the activity, so this fragment shares the selection and the
     * chosen contact with other screens and keeps them across its own view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filterViewModel =
            ViewModelProvider(requireActivity()).get(FilterViewModel::class.java)
        shebaViewModel = ViewModelProvider(requireActivity()).get(SelectedDestinationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            AppLayouts.fragment_transaction_report_filter_settle,
            container,
            false
        )
        bindViews()
        return binding.root
    }

    private fun bindViews() {

        // Only a true value matters: the filter is applied first, then the panel is told to hide.
        filterViewModel.visibilityLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                applyFilter()
                filterViewModel.hidePanel()
            }
        })

        binding.destinationButton.setOnClickListener { showDestinationPicker() }

        // Only the pair's second element, the filter model, drives the labels; a null model falls
        // into the "all" branch of applyFilterModel.
        filterViewModel.selectionLiveData.observe(viewLifecycleOwner, Observer {
            applyFilterModel(it?.second)
        })

        // Null contacts are ignored. A contact sets both labels and marks the pending choice as
        // the sheba tool, but nothing reaches the listener until applyFilter runs.
        shebaViewModel.selectedContact.observe(viewLifecycleOwner,
            Observer { value: ShebaListResponse? ->
                value?.let {
                    binding.shebaText =
                        getString(StringRes.sheba_ir, it.shebaNumber)
                    binding.toolIdText = it.shebaNumber
                    toolId = it.shebaNumber
                    selectedSheba = getString(StringRes.sheba_ir, it.shebaNumber)
                    toolCode = SettlementDestinationType.SettlementToolSheba.get()
                }
            })
    }

    private fun applyFilter() {
        hideKeyboardFromFragment(this)

        val transactionFilterModel:TransactionFilterModel = TransactionFilterModel()

        // The pending fields are written into the shared model first so the next selectionLiveData
        // emission shows this choice. If the value or its second element is null, these writes are
        // skipped and the new model gets null fields.
        filterViewModel.selectionLiveData.value?.second?.selectedSheba = this.selectedSheba
        filterViewModel.selectionLiveData.value?.second?.toolCode = this.toolCode
        filterViewModel.selectionLiveData.value?.second?.toolId = this.toolId

        transactionFilterModel.toolId = filterViewModel.selectionLiveData.value?.second?.toolId
        transactionFilterModel.toolCode = filterViewModel.selectionLiveData.value?.second?.toolCode
        transactionFilterModel.selectedSheba = filterViewModel.selectionLiveData.value?.second?.selectedSheba
        // Tagging the model as SETTLEMENT is what lets applyFilterModel treat it as its own rather
        // than resetting to "all".
        transactionFilterModel.lastFilterType = TransactionListType.SETTLEMENT.get()

        listener?.onFilterSelected(transactionFilterModel)

    }

    private fun applyFilterModel(transactionFilterModel: TransactionFilterModel?) {

        // Three outcomes. A null model or another list type shows "all" and clears toolCode. A
        // settlement model without the sheba code is forced to the all code. A sheba model shows
        // its stored label if toolId is set. Example: SETTLEMENT with the sheba code and toolId
        // null shows the generic filter_sheba text.
        if (transactionFilterModel?.lastFilterType != null && transactionFilterModel.lastFilterType == TransactionListType.SETTLEMENT.get()) {

            if (transactionFilterModel.toolCode == null || transactionFilterModel.toolCode != SettlementDestinationType.SettlementToolSheba.get()) {

                filterViewModel.selectionLiveData.value?.second?.toolCode = SettlementDestinationType.SettlementAll.get()
                binding.shebaText = getString(StringRes.filter_all)

            } else {

                if (transactionFilterModel.toolId != null) {
                    binding.shebaText =
                        transactionFilterModel.selectedSheba
                    binding.toolIdText = transactionFilterModel.toolId
                } else {
                    binding.shebaText = getString(StringRes.filter_sheba)
                }

            }

        } else {

            filterViewModel.selectionLiveData.value?.second?.toolCode = null
            binding.shebaText = getString(StringRes.filter_all)

        }

    }


    /**
     * Opens account selection limited to the SHEBAS book type. This fragment only sees a pick
     * through the selectedContact observer.
     */
    private fun navigateToAccountSelection() {
        Navigation.findNavController(
            requireActivity(), AppIds.nav_host_fragment
        ).navigate(
            FilterNavDirections.actionToAccountSelection(
                getString(StringRes.selectAccount),
                DestinationAccountBookType.SHEBAS.get()
            )
        )
    }

    private fun showDestinationPicker() {
        val bottomSheet = DestinationPickerBottomSheet()
        bottomSheet.setListener(object : DestinationPickerBottomSheet.Listener {
            override fun onDestinationSelected(item: Int) {
                // A custom destination defers to navigation. "All" clears the pending fields, the
                // shared toolId, both labels and the shared destination view model. Any other item
                // value does nothing.
                if (item == SettlementDestinationType.SettlementCustomDestination.get()) {

                    navigateToAccountSelection()

                } else if(item == SettlementDestinationType.SettlementAll.get()){

                    filterViewModel.selectionLiveData.value?.second?.toolCode = SettlementDestinationType.SettlementAll.get()
                    binding.toolIdText = ""
                    binding.shebaText = getString(StringRes.filter_all)
                    filterViewModel.selectionLiveData.value?.second?.toolId = null
                    toolId = null
                    selectedSheba = null
                    toolCode = SettlementDestinationType.SettlementAll.get()

                    shebaViewModel.reset()
                }
            }
        })
        util.show(requireActivity(), bottomSheet)
    }

    interface FilterListener {
        fun onFilterSelected(filter: TransactionFilterModel)
    }

    /**
     * The shared selection outlives this fragment, so its toolCode is set back to all and the
     * chosen contact is reset.
     */
    override fun onDestroy() {
        super.onDestroy()
        shebaViewModel.reset()
        filterViewModel.selectionLiveData.value?.second?.toolCode = SettlementDestinationType.SettlementAll.get()

    }

}
