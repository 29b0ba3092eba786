/*
 * Shows one tab of a gift card report as a paged list, where the position argument picks either
 * the sent cards or the received cards. Each tab gets its own list view model for this fragment.
 * It also shares an activity-scoped filter view model, which holds the sent tab's filter in
 * firstFilter and the received tab's in secondFilter. EventBus events mark when a filter change is
 * pending, and the filter view model's refreshTrigger then reapplies the filter. A set of boolean
 * flags controls when the loader is shown and when the list scrolls back to the top after new data
 * arrives.
 */
package com.evridor.wepod.view.fragments.cybergiftcard.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import binding.FragmentCyberGiftCardListFilteredBinding
import com.evridor.wepod.model.CyberGiftSuccessResponseModel
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.PaginationUtils
import com.evridor.wepod.view.fragments.cybergiftcard.report.viewmodel.FilterViewModel
import com.evridor.wepod.view.fragments.cybergiftcard.report.viewmodel.ReceivedCardsListViewModel
import com.evridor.wepod.view.fragments.cybergiftcard.report.viewmodel.SentCardsListViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.IdRes
import res.LayoutRes
import s6.CardsRefreshEvent
import s6.CyberGiftDetailEvent
import s6.FilterChangedEvent
import s6.SentCardEvent

class CyberGiftCardListFilteredFragment : Fragment() {
    private lateinit var binding: FragmentCyberGiftCardListFilteredBinding
    private lateinit var sentCardsListViewModel: SentCardsListViewModel
    private lateinit var receivedCardsListViewModel: ReceivedCardsListViewModel
    private lateinit var filterViewModel: FilterViewModel

    /**
     * Set by FilterChangedEvent or CardsRefreshEvent and cleared once refreshTrigger has reapplied
     * the filter, so the reload happens at most once per signal.
     */
    private var filterChanged: Boolean = false
    /**
     * Set only by a filter reload, so the next non-null list scrolls back to position 0.
     */
    private var scrollToTop: Boolean = false
    /**
     * Stays true until the first non-null list arrives, which blocks refreshTrigger reloads until
     * the first load has finished.
     */
    private var firstLoad: Boolean = true
    /**
     * Cleared when a list arrives, so later LOADING statuses, such as those during paging, do not
     * show the loader until a filter is applied again.
     */
    private var loadingAllowed: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list view models are scoped to this fragment, while the filter view model is scoped
        // to the activity, so the filter view model is shared with any other fragment that uses
        // the same activity.
        sentCardsListViewModel = ViewModelProvider(this).get(SentCardsListViewModel::class.java)
        receivedCardsListViewModel =
            ViewModelProvider(this).get(ReceivedCardsListViewModel::class.java)
        filterViewModel = ViewModelProvider(requireActivity()).get(FilterViewModel::class.java)
        // Starts the first load in onCreate, before any view exists, and with whatever filter the
        // shared view model currently holds.
        if (isReceivedTab()) {
            applyReceivedFilter()
        } else {
            applySentFilter()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_cyber_gift_card_list_filtered,
            container,
            false
        )

        // Hides both the error and the empty view until a status or a list arrives.
        binding.isError = false
        binding.isEmpty = false
        binding.isReceived = isReceivedTab()

        setupViews()
        observeNetworkStatus()

        return binding.root
    }

    override fun onDestroyView() {
        // Registration starts in onStart and ends here, so events are still received between
        // onStop and onDestroyView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CyberGiftDetailEvent) {
        // Events are ignored on the sent tab.
        if (isReceivedTab()) receivedCardsListViewModel.setCard(event.card)
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun setupViews() {
        binding.retryButton.setOnClickListener {
            onRetryClick()
        }

        val adapter = CyberGiftCardListAdapter()
        adapter.setReceived(isReceivedTab())
        adapter.setOnItemClickListener(object : CyberGiftCardListAdapter.OnItemClickListener {
            override fun onItemClick(item: CyberGiftSuccessResponseModel, position: Int) {
                if (!isReceivedTab()) {
                    Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
                        .navigate(CyberGiftCardListDirections.toSentCardDetail(item))
                } else {
                    Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
                        .navigate(CyberGiftCardListDirections.toReceivedCardDetail(item))
                }
            }
        })
        binding.recyclerView.adapter = adapter

        // When PaginationUtils.shouldLoadMore reports that the layout manager has reached the load
        // point for this scroll delta, the tab's view model gets cancelReload.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lm = recyclerView.layoutManager!!
                if (PaginationUtils.shouldLoadMore(lm, dy)) {
                    if (!isReceivedTab()) {
                        sentCardsListViewModel.cancelReload()
                    } else {
                        receivedCardsListViewModel.cancelReload()
                    }
                }
            }
        })

        // Both list LiveData objects feed the same adapter, and this fragment applies a filter
        // only to the current tab's view model.
        sentCardsListViewModel.sentCards.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                firstLoad = false
                loadingAllowed = false
                binding.isEmpty = it.size == 0
                adapter.setItems(it)
                if (scrollToTop) {
                    // The scroll is posted for 200 ms later rather than run here, so it takes
                    // place after this callback and after setItems has returned.
                    binding.recyclerView.postDelayed(
                        { binding.recyclerView.scrollToPosition(0) },
                        200
                    )
                    scrollToTop = false
                }
            } else {
                // A null list hides the empty view instead of showing it.
                binding.isEmpty = false
            }
        })

        receivedCardsListViewModel.cards.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                firstLoad = false
                loadingAllowed = false
                binding.isEmpty = it.size == 0
                adapter.setItems(it)
                if (scrollToTop) {
                    binding.recyclerView.postDelayed(
                        { binding.recyclerView.scrollToPosition(0) },
                        200
                    )
                    scrollToTop = false
                }
            } else {
                binding.isEmpty = false
            }
        })

        // Reload only after the first page has arrived and a filter change was signalled
        filterViewModel.refreshTrigger.observe(viewLifecycleOwner) {
            if (it != null && !firstLoad && filterChanged) {
                if (isReceivedTab()) {
                    applyReceivedFilter()
                } else {
                    applySentFilter()
                }
                // For example, a CardsRefreshEvent followed by a trigger causes one reload, after
                // which the next list scrolls to the top and filterChanged is cleared again.
                scrollToTop = true
                filterChanged = false
            }
        }
    }

    private fun onRetryClick() {
        if (isReceivedTab()) {
            applyReceivedFilter()
        } else {
            applySentFilter()
        }
    }

    private fun applyReceivedFilter() {
        // Turning this back on lets the LOADING status of this request show the loader.
        loadingAllowed = true
        // The received tab always reads secondFilter.
        val filter = filterViewModel.secondFilter
        receivedCardsListViewModel.applyFilter(
            filter.typeId(),
            filter.keyword(),
            filter.minAmount(),
            filter.maxAmount(),
            filter.fromDate(),
            filter.toDate(),
            filter.recipient(),
            filter.sortOrder()
        )
    }

    private fun applySentFilter() {
        loadingAllowed = true
        // The sent tab always reads firstFilter.
        val filter = filterViewModel.firstFilter
        sentCardsListViewModel.applyFilter(
            filter.typeId(),
            filter.keyword(),
            filter.minAmount(),
            filter.maxAmount(),
            filter.fromDate(),
            filter.toDate(),
            filter.recipient(),
            filter.sortOrder()
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SentCardEvent) {
        if (!isReceivedTab()) {
            // Ignored on the received tab.
            sentCardsListViewModel.selectItem(event.card)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FilterChangedEvent) {
        // A filter change marks the received tab only when secondaryActive is true, and marks the
        // sent tab only when it is false.
        if (isReceivedTab() && filterViewModel.secondaryActive) {
            filterChanged = true
            return
        }
        if (!isReceivedTab() && !filterViewModel.secondaryActive) {
            filterChanged = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CardsRefreshEvent) {
        // Marks either tab for reload, whatever the value of secondaryActive.
        filterChanged = true
    }

    private fun observeNetworkStatus() {
        // The request status of this tab's list view model is observed here. LOADING shows the
        // loader only while loadingAllowed is true.
        val cardsUpdates = if (isReceivedTab()) {
            receivedCardsListViewModel.cardsUpdates
        } else {
            sentCardsListViewModel.cardsUpdates
        }
        cardsUpdates.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // Status values other than these three are ignored and leave the bindings as they
                // were.
                if (it == RequestStatus.LOADING.get()) {
                    if (loadingAllowed) {
                        binding.isError = false
                        binding.isLoading = true
                    }
                } else if (it == RequestStatus.CALL_SUCCESS.get()) {
                    binding.isError = false
                    binding.isLoading = false
                } else if (it == RequestStatus.CALL_FAILURE.get()) {
                    binding.isError = true
                    binding.isLoading = false
                }
            }
        })
    }

    // Position 1 is the received cards tab
    private fun isReceivedTab(): Boolean {
        // requireArguments throws if the fragment was created without arguments, so instances
        // should come from newInstance.
        return requireArguments().getInt("position") == 1
    }

    companion object {
        /**
         * Stores the position in the arguments Bundle, so the tab choice survives the fragment
         * being recreated.
         */
        fun newInstance(position: Int): CyberGiftCardListFilteredFragment {
            return CyberGiftCardListFilteredFragment().apply {
                val args = Bundle()
                args.putInt("position", position)
                arguments = args
            }
        }
    }
}
