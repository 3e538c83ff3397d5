/*
 * Binds one like entry to a row that shows a user's name and a thumbnail. setLike stores the
 * entry, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 for a full
 * rebind. executeBindings takes and clears the flags under the lock. When either bit is set, it
 * shows the thumbnail only for artists and writes the name, shortening names longer than 20
 * characters. The fixed text size is applied only on a full rebind.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensavio.dope_f.model.json.LikeResponseData;
import com.zensavio.paradoxtribe.R;

public final class LikeUserBinding extends LikeBinding {

    /**
     * Views that carry no binding expression are found by id and placed in the given slots of the
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_layout, 3);
        sViewsWithIds.put(R.id.user_image, 4);
        sViewsWithIds.put(R.id.frame, 5);
    }

    // The bound views under this binding's names (the base class holds them as container, imageRight and countText).
    private final ConstraintLayout rootLayout = container;
    private final ImageView thumbnail = imageRight;
    private final TextView userName = countText;

    public LikeUserBinding(View root, DataBindingComponent bindingComponent) {
        // Six is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LikeUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 5 are the user_image and frame views found by id through the map above; the
        // remaining slots 0 to 2 hold the layout, image and text views whose tags are cleared
        // next.
        super(bindingComponent, root
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.thumbnail.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // The first pass is a full rebind. With a null like, isArtist unboxes to false, so the
        // thumbnail is GONE, the name is set to null and the text size of 14 is applied.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 52 is the variable id for like; any other id is rejected by returning false.
        if (52 == variableId) {
            setLike((LikeResponseData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLike(LikeResponseData Like) {
        this.mLike = Like;
        synchronized(this) {
            // ORing keeps a pending full rebind (0x2) instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter called during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LikeResponseData like = mLike;
        java.lang.String userNameText = null;
        java.lang.String likeUserName;
        int likeIsArtistViewVISIBLEViewGONE;
        boolean like_userName20_0;

        // The branch bits 0x4/0x8 record the artist test and 0x10/0x20 the length test; only 0x20
        // is read later, to decide whether the shortened name is built.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.Boolean likeIsArtist;
                if (like != null) {
                    // read like.isArtist()
                    likeIsArtist = like.isArtist();
                    // read like.userName
                    likeUserName = like.getUserName();
                } else {
                    likeUserName = null;
                    likeIsArtist = null;
                }
                // A null entry or a null isArtist unboxes to false, which hides the thumbnail.
                boolean likeIsArtistSafeUnbox = ViewDataBinding.safeUnbox(likeIsArtist);
                if (likeIsArtistSafeUnbox) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
                // A null name counts as length 0, so it is never shortened.
                int likeUserNameLength = (likeUserName != null) ? likeUserName.length() : 0;
                // read likeIsArtist ? View.VISIBLE : View.GONE
                likeIsArtistViewVISIBLEViewGONE = (likeIsArtistSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read like.userName.length() > 20
                like_userName20_0 = likeUserNameLength > (20);
                // Example: a 25-character name gives length 25 > 20, so bit 0x20 is set and the
                // text becomes its first 20 characters followed by a space, the ellipsis and a
                // space. A name of exactly 20 characters is shown unchanged.
                if (like_userName20_0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
        } else {
                likeUserName = null;
                like_userName20_0 = false;
                likeIsArtistViewVISIBLEViewGONE = 0;
        }
        // long names are cut to 20 characters and end with an ellipsis
        java.lang.String likeUserNameSubstring0201 = ((dirtyFlags & 0x20L) != 0)
                ? ((likeUserName != null) ? likeUserName.substring(0, 20) : null) + " \u2026 "
                : null;
        if ((dirtyFlags & 0x3L) != 0) {
            userNameText = like_userName20_0 ? likeUserNameSubstring0201 : likeUserName;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.thumbnail.setVisibility(likeIsArtistViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.userName, userNameText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // This runs only on a full rebind, because the size never depends on the like entry.
            BindingAdapters.setTextSizeDp(this.userName, 14f);

        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
