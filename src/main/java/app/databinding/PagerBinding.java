/*
 * Abstract binding for the fragment_picture_preview layout, exposing previous and next image
 * buttons, the ViewPager, a page indicator and a zoomable image. It also carries a zoomEnabled
 * flag and a PicturePreviewFragment variable, both set by subclasses through the abstract setters.
 * inflate builds the binding from that layout with the library's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.zensavio.paradoxtribe.R;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.ui.support.PicturePreviewFragment;

import com.zensavio.dope_f.ui.view.PageControlView;
import com.zensavio.dope_f.ui.view.ZoomableImageView;

public abstract class PagerBinding extends ViewDataBinding {
    public final ImageView previousButton;
    public final ImageView nextButton;
    public final ViewPager pager;
    public final PageControlView pageControl;
    public final ZoomableImageView image;
    public boolean zoomEnabled;
    /**
     * Holds a fragment reference as a binding variable; it is set through setPageData.
     */
    public PicturePreviewFragment pageData;

    public PagerBinding(DataBindingComponent _bindingComponent, View _root, ImageView imageView, ImageView imageView1, ViewPager viewPager, PageControlView pageControlView, ZoomableImageView zoomableImageView) {
        // DEFAULT_INDEX is 0, so no observable slots are reserved.
        super((Object) _bindingComponent, _root, DEFAULT_INDEX
        );
        this.previousButton = imageView;
        this.nextButton = imageView1;
        this.pager = viewPager;
        this.pageControl = pageControlView;
        this.image = zoomableImageView;
    }

    public abstract void setPageData(PicturePreviewFragment picturePreviewFragment);

    public abstract void setZoomEnabled(boolean zoomEnabled);

    public static final int DEFAULT_INDEX = 0;

    /**
     * Unlike the other inflate methods in this package it has no nullability annotations; root may
     * still be null when attachToRoot is false.
     */
    public static PagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_picture_preview, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
