/*
 * Shows a searchable contact list from which the user picks who receives a credit-score transfer,
 * then opens the transfer screen with the amount from this fragment's arguments and the chosen
 * contact's details. Each edit to the search box converts the digits and passes the query, with a
 * 750 ms delay, to an activity-scoped search view model. The invite button shares a referral
 * message when the remote referral config is active and a code has loaded; otherwise it shares the
 * app. The fragment joins the default EventBus in onStart and leaves it in onDestroy, and a
 * PaymentSuccessEvent sends it back.
 */
package com.evridor.wepod.view.fragments.wepodcredit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.FragmentSelectContactToTransferScoreBinding
import com.evridor.wepod.database.model.ContactCache
import com.evridor.wepod.system.clientconfiguration.ClientConfiguration
import com.evridor.wepod.system.customview.WepodToolbar
import com.evridor.wepod.system.enums.PageableListStatus
import com.evridor.wepod.system.util.DigitConverter
import com.evridor.wepod.system.util.ShareContentUtils
import com.evridor.wepod.view.fragments.contacts.ContactListAdapter
import com.evridor.wepod.view.fragments.contacts.viewmodel.ContactsListViewModel
import com.evridor.wepod.view.fragments.contacts.viewmodel.SearchContactsViewModel
import com.evridor.wepod.view.fragments.referral.viewmodel.ReferralCodeViewModel
import com.evridor.wepod.view.fragments.wepodcredit.viewmodel.WepodCreditContractInfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.IdRes
import res.LayoutRes
import res.StringRes

@AndroidEntryPoint
class SelectContactToTransferScoreFragment : BaseFragment() {
    /**
     * Fetched from the activity's ViewModelProvider in onCreate, so other fragments of the same
     * activity share these instances, and they are set before bindView reads them.
     */
    private lateinit var contactsListViewModel: ContactsListViewModel
    private lateinit var searchContactViewModel: SearchContactsViewModel
    private lateinit var wepodCreditContractInfoViewModel: WepodCreditContractInfoViewModel
    private lateinit var referralViewModel: ReferralCodeViewModel
    private lateinit var binding: FragmentSelectContactToTransferScoreBinding
    /**
     * One adapter per fragment instance; bindView switches it to selection mode and attaches it to
     * the list.
     */
    private val contactsAdapter = ContactListAdapter()
    /**
     * Parsed in onCreate; only amount is used, passed unchanged to the transfer destination.
     */
    private lateinit var args: SelectContactToTransferScoreFragmentArgs
    /**
     * Milliseconds, passed to the search view model as coolTime on each text change.
     */
    private val searchDelay: Long = 750
    @Inject
    lateinit var clientConfiguration: ClientConfiguration

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = SelectContactToTransferScoreFragmentArgs.fromBundle(requireArguments())
        contactsListViewModel = ViewModelProvider(requireActivity()).get(
            ContactsListViewModel::class.java
        )
        searchContactViewModel = ViewModelProvider(requireActivity()).get(
            SearchContactsViewModel::class.java
        )
        wepodCreditContractInfoViewModel = ViewModelProvider(requireActivity()).get(
            WepodCreditContractInfoViewModel::class.java
        )
        referralViewModel = ViewModelProvider(requireActivity()).get(ReferralCodeViewModel::class.java)

        // Starting the load here gives the code time to arrive before the invite click; until it
        // does, referralModel holds no code and the click falls back to sharing the app.
        loadReferralCode()
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_select_contact_to_transfer_score,
            container,
            false
        )

        // NOTHING clears both the loading and no-result flags, so the screen starts without either
        // indicator.
        setListStatus(PageableListStatus.NOTHING.get())

        bindView()
        return binding.root
    }

    override fun onDestroy() {
        // The subscriber registers in onStart and stays registered after onStop, so this is its
        // only unregister call.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * MAIN delivery lets navigateBack touch the views and the NavController.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PaymentSuccessEvent) {
        navigateBack()
    }

    public override fun onStart() {
        super.onStart()
        // onStart runs every time the fragment becomes visible, and EventBus rejects a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    private fun loadReferralCode() {
        referralViewModel.loadReferralCode()
    }

    private fun setupSearchInput() {
        try {
            binding.searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    // Reads the field itself rather than s, then trims and converts the digits, so
                    // input in local digits is searched as ASCII digits.
                    var query = binding.searchInput.text.toString().trim()
                    query = DigitConverter.convertToEnglishNumber(query)
                    // The clear button shows only while the trimmed query has at least one
                    // character, so input of spaces alone hides it.
                    binding.isClearVisible = query.isNotEmpty() && query.isNotEmpty()
                    // Called on every edit, including edits made by code such as the clear button
                    // and navigateBack.
                    searchContacts(searchDelay, query)
                }
            })
        } catch (ignore: Exception) {
        }
    }

    private fun setupToolbar() {

        binding.toolbar.setToolbarListener(object : WepodToolbar.ToolbarListener {
            override fun onBackClick(view: View) {
                navigateBack()
            }
        })
    }

    fun searchContacts(coolTime: Long, keyword: String) {
        // The view model gets the activity, the keyword and the delay.
        searchContactViewModel.searchContacts(requireActivity(), keyword, coolTime)
    }

    private fun setListStatus(listStatus: Int) {

        // NOTHING and LIST both hide the loading and no-result indicators.
        if (listStatus == PageableListStatus.NOTHING.get() || listStatus == PageableListStatus.LIST.get()) {
            binding.isLoading = false
            binding.isNoResult = false
        } else if (listStatus == PageableListStatus.LOADING.get()) {
            binding.isLoading = true
            binding.isNoResult = false
        } else if (listStatus == PageableListStatus.RETRY.get()) {
            // RETRY shows the same flags as LOADING.
            binding.isLoading = true
            binding.isNoResult = false
        } else if (listStatus == PageableListStatus.NO_RESULT.get()) {
            binding.isLoading = false
            binding.isNoResult = true
        }
    }

    fun bindView() {
        setupSearchInput()
        setupToolbar()
        contactsAdapter.setSelectionMode(true)
        binding.inviteButton.setOnClickListener {
            // Read at click time, so a config or code that arrives late is still used.
            val referralConfig = clientConfiguration.configurationResponse.value?.configuration?.referralConfig
            val referralCode = referralViewModel.referralModel.value?.referralCode
            // The code must be non-null and non-empty. An active config with an empty code goes to
            // shareApp.
            if (referralConfig != null && referralConfig.active && referralCode != null && referralCode.length > 0) {
                // The message is prefix, a space, the code, then the suffix with no space added
                // before it.
                ShareContentUtils.share(
                    requireActivity(),
                    getString(StringRes.referral_share_text_prefix) +
                            " " + referralViewModel.referralModel.value!!.referralCode!! + getString(StringRes.referral_share_text_suffix),
                    getString(
                        StringRes.referral_share_title
                    )
                )
            } else {
                ShareContentUtils.shareApp(requireContext())
            }
        }
        binding.contactsRecyclerView.adapter = contactsAdapter
        contactsAdapter.setOnItemClickListener(object : ContactListAdapter.OnItemClickListener {
            override fun onItemClick(item: ContactCache, position: Int) {
                // The controller is looked up through the activity's nav_host_fragment, not this
                // fragment's own.
                val navHost = Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)

                // The amount comes from this fragment's arguments; the national code, display name
                // and card number come from the tapped contact.
                val navDirection = WepodCreditDirections.toTransfer(
                    amount = args.amount,
                    nationalCode = item.nationalCode!!,
                    displayName = item.displayName,
                    cardNumber = item.cardNumber
                )

                navHost.navigate(navDirection)
            }
        })
        binding.contactsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = binding.contactsRecyclerView
                    .layoutManager as LinearLayoutManager
                // The scroll-to-top button appears whenever the first visible row is not row 0.
                // Scrolled so that row 3 is on top, it is VISIBLE; back at the top, it is GONE.
                val visibility =
                    if (layoutManager
                            .findFirstVisibleItemPosition() != 0
                    )
                        View.VISIBLE
                    else
                        View.GONE
                binding.scrollTopButton.visibility = visibility
            }
        })
        contactsListViewModel.contacts.observe(viewLifecycleOwner) { }

        binding.clearButton.setOnClickListener {
            // Setting empty text fires afterTextChanged, which hides this button and runs a search
            // with an empty keyword.
            binding.searchInput.setText("")
        }

        binding.scrollTopButton.setOnClickListener {
            // Jumps straight to the first row without a smooth scroll; the scroll listener then
            // hides the button.
            binding.contactsRecyclerView.scrollToPosition(0)

        }
    }

    private fun navigateBack() {
        // Clearing the text first runs the watcher, so the shared search view model gets an empty
        // keyword before the fragment leaves.
        binding.searchInput.setText("")
        val navHost = Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
        // Goes back through the actionBack direction of the WepodCredit graph rather than popping
        // the back stack.
        navHost.navigate(WepodCreditDirections.actionBack())
    }

    companion object
}
