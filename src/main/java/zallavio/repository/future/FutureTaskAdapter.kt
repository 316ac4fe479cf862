/*
 * Empty onExecute and onFinished defaults let subclasses override only the hooks they need.
 */
package zallavio.repository.future

abstract class FutureTaskAdapter : FutureTaskCallback, FutureWorkerCallback {
    override fun onExecute() {}
    override fun onFinished() {}
}
