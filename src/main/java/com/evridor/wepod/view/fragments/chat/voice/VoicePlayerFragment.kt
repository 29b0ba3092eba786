/*
 * Plays one voice clip in a fragment and mirrors its state in an ongoing system notification.
 * Arguments from the factory give a URL or URI. preparePlayer builds a MediaPlayer with auth
 * headers and prepares it in the background, and the prepared callback fills in the duration and
 * may start playback. The on-screen button, the seek bar and the notification's broadcast
 * receivers all go through startPlayback and pausePlayback, which keep the binding, a 200 ms
 * progress loop and the notification in step. The notification builder and receivers are set up in
 * onCreate, before any view exists. onDestroy releases the player, stops the loop and unregisters
 * both receivers.
 */
package com.evridor.wepod.view.fragments.chat.voice

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RemoteViews
import android.widget.SeekBar
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import binding.FragmentVoicePlayerBinding
import com.evridor.wepod.network.system.AuthenticationManager
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.system.util.TextFormatUtils
import com.evridor.wepod.system.util.runDelayed
import res.ColorRes
import res.DrawableRes
import res.IdRes
import res.LayoutRes
import res.StringRes
import org.greenrobot.eventbus.EventBus

private const val PARAM_URL = "URL"
private const val PARAM_URI = "URI"
private const val PARAM_AUTO_PLAY = "AUTO_PLAY"
/**
 * Progress loop period in milliseconds, so the UI and notification refresh about five times per
 * second while playing.
 */
private const val DURATION_UPDATE_DELAY = 200L

class VoicePlayerFragment : BaseFragment() {

    /**
     * Posted to the main-thread handler by updateProgress itself, so each run schedules the next
     * one until stopProgressUpdates removes it.
     */
    private val progressRunnable = Runnable { updateProgress() }
    private val handler = Handler(Looper.getMainLooper())

    lateinit var authenticationManager: AuthenticationManager

    private var mediaPlayer: MediaPlayer? = null

    private val notificationChannelId = "VoicePlayerChannel"
    private val NOTIFICATION_ID = 120
    private val playPauseAction = "Play/Pause"
    private val cancelAction = "CancelNotification"
    /**
     * Set only when the prepared duration is zero or negative; after that, showNotification and
     * updateNotification do nothing.
     */
    private var isCancelled = false

    /**
     * Guards the loop: start is ignored if already running, so two start calls never post the
     * runnable twice.
     */
    private var isUpdatingProgress: Boolean = false
    private var progressTicks: Int = 0
    private lateinit var binding: FragmentVoicePlayerBinding

    /**
     * Created in showNotification and reused by every updateNotification call, which swaps in
     * fresh RemoteViews before each notify.
     */
    private lateinit var notificationBuilder: NotificationCompat.Builder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so the channel, builder and receivers exist before
        // preparePlayer can trigger any notification update.
        showNotification()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding =
            DataBindingUtil.inflate(inflater, LayoutRes.fragment_voice_player, container, false)

        // Must precede setupControls, which only attaches listeners when mediaPlayer has already
        // been assigned here.
        preparePlayer()
        setupControls()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Released before the progress loop is stopped; a queued updateProgress then reads null
        // positions instead of a released player.
        mediaPlayer?.release()
        mediaPlayer = null

        stopProgressUpdates()

        cancelNotification()

        // Both receivers are registered only by showNotification, so this pairs with that call in
        // onCreate.
        requireContext().unregisterReceiver(playPauseReceiver)
        requireContext().unregisterReceiver(cancelReceiver)
    }

    private fun setupControls() {
        // The listeners capture this player instance; if preparation failed and mediaPlayer is
        // null, the button and seek bar get no listeners at all.
        mediaPlayer?.let { player ->
            binding.buttonPlayPause.setOnClickListener {
                if (player.isPlaying) {
                    pausePlayback()
                } else if (!player.isPlaying) {
                    resumePlayback()
                }
            }

            binding.seekBar.apply {
                setOnSeekBarChangeListener(SeekBarListener(player))
            }
        }
    }

    private fun preparePlayer() {
        // A null source shows a snackbar and posts PlaybackErrorEvent instead of creating a
        // player.
        getMediaSource()?.let { anyResource ->
            try {
                // A URL string is parsed into a Uri; any other type leaves uri null and nothing is
                // prepared.
                val uri = when (anyResource) {
                    is String -> Uri.parse(anyResource)
                    is Uri -> anyResource
                    else -> null
                }

                // The null check keeps a second call from replacing a player that already exists.
                if (uri != null && mediaPlayer == null) {

                    val mediaP = MediaPlayer()

                    // The auth headers go with the request, so remote clips needing the token can
                    // load; this can throw, which the catch below handles.
                    mediaP.setDataSource(requireContext(), uri, buildRequestHeaders())

                    mediaPlayer = mediaP

                    // Preparation is asynchronous; duration, autoplay and the completion listener
                    // are all applied later in the prepared callback.
                    mediaP.prepareAsync()

                    mediaPlayer?.setOnPreparedListener { player ->
                        log("start duration is : ${player.duration}")

                        setDuration(player.duration.toLong())

                        // With AUTO_PLAY false the clip waits at position zero until the user
                        // presses play.
                        if (requireArguments().getBoolean(PARAM_AUTO_PLAY)) {
                            startPlayback()
                        }

                        // Registered only after preparation, so completion resets the button,
                        // fills the bar to the duration and shows the notification as paused and
                        // finished.
                        mediaPlayer?.setOnCompletionListener { player ->
                            stopProgressUpdates()
                            binding.setPlaying(false)
                            binding.setProgress(player.duration)
                            updateNotification(false, true)
                        }
                    }

                    // Playback errors are reported both to the user and, through EventBus, to
                    // whatever listens for PlaybackErrorEvent.
                    mediaPlayer?.setOnErrorListener { _, _, _ ->
                        SnackbarUtil.showSnackbar(
                            getString(StringRes.bad_audio_file),
                            DrawableRes.circle_red
                        )

                        postErrorEvent()
                        // Returning false tells MediaPlayer the error was not handled, so it goes
                        // on to call the completion listener if one is set.
                        false
                    }
                }
            } catch (exp: Exception) {
                // Covers setDataSource failures such as an unreadable URI, using the same
                // snackbar-plus-event path as playback errors.
                SnackbarUtil.showSnackbar(
                    getString(StringRes.setup_media_player_failed),
                    DrawableRes.circle_red
                )
                postErrorEvent()
            }

        } ?: run {
            log("Data source is null")
            SnackbarUtil.showSnackbar(
                getString(StringRes.get_media_data_source_failed),
                DrawableRes.circle_red
            )

            postErrorEvent()
        }
    }

    private fun postErrorEvent() {
        EventBus.getDefault().post(PlaybackErrorEvent())
    }

    private fun getMediaSource(): Any? {
        return when {
            // URL wins over URI: the factory stores both keys, so only a non-null value counts,
            // and a null URL falls through to the URI check.
            requireArguments().containsKey(PARAM_URL) && requireArguments().getString(PARAM_URL) != null -> {
                requireArguments().getString(PARAM_URL)
            }
            requireArguments().containsKey(PARAM_URI) && requireArguments().getParcelable<Uri>(
                PARAM_URI
            ) != null -> {
                requireArguments().getParcelable(PARAM_URI)
            }
            else -> null
        }
    }

    /**
     * getToken is called once per header; both carry the same token, one raw and one with the
     * Bearer prefix.
     */
    private fun buildRequestHeaders(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["_token_"] = authenticationManager.getToken()
        map["Authorization"] = "Bearer ${authenticationManager.getToken()}"
        map["_token_issuer_"] = "1"
        return map
    }

    /**
     * Sets the playing flag, starts audio, starts the progress loop and then refreshes the
     * notification, in that order.
     */
    private fun startPlayback() {
        mediaPlayer?.let { mp ->
            binding.setPlaying(true)
            mp.start()
            startProgressUpdates()
            updateNotification(true)
        }
    }

    /**
     * The inverse of startPlayback; the loop stops, so the notification keeps the position it last
     * showed.
     */
    private fun pausePlayback() {
        if (mediaPlayer != null) {
            binding.setPlaying(false)
            mediaPlayer?.pause()
            stopProgressUpdates()
            updateNotification(false)
        }
    }

    /**
     * startPlayback already refreshes the notification, so the second update repeats it with the
     * same state.
     */
    private fun resumePlayback() {
        mediaPlayer?.let {
            startPlayback()
            updateNotification(true)
        }
    }

    private fun startProgressUpdates() {
        if (isUpdatingProgress.not()) {
            isUpdatingProgress = true
            progressTicks = 0
            // Runs the first update at once on the calling thread rather than waiting 200 ms;
            // later runs come from the handler.
            progressRunnable.run()
        }
    }

    private fun stopProgressUpdates() {
        if (isUpdatingProgress) {
            isUpdatingProgress = false
            handler.removeCallbacks(progressRunnable)
        }
    }

    /**
     * For example, 95000 ms sets max to 95000 and a formatted length text; 0 or less marks the
     * notification cancelled and removes it after a 500 delay.
     */
    private fun setDuration(duration: Long) {
        binding.setMax((duration).toInt())
        binding.setDurationText(TextFormatUtils.formatDuration(duration))

        if (duration <= 0) {
            isCancelled = true

            runDelayed(500) { cancelNotification() }
        }
    }

    /**
     * Each tick writes the position as text and as progress, redraws the notification as playing,
     * then reposts itself.
     */
    private fun updateProgress() {
        if (isUpdatingProgress) {
            progressTicks++

            val currentPosition = mediaPlayer?.currentPosition?.toLong()

            currentPosition?.let { curPos ->
                binding.setCurrentTime(TextFormatUtils.formatDuration(curPos))
            }

            // The notification is rebuilt and re-posted every tick, not only when the state
            // changes.
            updateNotification(true)

            binding.setProgress(mediaPlayer?.currentPosition)

            handler.postDelayed(progressRunnable, DURATION_UPDATE_DELAY)
        }
    }

    /**
     * Uses the O-and-later channel, a maximum-priority builder and a delete intent so that swiping
     * the notification away pauses playback.
     */
    private fun showNotification() {
        if (!isCancelled) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel2()
            }

            notificationBuilder = NotificationCompat
                .Builder(requireContext(), notificationChannelId)
                .setSmallIcon(DrawableRes.ic_wepod)
                .setContentTitle(getString(StringRes.play_voice))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)
                .setDeleteIntent(createCancelIntent())

            // Registered for the fragment's lifetime, not per notification; onDestroy unregisters
            // both.
            registerPlayPauseReceiver()
            registerCancelReceiver()
        }
    }

    private fun registerPlayPauseReceiver() {
        val filter = IntentFilter()
        filter.addAction(playPauseAction)

        requireContext().registerReceiver(playPauseReceiver, filter)
    }

    private fun registerCancelReceiver() {
        val filter = IntentFilter()
        filter.addAction(cancelAction)

        requireContext().registerReceiver(cancelReceiver, filter)
    }

    /**
     * Fired by the notification's play/pause button and toggles on the player's current state,
     * like the on-screen button.
     */
    private val playPauseReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            log("notification Play/Pause broadcastReceiver onReceive called")
            mediaPlayer?.let {
                if (it.isPlaying) {
                    pausePlayback()
                } else if (!it.isPlaying) {
                    resumePlayback()
                }
            }
        }
    }

    /**
     * Fired by the delete intent when the notification is dismissed; it pauses playback and
     * removes the notification.
     */
    private val cancelReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            log("Voice notification cancel broadcastReceiver onReceive called")
            pausePlayback()
            cancelNotification()
        }
    }

    /**
     * Both PendingIntents use request code 0 but differ by action, so they stay separate and each
     * fires its own receiver.
     */
    private fun createPlayPauseIntent(): PendingIntent {
        val intent = Intent(playPauseAction)
        return PendingIntent.getBroadcast(
            requireContext(),
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or
                PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun createCancelIntent(): PendingIntent {
        val intent = Intent(cancelAction)
        return PendingIntent.getBroadcast(
            requireContext(),
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or
                PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    // When isCompleted is set, the progress is shown as full (position = duration).
    private fun updateNotification(isPlaying: Boolean, isCompleted: Boolean = false) {
        // Once isCancelled is set, no further notification is posted, even while playback
        // continues.
        if (!isCancelled) {
            // A fresh RemoteViews is built on every call and used for both the collapsed and
            // expanded layouts.
            val remoteViews = RemoteViews(requireContext().packageName, LayoutRes.notification_small)

            remoteViews.setInt(
                IdRes.imageViewPlayPause,
                "setColorFilter",
                ColorRes.black
            )

            remoteViews.setOnClickPendingIntent(IdRes.imageViewPlayPause, createPlayPauseIntent())

            if (isPlaying) {
                remoteViews.setImageViewResource(IdRes.imageViewPlayPause, DrawableRes.ic_round_pause)
            } else {
                remoteViews.setImageViewResource(IdRes.imageViewPlayPause, DrawableRes.ic_round_play)
            }

            // While not complete the bar shows the live position, e.g. 30000 of 95000; on
            // completion it shows 95000 of 95000.
            if (!isCompleted) {
                mediaPlayer?.let {
                    remoteViews.setProgressBar(
                        IdRes.progressBar, it.duration, it.currentPosition, false
                    )
                    remoteViews.setTextViewText(
                        IdRes.textViewTime,
                        TextFormatUtils.formatDuration(it.currentPosition.toLong())
                    )
                }
            } else {
                mediaPlayer?.let {
                    remoteViews.setProgressBar(
                        IdRes.progressBar, it.duration, it.duration, false
                    )
                    remoteViews.setTextViewText(
                        IdRes.textViewTime,
                        TextFormatUtils.formatDuration(it.duration.toLong())
                    )
                }
            }


            notificationBuilder.setCustomContentView(remoteViews)
            notificationBuilder.setCustomBigContentView(remoteViews)

            with(NotificationManagerCompat.from(requireContext())) {
                // Reusing the same ID replaces the existing notification instead of adding
                // another.
                notify(NOTIFICATION_ID, notificationBuilder.build())
            }
        }
    }

    /**
     * Used on dismissal, on zero duration and in onDestroy; cancelling an ID that is not shown has
     * no effect.
     */
    private fun cancelNotification() {
        with(NotificationManagerCompat.from(requireContext())) {
            cancel(NOTIFICATION_ID)
        }
    }

    /**
     * Creating a channel whose ID already exists does not add a second one, so repeat calls are
     * harmless.
     */
    private fun createNotificationChannel2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                notificationChannelId,
                "wpd",
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                description = "wpd"
            }

            val notificationManager =
                requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun log(message: String) {
        // Logging is disabled.
    }

    /**
     * Seeks only on user drags, so the progress loop setting the bar does not seek back into the
     * player. Values are passed straight to seekTo, which takes milliseconds, matching the bar
     * when its max is the duration.
     */
    class SeekBarListener(private val player: MediaPlayer) :
        SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (fromUser) {
                player.seekTo(progress)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            // intentional nothing happened
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            // intentional nothing happened
        }

    }

    companion object Factory {

        /**
         * Both keys are always stored, possibly null; getMediaSource uses the URL when it is
         * non-null and otherwise the URI.
         */
        fun create(
            autoPlay: Boolean,
            url: String? = null,
            uri: Uri? = null
        ): VoicePlayerFragment {
            return VoicePlayerFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(PARAM_AUTO_PLAY, autoPlay)
                    putParcelable(PARAM_URI, uri)
                    putString(PARAM_URL, url)
                }
            }
        }
    }
}
