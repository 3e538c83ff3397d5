/*
 * Terms-of-service host that, after base setup, installs the terms navigation graph on its host
 * fragment with no start arguments.
 */
package app.ui2;

import android.os.Bundle;

import androidx.navigation.ActivityKt;
import androidx.navigation.NavController;

import com.zensavio.paradoxtribe.R;

public abstract class TermsOfServiceActivity extends BindingActivity {

    public TermsOfServiceActivity(int i){
        super(i);
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        NavController navController = ActivityKt.findNavController(this, R.id.navigation_host_fragment_terms_of_service);
        // No Bundle is passed, so the start destination gets only the defaults its graph declares.
        navController.setGraph(R.navigation.navigation_graph_terms_of_service);
    }
}
