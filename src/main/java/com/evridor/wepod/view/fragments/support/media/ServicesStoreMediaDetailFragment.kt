/*
 * Shows a media detail screen built with Compose for the detail id from the navigation arguments,
 * and hands it a video player view model scoped to the host activity. The arguments and the view
 * model are both fetched in t0, before the composable content that reads them runs. Because the
 * view model belongs to the activity, it outlives this fragment, so y0 resets it as this fragment
 * finishes with it.
 */
package com.evridor.wepod.view.fragments.support.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.AppResources
import com.evridor.wepod.presentation.components.videoplayer.VideoPlayerViewModel
import com.evridor.wepod.presentation.screens.support.media.MediaDetailScreen
import scaffold.ChequeScaffold

class ServicesStoreMediaDetailFragment : BaseServicesStoreMediaDetailFragment() {
    /**
     * lateinit, so t0 must assign it before the composable content reads detailId.
     */
    private lateinit var args: DetailFragmentArgs
    private lateinit var videoPlayerViewModel: VideoPlayerViewModel

    override fun t0(savedInstanceState: Bundle?) {
        super.t0(savedInstanceState)

        args = DetailFragmentArgs.fromBundle(requireArguments())
        // Using requireActivity() as the owner means every fragment in this activity that asks for
        // VideoPlayerViewModel receives this same instance.
        videoPlayerViewModel = ViewModelProvider(requireActivity())[VideoPlayerViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding =
            DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
                inflater,
                AppResources.fragment_empty_compose,
                container,
                false,
            )

        binding.composeView.apply {
            // Disposal follows the view tree's lifecycle, so the composition ends when the
            // fragment's view is destroyed and not merely when it detaches.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )

            setContent {
                ChequeScaffold {
                    // The same activity-scoped instance is passed in, so player state set by this
                    // screen is visible to anything else that holds it.
                    MediaDetailScreen(
                        videoPlayerViewModel = videoPlayerViewModel,
                        detailId = args.detailId,
                    )
                }
            }
        }

        return binding.root
    }

    // The player view model is shared with the activity, so its state is cleared here.
    override fun y0() {
        // The superclass step runs first and the shared player is reset only after it.
        super.y0()

        videoPlayerViewModel.reset()
    }
}
