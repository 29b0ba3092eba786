/*
 * Shows one onboarding page as a two-phase Lottie animation. The position argument picks an entry
 * from the activity-shared onboarding config, and that entry supplies the title, the description
 * and two animation URLs. The start animation plays once. When it ends and the idle composition
 * has also loaded, whichever comes last, the idle animation loops forever. The composition field
 * and the two flags are shared by the listener and the load callbacks so that this hand-over
 * happens once. The animator listener is attached only between onResume and onPause.
 */
package com.evridor.wepod.view.fragments.onboarding

import analytics.AnalyticsTracker
import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.evridor.wepod.common.analytics.Events
import com.evridor.wepod.common.util.runDelayed
import com.evridor.wepod.data.model.response.OnBoardingConfigResponse
import com.evridor.wepod.view.fragments.onboarding.viewmodel.OnBoardingViewModel
import databinding.OnBoardingAnimationBinding
import javax.inject.Inject

class OnBoardingAnimationFragment : BaseFragment() {

//region Dependencies
    @Inject
    lateinit var eventHandler: AnalyticsTracker

//endregion

//region Variables
    private var binding: OnBoardingAnimationBinding? = null
    /**
     * Taken from the activity's ViewModelProvider, so every page reads the same onboarding data.
     */
    private lateinit var viewModel: OnBoardingViewModel

    /**
     * Holds the idle composition. It stays null until the idle URL finishes loading.
     */
    private var composition: LottieComposition? = null

    /**
     * Becomes true once the idle loop is running, so playAnimation does nothing on later calls.
     */
    private var animationStarted = false
    /**
     * Becomes true when the first animation reaches its end.
     */
    private var animationEnded = false
//endregion

//region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(OnBoardingViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OnBoardingAnimationBinding.inflate(
            inflater,
            container,
            false
        )
        // Has to run after inflation, because bindViews writes to the views and starts loads that
        // set compositions on the binding.
        bindViews()
        return binding?.root
    }

    override fun onDestroyView() {
        // The animation is cancelled while the binding still exists, because the reference is
        // dropped below.
        binding?.animation?.cancelAnimation()
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The same listener instance is added here and removed in onPause, so end events count
        // only while the page is resumed.
        binding?.animation?.addAnimatorListener(animatorListener)
        binding?.animation?.playAnimation()
    }

    override fun onPause() {
        super.onPause()
        binding?.animation?.removeAnimatorListener(animatorListener)
        binding?.animation?.pauseAnimation()
    }

//endregion

//region Supportive Methods
    private fun bindViews() {

        // If the argument is missing, Bundle.getInt falls back to 0, which makes the page behave
        // as the first one.
        val position = requireArguments().getInt("position")

        // If no config is loaded yet, nothing is bound and no animation is requested.
        val response =
            viewModel.getOnBoardingData().value as OnBoardingConfigResponse?
        response?.list?.let { list ->
            list[position].also {
                // Both loads run asynchronously and can finish in either order, which is why
                // playAnimation checks state instead of relying on call order.
                loadStartAnimation(it.startAnimationUrl)
                loadIdleAnimation(it.idleAnimationUrl)

                binding?.title?.text = it.title
                binding?.description?.text = it.description


                binding?.animation?.setFailureListener {
                    logAnimationException()
                }


                try {
                    // The first matching branch wins. With a four-item list, position 3 equals
                    // size minus 1 and tracks the last-screen event. With a one-item list,
                    // position 0 tracks only the first-screen event.
                    when (position) {
                        0 -> {
                            runDelayed(this, 500L) {
                                eventHandler.trackEvent(
                                    Events.ON_BOARDING_FIRST_SCREEN.value(),
                                    null, true, true
                                )
                            }
                        }
                        list.size.minus(1) -> {
                            runDelayed(this, 500L) {
                                eventHandler.trackEvent(
                                    Events.ON_BOARDING_LAST_SCREEN.value(),
                                    null, true, true
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    // failed to send event
                }
            }
        }
    }

    private fun playAnimation() {
        try {
            // The idle loop starts only when all three hold. For example, if the idle composition
            // loads before the start animation ends, nothing happens until onAnimationEnd sets
            // animationEnded and calls this again.
            if (!animationStarted && composition != null && animationEnded) {

                // A repeat count of -1 makes the idle composition loop without end, so it never
                // triggers onAnimationEnd.
                binding?.animation?.repeatCount = -1
                binding?.animation?.setComposition(composition!!)
                binding?.animation?.playAnimation()

                animationStarted = true
            }
        } catch (e: Exception) {
            logAnimationException()
        }
    }

    private val animatorListener: Animator.AnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) = Unit
        override fun onAnimationRepeat(animation: Animator) = Unit
        override fun onAnimationCancel(animation: Animator) = Unit
        // Fires when the single-pass start animation finishes, and then tries to begin the idle
        // loop.
        override fun onAnimationEnd(animation: Animator) {
            animationEnded = true
            playAnimation()
        }

    }

    private fun loadIdleAnimation(url: String) {
        try {
            // Only exceptions thrown synchronously while creating the task are caught here. Load
            // results arrive later through the listener.
            LottieCompositionFactory.fromUrl(
                requireContext(),
                url
            )
                .addListener { onIdleCompositionLoaded(it) }
        } catch (e: Exception) {
            logAnimationException()
        }
    }

    private fun onIdleCompositionLoaded(it: LottieComposition?) {
        // The composition is stored even when null, but the idle loop is attempted only for a
        // non-null value.
        this.composition = it
        if(it != null) {
            playAnimation()
        }
    }

    private fun loadStartAnimation(url: String) {
        try {
            LottieCompositionFactory.fromUrl(
                requireContext(),
                url
            )
                .addListener { onStartCompositionLoaded(it) }
        } catch (e: Exception) {
            logAnimationException()
        }
    }

    private fun onStartCompositionLoaded(it: LottieComposition) {

        binding?.animation?.setComposition(it)
        // A repeat count of 0 plays the start animation once, so its end reaches animatorListener
        // and moves on to the idle phase.
        binding?.animation?.repeatCount = 0
        binding?.animation?.playAnimation()
    }

    private fun logAnimationException() {
        eventHandler.trackEvent(
            Events.ON_BOARDING_ANIM_EXCEPTION.value(), null, true, false
        )
    }

//endregion

//region Static Fields
    companion object
//endregion
}
