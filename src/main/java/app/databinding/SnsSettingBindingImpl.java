/*
 * Binds the SNS settings screen, where four rows each have a title and an icon. An icon is shown
 * only when its row's type index matches the view model's initialViewType. Three flag bits drive
 * rebinding: 0x1 when the observed field changes, 0x2 when a new view model is set and 0x4 on
 * invalidateAll. executeBindings moves the listener to the current model's field, turns its value
 * into one visibility per icon, and applies text sizes only on a full invalidation.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.constant.Constants;
import com.zensavio.dope_f.ui.viewmodel.setting.SnsSettingViewModel;
import com.zensavio.paradoxtribe.R;

public final class SnsSettingBindingImpl extends SnsSettingBinding {

    /**
     * Maps the untagged row layouts to slots 10 to 13; tagged views fill slots 0 to 9.
     */
    public static final SparseIntArray idIndexMap;
    /**
     * All bits are set at construction, so hasPendingBindings is true before invalidateAll narrows
     * the flags to 0x4.
     */
    public long dirtyFlags = -1L;
    public final TextView allTitle;
    public final ImageView allIcon;
    public final TextView fanClubTitle;
    public final ImageView fanClubIcon;
    public final TextView artistTitle;
    public final ImageView artistIcon;
    public final TextView favoriteTitle;
    public final ImageView favoriteIcon;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.layout_all, 10);
        idIndexMap.put(R.id.layout_fan_club, 11);
        idIndexMap.put(R.id.layout_artist, 12);
        idIndexMap.put(R.id.layout_favorite, 13);
    }

    public SnsSettingBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.NonNull DataBindingComponent bindingComponent) {
        // 14 slots cover indices 0 to 13, the highest being the favorite row layout.
        this(root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, idIndexMap), bindingComponent);
    }

    // The bindings are mapped once and then handed to the super constructor.
    private SnsSettingBindingImpl(View root, Object[] bindings, DataBindingComponent bindingComponent) {
        super(root, (TextView) bindings[1], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[13], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        allTitle = (TextView) bindings[2];
        allTitle.setTag(null);
        allIcon = (ImageView) bindings[3];
        allIcon.setTag(null);
        fanClubTitle = (TextView) bindings[4];
        fanClubTitle.setTag(null);
        fanClubIcon = (ImageView) bindings[5];
        fanClubIcon.setTag(null);
        artistTitle = (TextView) bindings[6];
        artistTitle.setTag(null);
        artistIcon = (ImageView) bindings[7];
        artistIcon.setTag(null);
        favoriteTitle = (TextView) bindings[8];
        favoriteTitle.setTag(null);
        favoriteIcon = (ImageView) bindings[9];
        favoriteIcon.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x4 only; the visibility step still runs because its mask
            // 0x7 includes that bit.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 79 is the view-model id; any other id returns false and is ignored.
        if (79 == variableId) {
            setViewModel((com.zensavio.dope_f.ui.viewmodel.setting.SnsSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@androidx.annotation.Nullable com.zensavio.dope_f.ui.viewmodel.setting.SnsSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Fires after the field is stored, so observers of id 79 see the new model.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 is registered, in executeBindings, for initialViewType; any other slot
        // reports no change.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField initialViewTypeField = (ObservableField) object;
        // fieldId 0 is the data-binding id meaning all properties, which is what an
        // ObservableField reports when its value is set, so a new value marks bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        com.zensavio.dope_f.ui.viewmodel.setting.SnsSettingViewModel viewModel = this.viewModel;
        long changedFlags = dirtyFlags & 0x7L;
        int allVisibility = 0;
        int fanClubVisibility;
        int favoriteVisibility;
        int artistVisibility;
        if (changedFlags != 0) {
            // The four type indices are read on each pass and compared with the selected value
            // below.
            int allIndex = Constants.SnsInitialViewType.ALL.getIndex();
            int artistIndex = Constants.SnsInitialViewType.ARTIST.getIndex();
            int favoriteIndex = Constants.SnsInitialViewType.FAVORITE.getIndex();
            int fanClubIndex = Constants.SnsInitialViewType.FAN_CLUB.getIndex();
            ObservableField initialViewType;
            if (viewModel != null) {
                initialViewType = viewModel.initialViewType;
            } else {
                initialViewType = null;
            }
            // Moves the slot-0 listener to the current model's field; a null field drops it, so an
            // old model's field stops triggering rebinds.
            updateRegistration(0, initialViewType);
            // A null model, a null field and a null value all unbox to 0, so the row whose type
            // index is 0, if any, shows its icon.
            int selectedIndex = ViewDataBinding.safeUnbox(initialViewType != null ? (Integer) initialViewType.get() : null);
            boolean isFanClub = selectedIndex == fanClubIndex;
            boolean isAll = selectedIndex == allIndex;
            boolean isFavorite = selectedIndex == favoriteIndex;
            boolean isArtist = selectedIndex == artistIndex;
            if (changedFlags != 0) {
                dirtyFlags |= isFanClub ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= isAll ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= isFavorite ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= isArtist ? 0x400L : 0x200L;
            }
            // Example: if the field holds FAVORITE's index, isFavorite is true and favoriteIcon
            // becomes VISIBLE, while the three icons whose indices differ become GONE.
            fanClubVisibility = isFanClub ? View.VISIBLE : View.GONE;
            allVisibility = isAll ? View.VISIBLE : View.GONE;
            favoriteVisibility = isFavorite ? View.VISIBLE : View.GONE;
            artistVisibility = isArtist ? View.VISIBLE : View.GONE;
        } else {
            artistVisibility = 0;
            fanClubVisibility = 0;
            favoriteVisibility = 0;
        }
        // Bit 0x4 comes only from invalidateAll, so a new model or a new field value never
        // reapplies sizes; the row titles get 16dp and titleView gets 11dp.
        if ((dirtyFlags & 0x4L) != 0) {
            {
                BindingAdapters.setTextSizeDp(this.allTitle, 16f);
            }
            {
                BindingAdapters.setTextSizeDp(this.fanClubTitle, 16f);
            }
            {
                BindingAdapters.setTextSizeDp(this.artistTitle, 16f);
            }
            {
                BindingAdapters.setTextSizeDp(this.favoriteTitle, 16f);
            }
            {
                BindingAdapters.setTextSizeDp(this.titleView, 11f);
            }
        }
        // Runs on any of the three bits, the same condition under which the visibilities were
        // computed.
        if ((dirtyFlags & 0x7L) != 0) {
            this.allIcon.setVisibility(allVisibility);
            this.fanClubIcon.setVisibility(fanClubVisibility);
            this.artistIcon.setVisibility(artistVisibility);
            this.favoriteIcon.setVisibility(favoriteVisibility);
        }
    }
}
