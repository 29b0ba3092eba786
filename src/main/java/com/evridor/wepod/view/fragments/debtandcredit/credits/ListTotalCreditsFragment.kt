/*
 * Shows the credit totals list from TotalRequestsViewModel and keeps one status view (loading,
 * retry or no result) in step with the request. onCreateView wires the list and two observers,
 * then starts the first load. The list observer fills a local CreditsAdapter, and the status
 * observer reacts to LOADING, CALL_SUCCESS and CALL_FAILURE; both switch views through showState.
 * pendingRefresh and scrollToTop are set when a load starts and cleared by the next non-null list.
 * An UpdateEvent for the CREDIT tab, received while registered with the default EventBus (from r1
 * until Z0), reloads the data.
 */
package com.evridor.wepod.view.fragments.debtandcredit.credits

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.FragmentTotalRequestsListBinding
import com.evridor.wepod.model.response.UserTotalRequestsResponse
import com.evridor.wepod.system.enums.PageableListStatus
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.debtandcredit.viewmodel.TotalRequestsViewModel
import com.evridor.wepod.view.fragments.home.UpdateEvent
import com.evridor.wepod.view.fragments.home.UpdateTabs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.LayoutRes

class ListTotalCreditsFragment : BankListAdapter() {
    private lateinit var binding: FragmentTotalRequestsListBinding
    private lateinit var viewModel: TotalRequestsViewModel
    // Set while a request is running; the loading view is only shown then
    private var pendingRefresh = false
    // Set by retry / pull-to-refresh so the list jumps back to the top once new data arrives
    private var scrollToTop = false

    /**
     * Needs binding and viewModel to be assigned already, since it reads both. The adapter is a
     * local value, so the list observer below is the only code that fills it.
     */
    private fun setupList() {
        val adapter = CreditsAdapter()
        binding.recyclerView.adapter = adapter
        // Taps on items are accepted but do nothing, because the handler body is empty.
        adapter.setListener(object : CreditsAdapter.OnItemClickListener {
            override fun onItemClick(item: UserTotalRequestsResponse, position: Int) {
            }
        })

        // Retry and pull-to-refresh both reload and set scrollToTop. The next non-null list clears
        // the flag.
        binding.retryLayout.setOnClickListener {
            requestData()
            scrollToTop = true
        }

        binding.swipeRefresh.setOnRefreshListener {
            requestData()
            scrollToTop = true
        }

        viewModel.getTotalRequests().observe(viewLifecycleOwner) {
            // Null emissions are skipped entirely, so they neither stop the refresh spinner nor
            // clear pendingRefresh.
            if (it != null) {
                binding.swipeRefresh.isRefreshing = false
                pendingRefresh = false
                if (scrollToTop) {
                    scrollToTop = false
                    // The y1(0) call is posted 100 ms ahead on the main looper, so it runs after
                    // setItems below has already replaced the items.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        binding.recyclerView.y1(0)
                    }, 100)
                }
                // A state is picked while the adapter is still empty or the new list is empty, so the
                // first non-empty list leaves NO_RESULT and an empty list shows it. Other non-empty
                // lists just replace the items.
                if (adapter.itemCount == 0 || it.isEmpty()) {
                    if (it.isEmpty()) {
                        showState(PageableListStatus.NO_RESULT.get())
                    } else {
                        showState(PageableListStatus.LIST.get())
                    }
                }
                // Example: the adapter holds 3 items and 5 arrive, so the state is untouched and
                // the items are swapped. If 0 items arrive next, NO_RESULT is shown and the
                // adapter is emptied.
                adapter.setItems(it)
            }
        }
    }

    private fun requestData() {
        // Set before the load starts, so a LOADING status for this request can show the loading
        // view.
        pendingRefresh = true
        viewModel.loadTotalRequests()
    }

    private fun observeNetworkStatus() {
        viewModel.getRequestsSummary().observe(viewLifecycleOwner) {
            it?.let {
                // Status values other than these three are ignored, and the let skips null.
                when (it) {
                    RequestStatus.LOADING.get() -> {
                        // A LOADING status that comes after a list has already cleared
                        // pendingRefresh leaves the current view in place.
                        if (pendingRefresh) {
                            showState(PageableListStatus.LOADING.get())
                        }
                    }
                    RequestStatus.CALL_SUCCESS.get() -> {
                        showState(PageableListStatus.LIST.get())
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                        showState(PageableListStatus.RETRY.get())
                    }
                }
            }
        }
    }

    // Hides the status views, then shows the one matching the given PageableListStatus
    private fun showState(state: Int) {
        binding.loadingView.visibility = View.GONE
        binding.retryLayout.visibility = View.GONE
        binding.noResultView.visibility = View.GONE
        // NOTHING only hides the three status views and leaves swipeRefresh as it was. LOADING,
        // RETRY and NO_RESULT also hide swipeRefresh, and only LIST shows it.
        when (state) {
            PageableListStatus.NOTHING.get() -> {
            }
            PageableListStatus.LOADING.get() -> {
                binding.swipeRefresh.visibility = View.GONE
                binding.loadingView.visibility = View.VISIBLE
            }
            PageableListStatus.LIST.get() -> {
                binding.swipeRefresh.visibility = View.VISIBLE
            }
            PageableListStatus.RETRY.get() -> {
                binding.swipeRefresh.visibility = View.GONE
                binding.retryLayout.visibility = View.VISIBLE
            }
            PageableListStatus.NO_RESULT.get() -> {
                binding.swipeRefresh.visibility = View.GONE
                binding.noResultView.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_total_requests_list,
            container,
            false
        )

        // Scoped to this fragment, so the list and status LiveData both come from the same
        // instance.
        viewModel = ViewModelProvider(this).get(TotalRequestsViewModel::class.java)

        // Order matters here. setupList needs binding and viewModel, the status views are cleared
        // before the first request, and both observers are attached before requestData starts
        // loading.
        setupList()
        showState(PageableListStatus.NOTHING.get())
        observeNetworkStatus()
        requestData()
        return binding.root
    }

    override fun Z0() {
        // Guarded so that an instance which was never registered is not unregistered.
        // Unregistering happens before super.Z0 runs.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.Z0()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateListEvent(event: UpdateEvent) {
        // Events for other tabs are ignored. A matching event reloads without setting scrollToTop,
        // so the list position is kept.
        if (event.tab == UpdateTabs.CREDIT.get()) {
            requestData()
        }
    }

    override fun r1() {
        super.r1()
        // The check stops repeated r1 calls from registering the same instance twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

}
