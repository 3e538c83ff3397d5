/*
 * Abstract binding for a report form layout. It keeps a close button, a reason input and list, a
 * submit button and several text views, plus two bound variables: a fragment and a view model.
 * Subclasses implement the two setters and the code that pushes their values into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.support.ReportFragment;

import com.zensavio.dope_f.ui.viewmodel.ReportViewModel;

public abstract class ReportBinding extends ViewDataBinding {
   public static final int INDEX_ROOT;
   public ReportFragment reportTarget;
   public ReportViewModel viewModel;
   public final ImageButton closeButton;
   public final EditText reasonInput;
   public final Button submitButton;
   public final TextView countText;
   public final TextView descriptionText;
   public final TextView errorText;
   public final RecyclerView reasonList;
   public final TextView titleText;

   static {
      INDEX_ROOT = 0;
   }

   public ReportBinding(DataBindingComponent component, View view, ImageButton closeButton, EditText reasonInput, Button submitButton, TextView countText, TextView descriptionText, TextView errorText, RecyclerView reasonList, TextView titleText) {
      // The third argument 1 reserves one observable local field slot, so a subclass can listen to
      // one observable value, unlike FeedHeaderBinding, which reserves none.
      super((Object) component, view, 1);
      this.closeButton = closeButton;
      this.reasonInput = reasonInput;
      this.submitButton = submitButton;
      this.countText = countText;
      this.descriptionText = descriptionText;
      this.errorText = errorText;
      this.reasonList = reasonList;
      this.titleText = titleText;
   }

   public abstract void setReportTarget(ReportFragment reportTarget);

   public abstract void setViewModel(ReportViewModel viewModel);
}
