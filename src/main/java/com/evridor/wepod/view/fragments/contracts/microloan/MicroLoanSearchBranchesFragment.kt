/*
 * Shows a searchable, paged list of bank branches for the contract held in the activity-scoped
 * ContractInfoViewModel, and lets the user pick one. Text typed into the search field is trimmed
 * and sent to the branches view model with a delay, and scrolling asks that view model for the
 * next page when PaginationUtils allows it. The view model's network status drives the loading
 * flag and search analytics. Its branch list drives the adapter and the list and empty flags on
 * the binding. Tapping a branch opens an approval dialog, and approving it posts a
 * BranchSelectedEvent on the default EventBus.
 */
package com.evridor.wepod.view.fragments.contracts.microloan

import analytics.EventHandler
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evridor.wepod.R
import com.evridor.wepod.databinding.FragmentMicroLoanSearchBranchesBinding
import com.evridor.wepod.model.PasargadBankBranchModel
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.MicroLoanSearchBranchesFragmentSearchBranchParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.PaginationUtils
import com.evridor.wepod.system.util.postDelayed
import com.evridor.wepod.view.fragments.contracts.microloan.viewmodel.ContractInfoViewModel
import com.evridor.wepod.view.fragments.contracts.microloan.viewmodel.PasargadBankBranchesViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class MicroLoanSearchBranchesFragment : Fragment() {

    private lateinit var binding: FragmentMicroLoanSearchBranchesBinding
    /**
     * Scoped to the hosting activity, so the contract it holds outlives this fragment; the
     * branches view model below is scoped to this fragment instead.
     */
    private lateinit var contractInfoViewModel: ContractInfoViewModel
    private lateinit var pasargadBankBranchesViewModel: PasargadBankBranchesViewModel
    /**
     * Delay in milliseconds passed to fetchBranches for searches triggered by typing; the first
     * load in onCreateView passes 0 instead.
     */
    private val debounceDelay = 750L
    private var keyboardRequested = false
    @Inject
    lateinit var util: DialogHelper
    @Inject
    lateinit var eventHandler: EventHandler
    private lateinit var inputMethodManager: InputMethodManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        super.onCreateView(inflater, container, savedInstanceState)

        // Must be set before any listener runs, since hideKeyboard and showKeyboard both use it.
        inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_micro_loan_search_branches,
            container,
            false
        )

        contractInfoViewModel = ViewModelProvider(requireActivity()).get(ContractInfoViewModel::class.java)
        pasargadBankBranchesViewModel = ViewModelProvider(this).get(PasargadBankBranchesViewModel::class.java)

        // The adapter, scroll listener and observers are registered before loadBranches(0), so the
        // first fetch, which has no delay, has receivers for its status and results.
        bindView()
        observeNetworkStatus()
        setupListeners()
        loadBranches(0)

        return binding.root
    }

    override fun k1() {
        super.k1()
        hideKeyboard()

    }

    private fun observeNetworkStatus() {
        // Status values are compared with RequestStatus.get(); null or any other value leaves the
        // UI unchanged.
        pasargadBankBranchesViewModel.networkStatus().observe(viewLifecycleOwner) { observingNetworkStatus ->
            if (observingNetworkStatus != null) {
                when (observingNetworkStatus) {
                    RequestStatus.LOADING.get() -> {
                        // Runs on every LOADING value, but trackSearchEvent sends nothing while
                        // the keyword is empty.
                        trackSearchEvent()
                        binding.setLoading(true)
                    }

                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding.setLoading(false)
                    }

                    RequestStatus.CALL_FAILURE.get() -> {
                        binding.setLoading(false)
                    }
                }
            }
        }
    }

    private fun hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    private fun bindView() {
        val branchAdapter = BranchAdapter()
        binding.rvBranches.adapter = branchAdapter

        binding.rvBranches.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The !! requires the RecyclerView to have a layout manager before the first
                // scroll callback.
                val layoutManager = recyclerView.layoutManager!!
                // dy is passed along, so the decision can depend on scroll direction as well as
                // position.
                if (PaginationUtils.shouldLoadMore(layoutManager, dy)) {
                    pasargadBankBranchesViewModel.loadNextPage()
                }
            }
        })

        branchAdapter.setOnItemClickListener(object : BranchAdapter.OnItemClickListener {
            override fun onItemClick(item: PasargadBankBranchModel, position: Int) {
                hideKeyboard()
                showApproveBranchDialog(item)
            }
        })

        contractInfoViewModel.contract().observe(viewLifecycleOwner) { contractInfoModel ->
            if (contractInfoModel != null) {
                binding.setContract(contractInfoModel)
                binding.toolbar.subtitle =
                    contractInfoModel.businessName!!
            }
        }

        pasargadBankBranchesViewModel.branches()
            .observe(viewLifecycleOwner) { data ->
                if (data != null) {
                    // For a new search, a call on rvBranches is scheduled 100 ms later; setItems
                    // below runs before it.
                    val isScrollToTop = pasargadBankBranchesViewModel.isNewSearch()
                    if (isScrollToTop) {
                        postDelayed(100) {
                            binding.rvBranches.p1(0)
                        }
                    }
                    branchAdapter.setItems(data)
                    // An empty result goes to updateEmptyState(true), which may keep the current
                    // flags while loading.
                    updateEmptyState(data.size == 0)
                } else {
                    // A null list clears the adapter and hides the list, the empty view and the
                    // loading indicator together.
                    branchAdapter.setItems(arrayListOf())
                    resetButtonStates()
                }
            }
    }

    private fun setupListeners() {
        binding.btnClear.setOnClickListener {
            binding.etSearch.setText("")
            binding.etSearch.requestFocus()
            showKeyboard()
        }

        // On key down, Enter or DPAD centre hides the keyboard, drops focus and consumes the
        // event; every other key returns false so the EditText handles it.
        binding.etSearch.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                    hideKeyboard()
                    binding.etSearch.clearFocus()
                    return@setOnKeyListener true
                }
            }
            false
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Trimmed, so an input of "   " gives "" and hides the clear button, yet a reload
                // is still requested below.
                val query: String = binding.etSearch.text.toString().trim()
                if (query.isNotEmpty()) {
                    val isVisible = query.length > 0
                    binding.setShowClear(isVisible)
                } else {
                    binding.setShowClear(false)
                }
                // Called on every edit, including the one made by btnClear, so clearing the field
                // also reloads the unfiltered list after 750 ms.
                loadBranches(debounceDelay)
            }
        })
    }

    private fun loadBranches(delay: Long) {
        pasargadBankBranchesViewModel.fetchBranches(
            PAGE_SIZE, getSearchKeyword(), delay
        )
    }

    /**
     * Trimmed the same way as the text watcher, so fetches and analytics see identical keywords.
     */
    private fun getSearchKeyword(): String {
        return binding.etSearch.text.trim().toString()
    }

    private fun resetButtonStates() {
        binding.setShowList(false)
        binding.setShowEmpty(false)
        binding.setLoading(false)
    }

    private fun trackSearchEvent() {
        val keword = getSearchKeyword()
        if (keword.isNotEmpty()) {
            val params = Bundle()
            params.putString(MicroLoanSearchBranchesFragmentSearchBranchParams.KEYWORD.get(), getSearchKeyword())
            eventHandler.sendEvent(Events.MICRO_LOAN_SEARCH_BRANCHES_FRAGMENT_SEARCH_BRANCH.value(), params, true, false)
        }

    }

    /**
     * For an empty result, the empty view is shown only when the loading flag is false or unset;
     * while loading, the flags stay as they are. Any non-empty result shows the list and hides the
     * empty view.
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            if (binding.getLoading() != null) {
                val isLoading = binding.getLoading()!!
                if (!isLoading) {
                    binding.setShowEmpty(true)
                    binding.setShowList(false)
                }
            } else {
                binding.setShowEmpty(true)
                binding.setShowList(false)
            }
        } else {
            binding.setShowEmpty(false)
            binding.setShowList(true)
        }
    }

    private fun showApproveBranchDialog(branch: PasargadBankBranchModel) {
        val bottomSheetDialog = ApproveBranchDialog.newInstance(branch.name,)
        util.showDialog(requireActivity(), bottomSheetDialog)

        // The approval callback is attached 100 ms after the dialog is shown rather than before
        // showDialog.
        postDelayed(100) {
            bottomSheetDialog.setCallback(object : ApproveBranchDialog.Callback {
                override fun onApprove() {
                    // Subscribers receive the chosen branch model itself, not only its name.
                    EventBus.getDefault().post(BranchSelectedEvent(branch))
                    y2()
                }
            })
        }
    }

    private fun showKeyboard() {
        keyboardRequested = true
        inputMethodManager.showSoftInput(binding.etSearch,0)
        // Besides showSoftInput, it forces the keyboard through toggleSoftInput, then gives focus
        // back to the search field.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
        binding.etSearch.requestFocus()
    }

    companion object {
        /**
         * Sent as the page size with every fetchBranches call, both for the first load and for
         * typed searches.
         */
        const val PAGE_SIZE = 40

    }
}
