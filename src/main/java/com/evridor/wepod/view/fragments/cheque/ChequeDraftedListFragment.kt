/*
 * Shows draft cheque transfer requests from a view model in a list that can be searched and
 * scrolled. J0 gets the view model and starts a fetch. onCreateView then inflates the binding, and
 * bindViews and configureNetworkStatus attach observers, so viewModel must be set before the view
 * is built. The reloadPending flag links the two observers: a fetch sets it, a non-empty result
 * clears it, and the load-state observer shows the loading or error state only while it is set. g1
 * registers with EventBus, O0 unregisters, and Q0 drops the binding.
 */
package com.evridor.wepod.view.fragments.cheque

import adapters.ChequeDraftedAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evridor.wepod.R
import com.evridor.wepod.model.response.DraftChequeResponse
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.PaginationUtils
import com.evridor.wepod.view.fragments.cheque.viewmodel.GetChequeTransferRequestsViewModel
import databinding.ChequeDraftedListBinding
import events.ChequeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Suppress("unused")
class ChequeDraftedListFragment : BaseChequeFragment() {

    private lateinit var viewModel: GetChequeTransferRequestsViewModel
    private lateinit var adapter: ChequeDraftedAdapter
    /**
     * Nullable so Q0 can release it; every access uses safe calls, so after release they do
     * nothing.
     */
    private var binding: ChequeDraftedListBinding? = null
    /**
     * True from a fetch until a non-empty list arrives; a null or empty result leaves it set.
     */
    private var reloadPending = false
    /**
     * Last text given to the adapter filter, and also passed with each new list so fresh data is
     * filtered the same way.
     */
    private var searchText: String = ""

    private fun bindViews() {
        adapter = ChequeDraftedAdapter(requireContext())
        adapter.setOnChequeClickListener(object : ChequeDraftedAdapter.OnChequeClickListener {
            override fun onChequeClick(cheque: DraftChequeResponse) {
                Navigation.findNavController(
                    requireActivity(), R.id.nav_host_fragment
                )
                    .navigate(ChequeDraftedListFragmentDirections.actionToChequeDetail(null, cheque))
            }
        })

        binding?.chequeRecyclerview?.adapter = adapter

        // When PaginationUtils reports that the last item is reached, view-model loading stops;
        // the scroll-to-top button is hidden only when b2() on the layout manager returns 0.
        binding?.chequeRecyclerview?.n(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager!!

                val isLast = PaginationUtils.checkIsLastItemListTracker(layoutManager, dy)
                if (isLast) viewModel.stopLoading()

                val visibility =
                    if ((binding?.chequeRecyclerview?.layoutManager as LinearLayoutManager?)?.b2() == 0) View.GONE
                    else View.VISIBLE
                binding?.fabScrollToTop?.visibility = visibility
            }
        })

        binding?.fabScrollToTop?.setOnClickListener {
            scrollToTop(it)
        }
        binding?.ivRefresh?.setOnClickListener {
            onRefreshClick(it)
        }
        binding?.iconClear?.setOnClickListener {
            onClearSearchClick(it)
        }
        binding?.etSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Null text is treated as empty, so clearing the field resets the filter and hides
                // the search controls.
                val text = p0?.toString() ?: ""
                applyFilter(text)
                updateViewState()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })


        viewModel.getTransferRequests().observe(viewLifecycleOwner, Observer {
            // A null or empty list shows the empty state and leaves the adapter unchanged;
            // otherwise the pending reload ends and the adapter gets the list plus the current
            // search text.
            if (it == null || it.isEmpty()) {
                updateViewState(empty = true)
            } else {
                reloadPending = false
                updateViewState()

                //bind data to view
                adapter.setList(it, searchText)
            }
        })
    }

    private fun scrollToTop(view: View) {
        binding?.chequeRecyclerview?.A1(0)
    }

    private fun onRefreshClick(view: View) {
        fetchDrafts()
    }

    private fun onClearSearchClick(view: View) {
        searchText = ""
        // setText("") also fires the text watcher, which applies the empty filter.
        binding?.etSearch?.setText("")
        updateViewState()
    }

    private fun configureNetworkStatus() {
        // Statuses are compared with RequestStatus values, and any other value leaves the view
        // unchanged. For example, a failure while reloadPending is true shows the error state, but
        // with it false all flags are cleared.
        viewModel.getLoadState().observe(viewLifecycleOwner, Observer {
            when (it) {
                RequestStatus.LOADING.get() -> {
                    updateViewState(loading = reloadPending)
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    updateViewState()
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    updateViewState(error = reloadPending)
                }
            }
        })
    }

    private fun fetchDrafts() {
        // Set before the request so the load-state observer treats the LOADING or failure states
        // that follow as part of this reload.
        reloadPending = true
        viewModel.loadTransferRequests(
            listOf(
                AsyncChequeStatus.DRAFT.value,
                AsyncChequeStatus.TRANSFERRING.value,
                AsyncChequeStatus.ALREADY_TRANSFERRED.value,
                AsyncChequeStatus.FAILED.value
            )
        )
    }

    private fun applyFilter(text: String) {
        searchText = text
        adapter.filter.filter(searchText)
    }

    /**
     * Every call sets all three flags, defaulting to false, so passing one flag clears the other
     * two; searchVisible is true whenever the search field has any text.
     */
    private fun updateViewState(
        loading: Boolean = false,
        error: Boolean = false,
        empty: Boolean = false
    ) {
        binding?.loading = loading
        binding?.error = error
        binding?.empty = empty
        binding?.searchVisible = binding?.etSearch?.text.toString().length > 0
    }

    override fun J0(bundle: Bundle?) {
        super.J0(bundle)

        // Scoped to this fragment, so the instance outlives each view and keeps its loaded list.
        viewModel = ViewModelProvider(this)[GetChequeTransferRequestsViewModel::class.java]

        fetchDrafts()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_cheque_drafted_list, container, false)

        // bindViews needs both the binding and the view model, so it runs after inflation and
        // relies on J0 having set viewModel.
        bindViews()
        configureNetworkStatus()

        return binding?.root
    }

    override fun O0() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.O0()
    }

    override fun Q0() {
        super.Q0()
        binding = null
    }

    override fun g1() {
        super.g1()

        // EventBus throws on duplicate registration, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChequeEvent) {
        updateViewState(empty = event.isSuccess())
    }
}
