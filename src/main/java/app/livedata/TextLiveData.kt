package app.livedata

import androidx.lifecycle.MutableLiveData

/** Holds the code text read from the camera; the scan screen submits its value. */
class TextLiveData : MutableLiveData<String>()
