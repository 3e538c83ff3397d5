/*
 * Gallery screen host that reads the selection limit and SNS type from the launching intent and
 * hands them to the start destination of the gallery navigation graph.
 */
package app.ui2;

import android.os.Bundle;

import androidx.navigation.ActivityKt;
import androidx.navigation.NavController;

import com.zensavio.paradoxtribe.R;

public abstract class GalleryActivity extends BindingActivity {

    public GalleryActivity(int i) {
        super(i);
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // A missing limit becomes 1 and a missing type becomes TIMELINE, so the destination always
        // gets both values.
        int argInt = getIntent().getIntExtra("selection_limit", 1);
        String argStr = getIntent().getStringExtra("sns_type");
        if (argStr == null) {
            argStr = "TIMELINE";
        }



        NavController navController = ActivityKt.findNavController(this, R.id.navigation_fragment_gallery);
        Bundle startDestinationArgs = new Bundle();
        {
            // The keys are renamed here, selection_limit to limitCount and sns_type to snsType.
            startDestinationArgs.putInt("limitCount", argInt);
            startDestinationArgs.putString("snsType", argStr);
        }
        navController.setGraph(R.navigation.navigation_graph_gallery, startDestinationArgs);
    }
}
