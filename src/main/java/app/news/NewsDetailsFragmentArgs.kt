/*
 * Holds the navigation arguments for the news details screen: a required Int priorTag and an
 * optional NewsItem. equals, hashCode and toString cover both fields. fromBundle rebuilds an
 * instance from a Bundle, reading newsItem only when its key is present and failing when priorTag
 * is missing.
 */
package app.news

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zensavio.dope_f.model.json.NewsItem
import java.io.Serializable

class NewsDetailsFragmentArgs(
    val priorTag: Int, val newsItem: NewsItem?
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so an instance of a subclass is never equal to this one.
        if (other == null || this::class != other::class) return false
        val that: NewsDetailsFragmentArgs = other as NewsDetailsFragmentArgs
        if (priorTag != that.priorTag) return false
        // Two null items count as equal; otherwise NewsItem's own equals decides.
        if (if (newsItem != null) newsItem != that.newsItem else that.newsItem != null) return false
        return true
    }

    override fun hashCode(): Int {
        var result: Int = priorTag
        // Mixes the fields with the usual 31 multiplier; priorTag 2 with a null item gives 31 * 2
        // + 0 = 62.
        result = 31 * result + (if (newsItem != null) newsItem.hashCode() else 0)
        return result
    }

    override fun toString(): String {
        return "NewsDetailsFragment_Args(priorTag=" + priorTag + ", newsItem=" + newsItem + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewsDetailsFragmentArgs {
            var `__newsItem`: NewsItem? = null
            // The class loader is set first so the bundle can unmarshal the app's NewsItem class.
            bundle.setClassLoader(NewsDetailsFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("newsItem")) {
                // The check looks at the NewsItem class, not the stored value, so for a given
                // build it either always passes or always throws once the key is present.
                if (Parcelable::class.java.isAssignableFrom(NewsItem::class.java) || Serializable::class.java.isAssignableFrom(
                        NewsItem::class.java
                    )
                ) {
                    `__newsItem` = bundle.get("newsItem") as NewsItem?
                } else {
                    throw UnsupportedOperationException(NewsItem::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            var `__priorTag`: Int
            if (bundle.containsKey("priorTag")) {
                `__priorTag` = bundle.getInt("priorTag")
            } else {
                // priorTag has no default, so a bundle without it throws instead of producing
                // arguments.
                throw IllegalArgumentException("Required argument \"priorTag\" is missing and does not have an android:defaultValue")
            }
            return NewsDetailsFragmentArgs(`__priorTag`, `__newsItem`)
        }
    }
}
