/*
 * Dialog button handler that closes the given activity, and for a nonzero mode first starts
 * MainActivity_ with the intent flags set here. The mode given at construction decides between a
 * plain close and a relaunch.
 */
package app.date;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.zensavio.dope_f.ui.activities.MainActivity_;

public final class ActivityClickListener implements DialogInterface.OnClickListener {
    public final FragmentActivity activity;
    public final int mode;

    public ActivityClickListener(FragmentActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int mode = this.mode;
        // Any nonzero mode takes the relaunch path, not just 1; mode 0 only finishes.
        if (mode != 0) {
            // Restart the main screen on a fresh task
            Activity activity = this.activity;
            Intent intent = new Intent(activity, MainActivity_.class);
            intent.setFlags(335577088);
            if (activity != null) {
                activity.startActivity(intent);
            }
            // finish runs after startActivity, so the new screen is launched from this activity
            // while it is still alive.
            if (activity != null) {
                activity.finish();
            }
            return;
        }
        Activity activity = this.activity;
        if (activity != null) {
            activity.finish();
        }
    }
}
