/*
 * Entry screen for a bot service: it loads the service's info and either shows it with a join
 * button or, if the user has already joined, opens the bot's chat thread. The service-info view
 * model is shared at activity scope and records the id it was loaded for, so onCreate clears it
 * only when the argument's id differs; the join view model belongs to this fragment. A join click
 * resets the shared info and calls join, and a non-null join result forces a fresh info load from
 * the server. A joined result with no thread id triggers another forced load after three seconds,
 * and this repeats until a thread id arrives. Observers are bound to the view lifecycle in
 * onCreateView.
 */
package com.evridor.wepod.view.fragments.chat.view.bot

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.model.response.JoinServiceResponse
import com.evridor.wepod.model.response.ServiceInfoResponse
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.ServiceIdParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.ImageLoader
import com.evridor.wepod.system.util.ToastHelper
import com.evridor.wepod.view.fragments.chat.enums.ThreadType
import com.evridor.wepod.view.fragments.chat.system.OpenThreadEvent
import com.evridor.wepod.view.fragments.chat.view.bot.viewmodel.JoinServiceViewModel
import com.evridor.wepod.view.fragments.chat.view.bot.viewmodel.ServiceInfoViewModel
import m4.BotStarterBinding
import org.greenrobot.eventbus.EventBus
import v4.EventHandler

class BotStarterFragment : ChatBaseFragment()
{
	private lateinit var binding: BotStarterBinding

	private lateinit var args: BotStarterFragmentArgs

	private lateinit var serviceInfoViewModel: ServiceInfoViewModel
	private lateinit var joinServiceViewModel: JoinServiceViewModel

	/**
	 * This must be assigned before onCreate, because logVisitEvent reads it there and a lateinit
	 * throws if it is unset.
	 */
	lateinit var eventHandler: EventHandler

	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)

		args = BotStarterFragmentArgs.fromBundle(requireArguments())

		serviceInfoViewModel = ViewModelProvider(requireActivity()).get(ServiceInfoViewModel::class.java)
		joinServiceViewModel = ViewModelProvider(this).get(JoinServiceViewModel::class.java)

		logVisitEvent()
		// The reset runs before the first load, so loading never starts from a model that still
		// holds another service's data.
		resetServiceInfoIfChanged()
		fetchServiceInfo(false)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View?
	{
		super.onCreateView(inflater, container, savedInstanceState)
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bot_starter, container, false)
		bindListeners()
		observeViewModels()
		return binding.root
	}

	private fun fetchServiceInfo(forcedToServer: Boolean)
	{
		serviceInfoViewModel.loadServiceInfo(forcedToServer, args.serviceId)
	}

	private fun joinService()
	{
		joinServiceViewModel.joinService(args.serviceId)
	}

	private fun observeViewModels()
	{
		serviceInfoViewModel.requestStatus.observe(viewLifecycleOwner){ status -> onServiceInfoStatusChanged(this, status) }
		joinServiceViewModel.requestStatus.observe(viewLifecycleOwner){ status -> onJoinStatusChanged(this, status) }
	}

	private fun bindListeners()
	{
		binding.joinButton.setOnClickListener { onJoinButtonClick(this, it) }
		serviceInfoViewModel.serviceInfoResult.observe(viewLifecycleOwner){ result -> onServiceInfoLoaded(this, result)}
		joinServiceViewModel.joinServiceResult.observe(viewLifecycleOwner){ result -> onJoinServiceResult(this, result)}
	}

	private fun resetServiceInfoIfChanged()
	{
		val serviceId    = args.serviceId
		val vmServiceId  = serviceInfoViewModel.serviceId
		// For example, arguments for service 7 while the model holds 5 cause a reset; if both are
		// 7, the model is kept.
		val serviceIdNew = serviceId != vmServiceId
		if (serviceIdNew)
		{
			serviceInfoViewModel.reset()
		}
	}

	private fun logVisitEvent()
	{
		val bundle = Bundle().apply { putInt(ServiceIdParams.SERVICE_ID.get(), args.serviceId) }
		eventHandler.logEvent(Events.VISIT_BOT.value(), bundle, architectureSdk = true, moveToNewPage = false)
	}

	private fun onServiceInfoStatusChanged(fragment: BotStarterFragment, status: Int?)
	{
		if (status != null)
		{
			when
			{
				status == RequestStatus.LOADING.get() ->
				{
					fragment.binding.setServiceInfoLoading(true)
				}
				status == RequestStatus.CALL_SUCCESS.get() ->
				{
					// Handled in observer
				}
				// A failed info load ends the spinner, shows an error toast and leaves the screen.
				status == RequestStatus.CALL_FAILURE.get() ->
				{
					fragment.binding.setServiceInfoLoading(false)
					ToastHelper.showError(fragment.resources.getString(R.string.service_info_load_problem), R.drawable.circle_red)
					fragment.navigateBack()
				}
			}
		}
	}

	/**
	 * Success and failure only end the join spinner; any follow-up comes from onJoinServiceResult.
	 */
	private fun onJoinStatusChanged(fragment: BotStarterFragment, status: Int?)
	{
		if (status != null)
		{
			when
			{
				status == RequestStatus.LOADING.get() ->
				{
					fragment.binding.setJoinLoading(true)
				}
				status == RequestStatus.CALL_SUCCESS.get() ->
				{
					fragment.binding.setJoinLoading(false)
					// Handled in observer
				}
				status == RequestStatus.CALL_FAILURE.get() ->
				{
					fragment.binding.setJoinLoading(false)
				}
			}
		}
	}

	private fun onServiceInfoLoaded(fragment: BotStarterFragment, result: ServiceInfoResponse?)
	{
		if (result != null)
		{
			// Records which service the shared model now holds; resetServiceInfoIfChanged compares
			// against this on the next visit.
			fragment.serviceInfoViewModel.serviceId = fragment.args.serviceId
			// alreadyJoined is nullable, and null is treated as not joined.
			if (result.alreadyJoined != null && result.alreadyJoined)
			{
				if (result.threadId != null)
				{
					fragment.openBotThread(result.threadId, result.title, result.hashIcon, result.correlationId)
				}
				else
				{
					fragment.openBotAfterDelay()
				}
			}
			else
			{
				// Only the not-joined path ends loading and shows the info. The joined paths keep
				// the spinner on while the thread opens or the reload waits.
				binding.setServiceInfoLoading(false)
				binding.setServiceInfo(result)
				binding.toolbar.setToolbarIcon(ImageLoader.getImageUrl(result.hashIcon))
			}
		}
	}

	private fun onJoinServiceResult(fragment: BotStarterFragment, result: JoinServiceResponse?)
	{
		if (result != null)
		{
			// The join response is not shown. The forced reload returns to onServiceInfoLoaded,
			// which takes the joined path once the server reports the service as joined.
			fragment.fetchServiceInfo(true)
		}
	}

	private fun onJoinButtonClick(fragment: BotStarterFragment, view: View)
	{
		// The shared info is cleared before joining, so the later forced reload starts from an
		// empty model.
		fragment.serviceInfoViewModel.reset()
		fragment.joinService()
	}

	private fun openBotThread(threadId: String, title: String?, hashIcon: String?, correlationId: String?)
	{
		binding.setServiceInfoLoading(true)
		// The text thread id is converted with toLong and posted on the default EventBus as a
		// writable bot thread whose info should be fetched, along with its title, icon hash and
		// correlation id.
		val event = OpenThreadEvent(ThreadType.BOT.get(), threadId.toLong(), readOnly = false, shouldFetchThreadInfo = true, title = title, imageHash = hashIcon, correlationId = correlationId)
		EventBus.getDefault().post(event)
	}

	private fun openBotAfterDelay()
	{
		binding.setServiceInfoLoading(true)
		// The 3000 ms delay runs on the main looper. The callback forces a server reload, and if
		// the thread id is still missing, this method runs again.
		Handler(Looper.getMainLooper()).postDelayed({ onDelayedOpen(this) }, 3000)
	}

	private fun onDelayedOpen(fragment: BotStarterFragment)
	{
		fragment.fetchServiceInfo(true)
	}
}
