/*
 * Shows a searchable, paged list of saved destination bank cards, where a card can be picked,
 * opened for its sheba, or deleted. Card data and request status come from
 * DestinationCardListViewModel LiveData, and updateListState switches between the list, empty,
 * retry and hidden states. Deletes go through RemoveDestinationCardViewModel, and a successful
 * result reloads the page that held the card. Three flags tie user actions to later LiveData
 * updates: refreshRequested, scrollToTopPending and removeAwaitingResponse. Reloads also run when
 * an UpdateListEvent arrives on the EventBus.
 */
package com.evridor.wepod.view.fragments.destinationaccountbook

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import binding.FragmentDestinationBookCardListBinding
import com.evridor.wepod.model.BankCardResponse
import com.evridor.wepod.system.enums.PageableListStatus
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.CardNumberMasker
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.PaginationUtils
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.system.util.runDelayed
import com.evridor.wepod.system.viewmodel.SelectedDestinationShebaViewModel
import com.evridor.wepod.view.fragments.cardtocard.ConfirmDialog
import com.evridor.wepod.view.fragments.cardtocard.UpdateListEvent
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.DestinationCardListViewModel
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.RemoveDestinationCardViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.R

class DestinationBookCardListFragment : BaseDestinationBookCardListFragment() {

    /**
     * Set by retry and pull-to-refresh so that the next non-null card list scrolls back to the
     * first item.
     */
    private var scrollToTopPending = false
    /**
     * True from requestCards until a non-null list arrives. While it is set, a LOADING status
     * hides the list; a loading status without it leaves the list on screen.
     */
    private var refreshRequested = false
    lateinit var viewModel: DestinationCardListViewModel
    lateinit var binding: FragmentDestinationBookCardListBinding
    private var listener: OnCardSelectListener? = null
    lateinit var util: DialogHelper
    /**
     * Read from the "has_on_click" argument and passed to the adapter with every list.
     */
    private var hasOnClick = false
    /**
     * Set only when the user confirms a delete. It keeps a remove result that LiveData sends again
     * to a new observer from being handled twice.
     */
    private var removeAwaitingResponse = false
    lateinit var removeCardViewModel: RemoveDestinationCardViewModel
    /**
     * Scoped to the activity, not this fragment, so the chosen card stays visible to other
     * fragments of the same activity.
     */
    private lateinit var selectedShebaViewModel: SelectedDestinationShebaViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedShebaViewModel =
            ViewModelProvider(requireActivity()).get(SelectedDestinationShebaViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_destination_book_card_list,
            container,
            false
        )
        // Both view models must exist before setupViews, because setupViews attaches observers to
        // them.
        viewModel = ViewModelProvider(this).get(DestinationCardListViewModel::class.java)
        removeCardViewModel =
            ViewModelProvider(this).get(RemoveDestinationCardViewModel::class.java)
        // requireArguments throws when no arguments were set, so create this fragment through
        // newInstance.
        hasOnClick = requireArguments().getBoolean("has_on_click")
        setupViews()
        // NOTHING only hides the three error views and leaves the list container's visibility
        // unchanged.
        updateListState(PageableListStatus.NOTHING.get())
        observeNetworkStatus()
        // Sets refreshRequested before the reload, so the first LOADING status hides the list.
        requestCards()

        return binding.root
    }

    fun setOnCardSelectListener(listener: OnCardSelectListener) {
        this.listener = listener
    }

    private fun setupViews() {
        binding.retryButton.setOnClickListener {
            requestCards()
            scrollToTopPending = true
        }
        binding.swipeRefresh.setOnRefreshListener {
            requestCards()
            scrollToTopPending = true
        }
        val adapter = CardListAdapter()
        binding.cardList.adapter = adapter
        binding.cardList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lm = recyclerView.layoutManager!!
                // Asks for more items only when PaginationUtils judges the scroll position and the
                // vertical delta dy close enough to the end.
                if (PaginationUtils.shouldLoadMore(lm, dy)) {
                    viewModel.finishLoad()
                }
            }
        })

        adapter.setOnItemClickListener(object : CardListAdapter.OnItemClickListener {
            override fun onCardClick(item: BankCardResponse, position: Int) {
                // With no listener set, a tap does nothing. Otherwise the listener gets the card,
                // then the shared view model, then finishSelection runs.
                listener?.let {
                    it.onCardSelected(item)
                    selectedShebaViewModel.getShebaResult()
                        .setValue(item)
                    finishSelection()
                }
            }

            override fun onMoreClick(item: BankCardResponse, position: Int) {
                val staredCardNumber = CardNumberMasker
                    .obtainStaredCardNumber(item.number)
                val destinationSheet = ActionBottomSheet.newInstance(
                    staredCardNumber,
                    getString(R.string.deleteCard)
                )
                util.show(requireActivity(), destinationSheet)
                // The bottom sheet is shown first, and its action listener is attached 300 ms
                // later.
                runDelayed(this@DestinationBookCardListFragment, 300L) {
                    destinationSheet.setActionListener(object : ActionBottomSheet.ActionListener {
                        override fun onShebaClick() {
                            navigateToSheba(item)
                        }

                        override fun onDeleteClick() {
                            // Requires the card to have a non-null id. Position is kept so the
                            // page holding it can be reloaded after the delete.
                            showDeleteConfirm(item.id!!, position)
                        }
                    })
                }
            }
        })
        viewModel.getCardList()
            .observe(viewLifecycleOwner) { cards ->
                if (cards != null) {
                    binding.swipeRefresh.isRefreshing = false
                    refreshRequested = false
                    if (scrollToTopPending) {
                        scrollToTopPending = false
                        // The scroll to the top is posted 100 ms later, after the adapter has had
                        // time to take the new list.
                        Handler(Looper.getMainLooper()).postDelayed({
                            binding.cardList.scrollToPosition(0)
                        }, 100)
                    }
                    if (cards.isEmpty()) {
                        updateListState(PageableListStatus.NO_RESULT.get())
                    } else {
                        updateListState(PageableListStatus.LIST.get())
                    }
                    // The adapter gets the full list, and the text in the search field is then
                    // applied through the adapter's filter.
                    adapter.setList(cards, hasOnClick)
                }
            }
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Filters on every keystroke using the current text.
                adapter.filter.filter(charSequence)
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        removeCardViewModel.getRemoveResult()
            .observe(viewLifecycleOwner) { removeCardResponse: Long? ->
                if (removeCardResponse != null && removeAwaitingResponse) {
                    removeAwaitingResponse = false
                    // Reloads the page for the deleted card's stored position instead of the whole
                    // list.
                    viewModel.loadPage(removeCardViewModel.getPosition())
                    SnackbarUtil.show(getString(R.string.delete_card_message), R.color.circle_green)
                }
            }
    }

    private fun requestCards() {
        refreshRequested = true
        // Every path that refreshes the list goes through here: retry, swipe, startup and
        // UpdateListEvent.
        viewModel.reload()
    }

    private fun showDeleteConfirm(cardId: Long, position: Int) {
        val confirmDialog = ConfirmDialog.newInstance(
            getString(R.string.delete_card_confirmation)
        )
        confirmDialog.setConfirmListener {
            // The flag is set before the request, so a result that arrives at once is still
            // accepted.
            removeAwaitingResponse = true
            removeCardViewModel.removeCard(cardId, position)
        }
        util.show(requireActivity(), confirmDialog)
    }

    private fun navigateToSheba(response: BankCardResponse?) {
        val navController = Navigation.findNavController(
            requireActivity(), R.id.nav_host_fragment
        )
        navController.navigate(
            AccountBookDirections.toDeposit(response?.id ?: -1L, response?.name, response?.number)
        )
    }

    interface OnCardSelectListener {
        fun onCardSelected(item: BankCardResponse)
    }

    override fun onStart() {
        super.onStart()
        // onStart can run many times in one fragment's life. EventBus rejects a second
        // registration, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregistering happens in onDestroy, not onStop, so events that arrive while the fragment is
     * stopped still trigger a reload.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Delivered on the main thread, because requestCards changes view-bound state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateListEvent(event: UpdateListEvent) {
        requestCards()
    }

    private fun updateListState(
        listStatus: Int,
    ) {
        // All error views are hidden first, so only the selected state decides what is shown. For
        // example, RETRY ends with the retry button visible and the list hidden.
        binding.listError.visibility = View.GONE
        binding.retryButton.visibility = View.GONE
        binding.emptyListError.visibility = View.GONE
        when (listStatus) {
            PageableListStatus.NOTHING.get() -> {}
            PageableListStatus.LOADING.get() -> {
                binding.swipeRefresh.visibility = View.GONE
                binding.listError.visibility = View.GONE
            }

            PageableListStatus.LIST.get() -> binding.swipeRefresh.visibility = View.VISIBLE
            PageableListStatus.RETRY.get() -> {
                binding.swipeRefresh.visibility = View.GONE
                binding.retryButton.visibility = View.VISIBLE
            }

            PageableListStatus.NO_RESULT.get() -> {
                binding.swipeRefresh.visibility = View.GONE
                binding.emptyListError.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    private fun observeNetworkStatus() {
        viewModel.getCardListStatus().observe(viewLifecycleOwner) { status: Int? ->
            if (status != null) {
                if (status == RequestStatus.LOADING.get()) {
                    binding.isLoading = true
                    // Loading a page while scrolling leaves refreshRequested false, so the list
                    // stays visible under the loading indicator.
                    if (refreshRequested) {
                        updateListState(PageableListStatus.LOADING.get())
                    }
                } else if (status == RequestStatus.CALL_SUCCESS.get()) {
                    binding.isLoading = false
                    // Success shows the list even when it is empty. The card-list observer may
                    // then switch to NO_RESULT.
                    updateListState(PageableListStatus.LIST.get())
                } else if (status == RequestStatus.CALL_FAILURE.get()) {
                    binding.isLoading = false
                    updateListState(PageableListStatus.RETRY.get())
                }
            }
        }
    }

    companion object Factory {
        /**
         * The only shown way to supply the "has_on_click" argument that onCreateView needs.
         */
        fun newInstance(hasOnClick: Boolean): DestinationBookCardListFragment {
            val bankCardListFragment = DestinationBookCardListFragment()
            val bundle = Bundle()
            bundle.putBoolean("has_on_click", hasOnClick)
            bankCardListFragment.arguments = bundle
            return bankCardListFragment
        }
    }
}
