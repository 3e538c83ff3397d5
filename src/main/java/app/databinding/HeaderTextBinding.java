/*
 * Holds a header layout's text view and a title string, and reserves no observable slots in the
 * base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class HeaderTextBinding extends ViewDataBinding
{
    public String title;
    public final MaterialTextView textView;
    
    public HeaderTextBinding(final DataBindingComponent dataBindingComponent, final View view, final MaterialTextView textView) {
        super((Object)dataBindingComponent, view, 0);
        this.textView = textView;
    }
}
