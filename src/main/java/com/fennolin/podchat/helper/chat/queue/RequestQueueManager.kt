/*
 * Tracks chat requests by request id in two places: a running map and a ready map, with a queue
 * that keeps the ready ids in arrival order. Callers add requests to the ready set, which has a
 * size bound, or to the running set; both refuse a duplicate id. callRequestChatReady then drains
 * the ready set on an IO coroutine, retrying each request in arrival order and pausing between
 * them. Only one drain runs at a time, so the ready map and its order queue must be changed
 * together. Cancelling calls cancelRequest on entries but leaves them in the maps.
 */
package com.fennolin.podchat.helper.chat.queue

import com.fennolin.podchat.helper.chat.base.BaseLoggerClass
import com.fennolin.podchat.helper.chat.base.Request
import com.fennolin.podchat.helper.chat.base.RequestImpl
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class RequestQueueManager (
    val maxQueueSize: Int,
    val defaultDelay: Long
) : BaseLoggerClass(), IRequestQueueManager {

    /**
     * callRequestChatReady uses compareAndSet on this flag, so only one caller at a time can start
     * a drain.
     */
    private val isProcessing = AtomicBoolean(false)
    private val runningRequestQueue = ConcurrentHashMap<String, Request<*>>()
    private val requestReadyMap = ConcurrentHashMap<String, Request<*>>()
    /**
     * An id here whose entry is gone from requestReadyMap is dropped when polled.
     */
    private val requestReadyOrder = ConcurrentLinkedQueue<String>()

    override val loggerTag: String
        get() = TAG

    /**
     * Only cancels the entries; it does not remove them from either map.
     */
    override fun cancelRequestFromAllQueue(id: String) {
        runningRequestQueue[id]?.cancelRequest()
        requestReadyMap[id]?.cancelRequest()
    }

    override fun cancelRequestFromAllQueue() {
        runningRequestQueue.forEach {
            it.value.cancelRequest()
        }

        requestReadyMap.forEach {
            it.value.cancelRequest()
        }
    }

    override suspend fun callRequestChatReady() {
        if (isProcessing.compareAndSet(false, true)) {
            // Drains the ready queue in order, waiting between requests
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    while (true) {
                        // poll returns null once the queue is empty, which ends the loop.
                        val requestId = requestReadyOrder.poll() ?: break

                        val request = requestReadyMap.remove(requestId)
                        // The id has already been taken off the order queue, so a request that is
                        // missing or already running is dropped, not retried later.
                        if (request == null || existInRunningQueue(requestId)) continue

                        try {
                            request.retryRequest(0)
                            logD("request: $request, requestId: ${request.requestId}")
                            val delay =
                                if (request.retryDelay > 0) request.retryDelay else defaultDelay
                            delay(delay)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } finally {
                    isProcessing.set(false)
                    // Ids offered after the last poll but before the flag was reset would
                    // otherwise wait for another caller, so the drain is started again.
                    if (!requestReadyOrder.isEmpty()) callRequestChatReady()
                }
            }
        } else logD("Skip call ....")
    }

    private fun existInRunningQueue(requestId: String): Boolean {
        return try {
            val exist = runningRequestQueue[requestId] != null
            exist
        } catch (e: Exception) {
            false
        }
    }

    private fun removeRequestFromRunningQueue(requestId: String) {
        logD("removeRunningRequest - requestId: $requestId")
        runningRequestQueue.remove(requestId)
    }

    override fun addRunningRequestQueue(request: RequestImpl<*>): Boolean {
        val requestId = request.requestId
        logD("try add running - requestId: $requestId, tag: ${request.loggerTag}")

        // putIfAbsent returns the previous value, so null means the id was new.
        val added = runningRequestQueue.putIfAbsent(requestId, request)
        return if (added == null) {
            logD("added to running: $requestId")
            true
        } else {
            logD("missed add running (duplicate): $requestId")
            false
        }
    }

    override fun addToRequestReadyQueue(request: RequestImpl<*>): Boolean {
        val requestId = request.requestId
        logD("addToRequestReadyQueue - requestId: $requestId, tag: ${request.loggerTag}")

        // With maxQueueSize 10 and 10 ids waiting, an 11th is refused before the map is touched.
        if (requestReadyOrder.size >= maxQueueSize) {
            logD("Queue full: size = ${requestReadyOrder.size}")
            return false
        }

        // The map is filled first, so a duplicate id gets no second entry in the order queue.
        return if (requestReadyMap.putIfAbsent(requestId, request) == null) {
            requestReadyOrder.offer(requestId)
            logD("ADDED TO READY QUEUE: $requestId, size: ${requestReadyOrder.size}")
            true
        } else {
            logD("ALREADY EXISTS in ready queue: $requestId")
            false
        }
    }

    override fun removeReadyQueue(requestId: String) {
        logD("removeReadyQueue - requestId: $requestId")
        // Both structures are cleared so the pair stays in step. If a drain has already polled the
        // id, the map removal alone makes the drain skip it.
        requestReadyMap.remove(requestId)
        requestReadyOrder.remove(requestId)
    }

    override fun removeRequestFromAllQueue(request: RequestImpl<*>){
        val requestId = request.requestId

        removeReadyQueue(requestId)
        removeRunningRequestFromQueue(request)
        logD("removed from all queues: $requestId")
    }


    override fun removeRunningRequestFromQueue(request: RequestImpl<*>) {
        removeRequestFromRunningQueue(request.requestId)
    }

    override fun requestExistOnChatReadyQueue(request: RequestImpl<*>): Boolean {
        val requestId = request.requestId
        logD("check exist ready queue - requestId: $requestId")
        // Only the ready map is checked, not the order queue or the running map.
        return requestReadyMap.containsKey(requestId)
    }

    companion object{
        const val TAG = "QUEUE_MANAGER"
    }
}
