/*
 * Turns a SearchView's query text into a stream. On subscribe it installs a listener that forwards
 * each text change, and the base class then emits the query already in the view. Submits are not
 * forwarded. Disposing removes the listener from the view, and since the view holds a single query
 * listener, a newer subscription replaces an older one's.
 */
package app.observable.searchview

import android.os.Looper

import androidx.appcompat.widget.SearchView

import app.observable.InitialValueObservable

import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.internal.functions.Functions

class SearchViewQueryTextObservable(private val view: SearchView) : InitialValueObservable<CharSequence>() {
    override fun currentValue(): CharSequence = view.query

    override fun attachListener(observer: Observer<in CharSequence>) {
        // Off the main thread the subscriber gets a no-op disposable, so onSubscribe still comes
        // before onError as Rx requires, and no listener is set.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onSubscribe(Disposables.fromRunnable(Functions.EMPTY_RUNNABLE))
            observer.onError(
                IllegalStateException(
                    "Expected to be called on the main thread but was " + Thread.currentThread().name
                )
            )
            return
        }

        SearchViewQueryTextListener(view, observer).apply {
            // onSubscribe runs before the listener is attached, so the observer holds its
            // disposable before any text change can arrive.
            observer.onSubscribe(this)
            view.setOnQueryTextListener(this)
        }
    }

    class SearchViewQueryTextListener(
        private val searchView: SearchView,
        private val observer: Observer<in CharSequence>
    ) : MainThreadDisposable(), SearchView.OnQueryTextListener {

        override fun onQueryTextSubmit(query: String): Boolean {
            return false
        }

        override fun onQueryTextChange(newText: String): Boolean {
            // After disposal it returns false, so the SearchView applies its default handling.
            if (!isDisposed) {
                observer.onNext(newText)
                return true
            }
            return false
        }

        override fun onDispose() {
            searchView.setOnQueryTextListener(null)
        }
    }
}
