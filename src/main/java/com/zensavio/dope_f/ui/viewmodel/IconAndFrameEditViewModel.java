package com.zensavio.dope_f.ui.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import com.zensavio.dope_f.model.entity.FilterConditionItem;
import com.zensavio.dope_f.model.entity.ProfileItem;

/**
 * Six independent LiveData holders, all empty at construction. Observers see nothing until a value
 * is set or posted.
 */
@StabilityInferred(parameters = 0)
public final class IconAndFrameEditViewModel extends SnsViewModel implements LifecycleObserver {
    public final MutableLiveData iconData = new MutableLiveData();
    public final MutableLiveData frameData = new MutableLiveData();
    public final MutableLiveData iconState = new MutableLiveData();
    public final MutableLiveData frameState = new MutableLiveData();
    public final MutableLiveData saveResult = new MutableLiveData();
    public final MutableLiveData errorMessage = new MutableLiveData();
    /**
     * The filter sheet's choice, the last picked device picture, and the chosen icon and frame: the
     * icon tab posts its pick on saveResult and the frame tab on errorMessage, which the edit
     * screen observes.
     */
    public final MutableLiveData<FilterConditionItem> filterCondition = new MutableLiveData<>();
    /** The profile as the icon and frame screen has edited it so far. */
    public final MutableLiveData<ProfileItem> editingProfile = new MutableLiveData<>();
    public final MutableLiveData<String> selectedImageUri = new MutableLiveData<>();
    @SuppressWarnings("unchecked")
    public final MutableLiveData<ProfileItem> selectedIcon = saveResult;
    @SuppressWarnings("unchecked")
    public final MutableLiveData<ProfileItem> selectedFrame = errorMessage;
    public MutableLiveData<ProfileItem> getIconProfileLiveData() { return selectedIcon; }
    public MutableLiveData<ProfileItem> getFrameProfileLiveData() { return selectedFrame; }
}
