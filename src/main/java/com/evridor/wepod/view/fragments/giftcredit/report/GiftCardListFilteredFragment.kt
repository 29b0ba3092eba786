/*
 * Shows a list of gift cards for one of two tabs, picked by the "position" argument, where 1 means
 * the filtered tab. onCreate gets a list view model scoped to this fragment and a filter view
 * model shared through the activity, then starts the first load. onCreateView inflates the binding
 * and attaches the LiveData observers. EventBus events, registered from onStart until onDestroy,
 * edit the list in place or mark a filter change as pending. That pending change is reloaded the
 * next time the shared filter LiveData emits after the first list has arrived.
 */
package com.evridor.wepod.view.fragments.giftcredit.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import binding.FragmentCardListFilteredBinding
import com.evridor.wepod.model.GiftCardResponseModel
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.PaginationUtils
import com.evridor.wepod.view.fragments.giftcredit.report.viewmodel.FilterViewModel
import com.evridor.wepod.view.fragments.giftcredit.report.viewmodel.GiftCardsListViewModel
import dagger.hilt.android.AndroidEntryPoint
import events.FilterAppliedEvent
import events.FilterChangedEvent
import events.SearchQueryEvent
import events.SortEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.R

@AndroidEntryPoint
class GiftCardListFilteredFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: DialogHelper

    private lateinit var binding: FragmentCardListFilteredBinding
    private lateinit var viewModel: GiftCardsListViewModel

    private lateinit var filterViewModel: FilterViewModel

    /**
     * Set by the filter events and cleared once the filter observer reloads, so one event causes
     * at most one reload.
     */
    private var pendingFilter = false
    /**
     * Stays true until the first non-null list arrives, which blocks filter-triggered reloads
     * until then.
     */
    private var firstLoad = true
    /**
     * Each loadGifts sets this to true and each arriving list sets it to false. In this code it
     * only gates the loading indicator for LOADING status.
     */
    private var allowAutoScroll = true

    private fun bindView() {

        binding.filterButton.setOnClickListener {
            loadGifts()
        }

        val adapter = GiftCardListAdapter()

        adapter.setOnItemClickListener(object : GiftCardListAdapter.OnGiftCardClickListener {
            override fun onItemClick(item: GiftCardResponseModel, position: Int) {
                val navController =
                    Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                navController.navigate(
                    GiftCreditReportFragmentDirections
                        .actionToGiftCardDetail(item.voucher)
                )
            }
        })

        binding.recyclerView.adapter = adapter

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = recyclerView.layoutManager!!
                // Calls resetPaging whenever PaginationUtils reports, from the layout manager and
                // the vertical delta, that more items are needed.
                val needToLoadMore = PaginationUtils.isNeedToLoadMore(manager, dy)
                if (needToLoadMore) viewModel.resetPaging()
            }
        })

        viewModel.cardsLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                firstLoad = false
                allowAutoScroll = false
                // A list of size 0 shows the empty state, and any other size hides it. A null
                // value hides the empty state and flushes pending bindings.
                binding.empty = it.size == 0
                adapter.submitList(it)
            } else {
                binding.empty = false
                binding.executePendingBindings()
            }
        }

        // Reload once a filter change is pending and the first page has already arrived
        filterViewModel.filterLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null && pendingFilter && !firstLoad) {
                loadGifts()
                // Cleared after the reload, so later filter emissions with no new event do not
                // reload again.
                pendingFilter = false
            }
        })
    }

    private fun loadGifts() {
        allowAutoScroll = true
        // The filter comes from the tab selected in the shared filter view model, not from this
        // fragment's own position. The second argument is 2 on the filtered tab and 1 otherwise.
        val filter = if (filterViewModel.isReceivedTab()) filterViewModel.getReceivedFilter()
        else filterViewModel.getSentFilter()
        viewModel.loadCards(filter.status, if (isFilteredTab()) 2 else 1)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(GiftCardsListViewModel::class.java)
        filterViewModel = ViewModelProvider(requireActivity()).get(FilterViewModel::class.java)

        // Starts before any view exists. The results are delivered later through cardsLiveData
        // once bindView observes it with the view lifecycle.
        loadGifts()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_list_filtered, container, false)

        binding.error = false
        binding.empty = false
        binding.filtered = isFilteredTab()

        bindView()
        configNetworkStatus()

        return binding.root
    }


    override fun onDestroy() {
        // Unregistering only here, not in onStop, means events still arrive while the fragment is
        // stopped but not yet destroyed.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)

        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SearchQueryEvent) {
        if (isFilteredTab())
            viewModel.removeCard(event.card)
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check stops repeated onStart calls from registering this fragment
        // twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SortEvent) {
        if (!isFilteredTab())
            viewModel.updateCard(event.card)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FilterChangedEvent) {
        // Only react when this tab matches the tab the filter belongs to
        if (!((isFilteredTab() && filterViewModel.isReceivedTab())
                    || (!isFilteredTab() && !filterViewModel.isReceivedTab()))
        ) return
        // Only marks the change; the reload itself waits for filterLiveData to emit.
        pendingFilter = true
        // launchWhenStarted delays the scroll to the top until the fragment is at least started.
        lifecycleScope.launchWhenStarted { binding.recyclerView.scrollToPosition(0) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FilterAppliedEvent) {
        // Unlike FilterChangedEvent, this sets the flag on both tabs, with no tab check and no
        // scroll.
        pendingFilter = true
    }

    private fun configNetworkStatus() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            when (it) {
                // The spinner shows only between a loadGifts call and the next list. Status values
                // other than these three leave the binding unchanged.
                RequestStatus.LOADING.get() -> if (allowAutoScroll) {
                    binding.error = false
                    binding.loading = true
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.error = false
                    binding.loading = false
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.error = true
                    binding.loading = false
                }
            }
        }
    }

    /**
     * requireArguments throws when arguments are missing, so instances are expected to come from
     * newInstance.
     */
    private fun isFilteredTab() = requireArguments().getInt("position") == 1

    companion object {

        /**
         * newInstance(1) builds the filtered tab; any other position builds the other tab.
         */
        fun newInstance(position: Int): GiftCardListFilteredFragment {
            return GiftCardListFilteredFragment().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                }
            }
        }
    }
}
