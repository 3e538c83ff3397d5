/*
 * Binds a mission detail item to its row views: views are shown or hidden by whether the item's
 * status equals the received status, the status text gets the mission text, and fixed text sizes
 * are applied. The constructor maps the inflated layout's views and calls invalidateAll, so the
 * first executeBindings runs the one-time text size step. After that, setItem or setVariable mark
 * only the item bit, and executeBindings reads and clears the flags under a lock before touching
 * views.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zensavio.dope_f.constant.Constants;
import com.zensavio.dope_f.model.json.MissionItemDetailResponseData;
import com.zensavio.paradoxtribe.R;

public final class MissionDetailBinding extends MissionItemDetailBinding {
   public static final SparseIntArray viewIndexMap = new SparseIntArray();
   /**
    * Bit 1 means the item changed and bit 2 means a full rebind; the constructor's invalidateAll
    * overwrites the initial -1 with 2.
    */
   public long dirtyFlags = -1L;
   public final ImageView iconView;

   static {
      viewIndexMap.put(R.id.container, 7);
      viewIndexMap.put(R.id.layout_icon, 8);
      viewIndexMap.put(R.id.icon, 9);
      viewIndexMap.put(R.id.layout_btn_trigger, 10);
      viewIndexMap.put(R.id.layout_progress, 11);
      viewIndexMap.put(R.id.layout_progress_bar, 12);
      viewIndexMap.put(R.id.progress, 13);
      viewIndexMap.put(R.id.divider_bottom, 14);
   }

   public MissionDetailBinding(View view, DataBindingComponent component) {
      // Fills a 15-slot array: slots 7 to 14 come from the id map above, and slots 0 to 6 from
      // views the layout marks with binding tags.
      this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, viewIndexMap));
   }

   private MissionDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (Button)bindings[4], (View)bindings[6], (ImageView)bindings[9], (ContentLoadingProgressBar)bindings[13], (TextView)bindings[1], (TextView)bindings[5], (TextView)bindings[3]);
      ConstraintLayout containerLayout = (ConstraintLayout)bindings[7];
      View dividerBottom = (View)bindings[14];
      ConstraintLayout iconLayout = (ConstraintLayout)bindings[8];
      ConstraintLayout buttonTriggerLayout = (ConstraintLayout)bindings[10];
      ConstraintLayout progressLayout = (ConstraintLayout)bindings[11];
      FrameLayout progressBarLayout = (FrameLayout)bindings[12];
      // Clears the tags that were used to locate views during mapping.
      this.actionButton.setTag(null);
      this.rootView.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.iconView = (ImageView)bindings[2];
      this.iconView.setTag(null);
      this.titleText.setTag(null);
      this.subtitleText.setTag(null);
      this.statusText.setTag(null);
      // Stores this binding on the root view so it can later be looked up from that view.
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         // Snapshot and clear under the lock, so a setItem arriving mid-bind sets fresh bits for
         // the next pass instead of being lost.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      MissionItemDetailResponseData item = this.mItem;
      // Nonzero for a new item (bit 1) or a full rebind (bit 2), so after invalidateAll the
      // visibilities and text are recomputed even when the item is unchanged.
      long itemDirty = dirty & 3L;
      Integer status = null;
      String missionText = null;
      int receivedVisibility = 0;
      int iconVisibility;
      if (itemDirty != 0L) {
         int receivedType = Constants.MissionStatus.RECEIVED.getType();
         if (item != null) {
            missionText = item.getMissionText();
            status = item.getStatus();
         }

         // safeUnbox turns a null status, including the null item case, into 0 before the
         // comparison.
         boolean received = ViewDataBinding.safeUnbox(status) == receivedType;

         if (itemDirty != 0L) {
            dirty |= received ? 40L : 20L;
         }

         // Received rows get VISIBLE (0); otherwise rootView becomes GONE (8) and the icon
         // INVISIBLE (4), which keeps its space. Example: a status equal to the received type
         // gives 0 for both.
         receivedVisibility = received ? 0 : 8;
         iconVisibility = received ? 0 : 4;
      } else {
         iconVisibility = 0;
      }

      // Fixed text sizes run only on a full rebind, not on every setItem.
      if ((dirty & 2L) != 0L) {
         BindingAdapters.setTextSizeDp(this.actionButton, 11.0F);
         BindingAdapters.setTextSizeDp(this.titleText, 8.0F);
         BindingAdapters.setTextSizeDp(this.subtitleText, 11.0F);
         BindingAdapters.setTextSizeDp(this.statusText, 14.0F);
      }

      if ((dirty & 3L) != 0L) {
         this.rootView.setVisibility(receivedVisibility);
         this.iconView.setVisibility(iconVisibility);
         TextViewBindingAdapter.setText(this.statusText, missionText);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
      return false;
   }

   @Override
   public final void setItem(MissionItemDetailResponseData item) {
      this.mItem = item;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // 51 is the same id that setVariable routes to this method.
      this.notifyPropertyChanged(51);
      super.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      if (51 == variableId) {
         this.setItem((MissionItemDetailResponseData)value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
