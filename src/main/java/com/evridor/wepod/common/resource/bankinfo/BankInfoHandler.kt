/*
 * Looks up bank details by card number, IBAN or bank code in the bank list that BankInfoRepository
 * keeps in memory, and schedules one refresh of that list. The lookups live in the companion and
 * return null or empty strings until the list is filled. startTimer first loads the stored copy,
 * then after a delay launches one server fetch on the IO dispatcher, and the fetching flag stops
 * fetches from overlapping.
 */
package com.evridor.wepod.common.resource.bankinfo

import com.evridor.wepod.data.model.BankInfoResponse
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BankInfoHandler @Inject constructor(
    private val repository: BankInfoRepository
) {

    companion object {
        /**
         * These four helpers return an empty string rather than null when no bank matches.
         */
        fun getLogoUrl(number: String): String = findByCardNumber(number)?.logoUrl.orEmpty()
        fun getLogoUrlFromIban(number: String): String = findByIban(number)?.logoUrl.orEmpty()
        fun getBankName(number: String): String =  findByCardNumber(number)?.name.orEmpty()
        fun getBankNameFromIban(number: String): String =  findByIban(number)?.name.orEmpty()

        /**
         * Matches an exact code or any code that contains the given text, and returns the first
         * such bank in list order.
         */
        fun findByCode(code: String): BankInfoResponse? {
            return BankInfoRepository.getCachedBanks()
                .find { it.code == code || it.code.contains(code) }
        }

        fun findByCardNumber(number: String): BankInfoResponse? {
            val cleared = number.replace("-", "").replace(".", "")
            // For "1234-5678-9012-3456" the cleared text is "1234567890123456" and the prefix is
            // "123456"; fewer than six characters yields null.
            return if (cleared.length >= 6) {
                // The first six digits of a card number identify the issuing bank
                val prefix = cleared.replace("-", "").replace(".", "").slice(0..5)
                BankInfoRepository.getCachedBanks().find { it.bin == prefix }
            } else null
        }

        fun findByIban(number: String): BankInfoResponse? {
            // Strips separators and every "ir" in any case, so "IR12 3450 ..." becomes "123450..."
            // and the bank code read at positions 2 to 4 is "345".
            val cleared = number.replace("-", "").replace(".", "").replace(" ", "").replace("_", "")
                .replace("ir", "", ignoreCase = true)
            return if (cleared.length >= 5) {
                // After the two check digits come the three digits of the bank code
                val prefix = cleared.subSequence(2, 5)
                BankInfoRepository.getCachedBanks().find { it.code == prefix }
            } else null
        }

        /**
         * Keeps the first entry seen for each code and preserves list order; each add scans the
         * result so far.
         */
        fun getUniqueBanks(): List<BankInfoResponse> {
            val result = mutableListOf<BankInfoResponse>()
            BankInfoRepository.getCachedBanks().forEach {
                if (result.none { bank -> bank.code == it.code }) {
                    result.add(it)
                }
            }
            return result
        }

        /**
         * Filters before removing duplicates, so the entry kept for each code is the first
         * contracted one.
         */
        fun getShaparakBanks(): List<BankInfoResponse> {
            return BankInfoRepository.getCachedBanks()
                .filter { it.shaparakContracted }
                .distinctBy { it.code }
        }

        /**
         * Compares as numbers, so "57" and "057" both match; a non-numeric code throws
         * NumberFormatException.
         */
        fun isTargetBank(bankCode: String): Boolean = bankCode.toInt() == "057".toInt()

        fun isTargetBankByCard(number: String): Boolean {
            return findByCardNumber(number)?.code == "057"
        }

        fun isTargetBankByIban(number: String): Boolean {
            return findByIban(number)?.code == "057"
        }
    }

    /**
     * Set while a fetch runs; cleared 100 ms after it completes, or by FetchExceptionHandler when
     * it fails.
     */
    private var fetching = false
    /**
     * Makes startTimer take effect only once per instance.
     */
    private var timerStarted = false
    private var delaySeconds = 4

    private fun createExceptionHandler(): CoroutineExceptionHandler {
        return FetchExceptionHandler()
    }

    private fun fetchDataFromServer() {
        if (fetching) return
        fetching = true

        val scope = CoroutineScope(Dispatchers.IO + createExceptionHandler())
        scope.launch {
            repository.getBackInfo()
            delay(100)
            fetching = false
        }
    }

    private fun loadCache() {
        repository.loadFromCache()
    }

    fun startTimer() {
        if (timerStarted) return
        timerStarted = true
        // The stored list is loaded synchronously so lookups work before the delayed network
        // fetch.
        loadCache()
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                fetchDataFromServer()
                // The task runs once: with delaySeconds at 4 the fetch starts after 4000 ms, and
                // then the timer is cancelled.
                timer.cancel()
            }
        }, delaySeconds * 1000L)
    }

    private inner class FetchExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        /**
         * Only clears the flag; the exception is neither logged nor rethrown.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            fetching = false
        }
    }
}
