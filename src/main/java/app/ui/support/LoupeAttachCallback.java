/*
 * Image-load callback for one page of the preview pager. On success it creates a Loupe for the
 * page's image inside its container and caches it by position in the adapter's itemCache. It then
 * releases the fragment's postponed enter transition when that page is the one being previewed.
 */
package app.ui.support;

import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zensavio.dope_f.ui.fragments.PicturePreviewFragment_;
import com.igreenwood.loupe.Loupe;

import app.common.LoadingCallback;

public final class LoupeAttachCallback implements LoadingCallback {
    public final FrameLayout container;
    public final PicturePreviewFragment_ fragment;
    public final ImagePreviewPagerAdapter loupes;
    public final int position;
    public final ImageView view;

    @Override // app.common.LoadingCallback
    public final void onError() {
        // Failure still releases the postponed transition, so the screen isn't left waiting for an
        // image that won't arrive.
        this.fragment.startPostponedEnterTransition();
    }

    public LoupeAttachCallback(PicturePreviewFragment_ fragment, ImageView imageView, FrameLayout frameLayout, ImagePreviewPagerAdapter imagePreviewPagerAdapter, int i) {
        this.fragment = fragment;
        this.view = imageView;
        this.container = frameLayout;
        this.loupes = imagePreviewPagerAdapter;
        this.position = i;
    }

    @Override // app.common.LoadingCallback
    public final void onSuccess(Object obj) {
        Drawable drawable = (Drawable) obj;
        Loupe loupe = Loupe.Companion.create(this.view, this.container, new PicturePreviewAction(this.fragment, 1));
        this.loupes.itemCache.put(this.position, loupe);
        if (this.position == this.fragment.previewIndex) {
            this.fragment.startPostponedEnterTransition();
        }
    }
}
