/*
 * Base Observable that attaches a listener for each subscriber, then immediately emits the current
 * value before any later changes.
 */
package app.observable

import io.reactivex.Observable
import io.reactivex.Observer

abstract class InitialValueObservable<T> : Observable<T>() {
  override fun subscribeActual(observer: Observer<in T>) {
    attachListener(observer)

    observer.onNext(currentValue())
  }

  abstract fun currentValue(): T

  abstract fun attachListener(observer: Observer<in T>)
}
