/*
 * Shows the user's source cards in a paged, searchable list. The user can type a new card number
 * across four fields and add it, remove a card through an options dialog, or pick a card for the
 * calling flow. Add, remove, card-list, enrollment and public-key requests each publish a status
 * LiveData, which observeRequestStatuses turns into loading, list, retry or empty views through
 * applyListStatus; their results call fetchUserCards again. A ShaparakDeepLinkEvent from EventBus
 * carries a key id, and handleShaparakResult combines it with the transaction id held in the
 * activity-scoped ShaparakSourceCardViewModel to start enrollment, a public-key fetch, or both.
 * While either is flagged in progress, fetchUserCards does nothing and card results keep the
 * loading view up.
 */
package com.evridor.wepod.view.fragments.cardtocard.sourcecard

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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import binding.ShaparakSourceCardListBinding
import com.evridor.wepod.model.response.ShaparakSourceCardResponse
import com.evridor.wepod.model.response.ShaparakSourceCardResponse.OperationType
import com.evridor.wepod.system.customview.WepodToolbar
import com.evridor.wepod.system.enums.PageableListStatus
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.ResourceManager
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.system.resource.categories.TransferResource
import com.evridor.wepod.system.util.BankLogoLoader
import com.evridor.wepod.system.util.CardInputLinker
import com.evridor.wepod.system.util.DebugLog
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.PaginationUtils
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.system.util.hideKeyboard
import com.evridor.wepod.system.viewmodel.SelectedSourceCardViewModel
import com.evridor.wepod.view.fragments.cardtocard.ConfirmDialog
import com.evridor.wepod.view.fragments.cardtocard.sourcecard.dialog.CardOptionsDialog
import com.evridor.wepod.view.fragments.cardtocard.sourcecard.enum_.ShaparakSourceCardBehavior
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.AddShaparakCardViewModel
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.CardEnrollmentViewModel
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.GetUserCardsViewModel
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.RemoveShaparakCardViewModel
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.ShaparakPublicKeyViewModel
import com.evridor.wepod.view.fragments.cardtocard.viewmodel.ShaparakSourceCardViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import events.ShaparakDeepLinkEvent
import res.ColorRes2
import res.IdRes
import res.LayoutRes
import res.StringRes

/**
 * util is a public lateinit that this class never assigns, and both option dialogs are shown
 * through it, so it must be set before the options button of any card is tapped.
 */
class ShaparakSourceCardListFragment : BaseSourceCardFragment() {

    private lateinit var binding: ShaparakSourceCardListBinding
    private lateinit var args: ShaparakSourceCardListArgs
    private lateinit var adapter: SourceCardAdapter
    private lateinit var userCardsViewModel: GetUserCardsViewModel
    private lateinit var publicKeyViewModel: ShaparakPublicKeyViewModel
    private lateinit var enrollmentViewModel: CardEnrollmentViewModel
    private lateinit var addCardViewModel: AddShaparakCardViewModel
    private lateinit var removeCardViewModel: RemoveShaparakCardViewModel
    private lateinit var selectedSourceCardViewModel: SelectedSourceCardViewModel
    private lateinit var shaparakViewModel: ShaparakSourceCardViewModel
    private lateinit var publicKeyHandler: PublicKeyHandler

    /**
     * Set by fetchUserCards so that the LOADING handlers for cards and removal show the spinner
     * only for full reloads; paging and delayed searches leave it alone and so keep the list
     * visible. It is cleared when cards arrive and set again on an empty result, so the next load
     * replaces the empty view with the spinner.
     */
    private var userCardsRequested = false
    /**
     * Raised after a refresh or a successful add; the next delivered card list scrolls to position
     * 0 and lowers it.
     */
    private var scrollToTopPending = false
    /**
     * Set in handleShaparakResult just before enrollCard and cleared by the enrollment status
     * observer on success or failure; while true, fetchUserCards is skipped and every list outcome
     * shows loading.
     */
    private var enrollmentInProgress = false
    /**
     * Same role as enrollmentInProgress for the public-key request, cleared by the public-key
     * status observer.
     */
    private var reactivationInProgress = false
    /**
     * Last number sent to searchCardsDelayed, also passed to loadCardsNext so that later pages
     * continue the same search. Once it is non-empty, edits below three digits still search:
     * deleting "603" to "60" searches "60", and clearing to "" searches "" and resets it, after
     * which nothing is sent until three digits are typed again.
     */
    private var lastQueriedCardNumber = ""
    /**
     * Kept so that every newly delivered list is filtered again with the text currently in the
     * search box.
     */
    private var searchQuery = ""

    lateinit var util: DialogHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ShaparakSourceCardListArgs.fromBundle(requireArguments())
        // The request view models are scoped to this fragment, so their LiveData and pending work
        // belong to this screen only.
        userCardsViewModel = ViewModelProvider(this)[GetUserCardsViewModel::class.java]
        publicKeyViewModel = ViewModelProvider(this)[ShaparakPublicKeyViewModel::class.java]
        enrollmentViewModel = ViewModelProvider(this)[CardEnrollmentViewModel::class.java]
        addCardViewModel = ViewModelProvider(this)[AddShaparakCardViewModel::class.java]
        removeCardViewModel = ViewModelProvider(this)[RemoveShaparakCardViewModel::class.java]
        // These two are scoped to the activity, so the chosen card outlives this fragment after
        // navigateUp, and the transaction id and pending flags are shared with the other screens
        // of the same activity.
        selectedSourceCardViewModel = ViewModelProvider(requireActivity())[SelectedSourceCardViewModel::class.java]
        shaparakViewModel = ViewModelProvider(requireActivity())[ShaparakSourceCardViewModel::class.java]
        // hasKey() of this handler is passed to every card request; only the public-key result
        // observer fills it.
        publicKeyHandler = PublicKeyHandler()
        logDebug("##Shaparak## onCreate: isEnrolling: ${shaparakViewModel.isEnrollmentPending()}, isReactivating: ${shaparakViewModel.isAppReactivationPending()}")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutRes.fragment_shaparak_source_card_list, container, false)
        logDebug("##Shaparak## onCreateView: isEnrolling: ${shaparakViewModel.isEnrollmentPending()}, isReactivating: ${shaparakViewModel.isAppReactivationPending()}")
        setupViews()
        // NOTHING hides the loading, retry and empty views without touching the recycler, giving a
        // neutral start before any status arrives.
        applyListStatus(PageableListStatus.NOTHING.get())
        observeRequestStatuses()
        // The first load runs here; on a new instance both in-progress flags are false, so it is
        // never skipped.
        fetchUserCards()
        return binding.root
    }

    override fun onDestroy() {
        // Unregistering only in onDestroy, and registering in onStart, means events are still
        // delivered while the fragment is stopped; navigateToTsmError copes with that by waiting
        // for the resumed state.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The check keeps onStart, which runs again after every stop, from registering the same
        // subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * MAIN delivery lets the handler touch views and view models directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShaparakDeepLinkEvent) {
        logDebug(
            "##Shaparak## onShaparakDeepLinkEvent: keyId: ${event.keyId()}, isEnrolling: ${shaparakViewModel.isEnrollmentPending()}, isReactivating: ${shaparakViewModel.isAppReactivationPending()}"
        )
        handleShaparakResult(event.keyId())
    }

    private fun setupViews() {
        binding.showAddCard = args.showAddCard()
        setupToolbar()

        // Whether cards can be picked and whether their options button appears both come from the
        // navigation arguments.
        adapter = SourceCardAdapter(args.isSelectable(), args.showCardOptions())
        CardInputLinker(binding.numberPart1, binding.numberPart2, binding.numberPart3, binding.numberPart4).attach()
        setupCardNumberInputs()

        binding.backButton.setOnClickListener { navigateToCardList() }
        binding.retryView.setOnClickListener { onRefreshClick() }
        binding.addCardButton.setOnClickListener { addCard() }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each edit replaces the adapter filter; clearing the box, as the toolbar toggle
                // does, filters with "" again.
                searchQuery = s.toString()
                adapter.filter.filter(searchQuery)
            }
        })

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Assumes the recycler already has a layout manager, which throws if it is
                // missing.
                val layoutManager = recyclerView.layoutManager!!
                if (PaginationUtils.shouldLoadMore(layoutManager, dy)) {
                    // Passing lastQueriedCardNumber makes the next page continue the active number
                    // search instead of the unfiltered list.
                    userCardsViewModel.loadCardsNext(publicKeyHandler.hasKey(), lastQueriedCardNumber, args.page())
                }
            }
        })

        adapter.setOnCardActionListener(object : SourceCardAdapter.OnCardActionListener {
            override fun onCardSelected(card: ShaparakSourceCardResponse, position: Int) {
                handleCardOperation(card)
            }

            override fun onOptionsClick(card: ShaparakSourceCardResponse, position: Int) {
                // A card without an id opens the dialog with an empty string, and that value is
                // what onDeleteClick later sends to removeCard.
                val dialog = CardOptionsDialog.newInstance(card.id ?: "")
                dialog.setCardOptionsListener(object : CardOptionsDialog.CardOptionsListener {
                    override fun onDeleteClick(cardId: String) {
                        val confirmDialog = ConfirmDialog.newInstance(getString(StringRes.delete_card_confirmation))
                        confirmDialog.setConfirmListener(object : ConfirmDialog.ConfirmListener {
                            override fun onConfirm() {
                                removeCard(cardId)
                            }
                        })
                        util.showConfirmDialog(requireActivity(), confirmDialog)
                    }
                })
                util.showDialog(requireActivity(), dialog)
            }
        })

        // A non-null response shows its message in green. The reload that follows does nothing
        // while either in-progress flag is still set.
        enrollmentViewModel.getEnrollmentResult().observe(viewLifecycleOwner) { response ->
            response?.let { SnackbarUtil.showMessage(it.message, ColorRes2.circle_green) }
            logDebug("##Shaparak## Wepod Card Enrollment: CALL SUCCESS")
            fetchUserCards()
        }

        // A null response or null keyData leaves the handler as it was, so later requests still
        // pass hasKey() as false.
        publicKeyViewModel.getPublicKeyResult().observe(viewLifecycleOwner) { response ->
            response?.keyData?.let { publicKeyHandler.setKeyData(it) }
            logDebug("##Shaparak## App Reactivation: CALL SUCCESS keyData : ${response?.keyData}")
            fetchUserCards()
        }

        userCardsViewModel.getCards().observe(viewLifecycleOwner) { cards ->
            cards?.let {
                userCardsRequested = false
                if (scrollToTopPending) {
                    scrollToTopPending = false
                    // Posting defers the scroll until after this callback, so it runs once
                    // updateList below has applied the new cards; the 100 ms gives the list time
                    // to lay them out.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.recyclerView.scrollToPosition(0)
                    }, 100)
                }
                // While enrollment or reactivation is pending, the loading view set by the status
                // observers stays in place.
                if (!enrollmentInProgress && !reactivationInProgress) {
                    if (it.size == 0) {
                        applyListStatus(PageableListStatus.NO_RESULT.get())
                        // Raised again so that the next LOADING status, for example from a number
                        // search, swaps the empty view for the spinner.
                        userCardsRequested = true
                    } else {
                        applyListStatus(PageableListStatus.LIST.get())
                    }
                }
                // Submit is enabled only when the joined number has 16 characters, adding is
                // allowed by the arguments, and no card has UNSPECIFIED behavior. For example,
                // four full fields of "6037" give length 16 and enable it, but three full fields
                // give 12 and keep it off. This is the only place that re-enables submit after
                // refreshCardNumberState turns it off.
                val isSubmitEnabled = getCardNumber().length == 16 && args.showAddCard() && hasNoUnspecifiedBehavior(cards)
                binding.setSubmitEnabled(isSubmitEnabled)
                // The current query is passed along so the new list is filtered with it at once.
                adapter.updateList(cards, searchQuery)
            }
        }

        addCardViewModel.getAddResult().observe(viewLifecycleOwner) {
            if (it != null) {
                logDebug("##Shaparak## Call AddCardApi: SUCCESS")
                // Clearing the fields fires their text watchers. The last clear searches with an
                // empty number and resets lastQueriedCardNumber, and focus returns to the first
                // field.
                resetCardNumberFields()
                scrollToTopPending = true
                fetchUserCards()
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setToolbarListener(object : WepodToolbar.ToolbarListener {
            override fun onButtonClick(view: View) {
                // The toolbar button toggles the search bar. Closing it also clears the text,
                // which through the search watcher drops the adapter filter.
                if (binding.searchLayout.visibility == View.VISIBLE) {
                    binding.toolbar.setToolbarImageButton(ColorRes2.ic_search)
                    binding.searchLayout.visibility = View.GONE
                    binding.etSearch.setText("")
                } else {
                    binding.toolbar.setToolbarImageButton(ColorRes2.ic_cancel_white)
                    binding.searchLayout.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun fetchUserCards() {
        // Both in-progress flags block the reload, so a card list is never requested while
        // enrollment or the key fetch is still running.
        if (!reactivationInProgress && !enrollmentInProgress) {
            logDebug("##Shaparak## Call GetUserCards")
            userCardsRequested = true
            userCardsViewModel.loadCards(publicKeyHandler.hasKey(), args.page())
        }
    }

    private fun addCard() {
        val cardNumber = getCardNumber()
        // Only the last four digits are logged.
        logDebug("##Shaparak## Call AddCardApi cardNumber: ****${cardNumber.takeLast(4)}")
        hideKeyboard(this)
        addCardViewModel.addCard(cardNumber)
    }

    private fun removeCard(cardId: String) {
        removeCardViewModel.removeCard(cardId)
    }

    private fun getCardNumber(): String {
        // The four fields are joined in order with no separators or checks. Its length drives the
        // 16-character submit rule, the 6-character bank lookup and the 3-character search
        // threshold.
        return StringBuilder().apply {
            append(binding.numberPart1.text)
            append(binding.numberPart2.text)
            append(binding.numberPart3.text)
            append(binding.numberPart4.text)
        }.toString()
    }

    private fun resetCardNumberFields() {
        binding.numberPart1.setText("")
        binding.numberPart2.setText("")
        binding.numberPart3.setText("")
        binding.numberPart4.setText("")
        binding.numberPart1.requestFocus()
    }

    private fun refreshCardNumberState() {
        // Every edit disables submit at once; it comes back only when a card list arrives and the
        // rule in the cards observer passes.
        binding.setSubmitEnabled(false)
        val number = getCardNumber()
        updateBankInfo(number)
        loadCardsForNumber(number)
    }

    private fun updateBankInfo(number: String) {
        // Six characters are enough to show the logo and name, for example "6037" in the first
        // field and "99" in the second. An empty bank name leaves the previously shown name in
        // place.
        if (number.length >= 6) {
            binding.bankLogo.visibility = View.VISIBLE
            BankLogoLoader.load(binding.bankLogo, number)
            val bankName = BankInfoHandler.getBankName(number)
            if (bankName.isNotEmpty()) {
                binding.bankNameText.text = bankName
            }
        } else {
            binding.bankLogo.visibility = View.GONE
            binding.bankNameText.text = getString(StringRes.enter_source_card_number)
        }
    }

    private fun loadCardsForNumber(number: String) {
        if (number.length >= 3) {
            // The search is sent with a 1000 ms delay, and the number is recorded so that paging
            // and later shorter edits follow it.
            userCardsViewModel.searchCardsDelayed(publicKeyHandler.hasKey(), number, 1000, args.page())
            lastQueriedCardNumber = number
        } else if (lastQueriedCardNumber.isNotEmpty()) {
            userCardsViewModel.searchCardsDelayed(publicKeyHandler.hasKey(), number, 1000, args.page())
            lastQueriedCardNumber = number
        }
    }

    private fun setupCardNumberInputs() {
        binding.numberPart1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshCardNumberState()
                // Reaching four characters moves focus to the next field; the last field has no
                // next and only handles deletion.
                if (s.toString().length == 4) {
                    binding.numberPart2.requestFocus()
                }
            }
        })
        binding.numberPart2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshCardNumberState()
                if (s.toString().length == 4) {
                    binding.numberPart3.requestFocus()
                } else if (s.toString().length == 0) {
                    // When this field becomes empty, the cursor of the previous field is moved to
                    // its end without changing focus; the key listener moves focus on the next
                    // delete.
                    binding.numberPart1.setSelection(binding.numberPart1.text?.length ?: 0)
                }
            }
        })
        binding.numberPart3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshCardNumberState()
                if (s.toString().length == 4) {
                    binding.numberPart4.requestFocus()
                } else if (s.toString().length == 0) {
                    binding.numberPart2.setSelection(binding.numberPart2.text?.length ?: 0)
                }
            }
        })
        binding.numberPart4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshCardNumberState()
                if (s.toString().length == 0) {
                    binding.numberPart3.setSelection(binding.numberPart3.text?.length ?: 0)
                }
            }
        })
        // All key listeners return false, so the EditText still handles the key after focus moves.
        binding.numberPart1.setOnKeyListener { _, keyCode, _ -> onNumberPart1KeyEvent(keyCode) }
        binding.numberPart2.setOnKeyListener { _, keyCode, event -> onNumberPart2KeyEvent(keyCode, event) }
        binding.numberPart3.setOnKeyListener { _, keyCode, event -> onNumberPart3KeyEvent(keyCode, event) }
        binding.numberPart4.setOnKeyListener { _, keyCode, event -> onNumberPart4KeyEvent(keyCode, event) }
    }

    private fun onNumberPart1KeyEvent(keyCode: Int): Boolean {
        // Fires on both key down and key up for any key other than delete once the field holds
        // four characters.
        if (keyCode != KeyEvent.KEYCODE_DEL && binding.numberPart1.text!!.length == 4) {
            binding.numberPart2.requestFocus()
        }
        return false
    }

    private fun onNumberPart2KeyEvent(keyCode: Int, event: KeyEvent): Boolean {
        // Only ACTION_DOWN of a delete in an already empty field moves back, so one press does not
        // jump two fields when the up event follows.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            if (binding.numberPart2.text!!.isEmpty()) {
                binding.numberPart1.requestFocus()
            }
        } else if (keyCode != KeyEvent.KEYCODE_DEL && binding.numberPart2.text!!.length == 4) {
            binding.numberPart3.requestFocus()
        }
        return false
    }

    private fun onNumberPart3KeyEvent(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            if (binding.numberPart3.text!!.isEmpty()) {
                binding.numberPart2.requestFocus()
            }
        } else if (keyCode != KeyEvent.KEYCODE_DEL && binding.numberPart3.text!!.length == 4) {
            binding.numberPart4.requestFocus()
        }
        return false
    }

    private fun onNumberPart4KeyEvent(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            if (binding.numberPart4.text!!.isEmpty()) {
                binding.numberPart3.requestFocus()
            }
        }
        return false
    }

    private fun observeRequestStatuses() {
        publicKeyViewModel.getPublicKeyStatus().observe(viewLifecycleOwner) { status ->
            if (status == null) return@observe
            when {
                status == RequestStatus.LOADING.get() -> applyListStatus(PageableListStatus.LOADING.get())
                // Success clears only the reactivation flag. The view stays loading if enrollment
                // is still running, and the reload comes from the public-key result observer.
                status == RequestStatus.CALL_SUCCESS.get() -> {
                    reactivationInProgress = false
                    if (enrollmentInProgress) {
                        applyListStatus(PageableListStatus.LOADING.get())
                    } else {
                        applyListStatus(PageableListStatus.LIST.get())
                    }
                }
                status == RequestStatus.CALL_FAILURE.get() -> {
                    logDebug("##Shaparak## App Reactivation: FAILED")
                    // On failure the flag is cleared before fetchUserCards, so the reload passes
                    // its guard unless enrollment is still pending.
                    reactivationInProgress = false
                    fetchUserCards()
                    if (enrollmentInProgress) {
                        applyListStatus(PageableListStatus.LOADING.get())
                    } else {
                        applyListStatus(PageableListStatus.LIST.get())
                    }
                }
            }
        }
        enrollmentViewModel.getEnrollmentStatus().observe(viewLifecycleOwner) { status ->
            if (status == null) return@observe
            when {
                status == RequestStatus.LOADING.get() -> applyListStatus(PageableListStatus.LOADING.get())
                status == RequestStatus.CALL_SUCCESS.get() -> {
                    enrollmentInProgress = false
                    if (reactivationInProgress) {
                        applyListStatus(PageableListStatus.LOADING.get())
                    } else {
                        applyListStatus(PageableListStatus.LIST.get())
                    }
                }
                status == RequestStatus.CALL_FAILURE.get() -> {
                    // Same order as the key failure path: clear the flag first so that
                    // fetchUserCards is not blocked by it.
                    enrollmentInProgress = false
                    fetchUserCards()
                    logDebug("##Shaparak## Wepod Card Enrollment: CALL FAILED")
                    if (reactivationInProgress) {
                        applyListStatus(PageableListStatus.LOADING.get())
                    } else {
                        applyListStatus(PageableListStatus.LIST.get())
                    }
                }
            }
        }
        userCardsViewModel.getCardsStatus().observe(viewLifecycleOwner) { status ->
            if (status == null) return@observe
            when {
                status == RequestStatus.LOADING.get() -> {
                    // The spinner appears only for loads started by fetchUserCards, or after an
                    // empty result, so scroll paging and number searches keep the current list on
                    // screen.
                    if (userCardsRequested) applyListStatus(PageableListStatus.LOADING.get())
                }
                status == RequestStatus.CALL_SUCCESS.get() -> {
                    if (reactivationInProgress || enrollmentInProgress) {
                        applyListStatus(PageableListStatus.LOADING.get())
                    } else {
                        applyListStatus(PageableListStatus.LIST.get())
                    }
                }
                status == RequestStatus.CALL_FAILURE.get() -> {
                    if (reactivationInProgress || enrollmentInProgress) {
                        applyListStatus(PageableListStatus.LOADING.get())
                    } else {
                        // RETRY appears only when no enrollment or reactivation is pending;
                        // tapping it goes through onRefreshClick.
                        applyListStatus(PageableListStatus.RETRY.get())
                    }
                }
            }
        }
        removeCardViewModel.getRemoveStatus().observe(viewLifecycleOwner) { status ->
            if (status == null) return@observe
            when {
                status == RequestStatus.LOADING.get() -> {
                    if (userCardsRequested) applyListStatus(PageableListStatus.LOADING.get())
                }
                status == RequestStatus.CALL_SUCCESS.get() -> {
                    // A successful removal reloads the list, and the new cards arrive through the
                    // cards observer.
                    fetchUserCards()
                }
                status == RequestStatus.CALL_FAILURE.get() -> {
                    if (reactivationInProgress || enrollmentInProgress) {
                        applyListStatus(PageableListStatus.LOADING.get())
                    } else {
                        applyListStatus(PageableListStatus.LIST.get())
                    }
                }
            }
        }
        addCardViewModel.getAddStatus().observe(viewLifecycleOwner) { status ->
            if (status == null) return@observe
            when {
                // Adding uses the binding's own loading flag rather than the list status, so the
                // card list stays visible while the add request runs.
                status == RequestStatus.LOADING.get() -> binding.setLoading(true)
                status == RequestStatus.CALL_SUCCESS.get() -> binding.setLoading(false)
                status == RequestStatus.CALL_FAILURE.get() -> {
                    logDebug("##Shaparak## Call AddCardApi: FAILURE")
                    binding.setLoading(false)
                }
            }
        }
    }

    private fun applyListStatus(status: Int) {
        // All three overlays are hidden first, so each status shows at most one of them; NOTHING
        // stops here and leaves the recycler as it was.
        binding.loadingView.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        if (status == PageableListStatus.NOTHING.get()) return
        when {
            status == PageableListStatus.LOADING.get() -> {
                binding.recyclerView.visibility = View.GONE
                binding.loadingView.visibility = View.VISIBLE
            }
            status == PageableListStatus.LIST.get() -> {
                binding.recyclerView.visibility = View.VISIBLE
                // The toolbar search button is shown only with a list and hidden for an empty
                // result; LOADING and RETRY leave it unchanged.
                binding.toolbar.showImageButton()
            }
            status == PageableListStatus.RETRY.get() -> {
                binding.recyclerView.visibility = View.GONE
                binding.retryView.visibility = View.VISIBLE
            }
            status == PageableListStatus.NO_RESULT.get() -> {
                binding.recyclerView.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
                binding.toolbar.hideImageButton()
            }
        }
    }

    private fun selectSourceCard(card: ShaparakSourceCardResponse) {
        // The card is stored in the activity-scoped view model before leaving, so the previous
        // screen can read it.
        selectedSourceCardViewModel.setSelectedCard(card)
        navigateUp()
    }

    private fun navigateToCardList() {
        val navController = Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
        // Navigation happens only while this fragment is the current destination, so a second
        // quick tap after the first transition started does nothing.
        if (navController.currentDestination?.id == IdRes.shaparakSourceCardListFragment) {
            navController.navigate(SourceCardNavDirections.toCardList())
        }
    }

    private fun navigateToTsmError() {
        // The event can arrive while the fragment is stopped; launchWhenResumed waits until it is
        // resumed before navigating.
        lifecycleScope.launchWhenResumed {
            val navController = Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
            navController.navigate(SourceCardNavDirections.toTsmError())
        }
    }

    private fun onRefreshClick() {
        fetchUserCards()
        // The next card list delivered after the reload scrolls back to the top.
        scrollToTopPending = true
    }

    private fun handleCardOperation(card: ShaparakSourceCardResponse) {
        if (args.isSelectable()) {
            // In selectable mode a missing operation type counts as 0. Only NOTHING returns the
            // card, the other known types open their own screen, and anything else is ignored.
            when (OperationType.map(card.operationType ?: 0)) {
                OperationType.NOTHING -> selectSourceCard(card)
                OperationType.ENROLLMENT -> {
                    val navController = Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
                    navController.navigate(SourceCardNavDirections.toEnrollment())
                }
                OperationType.RE_ACTIVATION -> {
                    val navController = Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
                    navController.navigate(SourceCardNavDirections.toReactivation())
                }
                OperationType.CORRUPT -> {
                    val navController = Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
                    navController.navigate(SourceCardNavDirections.toCorruptCard())
                }
                else -> {}
            }
        } else {
            // Without selection, every tapped card is returned whatever its operation type.
            selectSourceCard(card)
        }
    }

    // Continues the pending enrollment or reactivation with the key id returned by the deep link.
    private fun handleShaparakResult(keyId: String?) {
        val transactionId = shaparakViewModel.getTransactionId()
        // A missing key id, an empty one, or the literal text "null" all count as failure and lead
        // to the error screen.
        if (keyId == null || keyId.isEmpty() || keyId == "null") {
            logDebug("##Shaparak## TSM : ERORR")
            navigateToTsmError()
        } else {
            // Enrollment starts only when the shared view model marks it pending and a transaction
            // id exists.
            if (shaparakViewModel.isEnrollmentPending() && transactionId != null) {
                logDebug("##Shaparak## TSM Card Enrollment: Success transactionId : $transactionId")
                logDebug("##Shaparak## Wepod Card Enrollment: CALL")
                enrollmentInProgress = true
                enrollmentViewModel.enrollCard(transactionId)
            }
            // The key fetch depends on this handler having no key, not on the reactivation pending
            // flag, so it can start along with enrollment; each request raises its own flag.
            if (!publicKeyHandler.hasKey() && transactionId != null) {
                logDebug("##Shaparak## TSM App Reactivation: Success transactionId : $transactionId")
                logDebug("##Shaparak## App Reactivation: Call")
                reactivationInProgress = true
                publicKeyViewModel.fetchPublicKey(getPublicKeyUrl(), transactionId, keyId)
            }
        }
        // This reload runs only when neither request started, for example on the error path;
        // otherwise the status and result observers reload later.
        fetchUserCards()
        // The pending state in the shared view model is cleared after each event, so a later event
        // does not start the same enrollment or reactivation again.
        shaparakViewModel.resetCardEnrollment()
        shaparakViewModel.resetAppReactivation()
    }

    private fun hasNoUnspecifiedBehavior(cards: ArrayList<ShaparakSourceCardResponse>): Boolean {
        val unspecifiedValue = ShaparakSourceCardBehavior.UNSPECIFIED.value
        // Returns true for an empty list, so an empty account does not block submitting.
        return cards.none { it.behavior == unspecifiedValue }
    }

    private fun getPublicKeyUrl(): String {
        // The base address comes from the transfer resources, and a fixed path is appended to it.
        return ResourceManager.getResource(
            ResourceCategories.TRANSFER.stringValue,
            TransferResource.GET_SHAPARAK_PUBLIC_KEY_URL.stringValue
        ) + "/mobileApp/getKey"
    }

    private fun logDebug(text: String) {
        // Every message from this screen is logged under the same "shaparak" tag.
        DebugLog.log("shaparak", text)
    }
}
