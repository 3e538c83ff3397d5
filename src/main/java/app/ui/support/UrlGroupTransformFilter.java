/*
 * Makes Linkify use a match's first capture group as the link URL instead of the whole matched
 * text.
 */
package app.ui.support;

import android.text.util.Linkify;

import java.util.regex.Matcher;

public final class UrlGroupTransformFilter implements Linkify.TransformFilter {
    @Override // android.text.util.Linkify.TransformFilter
    public final String transformUrl(Matcher m, String url) {
        String group = m.group(1);
        return group;
    }
}
