/*
 * Abstract data binding for a card of purchase, plan, nickname and fan-club views, plus the drawer
 * header's login, logout and profile-edit buttons. Most views come in through the constructor from
 * a concrete subclass. The three header buttons, however, are looked up by id in the root, and
 * setLoggedIn switches their visibility directly instead of through a rebind. The profile and the
 * premium flag go through abstract setters left to the subclass, while the login flag is handled
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavio.dope_f.model.entity.ProfileItem;
import com.zensavio.paradoxtribe.R;

/** Views and variables of include_purchase_status_card_layout; ProfilePremiumBinding binds them. */
public abstract class PurchaseStatusCardBinding extends ViewDataBinding {
    /**
     * View fields are final and assigned in the constructor in the order of its parameters. With
     * so many TextViews, a swapped argument compiles but feeds the wrong view.
     */
    public final ImageButton planChangeButton;
    public final TextView titleText;
    public final TextView statusText;
    public final TextView priceText;
    public final TextView subtitleText;
    public final TextView noteText;
    public final TextView expiryLabel;
    public final TextView descriptionText;
    public final TextView hintText;
    public final TextView footnoteText;
    public final TextView updateDateText;
    public final CardView premiumCard;
    public final ProgressBar progressBar;
    public final TextView nicknameText;
    public final TextView nicknameSubText;
    public final TextView normalBadge;
    public final ConstraintLayout premiumLayout;
    public final TextView targetOsText;
    public final ImageButton premiumButton;
    public final TextView premiumButtonText;
    public final TextView planChangeButtonText;
    public final ImageButton fanClubButton;
    public final TextView premiumIdText;
    public final ConstraintLayout fanClubLayout;

    /** Drawer header buttons: login while logged out, logout and profile edit while logged in. */
    public final View loginButton;
    public final View logoutButton;
    public final View editProfileButton;

    /**
     * Public and mutable. setProfile and setHasPremium are abstract, so whether these fields track
     * the bound values is up to the subclass.
     */
    public ProfileItem profile;
    public boolean hasPremium;
    /**
     * Updated by setLoggedIn before any visibility change.
     */
    public boolean loggedIn;

    public PurchaseStatusCardBinding(DataBindingComponent bindingComponent,
            View root,
            ImageButton planChangeButton,
            TextView titleText,
            TextView statusText,
            TextView priceText,
            TextView subtitleText,
            TextView noteText,
            TextView expiryLabel,
            TextView descriptionText,
            TextView hintText,
            TextView footnoteText,
            TextView updateDateText,
            CardView premiumCard,
            ProgressBar progressBar,
            TextView nicknameText,
            TextView nicknameSubText,
            TextView normalBadge,
            ConstraintLayout premiumLayout,
            TextView targetOsText,
            ImageButton premiumButton,
            TextView premiumButtonText,
            TextView planChangeButtonText,
            ImageButton fanClubButton,
            TextView premiumIdText,
            ConstraintLayout fanClubLayout) {
        // Zero observed fields, so changes reach the views only through the setters.
        super((Object) bindingComponent, root, 0);
        this.planChangeButton = planChangeButton;
        this.titleText = titleText;
        this.statusText = statusText;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
        this.expiryLabel = expiryLabel;
        this.descriptionText = descriptionText;
        this.hintText = hintText;
        this.footnoteText = footnoteText;
        this.updateDateText = updateDateText;
        this.premiumCard = premiumCard;
        this.progressBar = progressBar;
        this.nicknameText = nicknameText;
        this.nicknameSubText = nicknameSubText;
        this.normalBadge = normalBadge;
        this.premiumLayout = premiumLayout;
        this.targetOsText = targetOsText;
        this.premiumButton = premiumButton;
        this.premiumButtonText = premiumButtonText;
        this.planChangeButtonText = planChangeButtonText;
        this.fanClubButton = fanClubButton;
        this.premiumIdText = premiumIdText;
        this.fanClubLayout = fanClubLayout;
        // These buttons are found by id rather than passed in. The root must contain all three
        // ids, since findViewById returns null for a missing one and setLoggedIn would then throw
        // a NullPointerException.
        this.loginButton = root.findViewById(R.id.login_button);
        this.logoutButton = root.findViewById(R.id.logout_button);
        this.editProfileButton = root.findViewById(R.id.edit_profile_button);
    }

    /** The drawers push their login state here; the header shows the buttons that fit it. */
    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
        // For example, true makes the login button GONE and the logout and edit buttons VISIBLE,
        // and false gives the reverse. The change is applied directly, so like any view update it
        // must run on the main thread.
        loginButton.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        logoutButton.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        editProfileButton.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
    }

    public abstract void setProfile(ProfileItem Profile);

    public abstract void setHasPremium(boolean HasPremium);
}
