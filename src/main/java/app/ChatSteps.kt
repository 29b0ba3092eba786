package app

import com.evridor.feature.chat.common.presentation.ChatViewModel
import com.evridor.wepod.data.local.database.dao.ChatThreadCacheDao
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/*
 * The flow bodies and callbacks of MainActivity's chat steps, one body per index (the index its
 * call site passes). The continuation argument is the compiler's slot, always null at the call.
 */

/** A chat step of ChatViewModel run as a flow: the step, then one value once it is done. */
class UseCaseCall(
    private val useCase: () -> Unit,
    private val continuation: Any?,
    private val index: Int
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (index) {
            // Disconnect: the value comes two seconds after the socket closed (ChatDisconnectUseCase).
            24 -> {
                useCase()
                delay(2000)
                collector.emit(Unit)
            }
            // Close (app in the background) and resume (back in front).
            23, 28 -> {
                useCase()
                collector.emit(Unit)
            }
        }
    }
}

/** The chat's disconnect has ended: logged, then the caller's [onSuccess]. */
class DisconnectCallback(
    private val viewModel: ChatViewModel,
    private val onSuccess: () -> Unit,
    private val continuation: Any?,
    private val index: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (index) {
            27 -> {
                viewModel.log("disconnected")
                onSuccess()
            }
        }
    }
}

/** A dismissal that needs nothing more (the unexpected-error popup's). */
class DismissCallback(private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            22 -> Unit
        }
    }
}

/** A failed lookup ends its flow with nothing shown. */
class ErrorSuppressor(
    private val index: Int,
    private val continuation: Any?
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        when (index) {
            3 -> Unit
        }
    }
}

/** The cached thread of a new message (null when the thread is not cached), as FindThreadUseCase reads it. */
class ThreadQuery(
    private val threadRepository: ChatThreadCacheDao,
    private val threadId: Long,
    private val continuation: Any?,
    private val index: Int
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (index) {
            16 -> collector.emit(threadRepository.findById(threadId)?.getThread(Gson()))
        }
    }
}
