/*
 * Runs a Room database callable from a suspend function on a suitable dispatcher. Both methods run
 * the callable directly when the database is open and already in a transaction; otherwise they use
 * the TransactionElement's dispatcher if the coroutine carries one, else Room's transaction or
 * query context depending on inTransaction.
 */
package room.coroutines

import android.os.CancellationSignal
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object CoroutinesRoom {
    suspend fun <R> executeWithSignal(
        db: RoomDatabase,
        inTransaction: Boolean,
        signal: CancellationSignal,
        callable: Callable<R>
    ): R {
        // Already inside an open transaction: run the callable on the calling thread
        if (db.isOpen && db.inTransaction()) return callable.call()
        val transactionElement = coroutineContext[TransactionElement.Key]
        val context = transactionElement?.transactionDispatcher
            ?: if (inTransaction) db.transactionContext else db.queryContext
        // The callable runs in a separate GlobalScope job whose outcome resumes this continuation;
        // cancelling the caller cancels both the CancellationSignal, so an ongoing query can stop,
        // and the job.
        return suspendCancellableCoroutine {
            val job = GlobalScope.launch(context) {
                try {
                    val result = callable.call()
                    it.resume(result)
                } catch (e: Throwable) {
                    it.resumeWithException(e)
                }
            }

            it.invokeOnCancellation {
                signal.cancel()
                job.cancel()
            }
        }
    }

    suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R {
        // Already inside an open transaction: run the callable on the calling thread
        if (db.isOpen && db.inTransaction()) return callable.call()
        val transactionElement = coroutineContext[TransactionElement.Key]
        val context = transactionElement?.transactionDispatcher
            ?: if (inTransaction) db.transactionContext else db.queryContext
        // Unlike executeWithSignal, cancellation here has no signal to pass on; the call just
        // switches dispatcher and returns the result.
        return withContext(context) {
            callable.call()
        }
    }
}
