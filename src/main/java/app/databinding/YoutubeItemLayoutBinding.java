/*
 * Concrete video-item binding whose only runtime work is a fixed title size of 17 applied through
 * BindingAdapters.setTextSizeDp. invalidateAll sets its single dirty bit and requests a rebind,
 * and executeBindings clears the bit and applies the size once per invalidation.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zensavio.paradoxtribe.R;

public final class YoutubeItemLayoutBinding extends YoutubeItemBinding  {

    /**
     * Maps the card, thumbnail, overlay and player-button view IDs to binding indices 2 to 5.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.card_view, 2);
        VIEW_IDS.put(R.id.youtube_thumbnail, 3);
        VIEW_IDS.put(R.id.layout_over_youtube_thumbnail, 4);
        VIEW_IDS.put(R.id.btn_youtube_player, 5);
    }
    /**
     * Only bit 0x1 is used; it is read and written under the instance lock so the read-and-clear
     * in executeBindings cannot lose a concurrent invalidateAll.
     */
    public long mDirtyFlags;

    public YoutubeItemLayoutBinding(DataBindingComponent bindingComponent, View root, ImageView btnYoutubePlayer, ConstraintLayout layoutOverYoutubeThumbnail, TextView youtubeTitle, ImageView youtubeThumbnail) {
        super(bindingComponent, root, btnYoutubePlayer, layoutOverYoutubeThumbnail, youtubeTitle, youtubeThumbnail);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable ID and stores nothing; executeBindings reads no variables.
        return true;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setTextSizeDp(this.youtubeTitle, 17f);
        }
    }
}
