/*
 * Holds the settings shared by every chat request: a unique id, a timeout, a retry delay, a
 * maximum number of tries and a wait-until-ready flag. Each setting starts from a default in the
 * companion object. Subclasses read these through protected members and supply their own request
 * id, retry and cancel behaviour.
 */
package com.fennolin.podchat.helper.chat.base

abstract class Request<T>(
) : BaseLoggerClass() {

    companion object {
        const val TAG = "REQUEST"
        const val DEFAULT_TIME_OUT = 15000L
        const val DEFAULT_RETRY_DELAY = 1500L
        const val DEFAULT_MAX_TRY_REQUEST = 1
    }

    private var mUniqueId: String? = null

    fun getUniqueId(): String? = mUniqueId

    /**
     * Protected, so only subclasses can assign the id that getUniqueId later returns.
     */
    protected fun setUniqueId(mUniqueId: String) {
        this.mUniqueId = mUniqueId
    }

    abstract val requestId: String?

    protected var retry: Boolean = false

    protected var staticRequestId: String? = null
    protected var mTimeout = DEFAULT_TIME_OUT
    protected var mRetryDelay = DEFAULT_RETRY_DELAY
    protected var maxTryRequest = DEFAULT_MAX_TRY_REQUEST
    private var waitUntilReady: Boolean = true

    fun setMaxRetry(maxTryRequest: Int) {
        this.maxTryRequest = maxTryRequest }

    fun setTimeout(timeout: Long) {
        mTimeout = timeout }

    fun setRetryOnTimeout(retry: Boolean) {
        this.retry = retry }

    fun setRetryDelay(delay: Long) {
        // Setting a delay also turns retrying on, so a later setRetryOnTimeout(false) is needed to
        // turn it off again.
        retry = true
        mRetryDelay = delay
    }

    fun getRetryDelay(): Long = mRetryDelay

    fun setWaitUntilReady(waitUntilReady: Boolean) {
        this.waitUntilReady = waitUntilReady
    }

    protected fun shouldWaitUntilReady() = waitUntilReady

    fun setStaticId(requestId: String) {
        this.staticRequestId = requestId
    }

    abstract suspend fun retry()
    abstract suspend fun retryRequest(delay: Long?)
    abstract fun cancelRequest()

}
