package app.pictures

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Matrix
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.feed.CommentListAdapter
import app.feed.ExpandableViewHolder
import app.feed.GalleryItemViewHolder
import app.feed.GalleryViewHolder
import app.feed.TimelineAdapter
import app.feed.imageView
import app.ui.support.GalleryPictureFragment
import app.ui.support.cameraPreviewLayout
import app.ui.support.captureButton
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.activities.CommentActivity_
import com.zensavio.dope_f.ui.activities.GalleryActivity_
import com.zensavio.dope_f.ui.activities.MainActivity_
import com.zensavio.dope_f.ui.activities.PicturePreviewActivity_
import com.zensavio.dope_f.ui.fragments.CommentFragment_
import com.zensavio.dope_f.ui.fragments.HomeFragment_
import com.zensavio.dope_f.ui.fragments.PicturePreviewFragment_
import com.zensavio.dope_f.ui.fragments.PostFragment_
import com.zensavio.dope_f.ui.fragments.commentEditText
import com.zensavio.dope_f.ui.fragments.fab
import com.zensavio.dope_f.ui.fragments.photo
import com.zensavio.dope_f.ui.fragments.post
import java.io.ByteArrayInputStream
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowSystemClock
import start.AppStart
import start.AppStart.Companion.devicePictures
import start.AppStart.Companion.homePage
import start.AppStart.Companion.idle
import start.AppStart.Companion.idleUntil
import start.AppStart.Companion.jpeg
import start.AppStart.Companion.openMain
import start.AppStart.Companion.pick
import start.AppStart.Companion.shownFragments
import start.AppStart.Companion.tap
import stubs.CameraStandIn

@RunWith(RobolectricTestRunner::class)
class PicturesTest {
    /**
     * A getter, so each use reads AppStart.backend at that moment rather than keeping the value
     * seen when the test object was built.
     */
    private val backend get() = AppStart.backend

    @Test
    fun twoPicturesPickedFromTheGalleryGoWithThePost() {
        // The returned sizes are kept in the order given, and the final assertion expects the
        // backend to hold the posted pictures in that same order.
        val sizes = devicePictures(320 to 240, 200 to 300)
        var me = 0L
        val main = openMain("pictures-a@example.com") { me = it }
        // The home screen's floating button opens the post screen, and the idle lets that fragment
        // change run before the post screen is looked up.
        tap((shownFragments(main).first { it is HomeFragment_ } as HomeFragment_).binding.fab)
        idle()
        tap(shownFragments(main).filterIsInstance<PostFragment_>().single().binding.header.photo)
        idle(5)
        // Position 0 of the gallery list is the camera tile (the next test taps it there), so
        // positions 1 and 2 pick the two device pictures.
        pick(shownFragments(main).filterIsInstance<GalleryPictureFragment>().single(), 1, 2)

        // Back on the post screen the two pictures show under the text and go with it.
        val post = shownFragments(main).filterIsInstance<PostFragment_>().single()
        assertEquals(2, post.binding.header.imageList.adapter!!.itemCount)
        // Checks that the first attached picture's row is actually on screen, not just that the
        // adapter counts two items.
        assertTrue(post.binding.header.imageList.findViewHolderForAdapterPosition(0)!!.itemView.isShown)
        post.binding.header.messageField.setText("Two pictures A1")
        tap(post.binding.header.saveButton)
        idle()

        // Saving the post starts a new main activity, and the test builds it from that intent to
        // see the timeline as it looks after the post.
        val again = Robolectric.buildActivity(MainActivity_::class.java, shadowOf(main).nextStartedActivity).setup().get().also { idle() }
        // The newest post is expected first in the timeline, so the first item is the one just
        // saved.
        val mine = (homePage(again).binding.recyclerView.adapter as TimelineAdapter).items.first() as SnsItem
        assertEquals("Two pictures A1", mine.message)
        assertEquals(2, mine.images!!.size)
        // picturesOf returns the stored bytes of each picture; decoding them checks that the
        // server really received images of the picked sizes, e.g. [320 to 240, 200 to 300].
        val received = backend.picturesOf(mine.snsId!!.toLong()).map { ImageIO.read(ByteArrayInputStream(it)).let { i -> i.width to i.height } }
        assertEquals(sizes, received)
    }

    @Test
    fun aPhotoTakenInTheGalleryGoesWithThePost() {
        devicePictures(200 to 300)
        CameraStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        // With the permission already granted, the camera opens without asking first.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The device has a camera app.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "camera.Camera" } })
        val main = openMain("pictures-d@example.com")
        tap((shownFragments(main).first { it is HomeFragment_ } as HomeFragment_).binding.fab)
        idle()
        tap(shownFragments(main).filterIsInstance<PostFragment_>().single().binding.header.photo)
        idle(5)
        val gallery = shownFragments(main).filterIsInstance<GalleryPictureFragment>().single()

        // The camera tile opens the camera; the shutter saves the photo and has the device scan it, which lists it
        // as the device's newest picture.
        tap((gallery.binding.listView.findViewHolderForAdapterPosition(0) as GalleryItemViewHolder).binding.iconThird)
        // The shutter only works once the capture use case exists, so the test waits for
        // imageCapture to be set before going on.
        idleUntil { gallery.imageCapture != null }
        // The supplier is only called when the content is read, so it can open the photo file that
        // the media scanner is asked to scan later, after the shutter is tapped.
        shadowOf(app.contentResolver).registerInputStreamSupplier(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("9").build()) {
            File(ShadowMediaScannerConnection.getSavedPaths().single()).inputStream()
        }
        // The ids are listed newest first, so the new photo (id 9) comes ahead of the earlier
        // picture (id 1) and takes gallery position 1, right after the camera tile.
        Robolectric.setupContentProvider(AppStart.Companion.DevicePictures::class.java, MediaStore.AUTHORITY).ids = listOf(9L, 1L)
        tap(gallery.binding.captureButton)
        // Capture runs asynchronously, and a path given to the media scanner shows the photo was
        // saved.
        idleUntil { ShadowMediaScannerConnection.getSavedPaths().isNotEmpty() }
        idle(5)
        val photo = File(ShadowMediaScannerConnection.getSavedPaths().single())
        // The photo must land in the gallery's own output directory.
        assertEquals(gallery.getOutputDirectory(), photo.parentFile)
        // After the capture the camera preview is hidden and the picture list shows again.
        assertEquals(View.GONE, gallery.binding.cameraPreviewLayout.visibility)

        // Back in the gallery the photo comes first: picked, it goes with the post.
        pick(shownFragments(main).filterIsInstance<GalleryPictureFragment>().single(), 1)
        val post = shownFragments(main).filterIsInstance<PostFragment_>().single()
        post.binding.header.messageField.setText("A photo D1")
        tap(post.binding.header.saveButton)
        idle()
        val again = Robolectric.buildActivity(MainActivity_::class.java, shadowOf(main).nextStartedActivity).setup().get().also { idle() }
        val mine = (homePage(again).binding.recyclerView.adapter as TimelineAdapter).items.first() as SnsItem
        val received = backend.picturesOf(mine.snsId!!.toLong()).map { ImageIO.read(ByteArrayInputStream(it)).let { i -> i.width to i.height } }
        // The posted picture is 640 by 480, not the 200 by 300 device picture, which shows the new
        // photo at position 1 was the one sent.
        assertEquals(listOf(640 to 480), received)
    }

    @Test
    fun aCommentTakesOnePictureFromTheGallery() {
        val sizes = devicePictures(240 to 160)
        // The callback runs once the member exists and gives them a post to comment on.
        val main = openMain("pictures-b@example.com") { backend.addPost(it, "Post B1", false) }
        // Tapping the comment count on the first timeline row starts the comment activity.
        tap((homePage(main).binding.recyclerView.findViewHolderForAdapterPosition(0) as GalleryViewHolder).binding.commentCountLayout)
        idle(2)
        val screen = Robolectric.buildActivity(CommentActivity_::class.java, shadowOf(main).nextStartedActivity).setup().get().also { idle(5) }
        val comments = shownFragments(screen).filterIsInstance<CommentFragment_>().single()
        tap(comments.binding.headerTitle.photo)
        idle(2)

        // The gallery opens for one picture and hands it back to the comment screen.
        val request = shadowOf(screen).nextStartedActivityForResult
        val gallery = Robolectric.buildActivity(GalleryActivity_::class.java, request.intent).setup().get().also { idle(5) }
        pick(shownFragments(gallery).filterIsInstance<GalleryPictureFragment>().single(), 1)
        // Picking one picture finishes the gallery at once, without a separate confirm step.
        assertTrue(gallery.isFinishing)
        // Robolectric does not pass results between activities, so the gallery's result code and
        // intent are delivered back to the comment screen here.
        shadowOf(screen).receiveResult(request.intent, shadowOf(gallery).resultCode, shadowOf(gallery).resultIntent)
        idle(5)
        // The comment header's picture area only becomes visible once a picture has been returned.
        assertEquals(android.view.View.VISIBLE, comments.binding.headerTitle.imagePhotoArea.visibility)

        comments.binding.headerTitle.commentEditText.setText("With a picture B2")
        idle(2)
        tap(comments.binding.headerTitle.post)
        idle()
        // The new comment is the only item in the list, so single() also checks that nothing else
        // was added.
        val mine = (comments.binding.recyclerView.adapter as CommentListAdapter).items.single() as SnsItem
        assertEquals("With a picture B2", mine.message)
        val received = backend.picturesOf(mine.snsId!!.toLong()).map { ImageIO.read(ByteArrayInputStream(it)).let { i -> i.width to i.height } }
        assertEquals(sizes, received)
    }

    @Test
    fun aPostsPictureOpensFullScreenAndThePageShownIsSaved() {
        // Seeds a post with two pictures of different sizes, so the picture saved later can be
        // told apart by its size.
        val main = openMain("pictures-c@example.com") { backend.addPost(it, "Two pictures C1", listOf(jpeg(200, 100), jpeg(120, 160))) }
        val row = homePage(main).binding.recyclerView.findViewHolderForAdapterPosition(0) as GalleryViewHolder
        tap((row.binding.postedImagesList.findViewHolderForAdapterPosition(0) as ExpandableViewHolder).binding.imageView)
        idle(2)
        val screen = Robolectric.buildActivity(PicturePreviewActivity_::class.java, shadowOf(main).nextStartedActivity).setup().get().also { idle(5) }
        val preview = shownFragments(screen).filterIsInstance<PicturePreviewFragment_>().single()
        // One pager page for each of the post's two pictures.
        assertEquals(2, preview.binding.pager.adapter!!.count)

        // A double tap zooms the picture in.
        val page = preview.binding.pager.getChildAt(0) as ViewGroup
        val picture = page.getChildAt(0) as ImageView
        // Reads the horizontal scale out of the picture's 3x3 image matrix; a zoom raises it.
        fun scale() = FloatArray(9).also { picture.imageMatrix.getValues(it) }[Matrix.MSCALE_X]
        val before = scale()
        // Two down-up pairs, each 50 ms long, with the clock moved on 100 ms after each pair, so
        // the taps fall close enough together to count as one double tap.
        repeat(2) {
            val at = SystemClock.uptimeMillis()
            page.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 360f, 640f, 0))
            page.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, 360f, 640f, 0))
            ShadowSystemClock.advanceBy(Duration.ofMillis(100))
        }
        // Gives the zoom animation time to finish before the scale is read again.
        idle(10)
        // The scale must grow by more than half, e.g. from 1.0 to above 1.5.
        assertTrue("zoomed from $before to ${scale()}", scale() > before * 1.5f)

        // Paged on to the second picture, the save button keeps that one on the device.
        preview.binding.pager.currentItem = 1
        idle()
        tap(preview.binding.nextButton)
        // The save runs asynchronously, so the test waits until a .jpg file appears in the output
        // directory.
        idleUntil { preview.getOutputDirectory().listFiles()!!.any { it.name.endsWith(".jpg") } }
        val saved = ImageIO.read(preview.getOutputDirectory().listFiles()!!.single { it.name.endsWith(".jpg") })
        // 120 by 160 is the second seeded picture; the first was 200 by 100.
        assertEquals(120 to 160, saved.width to saved.height)
    }
}
