/*
 * Navigation action from icon-and-frame edit to gallery, passing snsType PROFILE and limitCount 1
 * in its argument bundle.
 */
package app.ui.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zensavio.paradoxtribe.R;

public final class IconFrameEditToGalleryDirections implements NavDirections {
    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_icon_and_frame_edit_to_gallery;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Instances hold no state, so any one equals any other.
        if (!(other instanceof IconFrameEditToGalleryDirections)) {
            return false;
        }
        IconFrameEditToGalleryDirections iconFrameEditToGalleryDirections = (IconFrameEditToGalleryDirections) other;
        iconFrameEditToGalleryDirections.getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(1) is 1, so this always returns -219636840, the same for every
        // instance.
        return Integer.hashCode(1) - 219636841;
    }

    @Override
    public final String toString() {
        return "ActionIconAndFrameEditToGallery(snsType=PROFILE, limitCount=1)";
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // Each call builds a new Bundle; the keys and values match toString.
        result.putInt("limitCount", 1);
        result.putString("snsType", "PROFILE");
        return result;
    }
}
