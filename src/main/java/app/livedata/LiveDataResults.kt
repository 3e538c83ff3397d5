package app.livedata

import androidx.lifecycle.MutableLiveData

/**
 * Posts the outcome of a call, success or failure, to this LiveData's observers. postValue is
 * safe from any thread; observers get the value on a later main-thread pass.
 */
fun <T> MutableLiveData<in Result<T>>.postResult(result: Result<T>) {
    postValue(result)
}
