/*
 * Declares the onExecute and onFinished hooks, which every implementer must supply.
 */
package zallavio.repository.future

interface FutureTaskCallback {
    fun onExecute()
    fun onFinished()
}
