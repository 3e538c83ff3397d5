/*
 * Binds the about-settings screen. The constructor finds every view once through mapBindings,
 * hands some of them to HeaderBinding and keeps five text views itself. The only binding work is
 * giving six text views a 16dp text size. invalidateAll marks bit 0x1 and requests a rebind, and
 * executeBindings later uses up that bit, so the sizes are applied on each full invalidation and
 * never in response to a variable.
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

import com.zensavio.paradoxtribe.R;

public final class AboutSettingsBindingImpl extends HeaderBinding {

    /**
     * Maps view ids that carry no binding tag to slots 7 to 12 of the array that mapBindings
     * returns; the tagged views fill slots 0 to 6.
     */
    public static final SparseIntArray idIndexMap;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    public long dirtyFlags = -1L;
    public final TextView headerText;
    public final TextView questionsText;
    public final TextView contactText;
    public final TextView policyText;
    public final TextView premiumPolicyText;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.layout_app_version, 7);
        idIndexMap.put(R.id.layout_questions, 8);
        idIndexMap.put(R.id.layout_contact, 9);
        idIndexMap.put(R.id.btn_contact, 10);
        idIndexMap.put(R.id.layout_policy, 11);
        idIndexMap.put(R.id.layout_premium_policy, 12);
    }

    public AboutSettingsBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.NonNull DataBindingComponent bindingComponent) {
        // Asks for 13 slots, covering indices 0 to 12, and passes the array to the private
        // constructor so the view tree is walked only once.
        this(root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, idIndexMap), bindingComponent);
    }

    // The bindings are mapped once and then handed to the super constructor.
    private AboutSettingsBindingImpl(View root, Object[] bindings, DataBindingComponent bindingComponent) {
        super(root, (TextView) bindings[2], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[8], bindingComponent);
        ImageView contactButton = (ImageView) bindings[10];
        ConstraintLayout appVersionLayout = (ConstraintLayout) bindings[7];
        // Clearing each tag removes the marker that mapBindings used to find the view.
        titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        headerText = (TextView) bindings[1];
        headerText.setTag(null);
        questionsText = (TextView) bindings[3];
        questionsText.setTag(null);
        contactText = (TextView) bindings[4];
        contactText.setTag(null);
        policyText = (TextView) bindings[5];
        policyText.setTag(null);
        premiumPolicyText = (TextView) bindings[6];
        premiumPolicyText.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the text sizes are set without any caller invalidating.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Reports success for any variable id and keeps nothing, so setting a variable never
        // triggers a rebind here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so no field change can mark this binding dirty.
      return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing the flags under the lock means a request that arrives while
            // views are updated sets fresh bits and gets its own pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            {
                BindingAdapters.setTextSizeDp(this.titleView, 16f);
            }
            {
                BindingAdapters.setTextSizeDp(this.headerText, 16f);
            }
            {
                BindingAdapters.setTextSizeDp(this.questionsText, 16f);
            }
            {
                BindingAdapters.setTextSizeDp(this.contactText, 16f);
            }
            {
                BindingAdapters.setTextSizeDp(this.policyText, 16f);
            }
            {
                BindingAdapters.setTextSizeDp(this.premiumPolicyText, 16f);
            }
        }
    }
}
