package zallavio.repository.util

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

/**
 * The [Executor]s of the repository. Their threads are daemon threads, so a program that uses
 * them can end when its `main` returns.
 */
object RepositoryExecutor {
    /**
     * One thread, which runs its tasks in the order scheduled.
     */
    val applicationThread: Executor = Executors.newSingleThreadExecutor(daemon("application"))
    
    /**
     * A pool of worker threads, so that one long task does not hold up the others.
     */
    val workerThread: Executor = Executors.newCachedThreadPool(daemon("worker"))
    
    private fun daemon(name: String) = ThreadFactory { Thread(it, name).apply { isDaemon = true } }
}
