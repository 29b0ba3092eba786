/*
 * Fetches a URL over a connection from the connector, reopening the request through the connection
 * pool until a response comes back that the retry gate rejects, or until an error or empty
 * response ends the loop. On each pass it picks a time budget, capped by the optional cache
 * holder's timeout. It then decides from the status mask, attempt number, SDK level and metered
 * state whether to try again, waiting a stepped delay first. prepareRequest blocks on fetchDefault
 * and waits for the first non-pending status, and cancel signals the pool. isRetryableStatus
 * drives both the budget choice and the delay choice.
 */
package app.fetch

import android.os.Build
import java.util.Locale
import java.util.Objects
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * As a singleton, every injection site shares this instance, its pool and the pool's cancel
 * signal; stats may be null, in which case the time budget is never capped.
 */
@Singleton
class RetryingFetcher @Inject constructor(
    private val client: ConnectionPool,
    private val logger: FetchLogger,
    private val connector: Connector,
    private val clock: Clock,
    private val networkState: NetworkState2,
    private val policy: RetryPolicy,
    private val stats: AppConfig2.CacheHolder?,
    private val dispatcher: LazyScopes
) : RequestService {

    override suspend fun fetch(url: String, request: RequestOptions, writer: (Unit) -> Boolean): FetchResult {
        // The start time is taken once, so elapsed time on every pass counts from the first
        // attempt, and the same value is passed to each open call.
        val startTime = clock.nowNanos()
        var attemptCounter = 0

        // use closes the connection on every path that leaves the loop, including the early
        // returns.
        connector.connect(url).use { connection ->
            attemptCounter++
            var result = client.open(url, attemptCounter, startTime, request, policy) // Initial attempt
            while (true) {
                val retryableElapsed = clock.nowNanos() - startTime
                // An error result is returned as is and is never retried.
                if (result.error != null) {
                    return result
                }
                val response = result.response
                if (response == null) {
                    DebugFlags.markEmpty()
                    return result
                }
                // The writer callback runs once per pass, and its Boolean decides whether
                // isRetryableStatus can grant the extended budget and the longer delays.
                val allowSlow = writer(Unit)
                val statusCode = response.code
                val currentAttempt = attemptCounter
                val wifiMetered = networkState.isMetered()
                val cached = stats?.limit
                val retryableStatus = isRetryableStatus(allowSlow, statusCode)
                var cacheTtl: Long
                if (retryableStatus) {
                    cacheTtl = Backoff.extendedTimeout()
                } else {
                    cacheTtl = Backoff.defaultTimeout()
                }
                // When a cache holder exists, the budget becomes the smaller of the computed
                // budget and its timeout: a budget of 30 against a timeout of 10 becomes 10, while
                // a budget of 5 stays 5.
                if (cached != null) {
                    val ttlRemaining = cached.timeout
                    val shouldUseCache = cacheTtl == ttlRemaining || cacheTtl >= ttlRemaining
                    if (shouldUseCache) {
                        cacheTtl = cached.timeout
                    }
                }

                // Another attempt is allowed only within the time budget and for statuses that permit it
                val shouldRetry = run {
                    // Retrying stops only once elapsed time is strictly past the budget; elapsed
                    // time exactly equal to the budget still passes.
                    if (retryableElapsed != cacheTtl && retryableElapsed >= cacheTtl) {
                        return@run false
                    }
                    val initialAttempt = currentAttempt
                    // Masks are tested in a fixed order and the first match decides, so a status
                    // matching several masks follows the earliest branch, and reordering these
                    // tests changes the outcome.
                    if (NetworkFlags.matches(statusCode, NetworkFlags.wifiMask())) {
                        // Because the first response has attempt 1, this check allows exactly one
                        // retry; the same holds wherever this check appears below.
                        if (initialAttempt > 1) return@run false
                    } else {
                        if (NetworkFlags.matches(statusCode, NetworkFlags.ethernetMask())) {
                            // Ethernet-mask statuses get one retry below SDK 29 and, from SDK 29
                            // on, as many as the time budget allows.
                            if (Build.VERSION.SDK_INT < 29) {
                                if (initialAttempt > 1) return@run false
                            }
                        } else {
                            // Empty branches such as this one set no attempt limit, so vpn,
                            // roaming, metred, bluetooth and satellite statuses are retried until
                            // the budget runs out.
                            if (NetworkFlags.matches(statusCode, NetworkFlags.vpnMask())) {
                            } else {
                                if (NetworkFlags.matches(statusCode, NetworkFlags.mobileMask())) {
                                    // Mobile-mask statuses are limited to one retry only on
                                    // metered networks.
                                    if (wifiMetered) {
                                        if (initialAttempt > 1) return@run false
                                    }
                                } else {
                                    if (NetworkFlags.matches(statusCode, NetworkFlags.roamingMask())) {
                                    } else {
                                        if (NetworkFlags.matches(statusCode, NetworkFlags.metredMask())) {
                                        } else {
                                            if (NetworkFlags.matches(statusCode, NetworkFlags.bluetoothMask())) {
                                            } else {
                                                if (NetworkFlags.matches(statusCode, NetworkFlags.satelliteMask())) {
                                                } else {
                                                    if (NetworkFlags.matches(statusCode, NetworkFlags.unmeteredMask())) {
                                                        if (initialAttempt > 1) return@run false
                                                    } else {
                                                        // Offline-mask statuses are never retried.
                                                        if (NetworkFlags.matches(statusCode, NetworkFlags.offlineMask())) {
                                                            return@run false
                                                        }
                                                        if (NetworkFlags.matches(statusCode, NetworkFlags.unknownMask())) {
                                                            if (initialAttempt > 1) return@run false
                                                        } else {
                                                            // A status that matches no mask is never retried.
                                                            if (DebugFlags.traceEnabled()) {
                                                                Objects.toString(Companion)
                                                            }
                                                            return@run false
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return@run true
                } // retryable gate

                // The first attempt is logged only when it will not be retried; every later
                // attempt is logged together with its decision.
                if (!shouldRetry || attemptCounter > 1) {
                    logger.log(url, statusCode, shouldRetry)
                }
                if (shouldRetry) {
                    // The delay steps up with elapsed time only when isRetryableStatus holds:
                    // below thresholds()[0].delay it is 500, from that up to below
                    // thresholds()[1].delay it is 2000, and at or above the second threshold it is
                    // 4000. Otherwise it is always 500. Elapsed time is in clock nanos, and the
                    // threshold delays are compared against it directly.
                    val screenDecision = isRetryableStatus(allowSlow, statusCode)
                    val policyDelayValue = retryableElapsed
                    val defaultDelay = 500L
                    val retryableDelay =
                        if (screenDecision) {
                            val firstStep = Backoff.thresholds()[0].delay
                            if (policyDelayValue == firstStep || policyDelayValue >= firstStep) {
                                val secondStep = Backoff.thresholds()[1].delay
                                if (policyDelayValue == secondStep || policyDelayValue >= secondStep) {
                                    4000L
                                } else {
                                    2000L
                                }
                            } else {
                                defaultDelay
                            }
                        } else {
                            defaultDelay
                        }

                    // The next attempt is made whether or not waitFor returns true; a false return
                    // only affects debug output.
                    val shouldWaitForMore = connection.waitFor(retryableDelay)
                    if (!shouldWaitForMore) {
                        if (DebugFlags.enabled()) {
                            Objects.toString(UrlRedactor.redact(url))
                        }
                    }
                    // The counter is raised before reopening, so the next pass sees the new
                    // attempt number in the gate.
                    attemptCounter++
                    result = client.open(url, attemptCounter, startTime, request, policy)
                    continue
                }
                if (DebugFlags.traceEnabled()) {
                    Objects.toString(UrlRedactor.redact(url))
                    val elapsedForLog = clock.nowNanos() - startTime
                    // Nanoseconds become milliseconds, so 1_234_567 ns gives "1.235 ms"; a null
                    // Locale means no localization is applied.
                    val ms = elapsedForLog / 1_000_000.0
                    val fmtSpec = "%.3f ms"
                    val formattedMs = String.format(null as Locale?, fmtSpec, ms)
                    Objects.toString(NetworkFlags.describe(statusCode))
                }
                return result
            }
        }
    }


    /**
     * Blocks the calling thread on the blocking dispatcher until fetchDefault finishes. If
     * fetchDefault reports an error state, it also waits until that state's status flow emits a
     * value other than PendingState. No error gives PreparedRequest(null, null), a ReadyState
     * gives its url together with the state, and any other settled state gives nulls.
     */
    override fun prepareRequest(url: String, request: RequestOptions): PreparedRequest {
        if (DebugFlags.enabled()) {
            this.toString()
            Objects.toString(UrlRedactor.redact(url))
        }
        return runBlocking(dispatcher.blockingDispatcher) {
            val snapshotResult = this@RetryingFetcher.fetchDefault(url, request)
            val state = snapshotResult.error
            if (state == null) {
                if (DebugFlags.traceEnabled()) Objects.toString(UrlRedactor.redact(url))
                return@runBlocking PreparedRequest(null, null)
            }
            // first suspends until a non-pending value arrives; if the flow completes without one,
            // first throws NoSuchElementException.
            val endpoint = state.status.first { it != PendingState }
            if (endpoint is ReadyState) {
                if (DebugFlags.verbose()) Objects.toString(UrlRedactor.redact(url))
                val redirectUrl = endpoint.url
                return@runBlocking PreparedRequest(redirectUrl, state)
            } else {
                if (DebugFlags.traceEnabled()) Objects.toString(UrlRedactor.redact(url))
                return@runBlocking PreparedRequest(null, null)
            }
        }
    }

    /**
     * tryEmit does not suspend, so cancel can be a plain function; the Boolean that tryEmit
     * returns is not checked.
     */
    override fun cancel() {
        val signal = Unit
        this.client.cancelSignal.tryEmit(signal)
    }

    companion object {
        /**
         * Returns true only when the flag is set, the SDK is 29 through 32, and the status matches
         * the ethernet, vpn or bluetooth mask; on SDK 33, for example, it always returns false.
         * Its result chooses both the extended time budget and the stepped retry delays.
         */
        fun isRetryableStatus(wifi: Boolean, httpCode: Int): Boolean {
            if (!wifi) return false
            if (Build.VERSION.SDK_INT !in 29..<33) return false
            val allowed = NetworkFlags.ethernetMask()
            val canUseNetworkId = NetworkFlags.matches(httpCode, allowed)
            if (canUseNetworkId) {
                return true
            }
            val allowed2 = NetworkFlags.vpnMask()
            if (NetworkFlags.matches(httpCode, allowed2)) {
                return true
            }
            val allowed3 = NetworkFlags.bluetoothMask()
            val result = NetworkFlags.matches(httpCode, allowed3)
            return result
        }
    }
}
