/*
 * Binding for a layout with a ViewPager and a LinearLayout that binds no variables and no
 * expressions. Its single dirty flag only records that a rebind was requested: invalidateAll sets
 * it, executeBindings clears it without touching any view, and hasPendingBindings reports it under
 * the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.zensavio.paradoxtribe.R;

public final class BannerIndicatorBinding extends PagerLayoutBinding {
   /**
    * Maps the pager and indicator view ids to binding slots 1 and 2.
    */
   public static final SparseIntArray viewIndexMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIndexMap.put(R.id.banner_pager, 1);
      viewIndexMap.put(R.id.select_indicator, 2);
   }

   public BannerIndicatorBinding(DataBindingComponent component, View view, ViewPager pager, LinearLayout layout) {
      super(component, view, pager, layout);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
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
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
      return false;
   }

   /**
    * Returns true for any id without storing the value, so setting a variable here never reports
    * an unknown id.
    */
   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }
}
