/*
 * Builds all three fields in the constructor: codeData is given a Pair of Integers right away,
 * codeField is a string ObservableField, and validator is a fresh TextLiveData.
 */
package com.zensavio.dope_f.ui.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.livedata.TextLiveData;


import kotlin.Pair;

@StabilityInferred(parameters = 0)
public final class SerialCodeViewModel extends BaseViewModel {
    public final MutableLiveData codeData;
    public final ObservableField codeField;
    public final TextLiveData validator;

    public SerialCodeViewModel() {
        MutableLiveData<Pair<Integer, Integer>> mutableLiveData = new MutableLiveData<>();
        this.codeData = mutableLiveData;
        // Because the value is set here, an observer gets this Pair as soon as it starts
        // observing. LiveData.setValue must run on the main thread, so this constructor has to run
        // there.
        mutableLiveData.setValue(new Pair<>(93, 45));
        this.codeField = new ObservableField<>("");
        this.validator = new TextLiveData();
    }
}
