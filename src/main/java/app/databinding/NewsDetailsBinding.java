/*
 * Declares the views of the news-details screen and the NewsDetailsViewModel they bind to.
 * setViewModel is abstract, so storing a model and reacting to it happen in a subclass, while
 * getViewModel only reads back mViewModel. The static inflate builds the binding from the
 * fragment_news_details layout with the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavio.dope_f.ui.view.NewsTagView;
import com.zensavio.dope_f.ui.viewmodel.news.NewsDetailsViewModel;
import com.zensavio.paradoxtribe.R;
import com.google.android.material.button.MaterialButton;

public abstract class NewsDetailsBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE;

	@androidx.annotation.NonNull
	public final View headerView;

	@androidx.annotation.NonNull
	public final ConstraintLayout contentLayout;

	@androidx.annotation.NonNull
	public final MaterialButton shareButton;

	@androidx.annotation.NonNull
	public final FrameLayout adContainer;

	@androidx.annotation.NonNull
	public final ProgressBar loadingBar;

	@androidx.annotation.NonNull
	public final RecyclerView relatedList;

	@androidx.annotation.NonNull
	public final NewsTagView tagView;

	@androidx.annotation.NonNull
	public final TextView titleText;

	@androidx.annotation.NonNull
	public final TextView dateText;

	/**
	 * Stays null until a subclass's setViewModel stores a model; getViewModel returns it as is.
	 */
	public NewsDetailsViewModel mViewModel;

	static {
		DEFAULT_VALUE = 0;
	}

	public NewsDetailsBinding(DataBindingComponent _bindingComponent, View _root, View headerView, ConstraintLayout contentLayout, MaterialButton shareButton, FrameLayout adContainer, ProgressBar loadingBar, RecyclerView relatedList, NewsTagView tagView, TextView titleText, TextView dateText) {
		// Reserves four observable-field slots for listeners that a subclass may register.
		super((Object) _bindingComponent, _root, 4);
		this.headerView = headerView;
		this.contentLayout = contentLayout;
		this.shareButton = shareButton;
		this.adContainer = adContainer;
		this.loadingBar = loadingBar;
		this.relatedList = relatedList;
		this.tagView = tagView;
		this.titleText = titleText;
		this.dateText = dateText;
	}
	
		/**
		 * Left abstract; the concrete binding defines what storing a new model triggers.
		 */
		public abstract void setViewModel(@androidx.annotation.Nullable NewsDetailsViewModel ViewModel);
	

  public NewsDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates fragment_news_details and attaches it to root only when attachToRoot is true; root
    // may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_details, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
