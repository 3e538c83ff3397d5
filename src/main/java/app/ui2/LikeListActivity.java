/*
 * Like-list screen host that forwards the snsId intent extra to the start destination of the
 * like-list navigation graph.
 */
package app.ui2;

import android.os.Bundle;

import androidx.navigation.ActivityKt;
import androidx.navigation.NavController;

import com.zensavio.paradoxtribe.R;

public abstract class LikeListActivity extends BindingActivity {

    public LikeListActivity(int i) {
        super(i);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        String str = getIntent().getStringExtra("snsId");
        // A missing snsId falls back to the string 1, so the destination always receives a value.
        if (str == null) {
            str = "1";
        }


        NavController navController = ActivityKt.findNavController(this, R.id.navigation_fragment_like_list);
        Bundle startDestinationArgs = new Bundle();
        {
            startDestinationArgs.putString("snsId", str);
        }
        navController.setGraph(R.navigation.navigation_graph_like_list, startDestinationArgs);
    }
}
