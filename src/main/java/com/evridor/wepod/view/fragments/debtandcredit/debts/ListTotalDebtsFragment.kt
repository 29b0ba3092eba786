/*
 * Shows the debt totals list from TotalDebtsViewModel and swaps between the list and its loading,
 * retry and no-result views as requests run. onCreateView sets up a local DebtsAdapter with its
 * observers and then asks for the first load. Two LiveData sources, the debt items and an integer
 * request status, each call showState to pick the visible view. pendingRefresh and scrollToTop are
 * shared between the refresh triggers and the list observer, which resets both. While registered
 * with the default EventBus (r1 until Z0), an UpdateEvent for the DEBT tab triggers another load.
 */
package com.evridor.wepod.view.fragments.debtandcredit.debts

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.FragmentTotalDebtsListBinding
import com.evridor.wepod.model.response.UserTotalDebitResponse
import com.evridor.wepod.system.enums.PageableListStatus
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.enums.TotalDebtsTypes
import com.evridor.wepod.view.fragments.debtandcredit.viewmodel.TotalDebtsViewModel
import com.evridor.wepod.view.fragments.home.UpdateEvent
import com.evridor.wepod.view.fragments.home.UpdateTabs
import directions.DebtsDirections
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.IdRes
import res.LayoutRes

class ListTotalDebtsFragment : BankListAdapter() {
    private lateinit var binding: FragmentTotalDebtsListBinding
    private lateinit var viewModel: TotalDebtsViewModel
    // Set while a request is running; the loading view is only shown then
    private var pendingRefresh = false
    // Set by retry / pull-to-refresh so the list jumps back to the top once new data arrives
    private var scrollToTop = false

    /**
     * Reads binding and viewModel, so it may only run after onCreateView has assigned both. The
     * adapter is not kept in a field, and only the observer below sets its items.
     */
    private fun setupList() {
        val adapter = DebtsAdapter()
        binding.recyclerView.adapter = adapter
        adapter.setListener(object : DebtsAdapter.OnItemClickListener {
            override fun onItemClick(item: UserTotalDebitResponse, position: Int) {
                // The if has no braces and covers only the navigation call. Navigation happens
                // only for a FACILITIES item with a positive amount, so an amount of 0 or any
                // other debitType does nothing.
                if (item.debitType == TotalDebtsTypes.FACILITIES.get() && item.amount > 0)
                // The controller is looked up through the activity's nav_host_fragment rather than
                // through this fragment.
                Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
                    .navigate(DebtsDirections.actionToFacilities())
            }
        })

        // Both the retry view and the swipe gesture reload and set scrollToTop, which the next
        // non-null list consumes.
        binding.retryLayout.setOnClickListener {
            requestData()
            scrollToTop = true
        }

        binding.swipeRefresh.setOnRefreshListener {
            requestData()
            scrollToTop = true
        }

        viewModel.getTotalDebts().observe(viewLifecycleOwner) {
            // A null emission is ignored completely, so the refresh spinner keeps running and
            // pendingRefresh stays set.
            if (it != null) {
                binding.swipeRefresh.isRefreshing = false
                pendingRefresh = false
                if (scrollToTop) {
                    scrollToTop = false
                    // Posting with a 100 ms delay means y1(0) runs after this callback has
                    // finished, including the setItems call below.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        binding.recyclerView.y1(0)
                    }, 100)
                }
                // The state is chosen while the adapter holds nothing yet or the new list is empty.
                // Once items are shown, later non-empty lists only swap the contents.
                if (adapter.itemCount == 0 || it.isEmpty()) {
                    if (it.isEmpty()) {
                        showState(PageableListStatus.NO_RESULT.get())
                    } else {
                        showState(PageableListStatus.LIST.get())
                    }
                }
                // Example: with 4 items already shown, a new list of 2 only replaces the items. An
                // empty list switches to NO_RESULT, and a later non-empty list switches back to
                // LIST because itemCount is then 0.
                adapter.setItems(it)
            }
        }
    }

    private fun requestData() {
        // Marked before loadTotalDebts, so the LOADING status it produces shows the loading view.
        pendingRefresh = true
        viewModel.loadTotalDebts()
    }

    private fun observeNetworkStatus() {
        viewModel.getDebtsSummary().observe(viewLifecycleOwner) {
            // The let skips null, and statuses other than LOADING, CALL_SUCCESS and CALL_FAILURE
            // fall through the when unhandled.
            it?.let {
                when (it) {
                    RequestStatus.LOADING.get() -> {
                        // Once a list has arrived and cleared pendingRefresh, a later LOADING
                        // status does not hide the list.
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
        // The three status views are hidden first, so at most one is visible afterwards.
        // swipeRefresh is shown only for LIST, hidden for LOADING, RETRY and NO_RESULT, and left
        // unchanged for NOTHING.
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
            LayoutRes.fragment_total_debts_list,
            container,
            false
        )

        // Created with this fragment as owner, so getTotalDebts and getDebtsSummary read the same
        // ViewModel instance.
        viewModel = ViewModelProvider(this).get(TotalDebtsViewModel::class.java)

        // setupList must follow the binding and viewModel assignments. showState(NOTHING) clears
        // the status views before any request, and requestData comes last so both observers are
        // already attached.
        setupList()
        showState(PageableListStatus.NOTHING.get())
        observeNetworkStatus()
        requestData()
        return binding.root
    }

    override fun Z0() {
        // Only an instance that is registered gets unregistered, and this happens before super.Z0
        // runs.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.Z0()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateListEvent(event: UpdateEvent) {
        // Only DEBT tab events reload. scrollToTop is not set here, so an event-driven reload does
        // not call y1(0).
        if (event.tab == UpdateTabs.DEBT.get()) {
            requestData()
        }
    }

    override fun r1() {
        super.r1()
        // Registration happens after super.r1(), and the isRegistered check stops this instance
        // from being registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
