/*
 * Shows a destination account book whose pages are card, sheba and deposit list fragments held in
 * a ViewPager2, with three tabs when the book type is ALL_DESTINATIONS and a single page
 * otherwise. onCreateView parses the navigation arguments first, because the pager adapter, the
 * tab flag and the toolbar all read args. binding.tabPosition is the shared state: tab clicks and
 * page swipes both update it, and the toolbar action reads it to pick where to navigate. The Tabs
 * enum maps each tab to its pager index.
 */
package com.evridor.wepod.view.fragments.destinationaccountbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import binding.FragmentDestinationAccountBookTabBinding
import com.evridor.wepod.model.BankCardResponse
import com.evridor.wepod.model.ShebaListResponse
import com.evridor.wepod.system.customview.WepodToolbar
import com.evridor.wepod.system.enums.DestinationAccountBookType
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.runDelayed
import com.evridor.wepod.view.fragments.destinationaccountbook.deposit.DepositListFragment
import javax.inject.Inject
import res.IdRes
import res.LayoutRes

class DestinationAccountBookTabFragment : BaseFragment2() {

    /**
     * Assigned in onCreateView; any method called before that throws because the property is
     * lateinit.
     */
    private lateinit var binding: FragmentDestinationAccountBookTabBinding
    /**
     * Holds the book type, hasOnClick and title; adapter methods read it later, so it must stay
     * set for the life of the view.
     */
    private lateinit var args: DestinationAccountBookTabFragmentArgs

    @Inject
    lateinit var util: DialogHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_destination_account_book_tab,
            container,
            false
        )

        // Must run before setupViewPager and setupClickListeners, which read args; parsing later
        // would leave the lateinit property unset when they use it.
        args = DestinationAccountBookTabFragmentArgs.fromBundle(requireArguments())

        setupViewPager()
        bindAllDestinationsFlag()
        setupClickListeners()

        return binding.root
    }

    /**
     * All click listener logics are provided here.
     */
    private fun setupClickListeners() {
        setupToolbar()
        binding.btnCardTab.setOnClickListener { onCardTabClick(it) }
        binding.btnShebaTab.setOnClickListener { onShebaTabClick(it) }
        binding.btnDepositTab.setOnClickListener { onDepositTabClick(it) }
    }

    private fun onCardTabClick(view: View?) {
        selectTab(Tabs.CARD.get())
    }

    private fun onShebaTabClick(view: View?) {
        selectTab(Tabs.SHEBA.get())
    }

    private fun onDepositTabClick(view: View?) {
        selectTab(Tabs.DEPOSIT.get())
    }

    private fun navigateToCards() {
        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
            .navigate(AccountBookDirections.actionToCards())
    }

    private fun navigateToDeposits() {
        Navigation
            .findNavController(requireActivity(), IdRes.nav_host_fragment)
            .navigate(AccountBookDirections.actionToDeposits())
    }

    private fun navigateToShebas() {
        Navigation
            .findNavController(requireActivity(), IdRes.nav_host_fragment)
            .navigate(AccountBookDirections.actionToShebas())
    }

    private fun createCardFragment(): DestinationBookCardListFragment {
        // hasOnClick is passed on to the page so the list knows whether its items are clickable.
        val fragment =
            DestinationBookCardListFragment.newInstance(args.hasOnClick)

        // The select listener is attached through runDelayed with 300, not at creation, so for
        // that span the new fragment has no listener set.
        runDelayed(this, 300) {
            fragment.setOnCardSelectListener(object : DestinationBookCardListFragment.OnCardSelectListener {
                override fun onCardSelected(item: BankCardResponse) {
                    // Selecting a card here needs no action.
                }
            })
        }

        return fragment
    }

    private fun createShebaFragment(): ShebasListFragment {
        val fragment = ShebasListFragment.newInstance(args.hasOnClick)

        runDelayed(this, 300) {
            fragment.setSelectionListener(object : ShebasListFragment.SelectionListener {
                override fun onShebaSelected(item: ShebaListResponse) {
                    // Selecting a sheba here needs no action.
                }
            })
        }

        return fragment
    }

    /**
     * Sets the bound tab state and the pager together so the highlighted tab and the visible page
     * agree.
     */
    private fun selectTab(index: Int) {
        binding.tabPosition = index
        binding.pagerDestinationsFragment.currentItem = index
    }

    private fun setupViewPager() {

        ViewCompat.F0(binding.pagerDestinationsFragment, 1)

        // The adapter's page count depends on args.type, so the pager shows 3 or 1 pages from the
        // start.
        binding.pagerDestinationsFragment.adapter = TabPagerAdapter()

        // Swipes bypass selectTab, so this callback keeps tabPosition in step with the page the
        // user swiped to.
        binding.pagerDestinationsFragment.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabPosition = position
            }
        })
    }

    /**
     * Supplies the list fragment of each page according to the book type.
     */
    inner class TabPagerAdapter : FragmentStateAdapter(requireActivity()) {

        /**
         * In single-type books the only position is 0 and the type alone decides. Example: a CARDS
         * book gives a card list, and a DEPOSIT book falls to the else branch.
         */
        override fun createFragment(position: Int): Fragment {

            return when {
                // Order matters: the ALL_DESTINATIONS checks pick by position. Position 2 of an
                // ALL_DESTINATIONS book matches no clause here and ends in the deposit fragment.
                args.type == DestinationAccountBookType.ALL_DESTINATIONS.get() && position == Tabs.CARD.get() -> createCardFragment()
                args.type == DestinationAccountBookType.CARDS.get() -> createCardFragment()
                args.type == DestinationAccountBookType.ALL_DESTINATIONS.get() && position == Tabs.SHEBA.get() -> createShebaFragment()
                args.type == DestinationAccountBookType.SHEBAS.get() -> createShebaFragment()
                else -> createDepositFragment()
            }
        }

        override fun getItemCount(): Int {
            // Must match the number of Tabs values when tabs are shown, or a tab index would point
            // past the last page.
            return if (args.type == DestinationAccountBookType.ALL_DESTINATIONS.get()) 3 else 1
        }
    }

    private fun createDepositFragment(): DepositListFragment {
        return DepositListFragment.newInstance(args.hasOnClick)
    }

    private fun bindAllDestinationsFlag() {
        // Only ALL_DESTINATIONS shows the tab bar; other types render a single list without tabs.
        val showTabs = args.type == DestinationAccountBookType.ALL_DESTINATIONS.get()

        binding.showTabs = showTabs
    }

    private fun setupToolbar() {
        // The !! throws if the title argument is null.
        binding.toolbar.setTitle(args.title!!)
        binding.toolbar.setToolbarListener(object : WepodToolbar.ToolbarListener {
            override fun onActionButtonClick(view: View) {
                navigateByBookType()
            }
        })
    }

    /**
     * Single-type books navigate by their own type, while ALL_DESTINATIONS books navigate by the
     * current tab. When tabPosition matches no tab, a dialog is shown through util instead.
     */
    private fun navigateByBookType() {
        val bookType = args.type
        when (bookType) {
            DestinationAccountBookType.CARDS.get() -> navigateToCards()
            DestinationAccountBookType.SHEBAS.get() -> navigateToShebas()
            DestinationAccountBookType.DEPOSIT.get() -> navigateToDeposits()
            else ->
                when (binding.tabPosition) {
                    // For example, after a swipe to page 1, tabPosition is 1, which matches SHEBA,
                    // so the sheba screen opens.
                    Tabs.CARD.get() -> navigateToCards()
                    Tabs.SHEBA.get() -> navigateToShebas()
                    Tabs.DEPOSIT.get() -> navigateToDeposits()
                    else -> util.showDialog(requireActivity(), AddDestinationDialog())
                }
        }
    }

    /**
     * Pager index of each tab.
     */
    enum class Tabs(private val intValue: Int) {

        /**
         * Each value is a pager position and also a tabPosition value, so these numbers must stay
         * 0 to 2 and in step with createFragment.
         */
        DEPOSIT(2),
        SHEBA(1),
        CARD(0);

        fun get() = intValue
    }

    companion object

    interface OnItemSelectedListener
}
