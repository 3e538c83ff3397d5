/*
 * Runs one of several editor actions, chosen by the integer type fixed at construction; each
 * invoke casts its argument to the shape that type expects, so a mismatched argument throws
 * ClassCastException. Types 0 to 2 copy loaded data (master artist list, icon profile, frame
 * profile) into fragment fields and the filter list, and type 3 and the fallback branch open or
 * hide the bottom sheet. Types 4 to 8 form the picture flow: camera or gallery, then type 4
 * decodes the picked image and navigates to cropping. The fragment's hasNavigated flag, set or
 * reset by types 4 to 7, keeps type 4 from navigating more than once. ImageSavedCallback feeds a
 * saved camera shot back into type 4.
 */
package app.ui.support

import android.graphics.ImageDecoder
import android.media.MediaActionSound
import android.os.Environment
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import app.feed.SingleChoiceAdapter
import app.ui2.BaseMainActivity
import com.zensavio.dope_f.model.entity.MasterData
import com.zensavio.dope_f.model.entity.ProfileItem
import com.zensavio.dope_f.model.entity.SingleChoiceItem
import com.zensavio.dope_f.ui.fragments.IconAndFrameEditFragment_
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * IconAndFrameEditFragmentの監視処理とクリック処理をtypeごとに切り替えて実行する
 */
class IconFrameEditHandler(
    private val fragment: IconAndFrameEditFragment_,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val masterDataList = value as List<MasterData>
                // Each master record becomes an artist choice whose id is its numeric id plus 5000
                // as text, so id 12 gives "5012"; the team id and the raw id are kept for grouping
                // below.
                for (data in masterDataList) {
                    fragment.artistItems.add(
                        SingleChoiceItem(
                            (data.id.toInt() + 5000).toString(),
                            data.artistName,
                            false,
                            data.teamId,
                            data.id
                        )
                    )
                }
                // The filter list is rebuilt on every call: three fixed choices with ids "1000",
                // "2000" and "3000", then a "Team" section header, then every group item.
                fragment.filterItems.clear()
                fragment.filterItems.add(SingleChoiceItem(1000.toString(), "All", false))
                fragment.filterItems.add(SingleChoiceItem(2000.toString(), "All Artists", false))
                fragment.filterItems.add(SingleChoiceItem(3000.toString(), "Fanclub", false))
                fragment.filterItems.add(SingleChoiceItem(text = "Team", isSectionHeader = true))
                for (item in fragment.groupItems) {
                    fragment.filterItems.add(item)
                }
                // チームの直後にそのチームのアーティストを並べる
                for (team in fragment.teamItems) {
                    fragment.filterItems.add(team)
                    // Artists are matched by teamId equal to the team's id, so an artist whose
                    // team is absent from teamItems never appears; for teams T1, T2 and artists
                    // a(T2), b(T1) the order is T1, b, T2, a.
                    for (artist in fragment.artistItems) {
                        if (artist.teamId == team.id) {
                            fragment.filterItems.add(artist)
                        }
                    }
                }
                // A new adapter replaces any earlier one, and the click listener is attached after
                // assignment by reading the adapter back from the RecyclerView.
                val filterAdapter = SingleChoiceAdapter(fragment.filterItems)
                val recyclerView = fragment.binding.rvFilterList
                recyclerView.adapter = filterAdapter
                (recyclerView.adapter as SingleChoiceAdapter).clickListener =
                    ChoiceSelectListener(recyclerView, fragment)
            }
            1 -> {
                val item = value as ProfileItem
                // A profile without an icon id leaves the current icon id, image and bitmap
                // untouched.
                if (item.iconId != null) {
                    fragment.iconId = item.iconId ?: "00_000_00"
                    fragment.iconImage = item.iconUrl ?: ""
                    fragment.bitmap = item.iconBitmap
                }
                // The filter label falls back to "All", the same text as the first fixed filter
                // choice.
                fragment.previousFilterName = item.filterConditionLabel ?: "All"
                item.isIconFromDeviceMedia == true
            }
            2 -> {
                val item = value as ProfileItem
                // Unlike type 1, the frame fields are overwritten unconditionally, and the bitmap
                // is replaced by the profile's icon bitmap even when that is null.
                fragment.frameId = item.frameId ?: "00_000"
                fragment.frameImage = item.frameUrl ?: ""
                fragment.bitmap = item.iconBitmap
            }
            3 -> {
                // True expands the editor's bottom sheet and false hides it.
                val isShown = value as Boolean
                if (isShown) {
                    BottomSheetBehavior.from(fragment.binding.bottomSheet).state =
                        BottomSheetBehavior.STATE_EXPANDED
                } else {
                    BottomSheetBehavior.from(fragment.binding.bottomSheet).state =
                        BottomSheetBehavior.STATE_HIDDEN
                }
            }
            4 -> {
                // A null or empty list does nothing; otherwise the stored icon id and image are
                // cleared before any picture is decoded.
                val uris = value as List<String>?
                if (!uris.isNullOrEmpty()) {
                    fragment.iconId = ""
                    fragment.iconImage = ""
                    for (uriString in uris) {
                        val contentResolver = fragment.requireContext().contentResolver
                        // Decoding runs on the calling thread for each URI, and a URI the resolver
                        // cannot open makes ImageDecoder throw an IOException out of invoke.
                        val bitmap = ImageDecoder.decodeBitmap(
                            ImageDecoder.createSource(contentResolver, uriString.toUri())
                        )
                        fragment.viewModel.selectedImageUri.value = uriString
                        // Only the first URI reaches the crop screen: with two URIs both are
                        // decoded and selectedImageUri ends at the second, but the crop profile
                        // carries the first bitmap.
                        if (!fragment.hasNavigated) {
                            val navController = fragment.findNavController()
                            // Text fields come from the navigation argument, blank or false when
                            // absent, while the icon and frame come from the view model's current
                            // selection, and the item is marked as device media.
                            val item = ProfileItem(
                                userId = fragment.navArgs.profileItem?.userId ?: "",
                                nickname = fragment.navArgs.profileItem?.nickname ?: "",
                                description = fragment.navArgs.profileItem?.description ?: "",
                                twitterAccount = fragment.navArgs.profileItem?.twitterAccount ?: "",
                                iconUrl = fragment.viewModel.selectedIcon.value?.iconUrl,
                                iconId = fragment.viewModel.selectedIcon.value?.iconId,
                                iconBitmap = bitmap,
                                isIconFromDeviceMedia = true,
                                frameId = fragment.viewModel.selectedFrame.value?.frameId,
                                frameUrl = fragment.viewModel.selectedFrame.value?.frameUrl,
                                bgUrl = fragment.navArgs.profileItem?.bgUrl ?: "",
                                bgId = fragment.navArgs.profileItem?.bgId ?: "",
                                titleId = fragment.navArgs.profileItem?.titleId ?: "",
                                titleName = fragment.navArgs.profileItem?.titleName ?: "",
                                favArtistId = fragment.navArgs.profileItem?.favArtistId ?: "",
                                favArtistName = fragment.navArgs.profileItem?.favArtistName ?: "",
                                isPremium = fragment.navArgs.profileItem?.isPremium ?: false
                            )
                            navController.navigate(ActionIconAndFrameEditToCropimage(item))
                            fragment.hasNavigated = true
                        }
                    }
                }
            }
            5 -> {
                val item = value as ProfileItem
                // Type 5 hands the edited profile back; hasNavigated stays true so a later type 4
                // call on this fragment does not navigate again.
                fragment.hasNavigated = true
                item.iconId = null
                item.iconUrl = null
                item.isIconFromDeviceMedia = true
                val navController = fragment.findNavController()
                // The result is written into the previous entry's saved state under this key
                // before the pop; with no previous entry nothing is stored, but popBackStack still
                // runs.
                navController.previousBackStackEntry?.savedStateHandle
                    ?.set("returnOfIconAndFrameSelection", item)
                navController.popBackStack()
            }
            6 -> {
                // Resetting hasNavigated lets the next picked picture navigate to cropping; the
                // shared list is emptied before the gallery opens.
                fragment.hasNavigated = false
                BaseMainActivity.sharedList.clear()
                fragment.findNavController().navigate(IconFrameEditToGalleryDirections())
            }
            7 -> {
                // The camera preview is started and then shown; ImageSavedCallback hides it again
                // once a shot is saved.
                fragment.hasNavigated = false
                fragment.dispatchGalleryCameraIntent(fragment.binding.cameraPreviewLayout)
                fragment.binding.cameraPreviewLayout.visibility = View.VISIBLE
            }
            8 -> {
                // Without a bound ImageCapture, a shutter press does nothing.
                val imageCapture = fragment.imageCapture
                if (imageCapture != null) {
                    val externalFilesDir =
                        fragment.requireActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM)
                    // The file is named from the local time down to milliseconds in this pattern,
                    // plus ".JPEG", inside the app's external DCIM folder.
                    val fileName = SimpleDateFormat("yyyyMMdd_HHmmss_SSS").format(Date())
                    val file = File(externalFilesDir, fileName + ".JPEG")
                    val options = ImageCapture.OutputFileOptions.Builder(file).build()
                    // The shutter sound is loaded before capture so it can play with little delay
                    // when the save completes; the callback takes over releasing it.
                    val sound = MediaActionSound()
                    sound.load(MediaActionSound.SHUTTER_CLICK)
                    // The callback runs on the main executor, so it may change views and navigate.
                    imageCapture.takePicture(
                        options,
                        ContextCompat.getMainExecutor(fragment.requireContext()),
                        ImageSavedCallback(sound, file, fragment)
                    )
                }
            }
            else -> {
                // Any type outside 0 to 8 hides the bottom sheet.
                BottomSheetBehavior.from(fragment.binding.bottomSheet).state =
                    BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }
}

/**
 * The icon editor's camera shot: once the file is saved the shutter plays and the photo goes on
 * as a picked picture (type 4), which opens the crop screen.
 */
class ImageSavedCallback(
    private val shutterSound: MediaActionSound,
    private val photoFile: File,
    private val fragment: IconAndFrameEditFragment_
) : ImageCapture.OnImageSavedCallback {
    /**
     * A failed capture frees the loaded sound without playing it and only logs; the camera preview
     * stays visible.
     */
    override fun onError(e: androidx.camera.core.ImageCaptureException) {
        shutterSound.release()
        app.log.Logger2.error("Photo capture failed: " + e.message)
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        shutterSound.play(MediaActionSound.SHUTTER_CLICK)
        // The click plays asynchronously, so the sound is released once it has played.
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({ shutterSound.release() }, 1000L)
        // When CameraX reports no saved URI, a file URI is built from the target file instead.
        val uri = output.savedUri ?: android.net.Uri.fromFile(photoFile)
        fragment.binding.cameraPreviewLayout.visibility = View.GONE
        // A new type 4 handler reuses the gallery path; if hasNavigated is still false, as type 7
        // leaves it, this shot navigates to cropping.
        IconFrameEditHandler(fragment, 4)(listOf(uri.toString()))
    }
}
