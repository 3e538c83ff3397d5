/*
 * Static wrappers around Android text and intent APIs from newer platform levels, letting callers
 * reach them through one class; NotificationRouterActivity calls the serializable-extra wrapper
 * only on SDK 33 and up.
 */
package app.ui2;

import android.content.Intent;
import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import com.zensavio.dope_f.model.entity.NotificationArgsItem;

import java.io.Serializable;

public abstract class LayoutCompat {

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }


    public static BoringLayout.Metrics getBoringMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Passes useFallbackLineSpacing as true and no metrics to reuse; isBoring returns null
        // when the text needs a full layout rather than a single boring line.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }
    public static BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int i, Layout.Alignment alignment, float f, float f2, BoringLayout.Metrics metrics, boolean z, TextUtils.TruncateAt truncateAt, int i2, boolean z2) {
        // The float pair is line spacing multiplier and addition, the first int is the layout
        // width and i2 is the ellipsized width.
        return new BoringLayout(charSequence, textPaint, i, alignment, f, f2, metrics, z, truncateAt, i2, z2);
    }

    public static Serializable getSerializableIntentExtra(Intent intent, String key) {
        // The typed lookup yields null when the key is missing or the value is not a
        // NotificationArgsItem.
        Serializable serializableExtra = intent.getSerializableExtra(key, NotificationArgsItem.class);
        return serializableExtra;
    }

    public static void applyLineBreakConfig(StaticLayout.Builder staticLayoutBuilder, LineBreakConfig lineBreakConfig) {
        staticLayoutBuilder.setLineBreakConfig(lineBreakConfig);
    }
}
