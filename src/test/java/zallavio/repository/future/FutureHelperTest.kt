/*
 * Tests FutureHelper.executeFutures with callbacks that record which threads run onExecute and
 * onFinished. Each test schedules work, then waits on a CountDownLatch for at most five seconds,
 * so a hang fails the assertion instead of blocking forever.
 */
package zallavio.repository.future

import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import org.junit.Assert.*
import org.junit.Test

class FutureHelperTest {
    /** Records its threads; [finished] counts down once `onExecute()` has returned. */
    private class Recorder(private val fail: Boolean = false) : FutureWorkerCallback {
        val started = CountDownLatch(1)
        val finished = CountDownLatch(1)
        var worker: Thread? = null
        var finisher: Thread? = null
        
        override fun onExecute() {
            started.countDown()
            // The throw comes before worker is set, so worker stays null and finished is never
            // counted down for this Recorder.
            if (fail) throw IllegalStateException("onExecute fails on purpose")
            worker = Thread.currentThread()
        }
        
        override fun onFinished() {
            finisher = Thread.currentThread()
            // Counting down only when worker is set makes finished mean that onExecute returned
            // normally.
            if (worker != null) finished.countDown()
        }
        
        fun await() = finished.await(5, TimeUnit.SECONDS)
    }
    
    @Test
    fun executeFuturesWorksOffTheCallerAndFinishesOnTheApplicationThread() {
        val first = Recorder()
        val second = Recorder()
        FutureHelper.executeFutures(first)
        FutureHelper.executeFutures(second)
        assertTrue(first.await() && second.await())
        assertNotEquals(Thread.currentThread(), first.worker)
        assertNotEquals(first.worker, first.finisher)
        assertEquals(first.finisher, second.finisher)
    }
    
    @Test
    fun failingOnExecuteSkipsOnFinishedAndLaterCallbacksStillRun() {
        val failing = Recorder(fail = true)
        val next = Recorder()
        FutureHelper.executeFutures(failing)
        // Waiting on started makes sure the failing task has begun before next is scheduled.
        assertTrue(failing.started.await(5, TimeUnit.SECONDS))
        FutureHelper.executeFutures(next)
        assertTrue(next.await())
        assertNull(failing.finisher)
    }
    
    @Test
    fun adapterOverridingOnlyOnExecuteFinishesOnTheGivenExecutor() {
        val worked = CountDownLatch(1)
        val ran = CountDownLatch(1)
        FutureHelper.executeFutures(object : FutureTaskAdapter() {
            override fun onExecute() = worked.countDown()
        }, Executor { it.run(); ran.countDown() })
        assertTrue(ran.await(5, TimeUnit.SECONDS))
        assertEquals(0L, worked.count)
    }
}
