/*
 * Keeps the fragment's ImageCapture rotation matched to the display: when the display its root
 * view is on changes, the current rotation is passed to setTargetRotation. Added and removed
 * displays are only logged.
 */
package app.ui.support;

import android.hardware.display.DisplayManager;

import androidx.camera.core.ImageCapture;

import app.log.Logger2;

public final class DisplayRotationListener implements DisplayManager.DisplayListener {
    public final GalleryPictureFragment fragment;

    public DisplayRotationListener(GalleryPictureFragment pictureGalleryFragment) {
        this.fragment = pictureGalleryFragment;
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayAdded(int displayId) {
        Logger2.log("GalleryDebug : onDisplayAdded");
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayChanged(int displayId) {
        GalleryPictureFragment pictureGalleryFragment = this.fragment;
        // Changes to other displays are ignored; requireView throws IllegalStateException when the
        // fragment has no view.
        if (pictureGalleryFragment.requireView().getRootView().getDisplay().getDisplayId() == displayId) {
            int rotation = pictureGalleryFragment.requireView().getRootView().getDisplay().getRotation();
            Logger2.log("GalleryDebug : rotation = " + rotation);
            ImageCapture imageCapture = pictureGalleryFragment.getImageCapture();
            // With no ImageCapture yet, there is nothing to rotate and the new rotation is only
            // logged.
            if (imageCapture != null) {
                imageCapture.setTargetRotation(rotation);
            }
        }
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayRemoved(int displayId) {
        Logger2.log("GalleryDebug : onDisplayRemoved");
    }
}
