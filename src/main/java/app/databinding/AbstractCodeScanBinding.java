/*
 * Declares the views of a camera-based code entry screen and the SerialCodeViewModel slot that a
 * concrete binding fills through setViewModel. permissionBinding holds a BooleanButtonBinding
 * rather than a bare view, so callers reach its parts through that object. This class offers no
 * inflate helper, so construction belongs to subclasses.
 */
package app.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.ui.viewmodel.SerialCodeViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class AbstractCodeScanBinding extends ViewDataBinding {
    public SerialCodeViewModel viewModel;
    public final MaterialButton submitButton;
    public final BooleanButtonBinding permissionBinding;
    public final ConstraintLayout controlsLayout;
    public final SurfaceView cameraSurface;
    public final TextView hintView;
    public final PreviewView previewView;

    public AbstractCodeScanBinding(DataBindingComponent bindingComponent, View root, MaterialButton submitButton,
            BooleanButtonBinding permissionBinding, ConstraintLayout controlsLayout,
            SurfaceView cameraSurface, TextView hintView, PreviewView previewView) {
        // Four is the number of observable fields the subclass may track through ViewDataBinding's
        // registration slots; the view references follow in constructor order.
        super((Object) bindingComponent, root, 4);
        this.submitButton = submitButton;
        this.permissionBinding = permissionBinding;
        this.controlsLayout = controlsLayout;
        this.cameraSurface = cameraSurface;
        this.hintView = hintView;
        this.previewView = previewView;
    }

    public abstract void setViewModel(SerialCodeViewModel viewModel);
}
