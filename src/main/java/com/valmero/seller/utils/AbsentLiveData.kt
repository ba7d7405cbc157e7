/*
 * LiveData that posts a single null when built; create() returns a new instance on each call.
 */
package com.valmero.seller.utils

import androidx.lifecycle.LiveData

class AbsentLiveData<T : Any?> : LiveData<T>() {
    init {
        this.postValue(null)
    }

    companion object {
        fun <T : Any?> create(): AbsentLiveData<T> {
            return AbsentLiveData<T>()
        }
    }
}
