/*
 * Stores the edited profile's bgId as the selected member card. Until the first-filter flag is
 * set, it also derives a filter id and a label from the first two characters of that bgId and
 * saves them. Both tables match the same prefixes, so each saved id has a matching label.
 */
package app.ui.support

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.fragments.ProfileEditFragment_

class ProfileBgLabelSaver(private val fragment: ProfileEditFragment_) {

    suspend fun save() {
        val myBgId = fragment.getNavArgs().page?.bgId
        PrefsDataStoreRepository.save(PrefsDataStoreRepository.SELECTED_MEMBER_CARD_ID, myBgId.toString())
        val isAlreadyFirst = PrefsDataStoreRepository.read(
            PrefsDataStoreRepository.IS_ALREADY_FIRST_FILTERED_MEMBER_CARD,
            false
        )
        // Once the flag reads true, the stored filter id and label are left unchanged and only the
        // card id is saved.
        if (!isAlreadyFirst) {
            // A missing page or bgId falls back to "00_000_00", whose "00" prefix gives 1000, the
            // same id as any unmatched prefix; for example, "03_..." gives 4003.
            val myLabel = fragment.getNavArgs().page?.bgId ?: "00_000_00"
            val id = when {
                myLabel.startsWith("00") -> 1000.toString()
                myLabel.startsWith("01") -> 4001.toString()
                myLabel.startsWith("02") -> 4002.toString()
                myLabel.startsWith("03") -> 4003.toString()
                myLabel.startsWith("04") -> 4004.toString()
                myLabel.startsWith("05") -> 4005.toString()
                myLabel.startsWith("06") -> 4006.toString()
                myLabel.startsWith("07") -> 4007.toString()
                myLabel.startsWith("08") -> 4008.toString()
                myLabel.startsWith("09") -> 4009.toString()
                else -> 1000.toString()
            }
            PrefsDataStoreRepository.save(
                PrefsDataStoreRepository.SELECTED_MEMBER_CARD_FILTER_CONDITION_ID,
                id
            )
            // This matches the same prefixes as the id table above. For example, a bgId starting
            // with "01" saves 4001 and "BAE". Both tables must gain or lose a prefix together.
            val labelBgId = fragment.getNavArgs().page?.bgId ?: "00_000_00"
            val label = when {
                labelBgId.startsWith("00") -> "All"
                labelBgId.startsWith("01") -> "BAE"
                labelBgId.startsWith("02") -> "The Cat's Whiskers"
                labelBgId.startsWith("03") -> "cozmez"
                labelBgId.startsWith("04") -> "悪漢奴等"
                labelBgId.startsWith("05") -> "武雷管"
                labelBgId.startsWith("06") -> "VISTY"
                labelBgId.startsWith("07") -> "AMPRULE"
                labelBgId.startsWith("08") -> "1Nm8"
                labelBgId.startsWith("09") -> "獄Luck"
                else -> "All"
            }
            PrefsDataStoreRepository.save(PrefsDataStoreRepository.MEMBER_CARD_FILTERED_LABEL, label)
        }
    }
}

/** The edit screen reads its nav args through this getter, the profile under [page]. */
fun ProfileEditFragment.getNavArgs() = navArgs
/**
 * profileItem can be null, so callers reach bgId through safe calls.
 */
val ProfileEditFragmentArgs.page get() = profileItem
