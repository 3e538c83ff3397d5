/*
 * Holds two ints, pictureId and pictureIndex, which stay zero until set.
 */
package com.zensavio.dope_f.ui.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class GalleryPictureViewModel extends SnsViewModel {
    public int pictureId;
    public int pictureIndex;
}
