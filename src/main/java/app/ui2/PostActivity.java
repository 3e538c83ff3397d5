/*
 * Post screen host that, after base setup, only looks up the controller of its navigation host
 * fragment and discards it.
 */
package app.ui2;

import android.os.Bundle;

import androidx.navigation.Navigation;

import com.zensavio.paradoxtribe.R;

public abstract class PostActivity extends BindingActivity {


    public PostActivity(int i){
        super(i);
    }



    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Navigation.findNavController(this, R.id.navigation_fragment_post);
    }



}
