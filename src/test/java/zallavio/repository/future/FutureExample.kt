package zallavio.repository.future

import java.util.concurrent.CountDownLatch

/** Reverses each word given on a worker thread and prints it on the application thread. */
fun main(args: Array<String>) {
    val done = CountDownLatch(args.size)
    for (word in args) {
        FutureHelper.executeFutures(object : FutureTaskAdapter() {
            var result = ""
            override fun onExecute() { result = word.reversed() }
            override fun onFinished() {
                println("$word -> $result on ${Thread.currentThread().name}")
                done.countDown()
            }
        })
    }
    done.await()
}
