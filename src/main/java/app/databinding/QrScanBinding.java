/*
 * Base binding for the QR code scanning screen. It holds the barcode scanner view, submit button,
 * icon, status text and an included binding, plus the QR code view model. Subclasses implement
 * setViewModel and the rebind logic. The constructor assigns only the views, so viewModel stays
 * null until a subclass stores it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.ui.viewmodel.QRCodeViewModel;
import com.google.android.material.button.MaterialButton;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

public abstract class QrScanBinding extends ViewDataBinding {

    /*
     * ビュー情報
     */
    @NonNull
    public final CompoundBarcodeView barcodeView;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView statusText;
    /**
     * A nested binding for an included layout, so its views are reached through this object rather
     * than as direct fields.
     */
    @NonNull
    public final BooleanButtonBinding scannerHolder;

    /*
     * Binding Inner State
     */
    // ViewModel
    @Nullable
    public QRCodeViewModel viewModel;

    /*
     * コンストラクタ
     */
    public QrScanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView iconView, TextView statusText, BooleanButtonBinding scannerHolder, CompoundBarcodeView barcodeView, MaterialButton submitButton) {
        // Declares three local observable fields that subclasses can register for change tracking.
        super((Object) bindingComponent, root, 3);
        this.iconView = iconView;
        this.statusText = statusText;
        this.scannerHolder = scannerHolder;
        this.barcodeView = barcodeView;
        this.submitButton = submitButton;
    }

    /**
     * Left to subclasses, which decide how the model is stored and when the views rebind.
     */
    public abstract void setViewModel(@Nullable QRCodeViewModel viewModel);

}
