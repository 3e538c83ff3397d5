/*
 * Navigation action from post to gallery, passing snsType TIMELINE and limitCount 4 in its
 * argument bundle.
 */
package app.ui.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zensavio.paradoxtribe.R;

public final class PostToGalleryDirections implements NavDirections {
    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_post_to_gallery;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // No fields exist, so every instance equals every other.
        if (!(other instanceof PostToGalleryDirections)) {
            return false;
        }
        PostToGalleryDirections postToGalleryDirections = (PostToGalleryDirections) other;
        postToGalleryDirections.getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(4) is 4, so this returns -1460026397 for every instance, which keeps it
        // consistent with equals.
        return Integer.hashCode(4) - 1460026401;
    }

    @Override
    public final String toString() {
        return "ActionPostToGallery(snsType=TIMELINE, limitCount=4)";
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // A fresh Bundle per call; its contents match toString.
        result.putInt("limitCount", 4);
        result.putString("snsType", "TIMELINE");
        return result;
    }
}
