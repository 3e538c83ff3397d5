/*
 * Describes a navigation action to the news details screen that carries a prior tag and an
 * optional news item. The arguments bundle is rebuilt on each access, and equality and hashing use
 * both fields.
 */
package app.news

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zensavio.dope_f.model.json.NewsItem
import com.zensavio.paradoxtribe.R
import java.io.Serializable

class NewsDetailsAction(
  public val priorTag: Int,
  public val newsItem: NewsItem?
) : NavDirections {
  override val actionId: Int get() = R.id.action_navigation_news_to_newsDetailsFragment_

  override val arguments: Bundle get() {
    val result = Bundle()
    // The item is stored as Parcelable when its class implements that interface, otherwise as
    // Serializable. If it implements neither, no "newsItem" key is written, but priorTag always
    // is.
    if (Parcelable::class.java.isAssignableFrom(NewsItem::class.java)) {
      result.putParcelable("newsItem", this.newsItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(NewsItem::class.java)) {
      result.putSerializable("newsItem", this.newsItem as Serializable?)
    }
    result.putInt("priorTag", this.priorTag)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NewsDetailsAction) {
      return false
    }
    if (priorTag != other.priorTag) {
      return false
    }
    if (newsItem != other.newsItem) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = priorTag.hashCode()
    result = 31 * result + (newsItem?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ActionNavigationNewsToNewsDetailsFragment(priorTag=${priorTag}, newsItem=${newsItem})"
  }
}
