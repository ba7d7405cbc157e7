/*
 * Coroutine context element whose companion is its key, so
 * coroutineContext[TransactionElement.Key] finds it.
 */
package room.coroutines

import kotlin.coroutines.CoroutineContext

class TransactionElement : CoroutineContext.Element {
    override val key: CoroutineContext.Key<TransactionElement>
        get() = Key

    companion object Key : CoroutineContext.Key<TransactionElement>
}
