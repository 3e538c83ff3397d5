/*
 * Abstract binding base for an error message layout; subclasses implement setErrorMessage and keep
 * the message in the public text field, which MessageBindingImpl reads when binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ErrorLayoutBinding extends ViewDataBinding {
    public abstract void setErrorMessage(String errorMessage);

    /**
     * The slot count is passed through unchanged; MessageBindingImpl passes 0.
     */
    public ErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    // variable fields
    public String text;

}
