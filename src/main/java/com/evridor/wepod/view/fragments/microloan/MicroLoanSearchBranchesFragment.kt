/*
 * Shows a searchable list of bank branches for a micro-loan contract and lets the user pick one
 * after confirming it in a dialog. onCreateView inflates the binding, gets the activity-scoped
 * contract view model and the fragment-scoped branches view model, wires the list, the load-status
 * observer and the search field, then starts a first search with no delay. Each edit of the search
 * field asks the branches view model to search again after a delay, and its branch list and status
 * code drive the list, empty-state and loading flags on the binding. Approving a branch in the
 * dialog posts a ContractSelectedEvent carrying that branch.
 */
package com.evridor.wepod.view.fragments.microloan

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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evridor.wepod.R
import com.evridor.wepod.model.PasargadBankBranchModel
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.MicroLoanSearchBranchesFragmentSearchBranchParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.PaginationUtils
import com.evridor.wepod.system.util.runWithDelay
import com.evridor.wepod.view.fragments.microloan.viewmodel.ContractInfoViewModel
import com.evridor.wepod.view.fragments.microloan.viewmodel.PasargadBankBranchesViewModel
import javax.inject.Inject
import m4.FragmentMicroLoanSearchBranchesBinding
import v4.EventHandler

class MicroLoanSearchBranchesFragment : BaseMicroLoanSearchBranchesFragment() {

    @Inject
    lateinit var util: DialogHelper

    @Inject
    lateinit var eventHandler: EventHandler

    private lateinit var binding: FragmentMicroLoanSearchBranchesBinding
    private lateinit var contractInfoViewModel: ContractInfoViewModel
    private lateinit var pasargadBankBranchesViewModel: PasargadBankBranchesViewModel
    private lateinit var inputMethodManager: InputMethodManager
    private var softInputRequested = false

    // Delay before a search is sent while the user is typing
    private val debounceDelayMillis = 750L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Taken from the activity and kept for the fragment's lifetime; hideKeyboard and
        // focusSearchInput both depend on it being assigned here.
        inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_micro_loan_search_branches,
            container,
            false
        )
        // The contract model comes from the activity's provider, so it is shared with other
        // fragments of the same activity, while the branches model belongs to this fragment alone.
        contractInfoViewModel = ViewModelProvider(requireActivity())[ContractInfoViewModel::class.java]
        pasargadBankBranchesViewModel = ViewModelProvider(this)[PasargadBankBranchesViewModel::class.java]

        // Runs after binding and both view models are assigned, since every setup method reads
        // them; the first search passes zero delay so results are requested at once with the
        // current field text.
        setupBranchesList()
        observeLoadStatus()
        setupSearchInput()
        loadBranches(0)
        return binding.root
    }

    override fun b1() {
        super.b1()
        hideKeyboard()
    }

    private fun setupBranchesList() {
        val adapter = BranchesAdapter()
        binding.rvBranches.setAdapter(adapter)
        binding.rvBranches.l(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Checked on every scroll event using the layout manager and dy; a list without a
                // layout manager throws here.
                if (PaginationUtils.isEndReached(recyclerView.layoutManager!!, dy)) {
                    pasargadBankBranchesViewModel.cancelBranchSearch()
                }
            }
        })
        adapter.setOnItemClickListener(object : BranchesAdapter.OnItemClickListener {
            override fun onItemClick(item: PasargadBankBranchModel, position: Int) {
                hideKeyboard()
                showApproveBranchDialog(item)
            }
        })

        contractInfoViewModel.contract.i(q0()) {
            // Null contracts are skipped; a contract with a null businessName throws at the
            // subtitle call.
            if (it != null) {
                binding.contract = it
                binding.toolbar.setSubtitle(it.businessName!!)
            }
        }
        pasargadBankBranchesViewModel.branches.i(
            q0()
        ) {
            if (it != null) {
                // When a new search is pending, the scroll to the first row is delayed 100 ms so
                // it runs after setItems on the next line has replaced the list.
                if (pasargadBankBranchesViewModel.isSearchPending) runWithDelay(
                    100
                ) { binding.rvBranches.j1(0) }
                adapter.setItems(it)
                updateEmptyState(it.size == 0)
            } else {
                // A null list empties the adapter and hides the list, the empty state and the
                // loader together.
                adapter.setItems(arrayListOf())
                hideListStatus()
            }
        }
    }

    private fun loadBranches(delay: Long) {
        // Passes the fixed value 40, the trimmed current keyword and the delay: 0 for the first
        // load, debounceDelayMillis while typing.
        pasargadBankBranchesViewModel.searchBranchesWithDelay(40, searchKeyword, delay)
    }

    private fun observeLoadStatus() {
        // Unrecognised or null codes change nothing; each LOADING code also logs the search
        // keyword before showing the loader.
        pasargadBankBranchesViewModel.errorCode.i(q0()) { errorCode ->
            if (errorCode != null) when (errorCode) {
                RequestStatus.LOADING.get() -> {
                    logSearchEvent()
                    binding.loading = true
                }
                RequestStatus.CALL_SUCCESS.get() -> binding.loading = false
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.loading = false
                }
            }
        }
    }

    private fun hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    private fun setupSearchInput() {
        binding.ivClearSearch.setOnClickListener { clearSearch(it) }
        // Enter or D-pad centre on key down hides the keyboard, drops focus and consumes the
        // event; any other key returns false for normal handling.
        binding.etSearch.setOnKeyListener { _, keyCode, event ->
            if (event!!.action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_ENTER ||
                        keyCode == KeyEvent.KEYCODE_DPAD_CENTER)
            ) {
                hideKeyboard()
                binding.etSearch.clearFocus()
                true
            } else false
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The clear icon shows only for non-blank text, yet every change, even to empty,
                // schedules a new search.
                val text = binding.etSearch.text.toString().trim()
                binding.clearVisible = text.isNotEmpty()
                loadBranches(debounceDelayMillis)
            }
        })
    }

    private fun clearSearch(view: View) {
        // Setting empty text fires afterTextChanged, which hides the clear icon and schedules a
        // search with an empty keyword.
        binding.etSearch.setText("")
        binding.etSearch.requestFocus()
        focusSearchInput()
    }

    private fun hideListStatus() {
        binding.listVisible = false
        binding.emptyState = false
        binding.loading = false
    }

    private fun logSearchEvent() {
        // Blank keywords are not logged, so clearing the field and reloading sends no event.
        if (searchKeyword.isNotEmpty()) {
            val bundle = Bundle().also {
                it.putString(MicroLoanSearchBranchesFragmentSearchBranchParams.KEYWORD.get(),
                    searchKeyword)
            }
            eventHandler.logEvent(Events.MICRO_LOAN_SEARCH_BRANCHES_FRAGMENT_SEARCH_BRANCH.value(),
                bundle, true, false)
        }
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            // emptyState is nullable, so null counts as not shown; a second empty result in a row
            // leaves the flags untouched.
            if (binding.emptyState == null || !binding.emptyState!!) {
                binding.emptyState = true
                binding.listVisible = false
            }
        } else {
            binding.emptyState = false
            binding.listVisible = true
        }
    }

    private fun showApproveBranchDialog(model: PasargadBankBranchModel) {
        // The approve listener is attached 100 ms after the dialog is shown; approving posts the
        // chosen branch and then calls n2().
        val approveBranchDialog = ApproveBranchDialog.newInstance(model.name)
        util.showDialog(requireActivity(), approveBranchDialog)
        runWithDelay(100) {
            approveBranchDialog.setOnApproveListener(object : ApproveBranchDialog.ApproveListener {
                override fun onApprove() {
                    ok.c_2.c().l(ContractSelectedEvent(model))
                    n2()
                }
            })
        }
    }

    private fun focusSearchInput() {
        // Asks for the keyboard twice, directly and by a forced toggle, then requests focus on the
        // search field again.
        softInputRequested = true
        inputMethodManager.showSoftInput(binding.etSearch, 0)
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
            InputMethodManager.HIDE_IMPLICIT_ONLY)
        binding.etSearch.requestFocus()
    }

    private val searchKeyword: String
        get() = binding.etSearch.text.trim().toString()

    companion object
}
