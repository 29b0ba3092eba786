/*
 * Shows a cheque list in a RecyclerView, titled by the navigation argument type, filled from the
 * view model's carriers LiveData and narrowed by a text filter in the adapter. The data request
 * starts in onCreate, before any view exists. onCreateView inflates the binding, then attaches
 * observers scoped to viewLifecycleOwner, so they are re-attached each time the view is rebuilt.
 * The isRequesting flag is shared by loadInitialData, the carriers observer and the loadState
 * observer to decide whether loading and error overlays appear. All overlay flags are written only
 * through updateViewState, which ChequeEvent messages from EventBus also call.
 */
package com.evridor.wepod.view.fragments.cheque

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evridor.wepod.R
import com.evridor.wepod.model.response.ChequeResponse
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.PaginationUtils
import com.evridor.wepod.view.fragments.cheque.viewmodel.ChequeCarriersInquiryViewModel

import adapters.ChequeAdapter
import events.ChequeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import databinding.FragmentChequeListBinding

class ChequeListFragment : BaseChequeListFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through a null check
     * and callbacks arriving without a view change nothing.
     */
    private var binding: FragmentChequeListBinding? = null
    private lateinit var chequeCarriersInquiryViewModel: ChequeCarriersInquiryViewModel
    private lateinit var args: ChequeListFragmentArgs
    private lateinit var adapter: ChequeAdapter

    /**
     * True from loadInitialData until a non-empty carriers list arrives; while false, LOADING and
     * CALL_FAILURE show neither spinner nor error.
     */
    private var isRequesting = false
    /**
     * Holds the latest typed text so newly arriving carriers are handed to the adapter with the
     * current filter.
     */
    private var searchQuery = ""

    companion object {
        const val GONE_VISIBILITY = View.GONE
    }

    private fun setupViews() {
        binding?.let {
            it.title =
                if (args.type == 0) {
                    getString(R.string.sayadi_cheque_requested_list_title)
                } else {
                    getString(R.string.sayadi_cheque_received_list_title)
                }
        }
        // Built before the scroll listener and carriers observer below, which both use it.
        adapter = ChequeAdapter(requireContext()).apply {
            setOnChequeClickListener(object : ChequeAdapter.OnChequeClickListener {
                override fun onChequeClick(cheque: ChequeResponse) {
                    Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                        .navigate(
                            ChequeListFragmentDirections.actionChequeListToAssignment(
                                cheque,
                                null
                            )
                        )
                }
            })
        }
        binding?.let {
            it.recyclerView.adapter = adapter
            it.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (PaginationUtils.isEndReached(recyclerView.layoutManager!!, dy)) {
                        loadNextPage()
                    }
                    // The button is hidden only when item 0 is the first visible item, for example
                    // shown once scrolling makes item 3 the first visible item.
                    val isLayoutOnFirstPosition =
                        (binding?.recyclerView?.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition() == 0
                    binding?.scrollToTopButton?.visibility =
                        if (isLayoutOnFirstPosition) GONE_VISIBILITY else View.VISIBLE
                }
            })
            it.scrollToTopButton.setOnClickListener { scrollToTop(it) }
            it.retryButton.setOnClickListener { onRetryClick(it) }
            it.clearSearchButton.setOnClickListener { onClearSearchClick(it) }
            it.searchEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // no-op
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // no-op
                }

                // Filtering first and then refreshing keeps showClear in step with the text, while
                // loading, error and empty all reset to false.
                override fun afterTextChanged(s: Editable?) {
                    applyFilter(s?.toString() ?: "")
                    updateViewState()
                }
            })
        }
        chequeCarriersInquiryViewModel.carriers.observe(viewLifecycleOwner) {
            // A null or empty list shows the empty state and leaves isRequesting unchanged.
            if (!it.isNullOrEmpty()) {
                isRequesting = false
                updateViewState()
                adapter.setData(it, searchQuery)
            } else {
                updateViewState(isEmpty = true)
            }
        }
    }

    private fun scrollToTop(view: View) {
        binding?.recyclerView?.scrollToPosition(0)
    }

    private fun onRetryClick(view: View) {
        loadInitialData()
    }

    private fun onClearSearchClick(view: View) {
        searchQuery = ""
        // searchQuery is cleared first; setText also fires the TextWatcher above, which applies an
        // empty filter.
        binding?.searchEditText?.setText("")
        updateViewState()
    }

    private fun observeNetworkStatus() {
        chequeCarriersInquiryViewModel.loadState.observe(viewLifecycleOwner) {
            when (it) {
                // CALL_SUCCESS clears every overlay; values other than these three are ignored.
                RequestStatus.LOADING.get() -> updateViewState(isLoading = isRequesting)
                RequestStatus.CALL_SUCCESS.get() -> updateViewState()
                RequestStatus.CALL_FAILURE.get() -> updateViewState(isError = isRequesting)
            }
        }
    }

    private fun loadInitialData() {
        // Set for every type, but only type 0 starts a reload; this also runs from the retry
        // button.
        isRequesting = true
        if (args.type == 0) {
            chequeCarriersInquiryViewModel.reload()
        }
    }

    private fun loadNextPage() {
        if (args.type == 0) {
            chequeCarriersInquiryViewModel.stopLoading()
        }
    }

    private fun applyFilter(newText: String) {
        searchQuery = newText
        adapter.filter.filter(newText)
    }

    private fun updateViewState(
        isLoading: Boolean = false,
        isError: Boolean = false,
        isEmpty: Boolean = false
    ) {
        // Each call overwrites all three flags, so omitted arguments become false;
        // updateViewState(isEmpty = true) also hides loading and error.
        binding?.let {
            it.loading = isLoading
            it.error = isError
            it.empty = isEmpty
            it.showClear = it.searchEditText.text.toString().isNotEmpty()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // args and the view model must be assigned before loadInitialData, which reads both.
        // ViewModelProvider(this) scopes the view model to the fragment, so it outlives view
        // recreation.
        args = ChequeListFragmentArgs.fromBundle(requireArguments())
        chequeCarriersInquiryViewModel = ViewModelProvider(this).get(ChequeCarriersInquiryViewModel::class.java)
        loadInitialData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cheque_list, container, false)
        // setupViews needs the binding just inflated and the args set in onCreate.
        setupViews()
        observeNetworkStatus()
        return binding?.root
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // The guard stops repeated onStart calls from registering twice; unregistering happens in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    /**
     * Delivered on the main thread because it writes view flags; the empty flag comes from the
     * event, and loading and error are cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChequeEvent) {
        updateViewState(isEmpty = event.isEmpty())
    }
}
