/*
 * Drives a filter screen where the user picks a tab (status 1 or 0) and a gift card status,
 * keeping every choice in a FilterViewModel owned by the host activity. onCreate fetches the view
 * model before onCreateView inflates the binding and wires listeners, and bindListeners reads both
 * lateinit fields. Tab taps and the filterLiveData observer both go through updateStatusUi, which
 * writes status and repaints. The status dialog writes sentFilter or receivedFilter. applyFilter
 * then marks the filter active, notifies the view model, posts a FilterChangedEvent on the default
 * EventBus and closes.
 */
package com.evridor.wepod.view.fragments.giftcredit.report

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import binding.FragmentGiftCardFilterBinding
import com.evridor.wepod.system.enums.GiftCardStatus
import com.evridor.wepod.view.base.BaseFragment
import com.evridor.wepod.view.fragments.giftcredit.report.viewmodel.FilterViewModel
import event.FilterChangedEvent
import res.ColorRes
import res.DrawableRes
import res.IdRes
import res.LayoutRes
import res.StringRes
import org.greenrobot.eventbus.EventBus

class GiftCardFilterFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentGiftCardFilterBinding
    /**
     * Owned by the activity's ViewModelStore, so its values outlive this fragment's view and keep
     * earlier selections when the screen reopens.
     */
    private lateinit var filterViewModel: FilterViewModel

    private fun bindListeners() {
        binding.receivedTab.setOnClickListener { updateStatusUi(true) }
        binding.sentTab.setOnClickListener { updateStatusUi(false) }

        binding.statusSelector.setOnClickListener { showStatusDialog(binding.textViewStatus) }

        binding.applyButton.setOnClickListener { applyFilter() }

        // The observer is bound to viewLifecycleOwner and skips null emissions. Each emission
        // rebuilds the UI from the stored status; for example, a stored 1 reselects the received
        // tab and its status label.
        filterViewModel.filterLiveData.observe(viewLifecycleOwner, Observer {
            it ?: return@Observer

            if (filterViewModel.status == 1)
                updateStatusUi(true)
            else
                updateStatusUi(false)

        })
    }

    private fun applyFilter() {
        filterViewModel.isActive = true
        // isReceivedTab is only derived here at apply time, so tapping tabs without applying
        // leaves it unchanged.
        filterViewModel.isReceivedTab = filterViewModel.status == 1

        // The view model is reset and notified before the event is posted and the screen closes,
        // so both calls have returned by the time the event goes out.
        filterViewModel.resetCurrentFilter()

        filterViewModel.notifyFilterChanged()
        EventBus.getDefault().post(FilterChangedEvent())

        closeFilter()
    }

    // status 1 stands for the received cards tab
    private fun isReceivedFilter() = filterViewModel.status == 1

    /**
     * status is written first because the branches below and isReceivedFilter read it back. Status
     * 1 reads sentFilter and status 0 reads receivedFilter. The selected tab gets the rounded
     * white drawable and the other gets the gray17 color. For example, status 1 with sentFilter
     * holding USED's value shows filter_gift_active, and any unmatched value, null included, shows
     * filter_all.
     */
    private fun updateStatusUi(receivedCreditSelected: Boolean) {
        if (receivedCreditSelected) filterViewModel.status = 1 else filterViewModel.status = 0

        if (filterViewModel.status == 1) {
            binding.statusTitle.text = resources.getString(StringRes.giftCard_status_received)
            binding.receivedTab.background = ResourcesCompat.getDrawable(
                requireActivity().resources,
                DrawableRes.round_rectangle_white_5,
                null
            )
            binding.sentTab.setBackgroundColor(
                ResourcesCompat.getColor(
                    requireActivity().resources,
                    ColorRes.gray17,
                    null
                )
            )
            when (filterViewModel.sentFilter.value) {
                GiftCardStatus.SENT.giftCardStatus -> binding.textViewStatus.text =
                    getString(StringRes.filter_gift_not_active)
                GiftCardStatus.USED.giftCardStatus -> binding.textViewStatus.text =
                    getString(StringRes.filter_gift_active)
                else -> binding.textViewStatus.text = getString(StringRes.filter_all)
            }
        } else {
            binding.sentTab.background = ResourcesCompat.getDrawable(
                requireActivity().resources,
                DrawableRes.round_rectangle_white_5,
                null
            )
            binding.receivedTab.setBackgroundColor(
                ResourcesCompat.getColor(
                    requireActivity().resources,
                    ColorRes.gray17,
                    null
                )
            )
            binding.statusTitle.text = resources.getString(StringRes.giftCard_status_sent)
            when (filterViewModel.receivedFilter.value) {
                GiftCardStatus.NEW.giftCardStatus -> binding.textViewStatus.text =
                    getString(StringRes.filter_gift_not_sent)
                GiftCardStatus.SENT_OR_USED.giftCardStatus -> binding.textViewStatus.text =
                    getString(StringRes.filter_gift_sent)
                else -> binding.textViewStatus.text = getString(StringRes.filter_all)
            }
        }
    }

    /**
     * Builds a new untitled dialog with a transparent window on each tap. The two option labels
     * depend on the current tab. Each choice writes only the filter that matches that tab, updates
     * the given TextView and dismisses.
     */
    private fun showStatusDialog(view: TextView) {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(LayoutRes.dialog_gift_status_filter)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val filterPartialSent = dialog.findViewById<TextView>(IdRes.filter_sent)
        val filterPartialNotSent = dialog.findViewById<TextView>(IdRes.filter_notSend)
        if (isReceivedFilter()) {
            filterPartialSent.text = getString(StringRes.filter_gift_active)
            filterPartialNotSent.text = getString(StringRes.filter_gift_not_active)
        } else {
            filterPartialSent.text = getString(StringRes.filter_gift_sent)
            filterPartialNotSent.text = getString(StringRes.filter_gift_not_sent)
        }

        // Sets the current tab's filter to ALL's value; the other tab's filter keeps whatever it
        // held.
        dialog.findViewById<View>(IdRes.filter_all).setOnClickListener {
            val filterTab = isReceivedFilter()
            if (filterTab)
                filterViewModel.sentFilter.value = GiftCardStatus.ALL.giftCardStatus
            else filterViewModel.receivedFilter.value = GiftCardStatus.ALL.giftCardStatus

            dialog.dismiss()
            view.text = getString(StringRes.filter_all)
        }

        // Picks USED when status is 1, otherwise SENT_OR_USED. The label shown is copied from the
        // option text set above, so it matches the tab.
        filterPartialSent.setOnClickListener {
            dialog.dismiss()
            view.text = filterPartialSent.text.toString()
            val filterTab = isReceivedFilter()
            if (filterTab)
                filterViewModel.sentFilter.value = GiftCardStatus.USED.giftCardStatus
            else filterViewModel.receivedFilter.value = GiftCardStatus.SENT_OR_USED.giftCardStatus
        }
        // Picks SENT when status is 1, otherwise NEW. The text is copied before dismissing, unlike
        // the handler above, which gives the same result.
        filterPartialNotSent.setOnClickListener {
            view.text = filterPartialNotSent.text.toString()
            dialog.dismiss()
            val filterTab = isReceivedFilter()
            if (filterTab)
                filterViewModel.sentFilter.value = GiftCardStatus.SENT.giftCardStatus
            else filterViewModel.receivedFilter.value = GiftCardStatus.NEW.giftCardStatus
        }

        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is passed as owner, so other fragments of this activity that request
        // FilterViewModel get this same instance.
        filterViewModel = ViewModelProvider(requireActivity()).get(FilterViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_gift_card_filter,
            container,
            false
        )
        // This call must follow the inflate, because the listeners attach to views held by
        // binding.
        bindListeners()
        return binding.root
    }

}
