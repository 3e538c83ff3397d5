/*
 * Image preview host that turns the intent's URL list, start position and download flag into
 * arguments for the preview navigation graph.
 */
package app.ui2;

import android.os.Bundle;

import androidx.navigation.ActivityKt;
import androidx.navigation.NavController;

import com.zensavio.paradoxtribe.R;

import java.util.Collection;

public abstract class PicturePreviewActivity extends BindingActivity {
    public PicturePreviewActivity(int i) {
        super(i);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Collection stringArrayListExtra = getIntent().getStringArrayListExtra("imageUrlList");
        String[] urlList;
        // A missing list becomes an empty array: no extra gives length 0, while a list of two URLs
        // gives a two-element array.
        if (stringArrayListExtra == null || (urlList = (String[]) stringArrayListExtra.toArray(new String[0])) == null) {
            urlList = new String[0];
        }
        // Absent extras default to the first image with downloads disabled.
        int intArg = getIntent().getIntExtra("selectedPosition", 0);
        boolean booleanArg = getIntent().getBooleanExtra("isEnableDownload", false);

        NavController navController = ActivityKt.findNavController(this, R.id.navigation_fragment_picture_preview);
        Bundle startDestinationArgs = new Bundle();
        {
            // The list is stored as a String array, not an ArrayList.
            startDestinationArgs.putStringArray("imageUrlList", urlList);
            startDestinationArgs.putInt("selectedPosition", intArg);
            startDestinationArgs.putBoolean("isEnableDownload", booleanArg);
        }
        navController.setGraph(R.navigation.navigation_graph_picture_preview, startDestinationArgs);
    }
}
