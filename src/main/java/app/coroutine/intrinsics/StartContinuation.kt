package app.coroutine.intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import app.coroutine.impl.ContinuationImpl
import app.callbacks.Transformer as SingleArgFunction
import app.result.ResultChecks

/**
 * Calls [block] on the first resume and passes the result through on the second,
 * running in the given context.
 */
class StartContinuation(
    completion: Continuation<Any?>,
    context: CoroutineContext?,
    val block: SingleArgFunction
) : ContinuationImpl(completion, context) {
    /**
     * 0 until the first resume, 1 after block has been started, 2 once completed; any later resume
     * throws.
     */
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            label = 2
            ResultChecks.throwOnFailure(result)
            return result
        }
        // Advanced before the check, so a failed first result is rethrown and block never runs.
        label = 1
        ResultChecks.throwOnFailure(result)
        return block.transform(this)
    }
}
