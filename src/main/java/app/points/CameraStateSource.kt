package app.points

import androidx.lifecycle.MutableLiveData

/**
 * The serial code the camera has read, as text; empty or null until a code is recognised. The
 * code screen enables its submit button while it holds a value.
 */
class CameraStateSource : MutableLiveData<String>()
