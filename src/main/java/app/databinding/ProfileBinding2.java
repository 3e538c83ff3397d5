/*
 * Abstract binding for a profile layout split into header, stats and footer sections, holding
 * final references to its text and image views and three variables: profile, count and online.
 * Subclasses implement the three abstract setters; setLoading and setIndex forward to setOnline
 * and setCount unchanged, and getLabel returns nameText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.model.entity.ProfileItem;

public abstract class ProfileBinding2 extends ViewDataBinding {
    public final ConstraintLayout headerLayout;
    public final TextView nameText;
    public final TextView emailText;
    public final TextView bioText;
    public final TextView followersText;
    public final ImageView avatarImage;
    public final ImageView coverImage;
    public final ImageView badgeImage;
    public final ConstraintLayout statsLayout;
    public final TextView postsText;
    public final TextView followingText;
    public final TextView likesText;
    public final ConstraintLayout footerLayout;
    public ProfileItem profile;
    public Integer count;
    public boolean online;

    /**
     * Views arrive by position: header layout, four text views (name, email, bio, followers),
     * three images (avatar, cover, badge), stats layout, three text views (posts, following,
     * likes) and footer layout; swapping same-typed arguments compiles but binds the wrong views.
     */
    public ProfileBinding2(DataBindingComponent _bindingComponent, View _root, ConstraintLayout constraint, TextView textView, TextView textView1, TextView textView2, TextView textView3, ImageView imageView, ImageView imageView1, ImageView imageView2, ConstraintLayout constraint2, TextView textView4, TextView textView5, TextView textView6, ConstraintLayout constraint3) {
        // Zero observable slots are reserved.
        super((Object) _bindingComponent, _root, 0);
        this.headerLayout = constraint;
        this.nameText = textView;
        this.emailText = textView1;
        this.bioText = textView2;
        this.followersText = textView3;
        this.avatarImage = imageView;
        this.coverImage = imageView1;
        this.badgeImage = imageView2;
        this.statsLayout = constraint2;
        this.postsText = textView4;
        this.followingText = textView5;
        this.likesText = textView6;
        this.footerLayout = constraint3;
    }

    public abstract void setProfile(ProfileItem profileItem);

    /**
     * count is boxed, so null can reach it through setCount or setIndex.
     */
    public abstract void setCount(Integer num);

    public abstract void setOnline(boolean online);

    /** The profile edit layout binds its loading and index variables to this include's online and count. */
    public void setLoading(boolean loading) { setOnline(loading); }
    /**
     * The index is passed through unchanged, null included.
     */
    public void setIndex(Integer index) { setCount(index); }

    /** The name line, which the profile screen shrinks to fit its width. */
    public TextView getLabel() { return nameText; }
}
