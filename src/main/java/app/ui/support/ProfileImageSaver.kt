package app.ui.support

import android.graphics.Bitmap
import app.ui.encodeBitmap
import com.zensavio.dope_f.ui.fragments.ProfileEditFragment_

suspend fun saveProfileImage(
    editor: ProfileEditFragment_,
    bitmap: Bitmap
) {
    val encoded = encodeBitmap(bitmap)

    // The path field holds the encoded text after a "jpg;" tag, as the post pictures are sent.
    editor.imagePath =
        "jpg;${encoded}"
}
