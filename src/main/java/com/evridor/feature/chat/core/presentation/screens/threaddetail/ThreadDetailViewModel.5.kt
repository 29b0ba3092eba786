package com.evridor.feature.chat.core.presentation.screens.threaddetail

import android.content.Context
import com.evridor.core.common.util.CallStatus
import com.fennolin.podchat.chat.ChatListener
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.fetch.BaseViewModel
import androidx.lifecycle.viewModelScope

@HiltViewModel(assistedFactory = ThreadDetailViewModel.ThreadDetailViewModelFactory::class)
class ThreadDetailViewModel @AssistedInject constructor(
    private val getThreadsInfoUseCase: ThreadsUseCases.GetThreadsInfoUseCase,
    private val createThreadUseCase: ThreadsUseCases.CreateThreadUseCase,
    private val getThreadMessagesUseCase: ThreadsUseCases.GetThreadMessagesUseCase,
    private val sendMessageUseCase: ThreadsUseCases.SendMessageUseCase,
    private val forwardMessageUseCase: ThreadsUseCases.ForwardMessageUseCase,
    private val replyMessageUseCase: ThreadsUseCases.ReplyMessageUseCase,
    private val deleteMessageUseCase: ThreadsUseCases.DeleteMessageUseCase,
    private val editMessageUseCase: ThreadsUseCases.EditMessageUseCase,
    private val readMessageUseCase: ThreadsUseCases.ReadMessageUseCase,
    private val isMessageReadUseCase: ThreadsUseCases.IsMessageReadUseCase,
    private val isThreadMuteUseCase: ThreadsUseCases.IsThreadMuteUseCase,
    private val editThreadNameUseCase: ThreadsUseCases.EditThreadNameUseCase,
    private val pinThreadUseCase: ThreadsUseCases.PinThreadUseCase,
    private val archiveThreadUseCase: ThreadsUseCases.ArchiveThreadUseCase,
    private val muteThreadUseCase: ThreadsUseCases.MuteThreadUseCase,
    private val unMuteThreadUseCase: ThreadsUseCases.UnMuteThreadUseCase,
    private val setDraftUseCase: ThreadsUseCases.SetDraftUseCase,
    private val removeDraftUseCase: ThreadsUseCases.RemoveDraftUseCase,
    private val getChatParticipantsUseCase: ContactUseCase.GetChatParticipantsUseCase,
    private val reactMessageUseCase: ThreadsUseCases.ReactMessageUseCase,
    private val deleteReactMessageUseCase: ThreadsUseCases.DeleteReactMessageUseCase,
    private val forceLogoutUseCase: LogOutUseCase,
    private val changeUserTypeUseCase: ChangeUserTypeUseCase,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val reactDistributionUrlUseCase: ReactDistributionUrlUseCase,
    private val getGeoImageUseCase: GetGeoImageUseCase,
    private val downloadImageFileUseCase: ImageUseCases.DownloadImageFileUseCase,
    private val uploadImageUseCase: ImageUseCases.UploadImageUseCase,
    private val bitmapUtil: AppBitmapUtil,
    private val context: Context,
    @Assisted private val threadId: Long,
) : BaseViewModel(), ChatListener {

    private val _state = MutableStateFlow(ThreadDetailState())
    val state = _state.asStateFlow()

    private var threadInfoJob: Job? = null

    init {
        getData()
        observeIsMessageReadInvoker()
        observeEditThreadNameAction()
        observeArchiveThreadAction()
        observePinThreadAction()
        observeMuteStateResult()
        observeMuteThreadAction()
        observeUnMuteThreadAction()
        observeChatParticipantsAction()
        observeReactMessageAction()
        observeDeleteReactMessageAction()
        observeChangeUserTypeAction()
        observeReactDistributionUrlAction()
    }

    private fun getThreadInfo(threadId: Long) {
        if (state.value.threadInfoStatus == CallStatus.LOADING || state.value.thread != null) {
            log("getThreadInfo not started, because it has data or loading data")
            return
        }
        threadInfoJob?.cancel()
        threadInfoJob = viewModelScope.launch {
            log("getThreadInfo started")
            getThreadsInfoUseCase(state.value.typeCode, threadId)
                .onEach { threadResult ->
                    when (threadResult) {
                        is ChatResult.Success -> {
                            log(
                                "getThreadInfo success",
                            )
                            val thread = threadResult.getOrNull() ?: return@onEach
                            val total = thread.participantCount ?: 0
                            val admins = thread.admins?.asSequence()?.sumOf { admin ->
                                    admin.participants?.size ?: 0
                                } ?: 0
                            val onlineMembers = thread.participants
                                ?.count { it.participantBlocked() == false }
                                ?: 0
                            _state.update {
                                it.copy(
                                    thread = thread,
                                    totalMembers = total,
                                    admins = admins,
                                    onlineMembers = onlineMembers,
                                    threadInfoStatus = CallStatus.SUCCESS,
                                    mentionUserSuggestions = thread.participants
                                        ?.map {
                                            UserEntity(
                                                id = it.id,
                                                cellphoneNumber = it.id.toString(),
                                                uniqueName = it.name ?: "",
                                                username = it.name,
                                                image = it.image,
                                            )
                                        }
                                        .orEmpty(),
                                )
                            }
                        }

                        is ChatResult.Error -> {
                            log("getThreadInfo error")
                            _state.update {
                                it.copy(threadInfoStatus = CallStatus.ERROR)
                            }
                        }
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    override fun tag(): String = this::class.java.name + "->" + threadId
}
