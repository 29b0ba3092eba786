/*
 * Wraps an OkHttp WebSocket behind the WebSocketClient interface and also acts as its own
 * WebSocketListener, so OkHttp's callbacks land in this object. connect starts the connection on a
 * coroutine scope, and OkHttp then reports the open, incoming text and failures, which are passed
 * on to the single registered AsyncWebSocketListener. An atomic SocketState tracks the lifecycle:
 * CONNECTING on start, OPEN on open, CLOSING and CLOSED on shutdown or failure, and CREATED again
 * after clear. Set the listener before connect, or the open and error events are dropped.
 */
package com.fennolin.podchat.podasync.core.socket

import com.fennolin.podchat.podasync.config.AsyncConfig
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class WebSocketOkHttpClient(
    private val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
) : WebSocketListener(), WebSocketClient {
    companion object {
        const val TAG = "AsyncWebSocketHandler"
        private const val NORMAL_CLOSURE_STATUS = 1000
    }

    private var listener: AsyncWebSocketListener? = null
    private var webSocket: WebSocket? = null
    /**
     * Starts at CREATED, and clear resets it to CREATED so that a later connect can go ahead.
     */
    private val currentSocketState = AtomicReference<SocketState>(SocketState.CREATED)

    /**
     * Pings every 15 seconds keep the connection alive and let OkHttp notice a dead peer and
     * report it through onFailure.
     */
    private val client = OkHttpClient.Builder()
        .pingInterval(15, TimeUnit.SECONDS)
        .build()

    override fun connect(config: AsyncConfig) {
        coroutineScope.launch {
            connectToServer(config)
        }
    }

    private suspend fun connectToServer(config: AsyncConfig) {
        // Check if already connecting or open
        if (currentSocketState.get() == SocketState.OPEN ||
            currentSocketState.get() == SocketState.CONNECTING
        ) {
            return
        }

        currentSocketState.set(SocketState.CONNECTING)
        val request = Request.Builder()
            .url(config.socketServerAddress)
            .build()

        try {
            // newWebSocket returns at once, and the result arrives later in onOpen or onFailure.
            webSocket = client.newWebSocket(request, this)
        } catch (e: Exception) {
            currentSocketState.set(SocketState.CLOSED)
            setOnConnectError(e.message ?: "Connection initiation failed")
        }
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        currentSocketState.set(SocketState.OPEN)
        listener?.onOpenSocket(response.message)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        listener?.onTextMessage(text)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        currentSocketState.set(SocketState.CLOSING)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        currentSocketState.set(SocketState.CLOSED)
    }

    /**
     * A failure marks the socket CLOSED, which lets a later connect try again.
     */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        currentSocketState.set(SocketState.CLOSED)
        setOnConnectError(t.message ?: "Unknown error")
    }

    override fun send(text: String) {
        webSocket?.send(text)
    }

    override fun sendClose(reason: String) {
        webSocket?.close(NORMAL_CLOSURE_STATUS, reason)
    }

    override fun clear() {
        webSocket?.close(NORMAL_CLOSURE_STATUS, "Close normally")
        webSocket?.cancel()
        webSocket = null
        currentSocketState.set(SocketState.CREATED)
    }

    override fun getState(): SocketState {
        return currentSocketState.get()
    }

    override fun setListener(listener: AsyncWebSocketListener?) {
        this.listener = listener
    }

    private fun setOnConnectError(errorMessage: String) {
        listener?.onConnectedError(errorMessage)
    }
}
