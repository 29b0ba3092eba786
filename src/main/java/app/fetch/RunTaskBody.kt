/*
 * Wraps a TaskWorker so that one suspending call runs its task.
 */
package app.fetch

internal class RunTaskBody(private val worker: TaskWorker) {

    suspend fun run() {
        worker.runTask()
    }

}
