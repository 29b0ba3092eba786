/*
 * Retries a socket reconnect on the main looper with growing, randomized delays. startReconnect
 * resets the delay and schedules the first attempt at once. Each attempt calls reconnect, then
 * schedules the next, multiplying the delay by a random factor and capping it at MAX_DELAY.
 * stopReconnect sets a flag and removes pending attempts.
 */
package com.fennolin.podchat.util.NetworkUtils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fennolin.podasync.Async;

import java.util.Random;

public class ReconnectHandler {
    private static final String TAG = "CHAT_CONNECTION";

    private static final long INITIAL_DELAY = 5_000;
    private static final long MAX_DELAY = 60_000;

    private static final double MIN_RANDOM_MULTIPLIER = 1.2;
    private static final double MAX_RANDOM_MULTIPLIER = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long currentDelay = INITIAL_DELAY;
    private boolean reconnecting = false;
    private boolean stopRequested = false;

    private final Runnable reconnectTask;

    // Random backoff factor between MIN_RANDOM_MULTIPLIER and MAX_RANDOM_MULTIPLIER
    private double getDelayMultiplier(){
        Random random = new Random();
        double range = MAX_RANDOM_MULTIPLIER - MIN_RANDOM_MULTIPLIER;
        return MIN_RANDOM_MULTIPLIER + random.nextDouble() * range;
    }

    private void log(String message){
        Log.d(TAG, message);
    }

    public ReconnectHandler(Async socket) {
        reconnectTask = ()->{
            if(! stopRequested){
                try {
                    log("Reconnecting...");
                    socket.reconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Rescheduled after every attempt, whether reconnect threw or not; only
                // stopReconnect ends the loop.
                scheduleReconnect();
            }
        };
    }

    private void scheduleReconnect() {
        // Only the first call after startReconnect sees INITIAL_DELAY, so that attempt runs
        // immediately and later ones wait.
        if (currentDelay == INITIAL_DELAY){
            log("Reconnecting Now...");
            handler.post(reconnectTask);
        } else {
            log("Next reconnect will be after "+ currentDelay +" MS");
            handler.postDelayed(reconnectTask, currentDelay);
        }
        // For example, 5000 × 1.5 gives 7500 for the next wait; the compound assignment narrows
        // the double result back to long.
        currentDelay *= getDelayMultiplier();

        if (currentDelay > MAX_DELAY) {
            currentDelay = MAX_DELAY;
        }
    }

    public void startReconnect(){
        // Ignored while already reconnecting, so repeated calls don't start parallel loops.
        if(! reconnecting){
            stopRequested = false;
            reconnecting = true;
            currentDelay = INITIAL_DELAY;
            scheduleReconnect();
        }
    }

    public void stopReconnect(){
        stopRequested = true;
        handler.removeCallbacks(reconnectTask);
        reconnecting = false;
    }
}
