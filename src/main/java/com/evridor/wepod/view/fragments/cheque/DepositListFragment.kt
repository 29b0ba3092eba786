/*
 * Lists deposits so the user can pick one. The fragment-scoped GetDepositViewModel fetches them
 * and publishes both the list and a request status. Two observers turn these into adapter updates
 * and into the loading, error and empty flags on the binding. The search box filters the adapter,
 * and its text is kept so later list updates reuse it. Tapping a deposit stores it in the
 * activity-scoped SelectedDepositViewModel and navigates back, so another screen on the same
 * activity can read the choice, while an EventBus ChequeEvent can also reset the flags.
 */
package com.evridor.wepod.view.fragments.cheque

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import adapters.DepositAdapter
import com.evridor.wepod.model.response.DepositResponse
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.cheque.viewmodel.GetDepositViewModel
import com.evridor.wepod.view.fragments.cheque.viewmodel.SelectedDepositViewModel
import databinding.FragmentDepositListBinding
import events.ChequeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DepositListFragment : BaseDepositListFragment() {
    /**
     * Nullable because onDestroyView clears it; every access uses safe calls, so callbacks that
     * arrive after the view is gone do nothing.
     */
    private var binding: FragmentDepositListBinding? = null
    private lateinit var viewModel: GetDepositViewModel
    private lateinit var adapter: DepositAdapter
    private lateinit var selectDepositViewModel: SelectedDepositViewModel
    /**
     * Holds the latest query, which is passed along with each new list so a refresh keeps the
     * filter the user typed.
     */
    private var searchText = ""

    private fun bindViews() {
        adapter = DepositAdapter()
        binding?.recyclerView?.adapter = adapter

        adapter.setOnItemClickListener(object : DepositAdapter.OnItemClickListener {
            override fun onItemClick(deposit: DepositResponse) {
                // The selection is stored before navigating back, so it is already in the shared
                // model when the previous screen resumes.
                selectDepositViewModel.selectDeposit(deposit)
                navigateBack()
            }
        })
        binding?.searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                searchText = s?.toString() ?: ""
                adapter.filter.filter(searchText)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding?.retryButton?.setOnClickListener { onRetryClick(it) }
        binding?.swipeRefresh?.setOnRefreshListener { onRefresh() }

        viewModel.getDeposit().observe(viewLifecycleOwner, Observer {
            // A null or empty list only sets the empty flag and leaves the adapter's current
            // contents as they were.
            if (it.isNullOrEmpty()) {
                setRefreshState(false, isError = false, isEmpty = true)
            } else {
                adapter.update(it, searchText)
            }
        })
    }

    private fun onRetryClick(view: View) {
        loadDeposits()
    }

    private fun onRefresh() {
        loadDeposits()
    }

    private fun loadDeposits() {
        viewModel.fetchDeposit()
    }

    private fun observeNetworkStatus() {
        viewModel.getDepositState().observe(viewLifecycleOwner, Observer { status ->
            when (status) {
                RequestStatus.LOADING.get() -> setRefreshState(
                    isLoading = true,
                    isError = false,
                    isEmpty = false
                )
                RequestStatus.CALL_SUCCESS.get() -> {
                    // Both outcomes stop the pull-to-refresh spinner, while LOADING does not start
                    // it.
                    binding?.swipeRefresh?.isRefreshing = false
                    setRefreshState(false, isError = false, isEmpty = false)
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    binding?.swipeRefresh?.isRefreshing = false
                    setRefreshState(false, isError = true, isEmpty = false)
                }
            }
        })
    }

    /**
     * Writes all three flags on every call, so each state replaces the previous one. A
     * CALL_SUCCESS arriving after an empty list clears the empty flag again unless a later
     * ChequeEvent sets it back.
     */
    private fun setRefreshState(
        isLoading: Boolean = false,
        isError: Boolean = false,
        isEmpty: Boolean = false
    ) {
        binding?.loading = isLoading
        binding?.error = isError
        binding?.empty = isEmpty
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the list and status survive configuration changes but are
        // cleared once the fragment is destroyed.
        viewModel = ViewModelProvider(this).get(GetDepositViewModel::class.java)
        selectDepositViewModel =
            ViewModelProvider(requireActivity()).get(SelectedDepositViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDepositListBinding.inflate(inflater, container, false)
        bindViews()
        // Runs on every view creation, so returning to this fragment from the back stack fetches
        // the deposits again.
        loadDeposits()
        observeNetworkStatus()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().let {
            // register throws if the subscriber is already registered. onStart can run many times
            // while unregistering only happens in onDestroy, so the check is needed.
            if (!it.isRegistered(this)) it.register(this)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().let {
            if (it.isRegistered(this)) it.unregister(this)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChequeEvent) {
        setRefreshState(
            isLoading = false,
            isError = false,
            isEmpty = event.isEmpty()
        )
    }
}
