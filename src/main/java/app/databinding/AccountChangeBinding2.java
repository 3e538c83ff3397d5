/*
 * Binds an account-settings screen to a view model, turning its observable fields into button
 * labels, the visibility of the email, password and top containers, a loading indicator, nickname
 * styling and an error message in an included layout. The constructor maps the inflated views into
 * slots and calls invalidateAll. setViewModel and onFieldChange only set bits in mDirtyFlags under
 * a lock. executeBindings then takes and clears those bits, reads only the fields whose bits are
 * set, re-registers each observable under a fixed local id, and writes the results to the views.
 */
package app.databinding;

import app.binding.BindingAdapters;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zensavio.dope_f.ui.viewmodel.common.UserViewModel;
import com.zensavio.dope_f.ui.viewmodel.setting.AccountChangeViewModel;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.button.MaterialButton;

public final class AccountChangeBinding2 extends AccountChangeBinding {

    /**************************************************
     * Declaration of variables
     **************************************************/
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids that carry no binding tag to their slot in the 21-entry bindings array, so
     * mapBindings places them at indexes 14 to 20.
     */
    public static final SparseIntArray                 viewIdMap;

    static {
        // Sizes the include table for all 21 slots and records that the root view in slot 0 holds
        // an include_error_layout whose binding lands in slot 13.
        includedLayouts = new ViewDataBinding.IncludedLayouts(21);
        includedLayouts.setIncludes(
                0, new String[]{"include_error_layout"},
                new int[]{ 13 },
                new int[]{ R.layout.include_error_layout}
        );

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_top, 14);
        viewIdMap.put(R.id.layout_email, 15);
        viewIdMap.put(R.id.divider6, 16);
        viewIdMap.put(R.id.layout_password, 17);
        viewIdMap.put(R.id.divider7, 18);
        viewIdMap.put(R.id.btn_connect_with_email, 19);
        viewIdMap.put(R.id.user_delete_view, 20);
    }

    /**
     * Each bit marks one changed input: 0x1 to 0x40 come from onFieldChange ids 0 to 6, 128 from
     * setViewModel and 256 from invalidateAll. Starting at -1 sets every bit, but the
     * constructor's invalidateAll replaces that with 256 before any binding pass.
     */
    public long mDirtyFlags = -1L;
    /**
     * Binding of the included error layout. This binding forwards invalidation, pending checks,
     * the lifecycle owner and execution to it.
     */
    public final ErrorLayoutBinding errorLayoutBinding;
    public final ConstraintLayout topContainer;
    public final TextView labelText;
    public final ConstraintLayout emailContainer;
    public final ConstraintLayout passwordContainer;

    /**
     * mapBindings fills 21 slots using the layout's binding tags together with includedLayouts and
     * viewIdMap.
     */
    public AccountChangeBinding2(View view, DataBindingComponent component) {
        // Maps the views once and hands them to the private constructor
        this(component, view, mapBindings(component, view, 21, includedLayouts, viewIdMap));
    }

    /**
     * Casts each slot to the view type the superclass constructor expects, in its parameter order.
     * A slot holding a different type fails here with ClassCastException.
     */
    private AccountChangeBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(
                component,
                view,
                (MaterialButton) bindings[5],
                (MaterialButton) bindings[8],
                (MaterialButton) bindings[19],
                (ProgressBar) bindings[12],
                (TextView) bindings[4],
                (TextView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[10],
                (ConstraintLayout) bindings[20]
        );

        final View             divider6      = (View) bindings[16];
        final View             divider7      = (View) bindings[18];
        final ConstraintLayout layoutEmail   = (ConstraintLayout) bindings[15];
        final ConstraintLayout layoutPassword = (ConstraintLayout) bindings[17];
        final FrameLayout      layoutTop    = (FrameLayout) bindings[14];

        // Clears the tags the data binding layout puts on bound views, once mapBindings has used
        // them to fill the slots.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.loadingBar.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);

        ErrorLayoutBinding errorBinding = (ErrorLayoutBinding) bindings[13];
        this.errorLayoutBinding = errorBinding;
        // Registering the included binding as contained ties it to this binding as a child.
        this.setContainedBinding(errorBinding);

        this.topContainer = (ConstraintLayout) bindings[1];
        this.topContainer.setTag(null);
        this.labelText = (TextView) bindings[11];
        labelText.setTag(null);

        this.emailContainer = (ConstraintLayout) bindings[2];
        this.emailContainer.setTag(null);
        this.passwordContainer = (ConstraintLayout) bindings[9];
        passwordContainer.setTag(null);
        idText.setTag(null);
        nicknameText.setTag(null);
        emailText.setTag(null);
        passwordText.setTag(null);
        phoneText.setTag(null);
        this.setRootTag(view);
        // Runs only after every final field is assigned, because it requests the first rebind,
        // which reads those fields.
        invalidateAll();
    }

    /**
     * Stores the view model and sets bit 128, which every compute mask in executeBindings
     * includes, so the next pass rereads all view-model fields. 79 is the same variable id that
     * setVariable accepts.
     */
    @Override
    public final void setViewModel(AccountChangeViewModel value) {
        this.mViewModel = value;
        synchronized(this) {
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    /**
     * Works in two stages: it computes values for each group whose mask meets the dirty bits, then
     * applies only those groups to the views. Bits of 512 and above are set only in the local copy
     * to record which branch a condition took. Two of them, 65536 and 1048576, gate later reads.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        float nickFontSize = 0.0F;
        // Copies and clears the bits under the lock. A change that arrives mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        UserViewModel viewModel = this.mViewModel;
        UserViewModel localViewModel = viewModel;

        String secondaryText   = null;
        int  nickColor       = 0;
        String primaryText   = null;
        boolean emailEmpty   = false;
        String emailLiteral  = null;
        String nickStr      = null;
        boolean nickEmpty   = false;
        int loadingVisibility = 0;

        // 511 covers every input bit from 0x1 through 256. When none is set, the whole compute
        // stage is skipped.
        if ((dirtyFlags & 511L) != 0L) {
            // Secondary button text
            if ((dirtyFlags & 386L) != 0L) {
                // 386 is 256, 128 and 0x2: a full invalidation, a new view model, or a change to
                // termsAccepted registered under id 1.
                ObservableBoolean localTermsAccepted = null;
                if (localViewModel != null) {
                    localTermsAccepted = localViewModel.termsAccepted;
                }
                // Passing a null observable to updateRegistration drops any earlier listener for
                // this id, so a missing view model leaves no old subscription.
                updateRegistration(1, localTermsAccepted);
                boolean termsAccepted = false;
                if (localTermsAccepted != null) {
                    termsAccepted = localTermsAccepted.get();
                }

                if ((dirtyFlags & 386L) != 0L) {
                    if (termsAccepted) {
                        dirtyFlags |= 4194304L;
                    } else {
                        dirtyFlags |= 2097152L;
                    }
                }
                // termsAccepted true gives text_change. False, or no view model, gives
                // label_register.
                Resources resources = this.secondaryButton.getResources();
                if (termsAccepted) {
                    secondaryText = resources.getString(R.string.text_change);
                } else {
                    secondaryText = resources.getString(R.string.label_register);
                }
            }

            // Nickname text color and size
            if ((dirtyFlags & 388L) != 0L) {
                // 388 is 256, 128 and 0x4, the passwordVisible registration under id 2.
                ObservableBoolean localPassVisible = null;
                if (localViewModel != null) {
                    localPassVisible = localViewModel.passwordVisible;
                }
                updateRegistration(2, localPassVisible);
                boolean passwordVis = false;
                if (localPassVisible != null) {
                    passwordVis = localPassVisible.get();
                }

                if ((dirtyFlags & 388L) != 0L) {
                    if (passwordVis) {
                        dirtyFlags |= 67125248L;
                    } else {
                        dirtyFlags |= 33562624L;
                    }
                }

                // Example: passwordVisible true gives white at 14, while false or no view model
                // gives gray at 11. Both values are applied together at the end of the pass.
                int colorId = passwordVis ? R.color.white : R.color.gray;
                nickColor = getColorFromResource(this.nicknameText, colorId);

                if (passwordVis) {
                    nickFontSize = 14.0F;
                } else {
                    nickFontSize = 11.0F;
                }
            }

            // email empty check
            if ((dirtyFlags & 393L) != 0L) {
                // 393 is 256, 128, 0x8 (email, id 3) and 0x1 (termsAccepted under id 0), because
                // the container visibility below depends on both.
                ObservableField<String> localEmail = null;
                if (localViewModel != null) {
                    localEmail = localViewModel.email;
                }
                updateRegistration(3, localEmail);
                if (localEmail != null) {
                    emailLiteral = localEmail.get();
                }

                // True only when the field holds null or no view model or field exists.
                emailEmpty = emailLiteral == null;
                if ((dirtyFlags & 392L) != 0L) {
                    if (emailEmpty) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }

                // Bit 65536, set when email is null, makes the later block read termsAccepted for
                // the register prompt. Bits 1024 and 512 only mark the branch taken.
                if ((dirtyFlags & 393L) != 0L) {
                    if (emailEmpty) {
                        dirtyFlags |= 65536L;
                    } else {
                        dirtyFlags |= 32768L;
                    }
                }

                // A null email labels the primary button label_register and any other value
                // text_change, the reverse of the secondary button's mapping.
                if ((dirtyFlags & 392L) != 0L) {
                    Resources localResources = this.primaryButton.getResources();
                    if (emailEmpty) {
                        primaryText = localResources.getString(R.string.label_register);
                    } else {
                        primaryText = localResources.getString(R.string.text_change);
                    }
                }
            }

            // Loading indicator visibility
            if ((dirtyFlags & 416L) != 0L) {
                // 416 is 256, 128 and 0x20, the saving registration under id 5.
                ObservableBoolean localSaving = null;
                if (localViewModel != null) {
                    localSaving = localViewModel.saving;
                }
                updateRegistration(5, localSaving);
                boolean saving = false;
                if (localSaving != null) {
                    saving = localSaving.get();
                }

                if ((dirtyFlags & 416L) != 0L) {
                    if (saving) {
                        dirtyFlags |= 268435456L;
                    } else {
                        dirtyFlags |= 134217728L;
                    }
                }
                // 0 and 4 are View.VISIBLE and View.INVISIBLE, so the bar keeps its layout space
                // while hidden.
                loadingVisibility = saving ? 0 : 4;
            }

            // nick empty
            if ((dirtyFlags & 464L) != 0L) {
                // 464 is 256, 128, 0x40 (nickname, id 6) and 0x10 (topVisible, id 4).
                ObservableField<String> localNick = null;
                if (localViewModel != null) {
                    localNick = localViewModel.nickname;
                }
                updateRegistration(6, localNick);
                if (localNick != null) {
                    nickStr = localNick.get();
                }

                // A null nickname sets bit 1048576, which is the only path through which
                // topVisible gets read below.
                nickEmpty = nickStr == null;
                if ((dirtyFlags & 464L) != 0L) {
                    if (nickEmpty) {
                        dirtyFlags |= 1048576L;
                    } else {
                        dirtyFlags |= 524288L;
                    }
                }
            }
        }

        // Register prompt: shown while no email is set and termsAccepted is false
        boolean showRegister = false;
        // Reached only when email was null in this pass. termsAccepted is read again, this time
        // registered under id 0, whose changes set bit 0x1.
        if ((dirtyFlags & 65536L) != 0L) {
            ObservableBoolean localTermsAccepted = null;
            if (localViewModel != null) {
                localTermsAccepted = localViewModel.termsAccepted;
            }
            updateRegistration(0, localTermsAccepted);
            boolean termsAccepted = false;
            if (localTermsAccepted != null) {
                termsAccepted = localTermsAccepted.get();
            }
            showRegister = !termsAccepted;
        }

        // Top container visibility source
        int topVisibility = 4;
        // Stays false unless bit 1048576 was set, that is, unless the nickname was null.
        boolean topVisible = false;
        if ((dirtyFlags & 1048576L) != 0L) {
            ObservableBoolean localTopVisible = null;
            if (localViewModel != null) {
                localTopVisible = localViewModel.topVisible;
            }
            updateRegistration(4, localTopVisible);
            if (localTopVisible != null) {
                topVisible = localTopVisible.get();
            }
        }

        int emailVisibility = 0;
        int passwordVisibility = 0;

        // Example: email null and termsAccepted false give showRegister true, so the email
        // container is GONE (8) and the password container VISIBLE (0). Any non-null email forces
        // the opposite.
        if ((dirtyFlags & 393L) != 0L) {
            if (!emailEmpty) {
                showRegister = false;
            }
            if ((dirtyFlags & 393L) != 0L) {
                if (showRegister) {
                    dirtyFlags |= 16781312L;
                } else {
                    dirtyFlags |= 8390656L;
                }
            }

            emailVisibility = showRegister ? 8 : 0;
            passwordVisibility = showRegister ? 0 : 8;
        }

        // Example: nickname null and topVisible true keep topVisible true and show the top
        // container. A non-null nickname forces it false, leaving the initial INVISIBLE (4).
        if ((dirtyFlags & 464L) != 0L) {
            if (!nickEmpty) {
                topVisible = false;
            }
            if ((dirtyFlags & 464L) != 0L) {
                if (topVisible) {
                    dirtyFlags |= 262144L;
                } else {
                    dirtyFlags |= 131072L;
                }
            }
            if (topVisible) {
                topVisibility = 0;
            }
        } else {
            topVisibility = 0;
        }

        // Final Data Bindings
        if ((dirtyFlags & 392L) != 0L) {
            // The email string also goes to idText. Both writes use mask 392, which leaves out the
            // termsAccepted bit 0x1.
            TextViewBindingAdapter.setText(this.primaryButton, primaryText);
            TextViewBindingAdapter.setText(this.idText, emailLiteral);
        }

        // Bit 256 is set only by invalidateAll, so these fixed sizes are applied on a full rebind
        // and not after setViewModel or field changes.
        if ((dirtyFlags & 256L) != 0L) {
            float size14 = 14.0F;
            BindingAdapters.setTextSizeDp(this.primaryButton, size14);
            BindingAdapters.setTextSizeDp(this.secondaryButton, size14);
            float size16 = 16.0F;
            BindingAdapters.setTextSizeDp(this.labelText, size16);
            BindingAdapters.setTextSizeDp(this.idText, size14);
            BindingAdapters.setTextSizeDp(this.emailText, size14);
            BindingAdapters.setTextSizeDp(this.passwordText, size14);
            BindingAdapters.setTextSizeDp(this.phoneText, size14);
        }

        if ((dirtyFlags & 386L) != 0L) {
            TextViewBindingAdapter.setText(this.secondaryButton, secondaryText);
        }

        if ((dirtyFlags & 416L) != 0L) {
            this.loadingBar.setVisibility(loadingVisibility);
        }

        // 448 is 256, 128 and 0x40. The nickname value, null included, becomes the error layout's
        // message.
        if ((dirtyFlags & 448L) != 0L) {
            this.errorLayoutBinding.setErrorMessage(nickStr);
        }

        if ((dirtyFlags & 464L) != 0L) {
            this.topContainer.setVisibility(topVisibility);
        }

        if ((dirtyFlags & 393L) != 0L) {
            this.emailContainer.setVisibility(emailVisibility);
            this.passwordContainer.setVisibility(passwordVisibility);
        }

        // Size and color come from the same passwordVisible read, so they always change together.
        if ((dirtyFlags & 388L) != 0L) {
            BindingAdapters.setTextSizeDp(this.nicknameText, nickFontSize);
            this.nicknameText.setTextColor(nickColor);
        }

        // Runs the included binding's pending work after this pass has set its values, including
        // the message passed above.
        executeBindingsOn(this.errorLayoutBinding);
    }

    /**
     * Reports pending work when this binding has bits set or the included error binding has its
     * own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.errorLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites rather than ORs in 256. Since 256 is part of every input mask, this forces every
     * group to recompute, and the included binding is invalidated too.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        this.errorLayoutBinding.invalidateAll();
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration for the changed observable, 0 to 6, and
     * each maps to one bit from 0x1 to 0x40. Only field id 0, which ObservableBoolean and
     * ObservableField send when set, marks the bit and returns true so a rebind follows. Any other
     * field id or local id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int dirtyFlag) {
        Object observableField;
        int observedId = localFieldId;
        boolean hasDirty = false;

        if (observedId == 0) {
            observableField = (ObservableBoolean) observable;
            if (dirtyFlag == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                hasDirty = true;
            }

            return hasDirty;
        } else if (observedId == 1) {
            observableField = (ObservableBoolean) observable;
            if (dirtyFlag == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                hasDirty = true;
            }

            return hasDirty;
        } else if (observedId == 2) {
            observableField = (ObservableBoolean) observable;
            if (dirtyFlag == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                hasDirty = true;
            }

            return hasDirty;
        } else if (observedId == 3) {
            observableField = (ObservableField<String>) observable;
            if (dirtyFlag == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                hasDirty = true;
            }

            return hasDirty;
        } else if (observedId == 4) {
            observableField = (ObservableBoolean) observable;
            if (dirtyFlag == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                hasDirty = true;
            }

            return hasDirty;
        } else if (observedId == 5) {
            observableField = (ObservableBoolean) observable;
            if (dirtyFlag == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                hasDirty = true;
            }

            return hasDirty;
        } else if (observedId == 6) {
            observableField = (ObservableField<String>) observable;
            if (dirtyFlag == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                hasDirty = true;
            }

            return hasDirty;
        } else {
            return false;
        }
    }

    /**
     * Forwards the owner so the included binding observes under the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.errorLayoutBinding.setLifecycleOwner(owner);
    }

    /**
     * Only variable id 79 is accepted, cast to AccountChangeViewModel. A value of another type
     * throws ClassCastException, and other ids return false.
     */
    @Override
    public final boolean setVariable(int var, Object value) {
        boolean handled = true;
        if (79 == var) {
            setViewModel((AccountChangeViewModel) value);
        } else {
            handled = false;
        }
        return handled;
    }

}
