package app.ui.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.ProfileBinding
import app.date.showConfirmDialog
import com.zensavio.dope_f.model.entity.SingleChoiceItem
import com.zensavio.dope_f.ui.viewmodel.SnsViewModel
import com.zensavio.paradoxtribe.R

/**
 * Member card screen of the profile editor: the cards (background images) are listed by the
 * filter chosen in the artist sheet, and the picked one goes back to the profile editor.
 */
open class MemberCardEditFragment : SnsBaseFragment(R.layout.fragment_member_card_edit) {

    val args: MemberCardEditFragmentArgs by navArgs()

    lateinit var binding: ProfileBinding

    /** Filter condition id: "1000" all, "2000" all artists, "3000" fan club, "4000" a team, else an artist id. */
    var selectedType = ""
    /** Team id of the favourite artist, matched for the "4000" filter. */
    var favArtistTeamId = ""
    /** Id and url of the picked card. */
    var bgId = ""
    var bgUrl = ""
    /** Id and url of the profile icon, passed back unchanged. */
    var iconId = ""
    var iconUrl = ""
    /** Whether the user is a premium member. */
    var initialized = false
    /** Shown text of the filter condition and the condition the lists were built for. */
    var label = ""
    var currentType = ""
    var selectedMasterId = ""

    val typeOneCards = arrayListOf<SingleChoiceItem>()
    val otherCards = arrayListOf<SingleChoiceItem>()
    val typeTwoCards = arrayListOf<SingleChoiceItem>()
    val typeThreeCards = arrayListOf<SingleChoiceItem>()
    val typeFourCards = arrayListOf<SingleChoiceItem>()

    /** Artists, the filter rows of the sheet, team rows and team headers. */
    val historyItems = arrayListOf<SingleChoiceItem>()
    val pendingItems = arrayListOf<SingleChoiceItem>()
    val masterChoiceItems = arrayListOf<SingleChoiceItem>()
    val masterSelectItems = arrayListOf<SingleChoiceItem>()

    val viewModel: SnsViewModel get() = snsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_card_edit, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /** Asks before leaving the screen without applying the picked card. */
    fun confirmCancel() {
        showConfirmDialog(requireContext(), null, getString(R.string.dialog_msg_edit_cancel), android.R.string.ok,
            { _, _ -> findNavController().popBackStack() })
    }
}
