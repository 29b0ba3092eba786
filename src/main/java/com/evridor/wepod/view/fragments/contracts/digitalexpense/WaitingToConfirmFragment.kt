/*
 * Shows a waiting screen with the contract name and runs a repeating main-thread counter while the
 * fragment is started. The counter starts two seconds after onStart and then ticks once a second.
 * Every maxItems ticks it posts a TimerElapsedEvent on the default EventBus and starts a new
 * cycle. onStop cancels any pending tick.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import binding.FragmentWaitingToConfirmBinding
import com.evridor.wepod.system.util.runWithDelay
import events.TimerElapsedEvent
import res.LayoutRes
import org.greenrobot.eventbus.EventBus

class WaitingToConfirmFragment : Fragment() {

    private lateinit var binding: FragmentWaitingToConfirmBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(inflater, LayoutRes.fragment_waiting_to_confirm, container, false)

        // This literal matches CONTRACT_NAME, the key newInstance writes.
        val contractName = requireArguments().getString("contract_NAME")
        binding.setContractName(contractName)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        runWithDelay(2000L) {
            // The delay can end after onStop, so the timer starts only if the fragment is still
            // started.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                startTimer()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        stopTimer()
    }

    companion object {

        private const val CONTRACT_NAME = "contract_NAME"

        fun newInstance(contractName: String): WaitingToConfirmFragment =
           WaitingToConfirmFragment().apply {
                this.arguments = Bundle().apply {
                    putString(CONTRACT_NAME, contractName)
                }
            }
    }


    private var isRunning = false
    /**
     * Not reset by stopTimer, so a cycle cut off by onStop continues from its count after the next
     * start.
     */
    private var counter = 0
    /**
     * The first tick runs at once and later ticks come 1000 ms apart, so the count reaches 10
     * after nine delays, about 9 seconds.
     */
    private var maxItems = 10
    private var handler = Handler(Looper.getMainLooper())

    /**
     * A single Runnable instance lets removeCallbacks cancel the tick still waiting in the
     * handler.
     */
    private var tickRunnable = Runnable { tick() }

    private fun startTimer() {
        if (!isRunning) {
            isRunning = true
            tickRunnable.run()
        }
    }

    private fun stopTimer() {
        if (isRunning) {
            isRunning = false
            handler.removeCallbacks(tickRunnable)
        }
    }

    private fun tick() {
        if (isRunning) {
            counter++
            if (counter == maxItems) {
                counter = 0
                EventBus.getDefault().post(TimerElapsedEvent())
                // Stopping and then starting again sets isRunning anew and runs a tick at once, so
                // the next cycle begins with counter at 1.
                stopTimer()
                startTimer()
            } else {
                handler.postDelayed(tickRunnable, 1000)
            }
        }
    }
}
