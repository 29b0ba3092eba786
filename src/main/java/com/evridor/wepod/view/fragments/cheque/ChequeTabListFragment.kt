/*
 * Shows a two-page ViewPager2 that is driven by two tab views instead of swiping. onCreateView
 * inflates the binding, then setupPager attaches ChequeTabPagerAdapter and highlights the first
 * tab. bindClickListeners wires each tab to a select method that moves the pager and swaps the
 * backgrounds of both tabs.
 */
package com.evridor.wepod.view.fragments.cheque

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.evridor.wepod.R
import com.evridor.wepod.view.base.BaseFragment
import databinding.ChequeTabListBinding
import adapters.ChequeTabPagerAdapter

class ChequeTabListFragment : BaseFragment() {

    private lateinit var binding: ChequeTabListBinding
    private lateinit var adapter: ChequeTabPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChequeTabListBinding.inflate(inflater, container, false)
        setupPager()
        bindClickListeners()

        return binding.root
    }

    private fun bindClickListeners() {
        binding.secondTab.setOnClickListener { selectSecondTab() }
        binding.firstTab.setOnClickListener { selectFirstTab() }
    }

    /**
     * The selected tab gets the rounded white drawable and the other tab gets the flat gray17
     * color. setBackgroundColor replaces any drawable, which clears that tab's earlier highlight.
     */
    private fun selectFirstTab() {
        binding.viewPager.currentItem = 0
        binding.firstTab.background =
            ResourcesCompat.getDrawable(resources, R.drawable.round_rectangle_white_5, null)
        binding.secondTab.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.gray17,
                null
            )
        )
    }

    private fun selectSecondTab() {
        binding.viewPager.currentItem = 1
        binding.secondTab.background =
            ResourcesCompat.getDrawable(resources, R.drawable.round_rectangle_white_5, null)
        binding.firstTab.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.gray17,
                null
            )
        )
    }

    private fun setupPager() {
        adapter = ChequeTabPagerAdapter(this)

        binding.viewPager.adapter = adapter
        // Keeps one page on each side of the current page alive, so with two pages both stay
        // created while switching.
        binding.viewPager.offscreenPageLimit = 1
        // Swiping is off, so the page changes only through the tab clicks, which also update the
        // tab backgrounds.
        binding.viewPager.isUserInputEnabled = false
        binding.firstTab.background =
            ResourcesCompat.getDrawable(resources, R.drawable.round_rectangle_white_5, null)
    }
}
