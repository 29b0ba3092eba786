/*
 * Shows a waiting screen and, while the fragment is started, repeatedly posts a
 * ConfirmWaitingEvent on the main thread. Starting is delayed by 2 seconds after onStart and
 * happens only if the fragment is still at least STARTED by then. The running flag and a single
 * shared Runnable let stopTicker cancel whatever tick is pending, and onStop stops the cycle.
 */
package com.evridor.wepod.view.fragments.digitalexpense

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import com.evridor.wepod.R
import com.evridor.wepod.system.util.runDelayed

import m4.WaitingToConfirmBinding

import org.greenrobot.eventbus.EventBus

import u6.ConfirmWaitingEvent

class WaitingToConfirmFragment : Fragment() {

    private lateinit var binding: WaitingToConfirmBinding
    /**
     * Guards startTicker and stopTicker, so repeated calls do not post duplicate callbacks.
     */
    private var running: Boolean = false

    private var tickCount: Int = 0
    private val maxTicks: Int = 10
    private var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Kept as a single instance because removeCallbacks only cancels this exact Runnable.
     */
    private var tickRunnable = Runnable { tick() }

    private fun startTicker() {
        if (!running) {
            running = true
            // The first tick runs at once on the calling thread rather than after a delay.
            tickRunnable.run()
        }
    }

    private fun stopTicker() {
        if (running) {
            running = false
            handler.removeCallbacks(tickRunnable)
        }
    }

    // Ticks once a second and posts a waiting event every maxTicks ticks, then restarts.
    private fun tick() {
        // Drops a tick that was already running when the ticker was stopped.
        if (!running) return
        tickCount++
        if (tickCount == maxTicks) {
            tickCount = 0
            EventBus.getDefault().post(ConfirmWaitingEvent())
            stopTicker()
            // Stopping and then starting resets running and runs the next tick immediately.
            startTicker()
        } else {
            handler.postDelayed(tickRunnable, 1000)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_waiting_to_confirm, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The state check covers the case where the fragment stopped during the 2 second delay.
        runDelayed(2000) {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) startTicker()
        }
    }

    override fun onStop() {
        super.onStop()
        // tickCount is not reset here, so a later start continues from the previous count.
        stopTicker()
    }

    companion object {
        fun newInstance() = WaitingToConfirmFragment()
    }
}
