/*
 * Shows one transaction-filter fragment per report type and routes the filter the user picks back
 * to the host. Each show method builds a fresh fragment and passes it to the injected
 * replaceFragment callback with the container id AppIds.frameLayout. It then launches a coroutine
 * in that fragment's own lifecycleScope, which waits 500 ms before registering a listener. The
 * listener forwards each filter to selectFilter, paired with the string from the matching
 * TransactionListType's get(). The class keeps no state, so the two constructor callbacks are its
 * only link to the host, and each call starts independently of earlier ones.
 */
package com.evridor.wepod.view.fragments.transactionsreport

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.evridor.wepod.AppIds
import com.evridor.wepod.model.TransactionFilterModel
import com.evridor.wepod.view.fragments.transactionsreport.digital.AllTransactionFilterFragment
import com.evridor.wepod.view.fragments.transactionsreport.digital.BillTransactionFilterFragment
import com.evridor.wepod.view.fragments.transactionsreport.digital.ChargeTransactionFilterFragment
import com.evridor.wepod.view.fragments.transactionsreport.digital.CyberGiftCardTransactionFilterFragment
import com.evridor.wepod.view.fragments.transactionsreport.digital.SettlementTransactionFilterFragment
import com.evridor.wepod.view.fragments.transactionsreport.digital.TransactionReportsHolderFragment
import com.evridor.wepod.view.fragments.transactionsreport.digital.TransferFromContactFilterFragment
import com.evridor.wepod.view.fragments.transactionsreport.digital.TransferTransactionFilterFragment
import com.evridor.wepod.view.fragments.transactionsreport.digital.WepodGiftCardTransactionFilterFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Helper class for showing the transaction filter fragments and
 * attaching their filter listeners.
 */
internal class FilterDetailHandler(
    val selectFilter: (TransactionFilterModel, String) -> Unit,
    private val replaceFragment: (Fragment, Int) -> Unit,
) {

    /**
     * Filter screen for the ALL list type; the same replace, wait and register steps are used by
     * every show method below.
     */
    fun showFilterAllDetail() {
        val filterDetailFragment = AllTransactionFilterFragment.newInstance()
        // The fragment is placed before its listener exists, so until the coroutine below
        // finishes, nothing is wired to selectFilter.
        replaceFragment(filterDetailFragment, AppIds.frameLayout)
        // Uses the new fragment's lifecycleScope rather than the caller's scope, so the pending
        // registration is cancelled if this fragment is destroyed first.
        filterDetailFragment.lifecycleScope.launch {
            // Suspends for 500 ms without blocking the main thread; no listener is set during this
            // window.
            delay(500)
            filterDetailFragment.setOnFilterListener(object : AllTransactionFilterFragment.OnFilterListener {
                override fun onFilterSelected(filter: TransactionFilterModel) {
                    // The list-type string sent with the filter comes from the enum, so the host
                    // can tell which report the filter belongs to.
                    selectFilter(filter, TransactionReportsHolderFragment.TransactionListType.ALL.get())
                }
            })
        }
    }

    /**
     * Same flow for the BILL list type, using the bill fragment's OnFilterListener.
     */
    fun showFilterBillDetail() {
        val filterDetailFragment = BillTransactionFilterFragment.newInstance()
        replaceFragment(filterDetailFragment, AppIds.frameLayout)
        filterDetailFragment.lifecycleScope.launch {
            delay(500)
            filterDetailFragment.setOnFilterListener(object : BillTransactionFilterFragment.OnFilterListener {
                override fun onFilterSelected(filter: TransactionFilterModel) {
                    selectFilter(filter, TransactionReportsHolderFragment.TransactionListType.BILL.get())
                }
            })
        }
    }

    /**
     * The charge screen reports through onFilterChanged, and its filter is tagged as the CREDIT
     * list type rather than a type named after charge.
     */
    fun showFilterChargeDetail() {
        val filterDetailFragment = ChargeTransactionFilterFragment.newInstance()
        replaceFragment(filterDetailFragment, AppIds.frameLayout)
        filterDetailFragment.lifecycleScope.launch {
            delay(500)
            filterDetailFragment.setFilterListener(object : ChargeTransactionFilterFragment.FilterListener {
                override fun onFilterChanged(filter: TransactionFilterModel) {
                    // Example: a filter emitted here reaches selectFilter as (filter,
                    // TransactionListType.CREDIT.get()).
                    selectFilter(filter, TransactionReportsHolderFragment.TransactionListType.CREDIT.get())
                }
            })
        }
    }

    /**
     * The cyber gift card fragment uses setFilterListener and a callback named onFilterApplied,
     * unlike the onFilterSelected used by most other screens.
     */
    fun showFilterCyberGiftCardDetail() {
        val filterDetailFragment = CyberGiftCardTransactionFilterFragment.newInstance()
        replaceFragment(filterDetailFragment, AppIds.frameLayout)
        filterDetailFragment.lifecycleScope.launch {
            delay(500)
            filterDetailFragment.setFilterListener(object : CyberGiftCardTransactionFilterFragment.FilterListener {
                override fun onFilterApplied(filter: TransactionFilterModel) {
                    selectFilter(filter, TransactionReportsHolderFragment.TransactionListType.CYBER_GIFT_CARD.get())
                }
            })
        }
    }

    /**
     * Same flow for the SETTLEMENT list type through the settlement fragment's FilterListener.
     */
    fun showFilterSettlementDetail() {
        val filterDetailFragment = SettlementTransactionFilterFragment.newInstance()
        replaceFragment(filterDetailFragment, AppIds.frameLayout)
        filterDetailFragment.lifecycleScope.launch {
            delay(500)
            filterDetailFragment.setFilterListener(object : SettlementTransactionFilterFragment.FilterListener {
                override fun onFilterSelected(filter: TransactionFilterModel) {
                    selectFilter(filter, TransactionReportsHolderFragment.TransactionListType.SETTLEMENT.get())
                }
            })
        }
    }

    /**
     * The from-contact fragment is the only one registered through setListener with an
     * OnFilterSelectedListener.
     */
    fun showFilterTransferFromContactDetail() {
        val filterDetailFragment = TransferFromContactFilterFragment.newInstance()
        replaceFragment(filterDetailFragment, AppIds.frameLayout)
        filterDetailFragment.lifecycleScope.launch {
            delay(500)
            filterDetailFragment.setListener(object : TransferFromContactFilterFragment.OnFilterSelectedListener {
                override fun onFilterSelected(filter: TransactionFilterModel) {
                    // Tags the filter as MONEY_TRANSFER_FROM_CONTACT so the host can keep it apart
                    // from the to-contact transfer list.
                    selectFilter(filter, TransactionReportsHolderFragment.TransactionListType.MONEY_TRANSFER_FROM_CONTACT.get())
                }
            })
        }
    }

    /**
     * The to-contact list reuses TransferTransactionFilterFragment, and its results are tagged as
     * MONEY_TRANSFER_TO_CONTACT.
     */
    fun showFilterTransferToContactDetail() {
        val filterDetailFragment = TransferTransactionFilterFragment.newInstance()
        replaceFragment(filterDetailFragment, AppIds.frameLayout)
        filterDetailFragment.lifecycleScope.launch {
            delay(500)
            filterDetailFragment.setFilterListener(object : TransferTransactionFilterFragment.FilterListener {
                override fun onFilterSelected(filter: TransactionFilterModel) {
                    selectFilter(filter, TransactionReportsHolderFragment.TransactionListType.MONEY_TRANSFER_TO_CONTACT.get())
                }
            })
        }
    }

    /**
     * Same flow for the WEPOD_GIFT_CARD list type, which is kept separate from the cyber gift card
     * screen above.
     */
    fun showFilterWepodGiftCardDetail() {
        val filterDetailFragment = WepodGiftCardTransactionFilterFragment.newInstance()
        replaceFragment(filterDetailFragment, AppIds.frameLayout)
        filterDetailFragment.lifecycleScope.launch {
            delay(500)
            filterDetailFragment.setFilterListener(object : WepodGiftCardTransactionFilterFragment.FilterListener {
                override fun onFilterSelected(filter: TransactionFilterModel) {
                    selectFilter(filter, TransactionReportsHolderFragment.TransactionListType.WEPOD_GIFT_CARD.get())
                }
            })
        }
    }
}
