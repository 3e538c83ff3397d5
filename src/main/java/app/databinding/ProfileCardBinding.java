/*
 * Abstract binding for a follow-user row, holding a follow button, avatar, badge, icon, label and
 * container, plus the FollowUsersResponseItemData item that subclasses set through setItem.
 * getFollowBtn and getItemLayout return the followButton and container fields under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.model.json.FollowUsersResponseItemData;
import com.google.android.material.button.MaterialButton;

public abstract class ProfileCardBinding extends ViewDataBinding {
    public final MaterialButton followButton;
    public final ImageView avatar;
    public final ImageView badge;
    public final ConstraintLayout container;
    public final ImageView icon;
    public final TextView label;
    public FollowUsersResponseItemData item;
    
    /**
     * The three ImageView parameters are matched by position: avatar, badge, then icon after the
     * container.
     */
    public ProfileCardBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton button, ImageView imageView, ImageView imageView1, ConstraintLayout constraint, ImageView imageView2, TextView textView) {
        // DEFAULT_INDEX is 0, so no observable slots are reserved; it can be used before its
        // declaration because it is a compile-time constant.
        super((Object) _bindingComponent, _root, DEFAULT_INDEX
        );
        this.followButton = button;
        this.avatar = imageView;
        this.badge = imageView1;
        this.container = constraint;
        this.icon = imageView2;
        this.label = textView;
    }

    public abstract void setItem(FollowUsersResponseItemData item);

    public static final int DEFAULT_INDEX = 0;

    public MaterialButton getFollowBtn() { return followButton; }
    public ConstraintLayout getItemLayout() { return container; }
}
