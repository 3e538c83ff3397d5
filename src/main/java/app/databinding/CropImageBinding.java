/*
 * Abstract data binding for a crop screen. The constructor stores two image views, a label and the
 * CropImageView in final fields, and tells the base class it observes no fields. Subclasses
 * implement setViewModel to take a CropImageFragment, which is kept in the public viewModel field.
 * getRotate and getClose return the preview and title image views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.support.CropImageFragment;
import com.zensavio.dope_f.ui.view.CropImageView;

public abstract class CropImageBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public CropImageBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, TextView textView, CropImageView cropImageView, ImageView previewImageView) {
        super((Object) dataBindingComponent, view, 0);
        this.cropTitleView = imageView;
        this.cropLabelView = textView;
        this.cropView = cropImageView;
        this.cropPreviewView = previewImageView;
    }

    public abstract void setViewModel(CropImageFragment cropImageFragment);

    public final ImageView cropTitleView;
    public final TextView cropLabelView;
    public final CropImageView cropView;
    public final ImageView cropPreviewView;

    public CropImageFragment viewModel;

    // The layout's ids: the rotate button (R.id.rotate) and the close button.
    public final ImageView getRotate() { return cropPreviewView; }
    public final ImageView getClose() { return cropTitleView; }
}
