/*
 * Lists the user's saved source cards, either for managing them or, in select mode, for picking
 * one to hand back to the previous screen. The fragment-scoped list view model drives the screen
 * through two observed values. Its request status switches the loading and retry views, while its
 * card list fills the adapter and chooses between the list and the empty view. A delete goes from
 * the options sheet to a confirmation dialog to the remove view model, whose result then drops the
 * row from the list view model. A full reload starts once in onCreate, and again on
 * pull-to-refresh, on retry taps, or on a CardListUpdateEvent received while the fragment is
 * started.
 */
package com.evridor.wepod.view.fragments.cardtocard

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
import com.evridor.wepod.R
import com.evridor.wepod.model.BankCardResponse
import com.evridor.wepod.system.customview.WepodToolbar
import com.evridor.wepod.system.enums.PageableListStatus
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.AppUtil
import com.evridor.wepod.system.util.PaginationUtils
import com.evridor.wepod.system.viewmodel.SelectedSourceCardViewModel
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.RemoveSourceCardViewModel
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.SourceCardListViewModel
import javax.inject.Inject
import k4.SourceCardListBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SourceCardListFragment : BaseListFragment() {

    @Inject
    lateinit var util: AppUtil

    lateinit var binding: SourceCardListBinding

    lateinit var viewModel: SourceCardListViewModel

    lateinit var removeCardViewModel: RemoveSourceCardViewModel

    private lateinit var selectedSourceCardViewModel: SelectedSourceCardViewModel

    private lateinit var args: SourceCardListArgs

    /**
     * True only between a refreshList call and the next non-null card list, so a LOADING status
     * swaps the list for the full loading view only during these reloads.
     */
    private var isLoading = false

    /**
     * Set by pull-to-refresh and retry so the next card list scrolls the view back to the top;
     * cleared as soon as that list arrives.
     */
    private var refreshPending = false

    private fun refreshList() {
        isLoading = true
        viewModel.startLoading()
    }

    /**
     * Null statuses are ignored. A successful call switches to the list only when cards are
     * already present; an empty or missing list is left to the cards observer, which shows the
     * empty view for size 0.
     */
    private fun observeRequestStatus() {
        viewModel.status.observe(viewLifecycleOwner) { status ->
            if (status == null) return@observe
            if (status == RequestStatus.LOADING.get()) {
                if (isLoading) {
                    showListState(PageableListStatus.LOADING.get())
                }
            } else if (status == RequestStatus.CALL_SUCCESS.get()) {
                val cards = viewModel.cards.value
                if (cards != null) {
                    if (cards.size > 0) {
                        showListState(PageableListStatus.LIST.get())
                    }
                }
            } else if (status == RequestStatus.CALL_FAILURE.get()) {
                showListState(PageableListStatus.RETRY.get())
            }
        }
    }

    /**
     * A null card opens the card screen with cardId -1L and no other details, which is the toolbar
     * action's path. Otherwise the card's fields are passed, and its id must be non-null or the !!
     * throws.
     */
    private fun navigateToCard(response: BankCardResponse?) {
        if (response == null)
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
                SourceCardListFragmentDirections.actionToCard(
                    cardId = -1L
                )
            )
        else
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(
                    SourceCardListFragmentDirections.actionToCard(
                        cardId = response.id!!,
                        cardName = response.name,
                        cardNumber = response.number,
                        cardExpiryMonth = response.expiryMonth,
                        cardExpiryYear = response.expiryYear
                    )
                )
    }

    /**
     * Hides the loading, retry and empty views first, so at most one of them is visible afterward.
     * NOTHING, or any value that matches no branch, leaves all three hidden and swipeRefresh as it
     * was; LIST shows only swipeRefresh.
     */
    private fun showListState(state: Int) {
        binding.loadingView.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE

        when {
            state == PageableListStatus.NOTHING.get() -> {
            }
            state == PageableListStatus.LOADING.get() -> {
                binding.swipeRefresh.visibility = View.GONE
                binding.loadingView.visibility = View.VISIBLE
            }
            state == PageableListStatus.LIST.get() -> {
                binding.swipeRefresh.visibility = View.VISIBLE
            }
            state == PageableListStatus.RETRY.get() -> {
                binding.swipeRefresh.visibility = View.GONE
                binding.retryView.visibility = View.VISIBLE
            }
            state == PageableListStatus.NO_RESULT.get() -> {
                binding.swipeRefresh.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setToolbarListener(object : WepodToolbar.ToolbarListener {
            override fun onActionClick(view: View) {
                navigateToCard(null)
            }
        })
    }

    private fun setupViews() {
        setupToolbar()

        binding.retryView.setOnClickListener {
            refreshList()
            refreshPending = true
        }

        binding.swipeRefresh.setOnRefreshListener {
            refreshList()
            refreshPending = true
        }

        val adapter = CardListAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Requests the next page once the end of the list is reached
                if (PaginationUtils.isLastVisible(recyclerView.layoutManager!!, dy)) {
                    viewModel.stopLoading()
                }
            }
        })

        adapter.setOnCardItemClickListener(object : CardListAdapter.OnCardItemClickListener {
            override fun onItemClick(item: BankCardResponse, position: Int) {
                if (args.isSelectMode) {
                    // The selected card goes to the activity-scoped view model from onCreate, so
                    // other fragments of the same activity that get it from the activity can read
                    // the choice after goBack.
                    selectedSourceCardViewModel.selectedCard.value = item
                    goBack()
                }
            }

            override fun onOptionsClick(item: BankCardResponse, position: Int) {
                val sheet = CardOptionsBottomSheet.newInstance(item.id!!, position)
                sheet.setListener(object : CardOptionsBottomSheet.CardOptionsListener {
                    override fun onViewCard() {
                        navigateToCard(item)
                    }

                    // Nothing is removed until the user confirms; the card id and the adapter
                    // position are kept for the remove request.
                    override fun onDeleteClick(cardId: Long, cardPosition: Int) {
                        val dialog =
                            ConfirmationDialog.newInstance(getString(R.string.delete_card_confirmation))
                        dialog.setListener(object : ConfirmationDialog.ConfirmationListener {
                            override fun onConfirm() {
                                removeCardViewModel.removeSourceCard(cardId, cardPosition)
                            }
                        })
                        util.showDialog(requireActivity(), dialog)
                    }
                })
                util.showBottomSheet(requireActivity(), sheet)
            }
        })

        // Every non-null list ends the pull-to-refresh spinner and the reload, picks the empty or
        // list state by size, and replaces the adapter's items. For example, a reload that returns
        // 0 cards shows the empty view here, even though the status observer left the state alone.
        viewModel.cards.observe(viewLifecycleOwner) { cards ->
            if (cards == null) return@observe

            binding.swipeRefresh.isRefreshing = false
            isLoading = false

            // After a manual refresh, jump back to the top once the new items are laid out
            if (refreshPending) {
                refreshPending = false
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.recyclerView.scrollToPosition(0)
                }, 100)
            }

            if (cards.size == 0) showListState(PageableListStatus.NO_RESULT.get())
            else showListState(PageableListStatus.LIST.get())

            adapter.updateItems(cards)
        }

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(filter: CharSequence, start: Int, before: Int, count: Int) {
                // Each text change passes the whole current text to the adapter's filter.
                adapter.filter.filter(filter)
            }
        })

        // The position of the row to drop is read from removeCardViewModel.position rather than
        // from the result, and cancel is called on the remove view model after each handled
        // result.
        removeCardViewModel.removeResult.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                viewModel.removeCard(removeCardViewModel.position)
                removeCardViewModel.cancel()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments are read here, before setupViews builds the item click handler that checks
        // isSelectMode.
        args = SourceCardListArgs.fromBundle(requireArguments())

        selectedSourceCardViewModel = ViewModelProvider(
            requireActivity()
        ).get(SelectedSourceCardViewModel::class.java)

        // The list and remove view models are scoped to this fragment, so they outlive a recreated
        // view. The selection view model above is shared through the activity.
        viewModel = ViewModelProvider(this)[SourceCardListViewModel::class.java]

        removeCardViewModel = ViewModelProvider(this)[RemoveSourceCardViewModel::class.java]
        // Loading starts before any view exists. The status and card observers attached in
        // onCreateView receive the latest values once the view lifecycle becomes active.
        refreshList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_source_card_list, container, false)

        setupViews()
        // The empty state is the starting layout until the observers deliver a status or a card
        // list.
        showListState(PageableListStatus.NO_RESULT.get())

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and a
        // recreated view adds a new one.
        observeRequestStatus()

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)

        super.onStop()
    }


    /**
     * Delivered on the main thread, and only while the fragment is registered between onStart and
     * onStop; each event triggers a full reload with the loading view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateListEvent(event: CardListUpdateEvent) {
        refreshList()
    }
}
