package app.ui.support

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.ProfileEditBindingBase as FragmentIconAndFrameEditBinding
import com.zensavio.dope_f.model.entity.ProfileItem
import com.zensavio.dope_f.model.entity.SingleChoiceItem
import com.zensavio.dope_f.ui.viewmodel.IconAndFrameEditViewModel
import com.zensavio.dope_f.ui.viewmodel.IconSelectionViewModel
import com.zensavio.paradoxtribe.R

open class IconAndFrameEditFragment : SnsBaseFragment(R.layout.fragment_icon_and_frame_edit) {
    lateinit var binding: FragmentIconAndFrameEditBinding

    val navArgs: IconAndFrameEditFragmentArgs by navArgs()
    val args get() = navArgs
    /** The profile being edited, as the back handler reads it. */
    val profileViewModel get() = navArgs

    /** Leaves with the edited profile handed back to the previous screen. */
    fun goBack() = navigateBackWithResult()
    /**
     * This view model is scoped to the activity. The icon selection view model below is scoped to
     * the parent fragment, and requireParentFragment throws if this fragment has no parent
     * fragment.
     */
    val iconAndFrameViewModel by activityViewModels<IconAndFrameEditViewModel>()
    val iconSelectionViewModel by viewModels<IconSelectionViewModel>(ownerProducer = { requireParentFragment() })

    val iconItems: MutableList<Any> = mutableListOf()
    val frameItems: MutableList<Any> = mutableListOf()
    val iconCandidates: MutableList<Any> = mutableListOf()
    val frameCandidates: MutableList<Any> = mutableListOf()
    /**
     * pageSize is held as the string "1000", not as a number.
     */
    var pageSize = 1000.toString()
    var categoryFilter = "All"
    /**
     * The save button sends these as the icon id, the icon url, the frame id (selectedTitle) and
     * the frame url (searchKeyword): they are the picks the icon and frame tabs hand in below.
     */
    var selectedIconId by this::iconId
    var selectedFrameId by this::iconImage
    var selectedTitle by this::frameId
    var searchKeyword by this::frameImage
    var iconBitmap by this::bitmap
    /** The filter sheet's rows: fixed entries, then groups, teams and each team's artists. */
    val filterItems: ArrayList<SingleChoiceItem> = ArrayList()
    val groupItems: ArrayList<SingleChoiceItem> = ArrayList()
    val teamItems: ArrayList<SingleChoiceItem> = ArrayList()
    val artistItems: ArrayList<SingleChoiceItem> = ArrayList()
    var previousFilterName = "All"
    var iconId = ""
    var iconImage = ""
    var frameId = ""
    var frameImage = ""
    var bitmap: Bitmap? = null
    /** Set once a picked picture has opened the crop screen, so a pick navigates only once. */
    var hasNavigated = false
    /** The edit view model under the name the handlers read. */
    val viewModel: IconAndFrameEditViewModel get() = iconAndFrameViewModel
    private var frameOnly = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentIconAndFrameEditBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // Request code 20000 is used both for the permission request and for the camera capture.
        // Empty results, which come from a cancelled request, or a denied first permission start
        // nothing.
        if (requestCode == 20000 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            startActivityForResult(intent, 20000)
        }
    }

    fun navigateBackWithResult() {
        val navController = findNavController()
        // The result is written to the previous entry's savedStateHandle under
        // "returnOfIconAndFrameSelection". If there is no previous entry, nothing is written but
        // the pop still happens. Every value comes from navArgs.profileItem; text fields fall back
        // to "", while icon and frame fields stay null.
        navController.previousBackStackEntry?.savedStateHandle?.set(
            "returnOfIconAndFrameSelection", ProfileItem(
                userId = navArgs.profileItem?.userId?:"",
                nickname = navArgs.profileItem?.nickname?:"",
                twitterAccount = navArgs.profileItem?.twitterAccount?:"",
                description = navArgs.profileItem?.description?:"",
                titleId = navArgs.profileItem?.titleId?:"",
                titleName = navArgs.profileItem?.titleName?:"",
                favArtistId = navArgs.profileItem?.favArtistId?:"",
                favArtistName = navArgs.profileItem?.favArtistName?:"",
                bgId = navArgs.profileItem?.bgId?:"",
                bgUrl = navArgs.profileItem?.bgUrl?:"",
                iconId = navArgs.profileItem?.iconId,
                iconUrl = navArgs.profileItem?.iconUrl,
                iconBitmap = navArgs.profileItem?.iconBitmap,
                frameId = navArgs.profileItem?.frameId,
                frameUrl = navArgs.profileItem?.frameUrl,
                isIconFromDeviceMedia = navArgs.profileItem?.isIconFromDeviceMedia,
                isPremium = navArgs.profileItem?.isPremium
            )
        )
        // The pop comes after the result is set, so the previous destination can read it when it
        // resumes.
        navController.popBackStack()

    }

}
