/*
 * Binds the point screen: the balance text, the AWA points, the message over the vote list, the
 * register button's enabled state and which of four sheet sections shows. The four setters and
 * five registered observables OR bits into mDirtyFlags, and executeBindings takes and clears them
 * under the lock and updates only the views its masks name. A 45-slot array from mapBindings
 * supplies the superclass's views, the included layout and four section views kept here. The
 * header binding is invalidated, given the lifecycle owner and executed with this one.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zensavio.blurview.BlurView;
import com.zensavio.dope_f.constant.Constants;
import com.zensavio.dope_f.ui.fragments.point.PointFragment;
import com.zensavio.dope_f.ui.view.DisableTouchEventView;
import com.zensavio.dope_f.ui.view.TextWatchableEditText;
import com.zensavio.dope_f.ui.viewmodel.point.PointViewModel;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * fragment_point. Slot 0 is the root, 1 to 39 the views with ids, 40 the included toolbar, 41 to 44
 * the sheet's AWA, history, serial code and vote sections.
 * Dirty bits: 0x1 viewModel, 0x2 fragment, 0x4 pointLimit, 0x8 pointBalance, 0x10 full invalidation.
 */
public final class FragmentPointBinding extends PointFragmentBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 45 = 1 root + 39 views with ids + 1 include + 4 sections; the include inside the root
        // fills slot 40.
        sIncludes = new IncludedLayouts(45);
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {40},
                new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot, so mapBindings can find views that have an id but
        // no binding tag.
        sViewsWithIds.put(R.id.description_text, 1);
        sViewsWithIds.put(R.id.footer_text, 2);
        sViewsWithIds.put(R.id.hint_text, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.label_one, 5);
        sViewsWithIds.put(R.id.divider_view, 6);
        sViewsWithIds.put(R.id.shadow_view, 7);
        sViewsWithIds.put(R.id.blur_view, 8);
        sViewsWithIds.put(R.id.touch_blocker, 9);
        sViewsWithIds.put(R.id.first_button, 10);
        sViewsWithIds.put(R.id.four_button, 11);
        sViewsWithIds.put(R.id.apply_button, 12);
        sViewsWithIds.put(R.id.five_button, 13);
        sViewsWithIds.put(R.id.one_button, 14);
        sViewsWithIds.put(R.id.second_button, 15);
        sViewsWithIds.put(R.id.six_button, 16);
        sViewsWithIds.put(R.id.submit_button, 17);
        sViewsWithIds.put(R.id.three_button, 18);
        sViewsWithIds.put(R.id.close_icon, 19);
        sViewsWithIds.put(R.id.icon_one, 20);
        sViewsWithIds.put(R.id.icon_three, 21);
        sViewsWithIds.put(R.id.item_list, 22);
        sViewsWithIds.put(R.id.label_three, 23);
        sViewsWithIds.put(R.id.label_two, 24);
        sViewsWithIds.put(R.id.points_text, 25);
        sViewsWithIds.put(R.id.points_layout, 26);
        sViewsWithIds.put(R.id.progress_bar, 27);
        sViewsWithIds.put(R.id.container, 28);
        sViewsWithIds.put(R.id.input_layout, 29);
        sViewsWithIds.put(R.id.input_field, 30);
        sViewsWithIds.put(R.id.refresh_layout, 31);
        sViewsWithIds.put(R.id.tab_layout, 32);
        sViewsWithIds.put(R.id.icon_two, 33);
        sViewsWithIds.put(R.id.title_text, 34);
        sViewsWithIds.put(R.id.search_field, 35);
        sViewsWithIds.put(R.id.two_button, 36);
        sViewsWithIds.put(R.id.pager, 37);
        sViewsWithIds.put(R.id.second_list, 38);
        sViewsWithIds.put(R.id.subtitle_text, 39);
    }

    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1;
    /**
     * Private views for slots 41 to 44, whose visibility follows the sheet type.
     */
    private final View awaSection;
    private final View historySection;
    private final View serialCodeSection;
    private final View voteSection;

    public FragmentPointBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private FragmentPointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets slots 1 to 35, then the included binding from slot 40, then slots 36
        // to 39.
        super(bindingComponent, root,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (ConstraintLayout) bindings[4],
                (TextView) bindings[5],
                (View) bindings[6],
                (View) bindings[7],
                (BlurView) bindings[8],
                (DisableTouchEventView) bindings[9],
                (MaterialButton) bindings[10],
                (MaterialButton) bindings[11],
                (AppCompatButton) bindings[12],
                (MaterialButton) bindings[13],
                (MaterialButton) bindings[14],
                (MaterialButton) bindings[15],
                (MaterialButton) bindings[16],
                (MaterialButton) bindings[17],
                (MaterialButton) bindings[18],
                (ImageView) bindings[19],
                (ImageView) bindings[20],
                (ImageView) bindings[21],
                (RecyclerView) bindings[22],
                (TextView) bindings[23],
                (TextView) bindings[24],
                (TextView) bindings[25],
                (ConstraintLayout) bindings[26],
                (ProgressBar) bindings[27],
                (FrameLayout) bindings[28],
                (TextInputLayout) bindings[29],
                (TextInputEditText) bindings[30],
                (SwipeRefreshLayout) bindings[31],
                (TabLayout) bindings[32],
                (ImageView) bindings[33],
                (TextView) bindings[34],
                (TextWatchableEditText) bindings[35],
                (BlurOverlayBinding) bindings[40],
                (MaterialButton) bindings[36],
                (ViewPager2) bindings[37],
                (RecyclerView) bindings[38],
                (TextView) bindings[39]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        awaSection = (View) bindings[41];
        awaSection.setTag(null);
        historySection = (View) bindings[42];
        historySection.setTag(null);
        serialCodeSection = (View) bindings[43];
        serialCodeSection.setTag(null);
        voteSection = (View) bindings[44];
        voteSection.setTag(null);
        // Links the superclass's header binding to this one as its container.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10, which matches the balance mask 0x18 but neither 0x1e1 nor 0x201; the view
            // model blocks wait for setViewModel's 0x1.
            mDirtyFlags = 0x10L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the header binding has work left.
        return header.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only ids 79 and 9 are taken, and any other id returns false; the limit and balance come
        // in only through their own setters.
        if (variableId == 79) {
            setViewModel((PointViewModel) variable);
        } else if (variableId == 9) {
            setFragment((PointFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable PointViewModel viewModel) {
        this.mViewModel = viewModel;
        markDirty(0x1L);
    }

    @Override
    public void setFragment(@Nullable PointFragment fragment) {
        this.mFragment = fragment;
        markDirty(0x2L);
    }

    @Override
    public void setPointLimit(@Nullable Integer pointLimit) {
        this.mPointLimit = pointLimit;
        markDirty(0x4L);
    }

    @Override
    public void setPointBalance(@Nullable Integer pointBalance) {
        this.mPointBalance = pointBalance;
        markDirty(0x8L);
    }

    /**
     * Sets the bit under the lock and schedules executeBindings, so several setters called before
     * the next pass share one bind.
     */
    private void markDirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding observes with the same owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields 0 to 3: the view model's balance, AWA points, list message and serial code check;
        // 4: the sheet's type.
        synchronized (this) {
            // No field id is checked; each local shifts 0x20 to its own bit. For example local 4,
            // the sheet type, gives 0x20 << 4 = 0x200. Returning true lets ViewDataBinding
            // schedule the rebind.
            mDirtyFlags |= 0x20L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock leaves changes made during this pass to set
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The balance shows as a plain number; with none set the text is cleared.
        if ((dirtyFlags & 0x18L) != 0) {
            // For example, a balance of 1500 shows as "1500".
            Integer balance = mPointBalance;
            TextViewBindingAdapter.setText(pointsText, balance != null ? String.valueOf(balance) : null);
        }
        // The view model's DOPE point balance, AWA points, the message over the vote list, and the
        // serial code check that enables its register button.
        PointViewModel viewModel = mViewModel;
        // 0x1e1 = the view model (0x1) plus locals 0 to 3 (0x20, 0x40, 0x80, 0x100); full
        // invalidation alone (0x10) is not in it.
        if ((dirtyFlags & 0x1e1L) != 0) {
            // A null registration unregisters, so replacing the view model moves the listeners.
            updateRegistration(0, viewModel != null ? viewModel.phone : null);
            updateRegistration(1, viewModel != null ? viewModel.age : null);
            updateRegistration(2, viewModel != null ? viewModel.getTitleText() : null);
            updateRegistration(3, viewModel != null ? viewModel.isEmpty2() : null);
            // Without a view model the four views keep what they showed last.
            if (viewModel != null) {
                // When this block runs in the same pass as the balance block, this text replaces
                // the balance set above.
                TextViewBindingAdapter.setText(pointsText, viewModel.phone.get());
                Integer awa = viewModel.age.get();
                // The AWA count is written as a plain number, so 120 becomes "120"; a null count
                // clears the text.
                TextViewBindingAdapter.setText(labelTwo, awa != null ? String.valueOf(awa) : null);
                TextViewBindingAdapter.setText(titleText, viewModel.getTitleText().get());
                submitButton.setEnabled(viewModel.isEmpty2().get());
            }
        }
        // The sheet shows the one section its type names.
        if ((dirtyFlags & 0x201L) != 0) {
            // 0x201 = a new view model (0x1) or a change of the sheet type LiveData (0x200).
            MutableLiveData<Constants.BottomSheetType> sheetType = viewModel != null ? viewModel.getBottomSheetType() : null;
            // Local 4 follows the LiveData through the binding's lifecycle owner.
            updateLiveDataRegistration(4, sheetType);
            Constants.BottomSheetType type = sheetType != null ? sheetType.getValue() : null;
            // Example: VOTE shows only voteSection and SNS only awaSection; a null type, as when
            // the LiveData holds no value yet, hides all four.
            awaSection.setVisibility(type == Constants.BottomSheetType.SNS ? View.VISIBLE : View.GONE);
            historySection.setVisibility(type == Constants.BottomSheetType.HISTORY ? View.VISIBLE : View.GONE);
            serialCodeSection.setVisibility(type == Constants.BottomSheetType.SERIAL_CODE ? View.VISIBLE : View.GONE);
            voteSection.setVisibility(type == Constants.BottomSheetType.VOTE ? View.VISIBLE : View.GONE);
        }
        // The header binding binds after this binding's own views.
        executeBindingsOn(header);
    }
}
