/*
 * Resolves bank details such as name, logo URL and specific-code checks from card numbers and
 * account identifiers. It looks them up in the bank list held in BankInfoRepository's shared
 * cache, and it also starts that cache's refresh. scheduleRefresh first fills the cache from local
 * storage, then after a delay starts one background fetch, guarded by a flag so fetches do not
 * overlap. The companion lookups clean their input, cut out a prefix or a code, and return the
 * first matching cached entry. The logo helpers use those lookups to set an ImageView.
 */
package com.evridor.wepod.system.resource.bankinfo

import android.widget.ImageView
import com.evridor.wepod.ColorRes
import com.evridor.wepod.model.BankInfoResponse
import com.evridor.wepod.system.util.ImageLoader
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BankInfoHandler(private val repository: BankInfoRepository) {

    /**
     * True from the launch of a fetch until 100 ms after it finishes, or until it fails; while it
     * is set, further fetch requests are dropped.
     */
    private var isFetching = false
    private var refreshDelaySeconds = 4

    private fun fetchDataFromServer() {
        if (!isFetching) {
            isFetching = true
            CoroutineScope(Dispatchers.IO + createExceptionHandler()).launch {
                repository.getBackInfo()
                delay(100)
                isFetching = false
            }
        }
    }

    /**
     * Any exception from the fetch coroutine ends up here and is absorbed; the handler only clears
     * the flag so that a later fetch can run.
     */
    private fun createExceptionHandler() = CoroutineExceptionHandler { context, exception ->
        isFetching = false
    }

    private fun loadCache() {
        repository.loadFromCache()
    }

    fun scheduleRefresh() {
        // The cache is loaded synchronously before the timer starts, so lookups already have
        // stored data while the network fetch waits.
        loadCache()
        val timer = Timer()
        // One-shot: after 4 * 1000 = 4000 ms the task runs once on the timer's thread and cancels
        // its own Timer; each call to scheduleRefresh creates a new Timer.
        timer.schedule(object : TimerTask() {
            override fun run() {
                fetchDataFromServer()
                timer.cancel()
            }
        }, refreshDelaySeconds * 1000L)
    }

    companion object {
        /**
         * These getters return an empty string, not null, when no cached bank matches.
         */
        fun getLogoUrl(number: String): String {
            val bankInfo = findBankByBin(number)
            return bankInfo?.logoUrl ?: ""
        }

        fun getLogoUrlByCode(number: String): String {
            val bankInfo = findBankByNumberCode(number)
            return bankInfo?.logoUrl ?: ""
        }

        fun getBankName(number: String): String {
            val bankInfo = findBankByBin(number)
            return bankInfo?.name ?: ""
        }

        fun getBankNameByCode(number: String): String {
            val bankInfo = findBankByNumberCode(number)
            return bankInfo?.name ?: ""
        }

        fun findBankByCode(code: String): BankInfoResponse? {
            for (bank in BankInfoRepository.getCachedBanks())
                // Also matches when the cached code only contains the argument, so a partial code
                // returns the first bank in cache order that holds it.
                if (bank.code == code || bank.code.contains(code)) return bank
            return null
        }

        fun findBankByBin(number: String): BankInfoResponse? {
            val sanitizedPAN = number.replace("-", "").replace(".", "")
            val cachedBanks = BankInfoRepository.getCachedBanks()
            // Only the first six digits are compared, e.g. "1234-5678-9012" becomes "123456789012"
            // and is matched on bin "123456"; shorter input returns null.
            if (sanitizedPAN.length >= 6) {
                val bNumstrinc =
                    sanitizedPAN.replace("-", "").replace(".", "").substring(0..5)
                for (bank in cachedBanks) if (bank.bin == bNumstrinc) return bank
            }
            return null
        }

        fun findBankByNumberCode(number: String): BankInfoResponse? {
            // Removes separators and any "ir" in any letter case, e.g. "IR12-3456-78" becomes
            // "12345678", from which the code "345" is taken.
            val sanitizedIban =
            number.replace("-", "")
                .replace(".", "")
                .replace(" ", "")
                .replace("_", "")
                .replace("ir", "",true)
            val cachedBanks = BankInfoRepository.getCachedBanks()
            if (sanitizedIban.length >= 5) {
                // the bank code follows the two check digits
                val codeid = sanitizedIban.subSequence(2, 5)
                for (bank in cachedBanks) if (bank.code == codeid) return bank
            }
            return null
        }

        fun getDistinctBanks(): List<BankInfoResponse> {
            // Keeps the first entry for each code, in cache order.
            return BankInfoRepository.getCachedBanks().distinctBy { element ->
                element.code
            }
        }

        fun getShaparakBanks(): List<BankInfoResponse> {
            return BankInfoRepository.getCachedBanks().filter { it.shaparakContracted }.distinctBy { it.code }
        }

        fun isSpecificBankCode(bankCode: String): Boolean {
            return bankCode == "057"
        }

        fun isSpecificBankByBin(number: String): Boolean {
            val bankInfo = findBankByBin(number)
            return bankInfo?.code == "057"
        }

        fun isSpecificBankByNumber(number: String): Boolean {
            val bankInfo = findBankByNumberCode(number)
            return bankInfo?.code == "057"
        }

        fun setLogoImage(bankInfo: BankInfoResponse?, logo: ImageView?) {
            if (bankInfo != null) {
                ImageLoader.load(
                    ImageLoader.resolveUrl(bankInfo.logoUrl),
                    logo,
                    ColorRes.credit_card
                )
            } else {
                // With no matching bank, the same credit_card resource that is handed to
                // ImageLoader is set directly.
                logo?.setImageResource(ColorRes.credit_card)
            }
        }

        fun loadLogoByNumber(number: String?, logo: ImageView?, isCircle: Boolean = false) {
            // Only dashes and dots are removed here; input of one to five characters after that
            // hits neither branch and leaves the ImageView unchanged.
            val pan = number?.replace("-", "")?.replace(".", "") ?: ""
            when {
                pan == "" -> {
                    logo?.setImageResource(if (isCircle) ColorRes.logo_circle else ColorRes.logo_rounded)
                }
                pan.length >= 6 -> {
                    val bankInfo = BankInfoHandler.Companion.findBankByBin(pan)
                    setLogoImage(bankInfo, logo)
                }
            }
        }

        fun loadLogoByCode(number: String?, logo: ImageView?, isCircle: Boolean = false) {
            // Input of one to four characters after stripping matches neither branch, so the logo
            // is left as it was.
            val iban = number?.replace("-", "")?.replace(".", "") ?: ""
            when {
                iban == "" -> {
                    logo?.setImageResource(if (isCircle) ColorRes.logo_circle else ColorRes.logo_rounded)
                }
                iban.length >= 5 -> {
                    val bankInfo = BankInfoHandler.Companion.findBankByNumberCode(iban)
                    setLogoImage(bankInfo, logo)
                }
            }
        }
    }
}
