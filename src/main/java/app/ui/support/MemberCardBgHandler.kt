/*
 * Turns a background-image list response into selectable card items on the member card edit
 * fragment, then rebuilds that fragment's list. It is used as a callback: invoke casts its
 * argument to the response type, logs the stored payload and walks every background image. Each
 * image becomes a SingleChoiceItem in typeOneCards, and at most one more copy goes into otherCards
 * or a type-specific list chosen from selectedType and favArtistTeamId. All item fields, including
 * isChecked against bgId and isFirstTimeSelected from initialized, are read from the fragment at
 * call time.
 */
package app.ui.support

import app.log.Logger2
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.entity.SingleChoiceItem
import com.zensavio.dope_f.model.json.MemberCardListResponseData
import com.zensavio.dope_f.ui.fragments.MemberCardEditFragment_

/**
 * payload is only logged; the data used comes from the invoke argument, which must be a
 * MemberCardListResponseData or null, or the cast throws.
 */
class MemberCardBgHandler(private val payload: Result<*>?, private val fragment: MemberCardEditFragment_) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val bgListPayload = p1 as MemberCardListResponseData?
        Logger2.log("bgListApiが成功: $payload")
        with(fragment) {
            // A null response or null bgImages adds nothing, but the list is still set up below.
            // isChecked marks the image whose id equals bgId.
            bgListPayload?.bgImages?.forEach { bgImage ->
                typeOneCards.add(SingleChoiceItem(
                    id = bgImage.bgImageId,
                    imageUrl = bgImage.bgImageUrl,
                    value = bgImage.bgImageTeamId,
                    key = bgImage.bgImageArtistId,
                    isPremiumOnly = bgImage.managementType == Constants.ManagementType.FANCLUB_MEMBER_AVAILABLE.type,
                    isChecked = bgImage.bgImageId == bgId,
                    isFirstTimeSelected = initialized, managementType = bgImage.managementType
                ))
                // The branches are exclusive and tried in order, so an image matching both the
                // favourite team and selectedType goes only to otherCards. Example: with
                // selectedType "4000", favArtistTeamId "7" and an image with team "7" and artist
                // "12", the artist differs from selectedType and the 2000 and 3000 tests fail, so
                // the image lands in typeFourCards as well as typeOneCards.
                if (bgImage.bgImageTeamId == favArtistTeamId && bgImage.bgImageArtistId == selectedType) {
                    otherCards.add(SingleChoiceItem(
                        id = bgImage.bgImageId,
                        imageUrl = bgImage.bgImageUrl,
                        value = bgImage.bgImageTeamId,
                        key = bgImage.bgImageArtistId,
                        isPremiumOnly = bgImage.managementType == Constants.ManagementType.FANCLUB_MEMBER_AVAILABLE.type,
                        isChecked = bgImage.bgImageId == bgId,
                        isFirstTimeSelected = initialized, managementType = bgImage.managementType
                    ))
                } else if (selectedType == 2000.toString() && bgImage.bgImageTeamId == "0") {
                    // Reached only when selectedType is "2000", the team id is "0", and the image
                    // did not match favArtistTeamId and selectedType.
                    typeTwoCards.add(SingleChoiceItem(
                        id = bgImage.bgImageId,
                        imageUrl = bgImage.bgImageUrl,
                        value = bgImage.bgImageTeamId,
                        key = bgImage.bgImageArtistId,
                        isPremiumOnly = bgImage.managementType == Constants.ManagementType.FANCLUB_MEMBER_AVAILABLE.type,
                        isChecked = bgImage.bgImageId == bgId,
                        isFirstTimeSelected = initialized, managementType = bgImage.managementType
                    ))
                } else if (selectedType == 3000.toString() && bgImage.managementType == Constants.ManagementType.FANCLUB_MEMBER_AVAILABLE.type) {
                    // Picks fan-club-only images using the same test that sets isPremiumOnly, so
                    // every item added here has isPremiumOnly true.
                    typeThreeCards.add(SingleChoiceItem(
                        id = bgImage.bgImageId,
                        imageUrl = bgImage.bgImageUrl,
                        value = bgImage.bgImageTeamId,
                        key = bgImage.bgImageArtistId,
                        isPremiumOnly = bgImage.managementType == Constants.ManagementType.FANCLUB_MEMBER_AVAILABLE.type,
                        isChecked = bgImage.bgImageId == bgId,
                        isFirstTimeSelected = initialized, managementType = bgImage.managementType
                    ))
                } else if (selectedType == 4000.toString() && favArtistTeamId == bgImage.bgImageTeamId) {
                    typeFourCards.add(SingleChoiceItem(
                        id = bgImage.bgImageId,
                        imageUrl = bgImage.bgImageUrl,
                        value = bgImage.bgImageTeamId,
                        key = bgImage.bgImageArtistId,
                        isPremiumOnly = bgImage.managementType == Constants.ManagementType.FANCLUB_MEMBER_AVAILABLE.type,
                        isChecked = bgImage.bgImageId == bgId,
                        isFirstTimeSelected = initialized, managementType = bgImage.managementType
                    ))
                }
            }
            // Runs even when nothing was added; the lists are only appended to here, so items from
            // earlier calls remain.
            MemberCardEditRefresher.setupRecyclerView(this)
        }
    }

}
