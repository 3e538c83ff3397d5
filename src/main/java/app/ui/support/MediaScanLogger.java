/*
 * Logs the content URI once the media scanner finishes a file; the uri is null when the scan
 * failed, and then logs as null.
 */
package app.ui.support;

import android.media.MediaScannerConnection;
import android.net.Uri;

import app.log.Logger2;

public final class MediaScanLogger implements MediaScannerConnection.OnScanCompletedListener {
    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
        Logger2.log("Image capture scanned into media store: " + uri);
    }
}
