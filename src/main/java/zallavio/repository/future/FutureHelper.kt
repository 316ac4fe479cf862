package zallavio.repository.future

import java.util.concurrent.Executor

import zallavio.repository.util.RepositoryExecutor

/**
 * This helper class is used to execute a FutureWorkerCallback on a certain [Executor].
 */
object FutureHelper {
    /**
     * The RepositoryExecutor used to execute the [Runnable]s.
     */
    private val executor: RepositoryExecutor =
        RepositoryExecutor
    
    /**
     * Execute the given [FutureWorkerCallback]. The `onFinished()` method is executed on the
     * application thread.
     *
     * @param callback the callback to be executed.
     *
     * @see executeFutures(FutureWorkerCallback, Executor)
     */
    @JvmStatic
    fun executeFutures(callback: FutureWorkerCallback) {
        executeFutures(
            callback,
            executor.applicationThread
        )
    }
    
    /**
     * Execute the given [FutureWorkerCallback].
     *
     * @param callback the callback to be executed.
     * @param afterExecuteThread the [Executor] on which to execute the `onFinished()`
     * method of [FutureWorkerCallback].
     */
    @JvmStatic
    fun executeFutures(
        callback: FutureWorkerCallback,
        afterExecuteThread: Executor
    ) {
        executor.workerThread.execute {
            // If onExecute throws, the statement below is never reached, so onFinished is not
            // called for that callback.
            callback.onExecute()
            // Scheduling from inside the worker task means onFinished cannot start until onExecute
            // has returned, and it then runs on afterExecuteThread instead of the worker thread.
            afterExecuteThread.execute {
                callback.onFinished()
            }
        }
    }
}
