/*
 * Shows the user's saved destination cards as a pageable, filterable list and lets them either
 * pick one or type a new 16-digit number into four linked input parts. The view models are created
 * in onCreate: the selection one is scoped to the activity so the chosen number outlives this
 * screen, and the others are scoped to the fragment. Card list data and request status arrive
 * through LiveData observers wired in onCreateView, and updateListState decides which of the
 * loading, retry, empty or list views is shown. The loadPending and scrollToTopPending flags carry
 * a reload request's intent to the next list emission. An EventBus UpdateListEvent triggers a
 * reload while the fragment is registered, from onStart until onDestroy.
 */
package com.evridor.wepod.view.fragments.cardtocard

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.evridor.wepod.model.BankCardResponse
import com.evridor.wepod.system.customview.WepodToolbar
import com.evridor.wepod.system.enums.PageableListStatus
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.system.util.BankLogoLoader
import com.evridor.wepod.system.util.CardInputLinker
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.PaginationUtils
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.system.util.hideKeyboard
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.DestinationCardListViewModel
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.GetCardInfoViewModel
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.RemoveDestinationCardViewModel
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.SelectDestinationCardViewModel
import com.evridor.wepod.view.fragments.cardtocard.DestinationCardListBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.DrawableRes
import res.IdRes
import res.LayoutRes
import res.StringRes

class DestinationCardListFragment : BaseFragment() {

    /**
     * Shows the options bottom sheet and the delete confirmation. It is lateinit and never
     * assigned in this class, so it must be set before the user opens a card's options.
     */
    lateinit var util: DialogHelper

    private lateinit var binding: DestinationCardListBinding

    private lateinit var viewModel: DestinationCardListViewModel

    private lateinit var cardInfoVewModel: GetCardInfoViewModel

    private lateinit var removeCardViewModel: RemoveDestinationCardViewModel

    private lateinit var selectDestinationCardViewModel: SelectDestinationCardViewModel

    private lateinit var adapter: DestinationCardAdapter

    /**
     * Set by loadCards and cleared by the next list emission. While it is true, a LOADING status
     * swaps in the full loading view, so page loads triggered by scrolling only raise the loading
     * flag and keep the list visible.
     */
    private var loadPending: Boolean = false

    /**
     * Set by retry and swipe-to-refresh, and consumed by the next list emission, which then posts
     * a scroll to the top.
     */
    private var scrollToTopPending: Boolean = false

    /**
     * The card number typed so far, passed again to adapter.setItems so a reloaded list stays
     * filtered by it.
     */
    private var filterText = ""

    /**
     * The four parts joined in order and rebuilt on every text change. Submit accepts it only when
     * it is at least 16 characters long.
     */
    var cardNumber = ""
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(DestinationCardListViewModel::class.java)
        cardInfoVewModel = ViewModelProvider(this).get(GetCardInfoViewModel::class.java)
        removeCardViewModel = ViewModelProvider(this).get(RemoveDestinationCardViewModel::class.java)
        // Activity scope lets the screen that opened this list read the selected number after this
        // fragment is gone.
        selectDestinationCardViewModel = ViewModelProvider(requireActivity()).get(SelectDestinationCardViewModel::class.java)

        // Loading starts here rather than in onCreateView, so it runs once per fragment instance
        // and not each time the view is recreated.
        loadCards()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
                DataBindingUtil.inflate(inflater, LayoutRes.fragment_destination_card_list, container, false)

        initViews()
        // NOTHING hides the loading, retry and empty views and leaves swipeRefresh as inflated
        // until the first status arrives.
        updateListState(PageableListStatus.NOTHING.get())
        observeNetworkStatus()

        return binding.root
    }

    /**
     * Registration lasts from onStart to onDestroy, so update events still reload the list while
     * the fragment is stopped. The isRegistered checks avoid registering twice, because onStart
     * runs again after every stop.
     */
    override fun onDestroy() {
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }


    /**
     * MAIN mode delivers on the UI thread, so loadCards and its flag writes happen on the same
     * thread as the observers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateListEvent(updateListEvent: UpdateListEvent) {
        loadCards()
    }

    override fun onStart() {
        super.onStart()
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    private fun initViews() {
        setupToolbar()

        adapter = DestinationCardAdapter()

        CardInputLinker(
            binding.numberPart1,
            binding.numberPart2,
            binding.numberPart3,
            binding.numberPart4
        ).setup()

        // setup card number inputs
        setupCardNumberInputs()

        // Retry and refresh both reload and then ask the next list emission to scroll back to the
        // top.
        binding.retryView.setOnClickListener {
            loadCards()
            scrollToTopPending = true
        }

        binding.swipeRefresh.setOnRefreshListener {
            loadCards()
            scrollToTopPending = true
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The RecyclerView must already have a layout manager, or the !! throws.
                // loadPending is not set here, so the LOADING status for this call keeps the list
                // on screen.
                if (PaginationUtils.shouldLoadMore(recyclerView.layoutManager!!, dy)) {
                    viewModel.finishLoad()
                }
            }
        })

        adapter.setItemListener(object : DestinationCardAdapter.CardItemListener {
            override fun onItemSelected(item: BankCardResponse, position: Int) {
                // Writes the number to the activity-scoped view model; a card whose number is null
                // throws here.
                selectDestinationCardViewModel.selectCard(item.number!!)
                y2()
            }

            override fun onItemOptionsClicked(item: BankCardResponse, position: Int) {
                // The card id must be non-null; the id and position come back through
                // onDeleteClicked.
                val bottomSheet = CardOptionsDialog.newInstance(item.id!!, position)
                bottomSheet.setOptionsListener(object : CardOptionsDialog.CardOptionsListener {
                    override fun onDetailClicked() {
                        openCardDetail(item)
                    }

                    override fun onDeleteClicked(id: Long, position: Int) {
                        val message = "${getString(StringRes.delete_card_confirmation)}"
                        val confirmDialog = ConfirmDialog.newInstance(message)
                        confirmDialog.setConfirmListener(object: ConfirmDialog.ConfirmListener {
                            override fun onConfirmed() {
                                // Removal runs only after the user confirms. On success, the
                                // removeResult observer reloads the page that holds this position.
                                removeCardViewModel.removeCard(id, position)
                            }

                        })
                        util.showDialog(requireActivity(), confirmDialog)
                    }
                })
                util.showBottomSheet(requireActivity(), bottomSheet)
            }
        })

        viewModel.getCardList().observe(viewLifecycleOwner, Observer { list ->
            list?.let {
                // Any emission ends the swipe-to-refresh spinner, whether it came from refresh,
                // retry, an event or paging.
                binding.swipeRefresh.isRefreshing = false

                if (loadPending) {
                    loadPending = false
                }

                // scroll list to the top of the page
                if (scrollToTopPending) {
                    scrollToTopPending = false
                    // The posted scroll runs after this callback returns, so it follows the
                    // adapter.setItems call below.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        binding.recyclerView.y1(0)
                    }, 100L)
                }

                // An empty list switches to the empty view and disables search, even though
                // CALL_SUCCESS may already have shown the list.
                if (list.size == 0) {
                    updateListState(PageableListStatus.NO_RESULT.get())
                } else {
                    updateListState(PageableListStatus.LIST.get())
                }

                // Passing filterText reapplies the typed card number as a filter to the new items.
                adapter.setItems(list, filterText)
            }
        })

        binding.filterInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(filter: CharSequence, start: Int, before: Int, count: Int) {
                // The search field filters the adapter directly and does not change filterText, so
                // the next list emission filters by the card number again.
                adapter.filter.filter(filter)
            }
        })

        cardInfoVewModel.getCardInfoResult().observe(viewLifecycleOwner, Observer { result ->
            result?.let {
                // The second element of the result holds the owner details shown next to the bank
                // name.
                val cardInfo = result.second
                // Overwrites the whole label, including the " - " that updateCardNumber appended
                // while the lookup was pending.
                binding.bankInfo.text = "${BankInfoHandler.getBankName(cardNumber)} - ${cardInfo.cardOwner}"
                // Any later text or key event in the number parts sets this back to false.
                binding.setHasCardInfo(true)
            }
        })

        binding.submitButton.setOnClickListener {
            // For example, parts "1234" and "56" give "123456", which has 6 characters, so the
            // error snackbar is shown and nothing is selected.
            if (cardNumber.length < 16) {
                SnackbarUtil.showMessage(getString(StringRes.errorCardNumberLength), DrawableRes.circle_orange)
            } else {
                hideKeyboard()
                selectDestinationCardViewModel.selectCard(cardNumber)
                y2()
            }
        }

        removeCardViewModel.getRemoveResult().observe(viewLifecycleOwner, Observer { result ->
            result?.let {
                // Reloads only the page containing the removed position instead of the whole list.
                viewModel.loadPage(removeCardViewModel.getPosition())
            }
        })

    }

    private fun loadCards() {
        // The flag is set before reload so that the LOADING status this request emits shows the
        // full loading view.
        loadPending = true
        viewModel.reload()
    }

    private fun observeNetworkStatus() {
        viewModel.getCardListStatus().observe(viewLifecycleOwner, Observer { networkStatus ->
            networkStatus?.let {
                // Statuses other than these three are ignored and leave the views unchanged.
                if (networkStatus == RequestStatus.LOADING.get()) {
                    binding.setIsLoading(true)
                    if (loadPending) {
                        updateListState(PageableListStatus.LOADING.get())
                    }
                } else if (networkStatus == RequestStatus.CALL_SUCCESS.get()) {
                    binding.setIsLoading(false)
                    // Success always shows the list here; the list observer switches to the empty
                    // view when no items come back.
                    updateListState(PageableListStatus.LIST.get())
                } else if (networkStatus == RequestStatus.CALL_FAILURE.get()) {
                    binding.setIsLoading(false)
                    updateListState(PageableListStatus.RETRY.get())
                }
            }
        })

        // Only toggles the card-info loading indicator. On failure, bankInfo keeps whatever text
        // updateCardNumber last set.
        cardInfoVewModel.getCardInfoError().observe(viewLifecycleOwner, Observer { status ->
            status?.let {
                if (status == RequestStatus.LOADING.get()) {
                    binding.setIsCardInfoLoading(true)
                } else if (status == RequestStatus.CALL_SUCCESS.get()) {
                    binding.setIsCardInfoLoading(false)
                } else if (status == RequestStatus.CALL_FAILURE.get()) {
                    binding.setIsCardInfoLoading(false)
                }
            }
        })
    }

    private fun openCardDetail(item: BankCardResponse?) {
        // Uses the activity's nav host. The item and its id must be non-null, while name and
        // number are passed as they are.
        val nav = Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
        nav.navigate(
            DestinationCardDirections.toCardDetail(item!!.id!!, item.name, item.number)
        )
    }

    private fun updateListState(state: Int) {
        // The three overlay views are reset first so each state only turns on its own view.
        // swipeRefresh is not reset, so NOTHING leaves it as it was.
        binding.loadingView.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE

        when (state) {
            PageableListStatus.NOTHING.get() -> {}
            PageableListStatus.LOADING.get() -> {
                binding.swipeRefresh.visibility = View.GONE
                binding.loadingView.visibility = View.VISIBLE
            }
            PageableListStatus.LIST.get() -> {
                binding.swipeRefresh.visibility = View.VISIBLE
                // Search is enabled only once a list is shown and disabled again on an empty
                // result.
                binding.toolbar.enableSearch()
            }
            PageableListStatus.RETRY.get() -> {
                binding.swipeRefresh.visibility = View.GONE
                binding.retryView.visibility = View.VISIBLE
            }
            PageableListStatus.NO_RESULT.get() -> {
                binding.swipeRefresh.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
                binding.toolbar.disableSearch()
            }
        }
    }

    private fun setupCardNumberInputs() {
        // Each part's watcher clears the card info, rebuilds cardNumber and moves focus to the
        // next part once it holds 4 characters. For parts 2 to 4, emptying the part moves the
        // previous part's cursor to its end.
        binding.numberPart1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                binding.setHasCardInfo(false)
                updateCardNumber()
                if (p0.toString().length == 4) {
                    binding.numberPart2.requestFocus()
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        binding.numberPart2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                binding.setHasCardInfo(false)
                updateCardNumber()
                when {
                    p0.toString().length == 4 -> {
                        binding.numberPart3.requestFocus()
                    }
                    p0.toString().isEmpty() -> {
                        // This moves the cursor inside part 1 but does not change focus; moving
                        // focus back is done by the DEL key listeners.
                        binding.numberPart1.setSelection(binding.numberPart1.text?.length ?: 0)
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        binding.numberPart3.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                binding.setHasCardInfo(false)
                updateCardNumber()
                when {
                    p0.toString().length == 4 -> {
                        binding.numberPart4.requestFocus()
                    }
                    p0.toString().isEmpty() -> {
                        binding.numberPart2.setSelection(binding.numberPart2.text?.length ?: 0)
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        binding.numberPart4.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                binding.setHasCardInfo(false)
                updateCardNumber()
                when {
                    // Part 4 is last, so a full part 4 moves focus nowhere.
                    p0.toString().length == 4 -> {
                    }
                    p0.toString().isEmpty() -> {
                        binding.numberPart3.setSelection(binding.numberPart3.text?.length ?: 0)
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        // Each key listener returns false, so the key still reaches the field and edits its text.
        // In part 1, DEL does nothing extra, and any other key while it holds 4 characters moves
        // focus on.
        binding.numberPart1.setOnKeyListener { view, keyCode, keyEvent ->
            binding.setHasCardInfo(false)
            when {
                keyCode == KeyEvent.KEYCODE_DEL -> {
                }
                binding.numberPart1.text!!.length == 4 -> {
                    binding.numberPart2.requestFocus()
                }
            }
            false
        }

        binding.numberPart2.setOnKeyListener { view, keyCode, keyEvent ->
            binding.setHasCardInfo(false)
            when {
                // DEL down on an empty part moves focus back to the previous part; if the part is
                // not empty, the delete proceeds normally.
                keyCode == KeyEvent.KEYCODE_DEL && keyEvent.action == KeyEvent.ACTION_DOWN -> {
                    if (binding.numberPart2.text!!.isEmpty()) {
                        binding.numberPart1.requestFocus()
                    }
                }
                // Catches the DEL key-up so it cannot fall through to the length check and jump
                // forward from a full part.
                keyCode == KeyEvent.KEYCODE_DEL -> {
                }
                binding.numberPart2.text!!.length == 4 -> {
                    binding.numberPart3.requestFocus()
                }
            }
            false
        }

        binding.numberPart3.setOnKeyListener { view, keyCode, keyEvent ->
            binding.setHasCardInfo(false)
            when {
                keyCode == KeyEvent.KEYCODE_DEL && keyEvent.action == KeyEvent.ACTION_DOWN -> {
                    if (binding.numberPart3.text!!.isEmpty()) {
                        binding.numberPart2.requestFocus()
                    }
                }
                keyCode == KeyEvent.KEYCODE_DEL -> {
                }
                binding.numberPart3.text!!.length == 4 -> {
                    binding.numberPart4.requestFocus()
                }
            }
            false
        }

        binding.numberPart4.setOnKeyListener { view, keyCode, keyEvent ->
            binding.setHasCardInfo(false)
            if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.action == KeyEvent.ACTION_DOWN) {
                if (binding.numberPart4.text!!.isEmpty()) {
                    binding.numberPart3.requestFocus()
                }
            }
            false
        }
    }

    /**
     * For example, "1111", "2222", "3333" and "4444" join to "1111222233334444", which has 16
     * characters and starts the card info lookup.
     */
    private fun updateCardNumber() {
        val cardNumberStringBuilder = StringBuilder()
        cardNumberStringBuilder.append(binding.numberPart1.text)
        cardNumberStringBuilder.append(binding.numberPart2.text)
        cardNumberStringBuilder.append(binding.numberPart3.text)
        cardNumberStringBuilder.append(binding.numberPart4.text)
        cardNumber = cardNumberStringBuilder.toString()
        // The bank label is updated before the list filter so it reflects the same digits.
        updateBankInfo(cardNumber)
        filterText = cardNumber
        adapter.filter.filter(filterText)

        // The lookup runs whenever a change leaves exactly 16 digits, so replacing a single digit
        // fetches again.
        if (cardNumber.length == 16) {
            cardInfoVewModel.fetchCardInfo(cardNumber)
            // The " - " follows the bank name while the owner is being fetched, and the result
            // observer replaces it.
            binding.bankInfo.append(" - ")
        }
    }

    private fun updateBankInfo(cardNumber: String) {
        // The logo and bank name need at least six digits. For example, "12345" resets the generic
        // card icon and the prompt text.
        if (cardNumber.length >= 6) {
            BankLogoLoader.load(
                binding.bankLogo,
                cardNumber
            )

            val bankName = BankInfoHandler.getBankName(cardNumber)
            // An empty bank name leaves the previous label in place.
            if (bankName.isNotEmpty()) {
                binding.bankInfo.text = bankName
            }
        } else {
            binding.bankLogo.setImageResource(DrawableRes.credit_card)
            binding.bankInfo.text = getString(StringRes.enterDestinationCardNumber)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setToolbarListener(object : WepodToolbar.ToolbarListener {
            // toggles the search field
            override fun onSearchClicked(view: View) {
                // Hiding the search layout does not clear its text or the adapter filter it
                // applied.
                if (binding.searchLayout.visibility == View.VISIBLE) {
                    binding.searchLayout.visibility = View.GONE
                } else {
                    binding.searchLayout.visibility = View.VISIBLE
                }
            }
        })
    }

}
