/*
 * Shows promotions in a paged carousel that advances itself and posts a deep-link event when a
 * linked item is tapped. The list lives in a view model scoped to the host activity; onCreateView
 * builds the pager, installs an adapter showing one shimmer placeholder until data arrives, then
 * observes the list. Auto-scroll is one runnable on the main-thread handler, rescheduled on every
 * pager scroll-state change and every non-empty list, so a user swipe delays the next automatic
 * move by the full interval.
 */
package com.evridor.wepod.view.fragments.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.evridor.wepod.R
import com.evridor.wepod.model.PromotionSliderModel
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.view.fragments.home.viewmodel.PromotionListViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentPromotionPagerWidgetBinding
import events.DeepLinkEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class PromotionPagerWidgetFragment : Fragment() {
    private lateinit var binding: FragmentPromotionPagerWidgetBinding

    @Inject
    lateinit var util: DialogHelper
    private val handler = Handler(Looper.getMainLooper())
    private val autoScrollRunnable = Runnable { scrollToNextPage() }
    /**
     * Last page reported by onPageSelected; it starts at 0, and while it is 0 the callback does
     * not change the direction.
     */
    private var currentPage = 0
    /**
     * Starts forward and flips only when a selection moves the other way, so auto-scroll follows
     * the last swipe's direction.
     */
    private var scrollDirection = DIRECTION_FORWARD
    private lateinit var viewModel: PromotionListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[PromotionListViewModel::class.java]
        loadPromotions()
    }

    private fun setupPager() {
        val px = util.dpToPx(requireActivity(), PAGE_MARGIN)
        binding.viewPager.apply {
            offscreenPageLimit = 1
            clipToPadding = false
            clipChildren = false
            setPageTransformer(MarginPageTransformer(px))
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Any state change, including the start of a drag, restarts the 5000 ms
                    // countdown.
                    scheduleAutoScroll()
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Skipping page 0 keeps the first jump away from 0 (to the adapter's start
                    // position) from setting the direction; later, a move from 7 to 6 sets
                    // backward and from 6 to 7 forward.
                    if (currentPage != 0) {
                        scrollDirection =
                            if (position > currentPage) DIRECTION_FORWARD else DIRECTION_BACKWARD
                    }
                    currentPage = position
                }
            })
        }
    }

    /**
     * Called on first setup and again when an empty list arrives; the placeholder is added only
     * while the view model's value is still null, and the adapter is reassigned each time.
     */
    private fun setupAdapter(sliderAdapter: PromotionSliderAdapter) {
        binding.viewPager.adapter = sliderAdapter
        // Show a single placeholder item until promotions are loaded
        if (viewModel.getPromotions().value == null) {
            val items = ArrayList<PromotionSliderModel>()
            items.add(PromotionSliderModel(showShimmer = true))
            sliderAdapter.setItems(items)
        }
    }

    private fun scrollToNextPage() {
        // Example: at item 4, forward targets 5 and backward 3, with smooth scrolling; the method
        // then re-arms itself so moves repeat every 5000 ms.
        val nextPage =
            if (scrollDirection == DIRECTION_FORWARD) binding.viewPager.currentItem + 1 else binding.viewPager.currentItem - 1
        binding.viewPager.setCurrentItem(nextPage, true)
        scheduleAutoScroll()
    }

    private fun scheduleAutoScroll() {
        // Removing first keeps at most one pending run, so repeated triggers do not stack extra
        // scrolls.
        cancelAutoScroll()
        handler.postDelayed(autoScrollRunnable, AUTO_SCROLL_DELAY)
    }

    private fun cancelAutoScroll() {
        handler.removeCallbacks(autoScrollRunnable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_promotion_pager_widget,
                container,
                false,
            )
        setupPager()
        observePromotions()
        return binding.root
    }

    private fun observePromotions() {
        val itemSliderAdapter = PromotionSliderAdapter()
        setupAdapter(itemSliderAdapter)

        itemSliderAdapter.setOnItemClickListener(object :
            PromotionSliderAdapter.OnItemClickListener {
            override fun onItemClick(item: PromotionSliderModel, position: Int) {
                // Items without a link post nothing; the event's flag is true only when metadata
                // exists and its routeType equals 1.
                item.link?.let {
                    EventBus.getDefault().post(
                        DeepLinkEvent(
                            it,
                            item.metadata != null && item.metadata!!.routeType == 1
                        )
                    )
                }
            }

        })

        viewModel.getPromotions().observe(viewLifecycleOwner) { promotions ->
            promotions?.let {
                if (promotions.size > 0) {
                    itemSliderAdapter.setItems(promotions)
                    binding.viewPager.setCurrentItem(itemSliderAdapter.startPosition, false)
                    scheduleAutoScroll()
                } else {
                    setupAdapter(itemSliderAdapter)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Drops any pending scroll before the view goes, since the runnable reaches the pager
        // through binding.
        cancelAutoScroll()

        super.onDestroyView()
    }

    private fun loadPromotions() {
        viewModel.loadPromotionsIfEmpty()
    }

    companion object {
        private const val DIRECTION_FORWARD = 2
        private const val DIRECTION_BACKWARD = 1
        private const val PAGE_MARGIN = 8
        /**
         * Delay between automatic page moves, in milliseconds.
         */
        private const val AUTO_SCROLL_DELAY = 5000L

        fun newInstance(): PromotionPagerWidgetFragment {
            val fragment = PromotionPagerWidgetFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
