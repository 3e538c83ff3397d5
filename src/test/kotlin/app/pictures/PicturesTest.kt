package app.pictures

import app.feed.CommentListAdapter
import app.feed.ExpandableViewHolder
import app.feed.GalleryViewHolder
import app.feed.imageView
import app.feed.TimelineAdapter
import app.ui.support.GalleryPictureFragment
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.activities.CommentActivity_
import com.zensavio.dope_f.ui.activities.GalleryActivity_
import com.zensavio.dope_f.ui.activities.MainActivity_
import com.zensavio.dope_f.ui.activities.PicturePreviewActivity_
import com.zensavio.dope_f.ui.fragments.PicturePreviewFragment_
import com.zensavio.dope_f.ui.fragments.CommentFragment_
import com.zensavio.dope_f.ui.fragments.commentEditText
import com.zensavio.dope_f.ui.fragments.post
import com.zensavio.dope_f.ui.fragments.HomeFragment_
import com.zensavio.dope_f.ui.fragments.PostFragment_
import com.zensavio.dope_f.ui.fragments.fab
import com.zensavio.dope_f.ui.fragments.photo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppStart
import start.AppStart.Companion.devicePictures
import start.AppStart.Companion.homePage
import start.AppStart.Companion.idle
import start.AppStart.Companion.idleUntil
import start.AppStart.Companion.jpeg
import start.AppStart.Companion.openMain
import start.AppStart.Companion.pick
import start.AppStart.Companion.shownFragments
import java.io.ByteArrayInputStream
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class PicturesTest {
    private val backend get() = AppStart.backend

    @Test
    fun twoPicturesPickedFromTheGalleryGoWithThePost() {
        val sizes = devicePictures(320 to 240, 200 to 300)
        var me = 0L
        val main = openMain("pictures-a@example.com") { me = it }
        (shownFragments(main).first { it is HomeFragment_ } as HomeFragment_).binding.fab.performClick()
        idle()
        shownFragments(main).filterIsInstance<PostFragment_>().single().binding.header.photo.performClick()
        idle(5)
        pick(shownFragments(main).filterIsInstance<GalleryPictureFragment>().single(), 1, 2)

        // Back on the post screen the two pictures stand above the text and go with it.
        val post = shownFragments(main).filterIsInstance<PostFragment_>().single()
        assertEquals(2, post.binding.header.imageList.adapter!!.itemCount)
        post.binding.header.messageField.setText("Two pictures A1")
        post.binding.header.saveButton.performClick()
        idle()

        val again = Robolectric.buildActivity(MainActivity_::class.java, shadowOf(main).nextStartedActivity).setup().get().also { idle() }
        val mine = (homePage(again).binding.recyclerView.adapter as TimelineAdapter).items.first() as SnsItem
        assertEquals("Two pictures A1", mine.message)
        assertEquals(2, mine.images!!.size)
        val received = backend.picturesOf(mine.snsId!!.toLong()).map { ImageIO.read(ByteArrayInputStream(it)).let { i -> i.width to i.height } }
        assertEquals(sizes, received)
    }

    @Test
    fun aCommentTakesOnePictureFromTheGallery() {
        val sizes = devicePictures(240 to 160)
        val main = openMain("pictures-b@example.com") { backend.addPost(it, "Post B1", false) }
        (homePage(main).binding.recyclerView.findViewHolderForAdapterPosition(0) as GalleryViewHolder).binding.commentCountLayout.performClick()
        idle(2)
        val screen = Robolectric.buildActivity(CommentActivity_::class.java, shadowOf(main).nextStartedActivity).setup().get().also { idle(5) }
        val comments = shownFragments(screen).filterIsInstance<CommentFragment_>().single()
        comments.binding.headerTitle.photo.performClick()
        idle(2)

        // The gallery opens for one picture and hands it back to the comment screen.
        val request = shadowOf(screen).nextStartedActivityForResult
        val gallery = Robolectric.buildActivity(GalleryActivity_::class.java, request.intent).setup().get().also { idle(5) }
        pick(shownFragments(gallery).filterIsInstance<GalleryPictureFragment>().single(), 1)
        assertTrue(gallery.isFinishing)
        shadowOf(screen).receiveResult(request.intent, shadowOf(gallery).resultCode, shadowOf(gallery).resultIntent)
        idle(5)
        assertEquals(android.view.View.VISIBLE, comments.binding.headerTitle.imagePhotoArea.visibility)

        comments.binding.headerTitle.commentEditText.setText("With a picture B2")
        idle(2)
        comments.binding.headerTitle.post.performClick()
        idle()
        val mine = (comments.binding.recyclerView.adapter as CommentListAdapter).items.single() as SnsItem
        assertEquals("With a picture B2", mine.message)
        val received = backend.picturesOf(mine.snsId!!.toLong()).map { ImageIO.read(ByteArrayInputStream(it)).let { i -> i.width to i.height } }
        assertEquals(sizes, received)
    }

    @Test
    fun aPostsPictureOpensFullScreenAndThePageShownIsSaved() {
        val main = openMain("pictures-c@example.com") { backend.addPost(it, "Two pictures C1", listOf(jpeg(200, 100), jpeg(120, 160))) }
        val row = homePage(main).binding.recyclerView.findViewHolderForAdapterPosition(0) as GalleryViewHolder
        (row.binding.postedImagesList.findViewHolderForAdapterPosition(0) as ExpandableViewHolder).binding.imageView.performClick()
        idle(2)
        val screen = Robolectric.buildActivity(PicturePreviewActivity_::class.java, shadowOf(main).nextStartedActivity).setup().get().also { idle(5) }
        val preview = shownFragments(screen).filterIsInstance<PicturePreviewFragment_>().single()
        assertEquals(2, preview.binding.pager.adapter!!.count)

        // Paged on to the second picture, the save button keeps that one on the device.
        preview.binding.pager.currentItem = 1
        idle()
        preview.binding.nextButton.performClick()
        idleUntil { preview.getOutputDirectory().listFiles()!!.any { it.name.endsWith(".jpg") } }
        val saved = ImageIO.read(preview.getOutputDirectory().listFiles()!!.single { it.name.endsWith(".jpg") })
        assertEquals(120 to 160, saved.width to saved.height)
    }
}
