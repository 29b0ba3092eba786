/*
 * Shows the user's saved destination cards in a paged, pull-to-refresh list, plus a second list
 * filtered by the destination text that other screens in the same activity share. onCreate gets
 * three view models and starts the first reload; onCreateView inflates the layout and wires
 * LiveData observers to the two adapters and to the list-state views. The refreshPending flag
 * links the observers: it decides whether load status replaces the list with the loading or retry
 * views, and it pauses filtering until reloaded cards arrive. UpdateListEvent posts on EventBus
 * also reload the list while the fragment is registered, from onStart to onDestroy.
 */
package com.evridor.wepod.view.fragments.smarttransfer.destination.card

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import binding.FragmentSmartTransferDestinationCardListBinding
import com.evridor.wepod.model.BankCardResponse
import com.evridor.wepod.model.SmartTransferDestinationModel
import com.evridor.wepod.system.enums.PageableListStatus
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.ClipboardHelper
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.PaginationUtils
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.system.util.runDelayed
import com.evridor.wepod.view.fragments.cardtocard.CardOptionsDialog
import com.evridor.wepod.view.fragments.cardtocard.ConfirmDialog
import com.evridor.wepod.view.fragments.cardtocard.UpdateListEvent
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.DestinationCardListViewModel
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.RemoveDestinationCardViewModel
import com.evridor.wepod.view.fragments.smarttransfer.destination.DestinationNavDirections
import com.evridor.wepod.view.fragments.smarttransfer.destination.viewmodel.DestinationSharedViewModel
import com.evridor.wepod.view.fragments.smarttransfer.enum_.SmartTransferInputType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.R

/**
 * Both adapters get this fragment as their listener, so clicks in the full list and in the
 * filtered list reach the same handlers.
 */
class SmartTransferDestCardListFragment : BaseFragment(), CardListAdapter.Listener {

    private lateinit var binding: FragmentSmartTransferDestinationCardListBinding
    /**
     * Must be set before a card menu opens, because onCardMenuClick reads it for both the bottom
     * sheet and the confirm dialog.
     */
    lateinit var util: DialogHelper
    /**
     * Scoped to the activity, so the destination text, loading count and validation are shared
     * with other fragments there.
     */
    private lateinit var sharedViewModel: DestinationSharedViewModel
    /**
     * Scoped to this fragment, unlike sharedViewModel.
     */
    private lateinit var removeCardViewModel: RemoveDestinationCardViewModel
    private lateinit var cardsListViewModel: DestinationCardListViewModel

    // True while a full reload of the card list is in progress
    private var refreshPending: Boolean = false

    // Scroll the list back to the top once the reloaded cards arrive
    private var scrollToTopPending = false

    private fun setupViews() {

        // The main adapter is fed by the cardList observer; the filtered adapter gets cards only
        // through filterCards.
        val cardsAdapter = CardListAdapter()
        binding.cardsList.adapter = cardsAdapter
        cardsAdapter.setListener(this)

        val cardsFilterAdapter = CardListAdapter()
        binding.filteredCardsList.adapter = cardsFilterAdapter
        cardsFilterAdapter.setListener(this)

        binding.cardsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager!!
                // Every scroll event that finds the last item visible calls finishLoad again, not
                // just the first one.
                if (PaginationUtils.isLastItemVisible(layoutManager, dy)) {
                    cardsListViewModel.finishLoad()
                }
            }
        })

        // refreshCardList sets refreshPending before reloading, so the next LOADING status shows
        // the full loading view instead of the list.
        binding.retryButton.setOnClickListener {
            refreshCardList()
            scrollToTopPending = true
        }

        binding.swipeRefresh.setOnRefreshListener {
            refreshCardList()
            scrollToTopPending = true
        }

        cardsListViewModel.cardList.observe(viewLifecycleOwner, Observer {
            // Only a non-empty list ends a refresh; a null or empty list shows the empty view but
            // leaves refreshPending and the swipe spinner as they were.
            if (it != null && !it.isEmpty()) {
                binding.swipeRefresh.isRefreshing = false
                refreshPending = false
                if (scrollToTopPending) {
                    scrollToTopPending = false
                    // Posted to run 100 ms later, so it runs after this callback has given the new
                    // items to the adapter.
                    Handler(Looper.getMainLooper()).postDelayed({ binding.cardsList.y1(0) }, 100)
                }
                cardsAdapter.setItems(it)
                updateListState(PageableListStatus.LIST.get())
            } else {
                updateListState(PageableListStatus.NO_RESULT.get())
            }
        })

        sharedViewModel.destinationText.observe(viewLifecycleOwner, Observer {
            // Skipped during a reload, because filterCards reads cardList.value; text typed during
            // that time is filtered only when the text next changes.
            if (it != null && !refreshPending) {
                filterCards(it, cardsFilterAdapter)
            }
        })

        removeCardViewModel.removeResult.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // Resetting the remove state stops the same result from being handled twice, for
                // example when the observer attaches again to a new view.
                cardsListViewModel.removeCard(it)
                removeCardViewModel.resetRemoveState()
                sharedViewModel.validateInput()
                SnackbarUtil.show(
                    getString(R.string.delete_card_message),
                    R.drawable.circle_green
                )

            }
        })

    }

    /**
     * The view models are created and the reload is started here, not in onCreateView, so data
     * loads once per fragment instance rather than once per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedViewModel =
            ViewModelProvider(requireActivity()).get(DestinationSharedViewModel::class.java)
        removeCardViewModel =
            ViewModelProvider(this).get(RemoveDestinationCardViewModel::class.java)
        cardsListViewModel =
            ViewModelProvider(this).get(DestinationCardListViewModel::class.java)
        refreshCardList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_smart_transfer_destination_card_list,
            container,
            false
        )
        // NOTHING hides the loading, retry and empty views and leaves swipeRefresh as the layout
        // sets it.
        updateListState(PageableListStatus.NOTHING.get())
        // All observers use viewLifecycleOwner, so they are removed with the view and added again
        // when the view is recreated.
        observeNetworkStatus()
        setupViews()
        return binding.root
    }


    override fun onDestroy() {
        // Registration lasts from onStart to onDestroy, so events still reload the list while the
        // fragment is stopped; the isRegistered checks stop EventBus from throwing on a second
        // register when onStart runs again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateListEvent) {
        refreshCardList()
        sharedViewModel.validateInput()
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCardClick(card: BankCardResponse, position: Int) {
        // Only the number, the CARD input type, the name and the card object are filled in; all
        // other fields are null.
        val model = SmartTransferDestinationModel(
            card.number,
            SmartTransferInputType.CARD.get(),
            card.name,
            null,
            null,
            card,
            null,
            null,
            null
        )

        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            .navigate(DestinationNavDirections.actionDestinationSelected(false, model))
    }

    override fun onCardMenuClick(item: BankCardResponse, position: Int) {
        val cardOptionsDialog =
            CardOptionsDialog.factory.create(item.id!!, position).apply {
                setOptionsListener(object : CardOptionsDialog.CardOptionsListener {
                    override fun onDelete(cardId: Long, position: Int) {
                        // The delete flow goes from the bottom sheet to the confirm dialog to
                        // removeCard, and the result comes back through the removeResult observer
                        // in setupViews.
                        val confirmDialog =
                            ConfirmDialog.factory.create(this@SmartTransferDestCardListFragment.getString(R.string.delete_card_confirmation))
                        confirmDialog.setListener(object : ConfirmDialog.ConfirmListener {
                            override fun onConfirm() {
                                removeCardViewModel.removeCard(cardId, position)
                            }
                        })
                        util.showConfirm(this@SmartTransferDestCardListFragment.requireActivity(), confirmDialog)
                    }

                    override fun onCardDetails() {
                        openCardDetails(item)
                    }
                })
            }
        util.showBottomSheet(requireActivity(), cardOptionsDialog)
    }

    override fun onCardNumberCopy(card: BankCardResponse, position: Int) {
        ClipboardHelper.copyText(
            card.number,
            card.number,
            requireContext(),
            R.string.card_number_copied
        )
    }

    private fun observeNetworkStatus() {
        // A LOADING status changes the view only during a full refresh, so page loads keep the
        // list on screen; a failure shows retry only during a refresh.
        cardsListViewModel.cardListStatus.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it == RequestStatus.LOADING.get()) {
                    if (refreshPending) {
                        binding.setIsLoading(true)
                        updateListState(PageableListStatus.LOADING.get())
                    }
                } else if (it == RequestStatus.CALL_SUCCESS.get()) {
                    binding.setIsLoading(false)
                    updateListState(PageableListStatus.LIST.get())
                } else if (it == RequestStatus.CALL_FAILURE.get()) {
                    binding.setIsLoading(false)
                    if (refreshPending) {
                        updateListState(PageableListStatus.RETRY.get())
                    }
                }
            }
        })
    }

    private fun refreshCardList() {
        refreshPending = true
        cardsListViewModel.reload()
    }

    private fun filterCards(text: String, filterAdapter: CardListAdapter) {
        if (text.isNotEmpty()) {
            binding.scrollView.O(0, 0)
            // The full cached list is filtered; it may be null before the first load.
            filterAdapter.filter(cardsListViewModel.cardList.value, text)
            // The count is read 100 ms after filtering; for example, text that matches 2 cards
            // sets hasFilterResult true and posts 2 as the shared loading value.
            runDelayed(this, 100) {
                binding.setHasFilterResult(filterAdapter.itemCount > 0)
                sharedViewModel.loading.postValue(filterAdapter.itemCount)
            }
        } else {
            runDelayed(this, 100) {
                // Text typed in the 100 ms after clearing makes this step return early, so the
                // newer filter result is not wiped.
                if (!sharedViewModel.destinationText.value.isNullOrEmpty()) return@runDelayed
                binding.setHasFilterResult(false)
                sharedViewModel.loading.postValue(null)
                filterAdapter.setItems(null)
            }
        }
    }

    private fun updateListState(state: Int) {
        // The three overlay views start hidden, so each state shows at most one of them; an
        // unknown state hides all three and leaves swipeRefresh unchanged.
        binding.loadingView.visibility = View.GONE
        binding.retryButton.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        when (state) {
            PageableListStatus.NOTHING.get() -> {

            }
            PageableListStatus.LIST.get() -> {
                binding.swipeRefresh.visibility = View.VISIBLE
            }
            PageableListStatus.LOADING.get() -> {
                binding.swipeRefresh.visibility = View.GONE
                binding.loadingView.visibility = View.VISIBLE
            }
            PageableListStatus.RETRY.get() -> {
                binding.swipeRefresh.visibility = View.GONE
                binding.retryButton.visibility = View.VISIBLE
            }
            PageableListStatus.NO_RESULT.get() -> {
                binding.swipeRefresh.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            }
        }
    }

    private fun openCardDetails(card: BankCardResponse?) {
        // A null card does nothing; a card without an id throws.
        if (card != null) {
            val args = DestinationNavDirections.actionCardDetails(card.id!!, card.name, card.number)

            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(args)
        }
    }

}
