/*
 * Useful as a dialog button listener when the button's click needs no handling of its own.
 */
package app.ui2;

import android.content.DialogInterface;

/**
 * 何もしないクリックリスナー。
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // 何も処理しない
    }
}
