/*
 * Reads the notification payload from the launching intent, asks NotificationIntentFactory for a
 * target Intent with MainActivity_ as the fallback, and finishes itself in every case so it never
 * remains on the back stack.
 */
package app.ui2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.zensavio.dope_f.constant.Constants;
import com.zensavio.dope_f.model.entity.NotificationArgsItem;
import com.zensavio.dope_f.ui.activities.MainActivity_;

import app.date.NotificationIntentFactory;

/**
 * 通知から起動され、通知の引数に応じた画面を開くActivity。<br>
 * メイン画面が無くログイン画面が起動中の場合は何も開かずに終了する。
 */
public abstract class NotificationRouterActivity extends BindingActivity {

    public NotificationRouterActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // API 33 and up use the typed getter, while older levels use the untyped one and cast; a
        // missing extra gives null either way.
        NotificationArgsItem extra = (Build.VERSION.SDK_INT)>=33?
                (NotificationArgsItem)LayoutCompat.getSerializableIntentExtra(getIntent(), Constants.IntentArgs.INTENT_HANDLER.getType()):
                (NotificationArgsItem)getIntent().getSerializableExtra(Constants.IntentArgs.INTENT_HANDLER.getType());


        // Routing is skipped only while the login screen is showing and the main screen is not.
        if (BaseMainActivity.isActive || !LoginActivity.isActive) {
            Intent intent = NotificationIntentFactory.buildIntent(extra, this);
            if (intent != null) {
                startActivity(intent);
            } else {
                Intent mainIntent = new Intent(this, MainActivity_.class);
                startActivity(mainIntent);
            }
        }
        // Runs on both branches, so a skipped notification leaves no screen behind.
        finish();
    }
}
