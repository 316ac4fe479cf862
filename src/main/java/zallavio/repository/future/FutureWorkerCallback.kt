package zallavio.repository.future

/**
 * This callback will be executed on another [Thread] to do some work, and is then informed
 * when it is done.
 */
interface FutureWorkerCallback {
    
    /**
     * The method will be executed when the developer should do his work. The method is
     * executed on a worker thread.
     */
    fun onExecute()
    
    /**
     * The method will be executed when the work of the developer is done. The method is
     * executed on the [java.util.concurrent.Executor] passed to [FutureHelper].
     */
    fun onFinished()
}
