/*
 * Shows one onboarding page as a static image. The position argument picks an entry from the
 * activity-shared onboarding config, and that entry fills the title and description. The image is
 * loaded with Glide, and the placeholder is swapped for the image once it is ready. Analytics
 * events for the first and last screen are scheduled through runDelayed with 500L.
 */
package com.evridor.wepod.view.fragments.onboarding

import analytics.AnalyticsTracker
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.evridor.wepod.common.analytics.Events
import com.evridor.wepod.common.util.runDelayed
import com.evridor.wepod.data.model.response.OnBoardingConfigResponse
import com.evridor.wepod.view.fragments.onboarding.viewmodel.OnBoardingViewModel
import databinding.OnBoardingImageBinding
import javax.inject.Inject

class OnBoardingImageFragment : BaseOnBoardingFragment() {

//region Dependencies
    @Inject
    lateinit var eventHandler: AnalyticsTracker

//endregion

//region Variables
    private var binding: OnBoardingImageBinding? = null
    private lateinit var viewModel: OnBoardingViewModel
//endregion

//region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so every onboarding page shares one OnBoardingViewModel.
        viewModel = ViewModelProvider(requireActivity()).get(OnBoardingViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OnBoardingImageBinding.inflate(
            inflater,
            container,
            false
        )
        // Views must exist before bindViews fills them and starts the image load.
        bindViews()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes later Glide callbacks fall through the safe calls without
        // touching views.
        binding = null
    }
//endregion

    override fun isOptionEnabled(): Boolean? {
        return true
    }

//region Supportive Methods
    private fun bindViews() {
        // If the argument is missing, getInt returns 0, and the page is treated as the first one.
        val position = requireArguments().getInt("POSITION_KEY")

        // If the config is null, nothing is bound and the placeholder stays visible.
        val response =
            viewModel.getOnBoardingData().value as OnBoardingConfigResponse?
        response?.list?.let { list ->
            val currentItemOnBoardingData = list[position]

            binding?.title?.text = currentItemOnBoardingData.title
            binding?.description?.text = currentItemOnBoardingData.description

            loadImage(currentItemOnBoardingData.imageUrl)

            // The branch order means a single-item list tracks only the first-screen event.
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
        }
    }

    private fun loadImage(imageUrl: String) {

        // The load is skipped when the binding is already gone. Glide.with(requireActivity()) ties
        // the request to the activity's lifecycle.
        binding?.image?.let {
            Glide.with(requireActivity())
                .load(imageUrl)
                .apply(RequestOptions())
                .addListener(
                    object : RequestListener<Drawable?> {
                        // Returning false leaves failure handling to Glide. Nothing here hides the
                        // placeholder, so it remains shown.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>?,
                            isFirstResource: Boolean
                        ): Boolean = false


                        override fun onResourceReady(
                            resource: Drawable?, model: Any?,
                            target: Target<Drawable?>?, dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {

                            // The binding is re-read here because this callback can arrive after
                            // onDestroyView has cleared it.
                            binding?.placeholder?.visibility = View.GONE
                            binding?.image?.visibility = View.VISIBLE
                            // Returning false lets Glide still place the drawable into the target
                            // view.
                            return false
                        }
                    }
                )
                .into(it)
        }
    }

//endregion

//region Static Fields
    companion object
//endregion
}
