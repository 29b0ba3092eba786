/*
 * Runs barcode detection off the main thread: scan posts each frame to a lazily created
 * HandlerThread, where processFrame wraps it with its rotation, hands it to scanner and gives the
 * first result to the listener. extractCode turns a result's value into a 16-character code.
 * release closes scanner behind queued frames and stops the thread.
 */
package com.evridor.wepod.view.fragments.barcodescanner.handler

import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import androidx.camera.core.ImageProxy
import ge.c_2
import he.a_2
import jb.e_2

class BarcodeScannerHandler {

    companion object CodeExtractor {

        private fun processFrame(imageProxy: ImageProxy?, handler: BarcodeScannerHandler) {
            try {

                imageProxy?.let {

                    val mediaImage = it.image

                    mediaImage?.let { media ->

                        val image = e_2(media)
                            .b(imageProxy.imageInfo.rotationDegrees)
                            .a()

                        // The frame is closed only in the c callback registered below, so the
                        // proxy stays open until that callback runs.
                        val task = handler.scanner.M0(image)

                        task.g { barcodes ->

                            if (barcodes.size != 0) {

                                // Only the first result is passed on; others from the same frame
                                // are dropped.
                                val barcode = barcodes[0]

                                val value = barcode.c()

                                Log.d("barcodeScanner", value ?: "")

                                handler.listener?.invoke(barcodes[0])
                            }

                        }

                        task.c {
                            imageProxy.close()
                        }

                    }

                }

            } catch (e: Exception) {
                // a frame that fails to process is skipped
            }
        }

        // Strips separators from the raw value and keeps its last 16 characters
        fun extractCode(barcode: a_2): String? {

            val numericString = barcode
                .c()
                ?.replace(" ", "")
                ?.replace("-", "")
                ?.replace("_", "")
                ?.replace("\n", "")
                ?.replace(".", "") ?: ""

            // A null value becomes empty here, so it also returns null.
            if (numericString.length < 16) return null

            // For example "1234-5678 9012-3456-78" strips to 18 characters and returns
            // "3456789012345678".
            return numericString.substring(numericString.length - 16, numericString.length)

        }

    }

    private val scanner = c_2.a()

    private var thread: HandlerThread? = null

    private var handler: Handler? = null

    private var listener: ((a_2) -> Unit)? = null

    fun getWorkHandler(): Handler {

        if (thread == null) {
            thread = HandlerThread("barcode-scanner")
            // The thread is started before its looper is read, since a HandlerThread has a looper
            // only once running.
            thread!!.start()
        }

        if (handler == null) {
            handler = Handler(thread!!.looper)
        }

        return handler!!

    }

    fun scan(imageProxy: ImageProxy?) {
        getWorkHandler().post {
            processFrame(imageProxy, this)
        }
    }

    fun setListener(listener: (a_2) -> Unit) {
        this.listener = listener
    }

    fun release() {

        val workHandler = handler
        // Posting close queues it after pending frames, and quitSafely still runs messages already
        // due, so close executes before the thread stops.
        if (workHandler != null) workHandler.post { scanner.close() } else scanner.close()

        if (thread != null) {
            thread?.quitSafely()
            thread = null
        }

        handler = null

        listener = null

    }

}
