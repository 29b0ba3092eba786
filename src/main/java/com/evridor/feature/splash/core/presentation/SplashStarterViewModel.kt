package com.evridor.feature.splash.core.presentation

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.ConfigDataSource
import app.fetch.ServiceStoreDataSource
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.AppStatusConfigResponse
import com.evridor.core.data.model.ClientVersionResponse
import com.evridor.core.data.model.ServiceStoreItem
import com.evridor.wepod.common.util.FlavorHandler
import com.evridor.wepod.data.api.network.ConfigurationApi
import com.evridor.wepod.data.model.response.ResponseComponentModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The splash sequence of the current version: app status, then client version, then the service
 * store and the response components side by side. Each step's collector writes [state] and reports
 * its end to [onEvent], which starts the next step; the screen reads the events in [state].
 */
@HiltViewModel
class SplashStarterViewModel @Inject constructor(
    private val configDataSource: ConfigDataSource,
    private val configurationApi: ConfigurationApi,
    private val serviceStoreDataSource: ServiceStoreDataSource,
) : ViewModel() {

    val state = MutableStateFlow(ScreenState())
    var fetchServiceStoreJob: Job? = null
    var fetchResponseComponentsJob: Job? = null

    data class ScreenState(
        val onRetry: () -> Unit = {},
        val errorMessageEvent: Event<String>? = null,
        val callCheckUpdate: AppStatusConfigResponse? = null,
        val callCheckUpdateStatus: CallStatus = CallStatus.NOTHING,
        val underConstructionEvent: Event<Any>? = null,
        val callGetClientVersionStatus: CallStatus = CallStatus.NOTHING,
        val callGetClientVersionEvent: Event<ClientVersionResponse?>? = null,
        val forceUpdateEvent: Event<ClientVersionResponse?>? = null,
        val serviceStore: ArrayList<ServiceStoreItem>? = null,
        val serviceStoreStatus: CallStatus = CallStatus.NOTHING,
        val responseComponents: ArrayList<ResponseComponentModel>? = null,
        val responseComponentsStatus: CallStatus = CallStatus.NOTHING,
        val isServiceStoreFinished: Boolean = false,
        val isResponseComponentsFinished: Boolean = false,
        val splashFinishedEvent: Event<Any>? = null,
    ) {
        // A missing app status counts as not under construction.
        val isUnderConstruction: Boolean
            get() = callCheckUpdate?.underConstruction ?: false
    }

    fun log(message: String) {
        Log.d("SplashStarterViewModel", message)
    }

    fun onEvent(context: Context, event: SplashStarterEvents) {
        log("ON_EVENT: $event")
        when (event) {
            SplashStarterEvents.AppStatusCheckingFinished -> getClientVersion(context)
            SplashStarterEvents.GetClientVersionFinished -> {
                getServiceStore(context)
                getResponseComponents(context)
            }
            SplashStarterEvents.GetServiceStoreFinished -> {
                state.value = state.value.copy(isServiceStoreFinished = true)
                finishWhenFetched()
            }
            SplashStarterEvents.GetResponseComponentsFinished -> {
                state.value = state.value.copy(isResponseComponentsFinished = true)
                finishWhenFetched()
            }
            SplashStarterEvents.CheckAutoPhysicalCardRequestFlowFinished ->
                state.value = state.value.copy(splashFinishedEvent = Event(Any()))
        }
    }

    // The sequence ends once both background fetches have delivered their first result.
    private fun finishWhenFetched() {
        if (state.value.isServiceStoreFinished && state.value.isResponseComponentsFinished) {
            state.value = state.value.copy(splashFinishedEvent = Event(Any()))
        }
    }

    /** The first step; a LOADING status drops a second request while one is in flight. */
    fun checkAppStatus(context: Context) {
        if (state.value.callCheckUpdateStatus == CallStatus.LOADING) return
        log("check app status")
        CheckAppStatusLauncher(this, context).launch(viewModelScope)
    }

    private fun getClientVersion(context: Context) {
        if (state.value.callGetClientVersionStatus == CallStatus.LOADING) return
        log("get client version")
        ClientVersionLauncher(this, context).launch(viewModelScope)
    }

    fun showUnderConstructionMode() {
        log("app is under construction mode")
        state.value = state.value.copy(underConstructionEvent = Event(Any()))
    }

    /**
     * The app status address is hidden by the obfuscator, so it is a setting here: the system
     * property `wepod.appstatus.url`. Unset, the call fails and the sequence goes on the way the
     * collector handles an error.
     */
    fun getAppStatusUseCase(): Flow<Response<AppStatusConfigResponse>> = flow {
        emit(Response.Loading())
        val url = System.getProperty(APP_STATUS_URL_PROPERTY)
            ?: throw IllegalStateException("$APP_STATUS_URL_PROPERTY is not set")
        emit(Response.Success(configDataSource.getAppStatusConfig(url)))
    }

    /** Android is os type 1; the source is the flavor's. */
    fun getClientVersionUseCase(): Flow<Response<ClientVersionResponse>> = flow {
        emit(Response.Loading())
        emit(Response.Success(configurationApi.getClientVersion(1, FlavorHandler().getSource())))
    }

    /**
     * Runs in its own scope, not in viewModelScope; the collector cancels [fetchServiceStoreJob]
     * once the store is in. Each call has a fresh finish flag that only its collector sees. Main
     * thread: both collectors copy and write [state], and on two threads one could drop the other's flag.
     */
    fun getServiceStore(context: Context) {
        if (state.value.serviceStoreStatus == CallStatus.LOADING) return
        log("get service store")
        val collector = ServiceStoreCollector(this, Ref.BooleanRef(), context)
        fetchServiceStoreJob = CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
            fetch { serviceStoreDataSource.getServiceStoreItems(FlavorHandler().getEnvironment()) }
                .collect { collector.emit(it) }
        }
    }

    /** Same pattern as [getServiceStore], with [fetchResponseComponentsJob]. */
    fun getResponseComponents(context: Context) {
        if (state.value.responseComponentsStatus == CallStatus.LOADING) return
        log("get response components")
        val collector = ResponseComponentsCollector(this, Ref.BooleanRef(), context)
        fetchResponseComponentsJob = CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
            fetch { serviceStoreDataSource.getComponents(FlavorHandler().getEnvironment()) }
                .collect { collector.emit(it) }
        }
    }

    /**
     * Loading, then the fetched list as Success; the first flag of the pair says whether the list
     * came from a cache, which these fetches never do. A failed call is Failed.
     */
    private fun <T> fetch(call: suspend () -> ArrayList<T>?): Flow<Response<Pair<Boolean, ArrayList<T>?>>> = flow {
        emit(Response.Loading())
        val result = try {
            call()
        } catch (e: Exception) {
            emit(Response.Failed())
            return@flow
        }
        emit(Response.Success(Pair(false, result)))
    }

    private companion object {
        const val APP_STATUS_URL_PROPERTY = "wepod.appstatus.url"
    }
}
