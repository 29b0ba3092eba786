/*
 * Shows a two-page screen of debt and request lists in a ViewPager that is driven by two tab
 * buttons. setupViewPager installs the adapter and a page listener, and the tab buttons call
 * selectTab. Both routes update the binding's selected tab, which keeps the highlight and the page
 * in agreement. The navigation argument tab and PendingTabHolder.pendingTab together decide which
 * page opens first.
 */
package com.evridor.wepod.view.fragments.debtandcredit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.f0_2
import androidx.viewpager.widget.ViewPager
import binding.FragmentDebtAndRequestListBinding
import com.evridor.wepod.system.util.PendingTabHolder
import com.evridor.wepod.view.base.BaseFragment
import com.evridor.wepod.view.fragments.debtandcredit.credits.ListTotalCreditsFragment
import com.evridor.wepod.view.fragments.debtandcredit.debts.ListTotalDebtsFragment
import res.LayoutRes

class DebtsAndRequestsTabFragment : BaseFragment() {

    private lateinit var binding: FragmentDebtAndRequestListBinding
    /**
     * The arguments are read lazily on first use, and requireArguments throws
     * IllegalStateException if the fragment was created without arguments.
     */
    private val args: DebtsAndRequestsArgs by lazy {
        requireArguments().run {
            DebtsAndRequestsArgs.fromBundle(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_debt_and_request_list,
            container,
            false
        )

        // This must run before the first tab is chosen, because selectTab sets
        // viewPager.currentItem and needs the adapter that setupViewPager installs.
        initListeners()

        // The requests tab opens only when the requested tab matches the pending one.
        val openTab = args.tab
        val pendingTabValue = PendingTabHolder.pendingTab
        // With no pending tab, debts opens whatever args.tab holds; pendingTab is only read here
        // and is never cleared.
        if (pendingTabValue == null || openTab != pendingTabValue) {
            onDebtsTabClick(binding.debtsTab)
        } else
            onRequestsTabClick(binding.requestsTab)

        return binding.root
    }

    private fun initListeners() {
        setupViewPager()
        binding.debtsTab.setOnClickListener {
            onDebtsTabClick(it)
        }
        binding.requestsTab.setOnClickListener {
            onRequestsTabClick(it)
        }
    }

    private fun onDebtsTabClick(view: View) {
        selectTab(Tabs.DEBTS.get())
    }

    private fun onRequestsTabClick(view: View) {
        selectTab(Tabs.REQUESTS.get())
    }

    /**
     * Keeps the binding's highlighted tab and the visible page in step; the position comes from
     * Tabs, not from the order of the buttons.
     */
    private fun selectTab(position: Int) {
        binding.setSelectedTab(position)
        binding.viewPager.currentItem = position
    }

    /**
     * The values are pager positions: requests is page 0 and debts is page 1, so the requests list
     * sits first even though debts is the default.
     */
    enum class Tabs(private val intValue: Int) {
        DEBTS(1),
        REQUESTS(0);

        fun get(): Int {
            return intValue
        }
    }

    private fun setupViewPager() {
        val fragmentManager = childFragmentManager
        // childFragmentManager makes the page fragments children of this fragment, so they follow
        // its lifecycle.
        binding.viewPager.adapter = TabsPagerAdapter(fragmentManager)
        ViewCompat.G0(binding.viewPager, false)
        binding.viewPager.c(object : ViewPager.OnPageChangeListener {
            override fun c(value: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Forwards its position only to setSelectedTab and leaves currentItem alone.
            override fun d(position: Int) {
                binding.setSelectedTab(position)
            }
        })
    }

    inner class TabsPagerAdapter(fragmentManager: FragmentManager) : f0_2(fragmentManager, 1) {

        override fun getCount(): Int {
            return 2
        }

        /**
         * Maps a position through Tabs: 1 gives the debts list and 0 gives the credits list shown
         * for requests, and any other position yields a blank Fragment.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                Tabs.DEBTS.get() -> ListTotalDebtsFragment()
                Tabs.REQUESTS.get() -> ListTotalCreditsFragment()
                else -> Fragment()
            }
        }

        override fun getPageTitle(position: Int): CharSequence {
            return ""
        }
    }
}
