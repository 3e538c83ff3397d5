/*
 * Click listener for the member card choice list: it marks the tapped row selected, stores the
 * row's id and teamId on the fragment as the new filter, and refills the fragment's four card
 * lists from typeOneCards before refreshing the screen through MemberCardEditRefresher. The
 * selected id decides what gets filled: a matching artistId feeds otherCards, while 2000, 3000 and
 * 4000 feed the type two, three and four lists.
 */
package app.ui.support

import androidx.recyclerview.widget.RecyclerView
import app.feed.ChoiceListAdapter
import app.feed.ItemClickListener
import com.zensavio.dope_f.model.entity.SingleChoiceItem
import com.zensavio.dope_f.ui.fragments.MemberCardEditFragment_

class MemberCardSelectListener(
    private val recyclerView: RecyclerView,
    private val fragment: MemberCardEditFragment_
) : ItemClickListener {
    override fun onItemClick(item: SingleChoiceItem, position: Int, isAction: Boolean) {
        (recyclerView.adapter as ChoiceListAdapter).setSelectedPosition(position)
        // A null id becomes an empty string, so cards with an empty artistId would then land in
        // otherCards.
        fragment.selectedType = item.id ?: ""
        fragment.favArtistTeamId = item.teamId ?: ""
        fragment.binding.titleView.text = item.text

        // All four lists are cleared first so that each tap shows only the cards for the new
        // choice.
        fragment.otherCards.clear()
        fragment.typeTwoCards.clear()
        fragment.typeThreeCards.clear()
        fragment.typeFourCards.clear()

        // The checks are independent, so one card can land in more than one list; each entry is a
        // new SingleChoiceItem copying the card fields.
        for (ci in fragment.typeOneCards) {
            if (ci.artistId == fragment.selectedType) {
                fragment.otherCards.add(SingleChoiceItem(cardId = ci.cardId, cardUrl = ci.cardUrl,
                    teamId = ci.teamId, artistId = ci.artistId, isMask = ci.isMask,
                    isPremium = ci.isPremium, managementType = ci.managementType))
            }
            // For 2000, only cards whose teamId is the string 0 are kept.
            if (fragment.selectedType == 2000.toString() && ci.teamId == "0") {
                fragment.typeTwoCards.add(SingleChoiceItem(cardId = ci.cardId, cardUrl = ci.cardUrl,
                    teamId = ci.teamId, artistId = ci.artistId, isMask = ci.isMask,
                    isPremium = ci.isPremium, managementType = ci.managementType))
            }
            if (fragment.selectedType == 3000.toString() && ci.isMask == true) {
                fragment.typeThreeCards.add(SingleChoiceItem(cardId = ci.cardId, cardUrl = ci.cardUrl,
                    teamId = ci.teamId, artistId = ci.artistId, isMask = ci.isMask,
                    isPremium = ci.isPremium, managementType = ci.managementType))
            }
            // favArtistTeamId was taken from this item's teamId above.
            if (fragment.selectedType == 4000.toString() && ci.teamId == fragment.favArtistTeamId) {
                fragment.typeFourCards.add(SingleChoiceItem(cardId = ci.cardId, cardUrl = ci.cardUrl,
                    teamId = ci.teamId, artistId = ci.artistId, isMask = ci.isMask,
                    isPremium = ci.isPremium, managementType = ci.managementType))
            }
        }

        MemberCardEditRefresher.refresh(fragment)
    }
}
