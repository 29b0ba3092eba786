/*
 * Runs as a WorkManager coroutine job that calls the update-provider-and-start use case and maps
 * its outcome to a work result. A success result ends the run, while any other result or thrown
 * exception asks WorkManager to retry using the request's backoff.
 */
package ir.fennolin.sdk_notif.internal.provider.platform.workers

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import ir.fennolin.sdk_notif.internal.core.domain.usecases.UseCaseResult
import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.di.PushSdkInjector.INSTANCE as PushSdkInjector

import java.util.concurrent.CancellationException

import androidx.work.ListenableWorker

internal class UpdateSdkProviderWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): ListenableWorker.Result {
        logD(
            source = this,
            methodName = "doWork",
            message = "Starting worker.",
        )

        return try {
            when (val result = fetchFromApi()) {
                is UseCaseResult.Success -> {
                    result.data
                    ListenableWorker.Result.success()
                }

                else -> {
                    ListenableWorker.Result.retry()
                }
            }
        } catch (ex: Exception) {
            // Kotlin coroutine cancellation uses this exception type, so rethrowing it lets a
            // stopped worker end instead of being counted as a retry.
            if (ex is CancellationException) throw ex
            ex.printStackTrace()
            ListenableWorker.Result.retry()
        }
    }

    /**
     * The use case is fetched from the injector on every run and invoked once, so no instance is
     * kept between runs.
     */
    private suspend fun fetchFromApi() = PushSdkInjector.injectUpdateProviderAndStartSdkUseCase().invoke()
}
