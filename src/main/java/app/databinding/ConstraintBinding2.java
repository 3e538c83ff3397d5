/*
 * Binding for a ConstraintLayout root with no variables, whose only state is a dirty flag.
 * invalidateAll sets the flag to 1 and requests a rebind, executeBindings resets it to 0 without
 * updating any view, and hasPendingBindings reads it under the same lock.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ConstraintBinding2 extends ConstraintBinding {
   public long dirtyFlags;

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
    * Any variable id is reported as handled, and the value is dropped.
    */
   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }

   public ConstraintBinding2(DataBindingComponent component, View view, ConstraintLayout layout) {
      super(component, view, layout);
   }
}
