/*
 * Robolectric tests that drive the timeline, comment and reply screens with taps and typed text.
 * They check both what the screens show and what AppStart's backend now stores. Each test seeds
 * members, posts and comments inside openMain's block, whose argument is the signed-in member's
 * id, then walks from the first home timeline row to the screen under test. The helpers chain:
 * firstRow leads to comments, whose CommentFragment_ feeds openMenuOfFirstComment and
 * repliesOfFirstComment, and next turns the intent an activity started into a built activity.
 */
package app.comments

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.feed.CommentListAdapter
import app.feed.CommentViewHolder
import app.feed.GalleryViewHolder
import app.feed.ReplyViewHolder
import app.feed.TimelineAdapter
import app.feed.frameView
import app.feed.replyToComment
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.activities.CommentActivity_
import com.zensavio.dope_f.ui.activities.LikeListActivity_
import com.zensavio.dope_f.ui.activities.MainActivity_
import app.ui.support.snsItem
import app.ui2.parentSns
import com.zensavio.dope_f.ui.activities.ReplyActivity_
import com.zensavio.dope_f.ui.fragments.CommentFragment_
import com.zensavio.dope_f.ui.fragments.ReplyFragment_
import com.zensavio.dope_f.ui.fragments.commentEditText
import com.zensavio.dope_f.ui.fragments.contentSection
import com.zensavio.dope_f.ui.fragments.post
import com.zensavio.dope_f.ui.fragments.replyText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.AppStart
import start.AppStart.Companion.choose
import start.AppStart.Companion.dialogMessage
import start.AppStart.Companion.tap
import start.AppStart.Companion.confirm
import start.AppStart.Companion.homePage
import start.AppStart.Companion.idle
import start.AppStart.Companion.member
import start.AppStart.Companion.saveInPostEditor
import start.AppStart.Companion.openMain
import start.AppStart.Companion.shownFragments
import start.AppStart.Companion.visibleTexts

/** Likes, the like list, a post's comments and a comment's replies, reached from the home timeline. */
@RunWith(RobolectricTestRunner::class)
class CommentsTest {
    /**
     * Read from AppStart on each access, so each test sees whichever backend AppStart holds at
     * that moment.
     */
    private val backend get() = AppStart.backend

    /** The first row of the home timeline's shown page. */
    private fun firstRow(main: MainActivity_): GalleryViewHolder =
        homePage(main).binding.recyclerView.findViewHolderForAdapterPosition(0) as GalleryViewHolder

    /** Starts the activity [from] asked for last, as the system would. */
    private fun next(from: Activity): FragmentActivity {
        // nextStartedActivity takes the intent off the shadow's queue, so each call of next
        // consumes one start. The !! fails the test if the intent names no component.
        val intent = shadowOf(from).nextStartedActivity
        // The class is loaded by the component's name, and setup() takes it through create, start
        // and resume before idle(5) is called.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent).setup().get().also { idle(5) }
    }

    /** The comment screen of the first timeline post, opened from its comment count. */
    private fun comments(main: MainActivity_): CommentFragment_ {
        tap(firstRow(main).binding.commentCountLayout)
        idle(2)
        val screen = next(main)
        // Fails here, before the fragment lookup, if the comment count opened some other screen.
        assertTrue(screen is CommentActivity_)
        // single() fails if no CommentFragment_ or more than one is shown.
        return shownFragments(screen).filterIsInstance<CommentFragment_>().single()
    }

    /** Opens the first comment's menu (mine: edit, then delete). */
    private fun openMenuOfFirstComment(screen: CommentFragment_) {
        // Position 0 must already be laid out; a null view holder fails the cast.
        tap((screen.binding.recyclerView.findViewHolderForAdapterPosition(0) as CommentViewHolder).binding.trailingIcon)
        idle(2)
    }

    /** The reply screen of the first comment, opened from its reply button. */
    private fun repliesOfFirstComment(screen: CommentFragment_): FragmentActivity {
        tap((screen.binding.recyclerView.findViewHolderForAdapterPosition(0) as CommentViewHolder).binding.replyToComment)
        idle(2)
        return next(screen.requireActivity())
    }

    /**
     * Messages as the adapter holds them, so rows out of view still count. Replies placed in the
     * comment list appear here too.
     */
    private fun rows(screen: CommentFragment_): List<String?> =
        (screen.binding.recyclerView.adapter as CommentListAdapter).items.map { (it as SnsItem).message }

    /** The row's heart as the user sees it: filled or empty, and the count beside it (null: none shown). */
    private fun heart(row: GalleryViewHolder): Pair<Boolean, String?> {
        // Exactly one of the filled heart (imageLayout) and the empty one (likeIcon) may be shown;
        // both or neither fails the test.
        assertTrue(row.binding.imageLayout.isShown != row.binding.likeIcon.isShown)
        // The count is null while its text view is hidden, so a post nobody likes gives false to
        // null.
        return row.binding.imageLayout.isShown to row.binding.likeCountText.takeIf { it.isShown }?.text?.toString()
    }

    @Test
    fun theHeartLikesAPostAndTakesTheLikeBack() {
        var me = 0L
        var post = 0L
        // me takes the block's argument, and post takes the id addPost returns.
        val main = openMain("liker@example.com") { me = it; post = backend.addPost(member("poster-a@example.com", "postera"), "Like me A1", false) }
        val row = firstRow(main)
        assertEquals(false to null, heart(row))

        tap(row.binding.frameView)
        // A tap within a second of the last one is dropped (DebouncedClickListener, wall-clock time).
        idle(11)
        // Exactly one like, and it is mine.
        assertEquals(listOf(me), backend.likersOf(post))
        assertEquals(true to "1", heart(row))

        // A second tap takes the like back, so both the server's list and the row's heart return
        // to where they started.
        tap(row.binding.frameView)
        idle(2)
        assertTrue(backend.likersOf(post).isEmpty())
        assertEquals(false to null, heart(row))
    }

    @Test
    fun aLikeTheServerRefusesShowsWhy() {
        var me = 0L
        var post = 0L
        val main = openMain("liker-k@example.com") { me = it; post = backend.addPost(member("poster-k@example.com", "posterk"), "Post K1", false) }
        // Liked elsewhere after the timeline was loaded: the row still shows the heart empty.
        backend.like(me, post)
        // The row still offers a like, so the tap sends a second like, which the server refuses.
        tap(firstRow(main).binding.frameView)
        idle(2)

        // The refusal's text reaches the user in a dialog. The likers stay [me], so the refused
        // like neither doubled nor removed mine.
        assertEquals("You already like this", dialogMessage())
        assertEquals(listOf(me), backend.likersOf(post))
    }

    @Test
    fun theLikeCountListsWhoLiked() {
        val main = openMain("viewer-b@example.com") {
            val post = backend.addPost(member("poster-b@example.com", "posterb"), "Liked post B1", false)
            // The second argument of member is the name the like list is expected to show.
            backend.like(member("fan-b1@example.com", "fanbone"), post)
            backend.like(member("fan-b2@example.com", "fanbtwo"), post)
        }
        tap(firstRow(main).binding.likeCountText)
        idle(2)
        val list = next(main)

        assertTrue(list is LikeListActivity_)
        // containsAll ignores order and any other text on the screen.
        assertTrue(visibleTexts(list).containsAll(listOf("fanbone", "fanbtwo")))
    }

    @Test
    fun theCommentCountOpensThePostWithItsCommentsAndReplies() {
        val main = openMain("reader-c@example.com") {
            val poster = member("poster-c@example.com", "posterc")
            val post = backend.addPost(poster, "Post with comments C1", false)
            // A reply is a comment whose parent is the id the inner addComment returns.
            backend.addComment(poster, backend.addComment(poster, post, "Comment C2"), "Reply C3")
        }
        val screen = comments(main)

        // The reply is listed right after its comment, in the same list.
        assertEquals(listOf("Comment C2", "Reply C3"), rows(screen))
        assertTrue("Post with comments C1" in visibleTexts(screen.requireActivity()))
    }

    @Test
    fun aCommentIsSentAndListed() {
        var post = 0L
        val main = openMain("commenter-d@example.com") { post = backend.addPost(member("poster-d@example.com", "posterd"), "Comment on me D1", false) }
        val screen = comments(main)
        val input = screen.binding.headerTitle

        // headerTitle holds the comment input and its post button.
        input.commentEditText.setText("My comment D2")
        idle(2)
        // Typed text makes the post button both visible and enabled before it is tapped.
        assertTrue(input.post.isShown && input.post.isEnabled)
        tap(input.post)
        idle()

        // Checked on both sides: the server stores the comment and the screen's list shows it.
        assertEquals(listOf("My comment D2"), backend.messagesUnder(post))
        assertEquals(listOf("My comment D2"), rows(screen))
    }

    @Test
    fun anEmptyCommentCannotBeSent() {
        var post = 0L
        val main = openMain("commenter-e@example.com") { post = backend.addPost(member("poster-e@example.com", "postere"), "Comment on me E1", false) }
        val input = comments(main).binding.headerTitle

        // Spaces alone count as empty: the post button stays hidden and disabled, and nothing is
        // tapped or sent.
        input.commentEditText.setText("   ")
        idle(2)
        assertFalse(input.post.isEnabled)
        assertFalse(input.post.isShown)
        assertTrue(backend.messagesUnder(post).isEmpty())
    }

    @Test
    fun aCommentOpensItsRepliesAndAReplyIsSent() {
        var comment = 0L
        val main = openMain("replier-f@example.com") {
            val poster = member("poster-f@example.com", "posterf")
            comment = backend.addComment(poster, backend.addPost(poster, "Post F1", false), "Comment F2")
            // comment keeps the first comment's id, so the earlier reply and the one typed later
            // both sit under it.
            backend.addComment(poster, comment, "Earlier reply F3")
        }
        val replies = repliesOfFirstComment(comments(main))
        assertTrue(replies is ReplyActivity_)
        assertTrue(visibleTexts(replies).containsAll(listOf("Comment F2", "Earlier reply F3")))

        val input = shownFragments(replies).filterIsInstance<ReplyFragment_>().single().binding.contentSection
        input.replyText.setText("My reply F4")
        idle(2)
        tap(input.post)
        idle()

        // messagesUnder lists oldest first: the earlier reply, then the new one.
        assertEquals(listOf("Earlier reply F3", "My reply F4"), backend.messagesUnder(comment))
        assertTrue("My reply F4" in visibleTexts(replies))
    }

    @Test
    fun myCommentIsDeletedFromItsMenuAfterTheConfirm() {
        var post = 0L
        val main = openMain("deleter-h@example.com") {
            post = backend.addPost(member("poster-h@example.com", "posterh"), "Post H1", false)
            // it is my own id, so the comment is mine and its menu offers edit and delete.
            backend.addComment(it, post, "Delete me H2")
        }
        val screen = comments(main)
        openMenuOfFirstComment(screen)
        // Entry 1 of my comment's menu is delete, and confirm accepts the dialog that asks first.
        choose(1)
        confirm()
        idle()

        assertTrue(backend.messagesUnder(post).isEmpty())
        assertTrue(rows(screen).isEmpty())
    }

    @Test
    fun likingACommentTwiceIsRefused() {
        var me = 0L
        var comment = 0L
        val main = openMain("liker-g@example.com") {
            me = it
            val poster = member("poster-g@example.com", "posterg")
            comment = backend.addComment(poster, backend.addPost(poster, "Post G1", false), "Comment G2")
        }
        val screen = comments(main)
        // Liked elsewhere after the list was loaded: the row still shows the heart empty.
        backend.like(me, comment)
        // badgeFrame is the comment row's like control.
        tap((screen.binding.recyclerView.findViewHolderForAdapterPosition(0) as CommentViewHolder).binding.badgeFrame)
        idle(2)

        // Read straight from the latest dialog's standard message view.
        assertEquals("You already like this", ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        assertEquals(listOf(me), backend.likersOf(comment))
    }

    @Test
    fun theHeartAboveTheCommentsLikesThePost() {
        var me = 0L
        var post = 0L
        val main = openMain("liker-i@example.com") { me = it; post = backend.addPost(member("poster-i@example.com", "posteri"), "Post I1", false) }
        val screen = comments(main)
        // This likeIcon is on the post shown above the comments (parentSns), not on a comment row.
        tap(screen.binding.parentSns.likeIcon)
        idle(2)

        assertEquals(listOf(me), backend.likersOf(post))
        // The screen's bound SnsItem now reads liked, with a count of 1.
        assertEquals(true, screen.binding.snsItem!!.isLike)
        assertEquals(1L, screen.binding.snsItem!!.likeCount)
    }

    @Test
    fun myCommentIsEditedFromItsMenu() {
        var post = 0L
        val main = openMain("editor-j@example.com") {
            post = backend.addPost(member("poster-j@example.com", "posterj"), "Post J1", false)
            backend.addComment(it, post, "Typo comment J2")
        }
        val screen = comments(main)
        openMenuOfFirstComment(screen)
        // Entry 0 of my comment's menu is edit, which starts the post editor for a result.
        choose(0)
        answerEditor(screen.requireActivity(), "Fixed comment J3")

        assertEquals(listOf("Fixed comment J3"), backend.messagesUnder(post))
        assertEquals(listOf("Fixed comment J3"), rows(screen))
    }

    /** Saves [text] in the post editor that [from] started for a result, and hands the result back. */
    private fun answerEditor(from: Activity, text: String) {
        // peekNextStartedActivityForResult leaves the request queued. Its intent is kept because
        // receiveResult finds the pending request by that intent.
        val request = shadowOf(from).peekNextStartedActivityForResult()
        val editor = saveInPostEditor(from, text)
        confirm()
        idle(2)
        // Hands the editor's result code and data back to from, as the system would when the
        // editor finishes.
        shadowOf(from).receiveResult(request.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        idle()
    }

    @Test
    fun myReplyIsEditedThenDeletedFromItsMenu() {
        var comment = 0L
        val main = openMain("replier-k@example.com") {
            val poster = member("poster-k@example.com", "posterk")
            comment = backend.addComment(poster, backend.addPost(poster, "Post K1", false), "Comment K2")
            // The reply is mine (it), so its menu offers edit and delete like my comments do.
            backend.addComment(it, comment, "Typo reply K3")
        }
        val replies = repliesOfFirstComment(comments(main))
        val replyScreen = shownFragments(replies).filterIsInstance<ReplyFragment_>().single()
        val openMenuOfFirstReply = {
            tap((replyScreen.binding.recyclerView.findViewHolderForAdapterPosition(0) as ReplyViewHolder).binding.imageMenuLayout)
            idle(2)
        }
        openMenuOfFirstReply()
        choose(0)
        answerEditor(replies, "Fixed reply K4")

        assertEquals(listOf("Fixed reply K4"), backend.messagesUnder(comment))
        // The list holds the edited text in place of the old one, not as a second row.
        assertEquals(listOf("Fixed reply K4"), replyScreen.getReplyItems().map { it.message })

        // The same idle(11) as after the first heart tap, before the reply's menu is tapped a
        // second time.
        idle(11)
        openMenuOfFirstReply()
        choose(1)
        confirm()
        idle()
        // Deleting the only reply leaves both the server and the list empty.
        assertTrue(backend.messagesUnder(comment).isEmpty())
        assertTrue(replyScreen.getReplyItems().isEmpty())
    }

    @Test
    fun theCommentsPageOnAtTheBottom() {
        val main = openMain("reader-l@example.com") {
            val poster = member("poster-l@example.com", "posterl")
            val post = backend.addPost(poster, "Post L1", false)
            // 25 comments, L0 to L24, are five more than the first page holds.
            repeat(25) { n -> backend.addComment(poster, post, "Comment L$n") }
        }
        val screen = comments(main)
        // At first only a page of 20 is listed.
        assertEquals(20, rows(screen).size)

        // Scrolling to the child's full height reaches the bottom, which loads the next page. The
        // 5 rows left follow the 20, in order.
        screen.binding.scrollView.run { scrollTo(0, getChildAt(0).height) }
        idle()
        assertEquals((0 until 25).map { "Comment L$it" }, rows(screen))
    }
}
