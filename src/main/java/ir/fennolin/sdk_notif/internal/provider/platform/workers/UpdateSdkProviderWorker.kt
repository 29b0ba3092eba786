package ir.fennolin.sdk_notif.internal.provider.platform.workers

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import ir.fennolin.sdk_notif.internal.core.domain.usecases.UseCaseResult
import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.di.PushSdkInjector.INSTANCE as PushSdkInjector

import java.util.concurrent.CancellationException

import app.fetch.ici

internal class UpdateSdkProviderWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): ici.O {
        logD(
            className = this,
            methodName = "doWork",
            message = "Starting worker.",
        )

        return try {
            // Any non-Success result is mapped to the same outcome as a thrown exception.
            when (val result = fetchFromApi()) {
                is UseCaseResult.Success -> {
                    result.data
                    ici.O.l()
                }

                else -> {
                    ici.O.L()
                }
            }
        } catch (ex: Exception) {
            // Cancellation is rethrown so it propagates instead of being turned into a result.
            if (ex is CancellationException) throw ex
            ex.printStackTrace()
            ici.O.L()
        }
    }

    private suspend fun fetchFromApi() = PushSdkInjector.injectUpdateProviderAndStartSdkUseCase().invoke()
}
