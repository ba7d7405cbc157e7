/*
 * Wraps a coroutine context as a scope whose close() cancels that context, ending every coroutine
 * started in it.
 */
package util.scope

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ClosableScope(private val context: CoroutineContext) : Closeable, CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = context

    override fun close() = context.cancel()
}
