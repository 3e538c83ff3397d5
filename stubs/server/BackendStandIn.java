/*
 * Stand-in for the app's backend, which can't be had here. One HTTP server on the loopback answers
 * for the hosts the app's string resources name (domain_dope, domain_pasch, domain_avex, domain_youtube_api and the
 * terms-of-service host domain_pasch_term_of_service_agree), all pointed at http://127.0.0.1:8089/
 * and told apart by path. Every answer is made from the in-memory state below: accounts that log
 * in, issued tokens, fan-club profiles, master data, the notice update marks, posts, post tokens,
 * follows, artist accounts and banners.
 *
 * Endpoints so far (start, login, timeline and posting jobs):
 *   POST   pf/api/auth/login        {email, password} -> {token, user_id, nickname, pasch_policy_flg}
 *   DELETE pf/api/auth/logout       bearer            -> {status_code, message}
 *   POST   pf/terms_agreement       x-api-key, {user_id} -> {success}
 *   GET    fan-club/profile?user_id bearer            -> profile
 *   GET    fan-club/profile/me      bearer            -> profile (with premium_detail while subscribed)
 *   POST   api/v2/auth/mail?email, form password   -> {success}; keeps a six-digit code for the address (what the
 *          mail would carry: mailedCode); an address already registered gets HTTP 500
 *   POST   api/v2/auth/mail/verify?email&cert_code -> {success}; another code gets HTTP 401
 *   POST   api/v2/auth/register/mail?email&nickname -> {token, user{id, nickname, email}}; the verified
 *          address becomes an account with the password it was sent with (terms not yet agreed)
 *   GET    api/v2/users/me      bearer -> {user{id, nickname, email, has_password, last_login_at, twitter_user (after signIn)}}
 *   POST   api/v2/users/mail?email  bearer -> {success}; keeps a code for the new address (mailedCode);
 *          an address already registered gets HTTP 500
 *   PUT    api/v2/users/mail?email&cert_code  bearer -> {success}; the address becomes the account's; another code gets HTTP 401
 *   PUT    api/v2/users/password, form old_password&new_password  bearer -> {success}; a wrong old one gets HTTP 422
 *   POST   api/v2/users/password, form password  bearer -> {success}
 *   DELETE pf/user/delete       bearer -> {status_code, message}; the account, its profile and sessions go
 *   POST   fan-club/profile/regist  bearer, {nickname, fav_artist_id} -> profile
 *   POST   fan-club/profile/update  bearer, {nickname, description, twitter_account, title_id, fav_artist_id, ...} -> profile
 *          (the fields sent replace the stored ones; an empty nickname gets HTTP 400; icon_image_base64,
 *          "<type>;<base64>" sent without an icon_image_id, becomes the icon at img/icon/<user id>.jpg)
 *   GET    fan-club/title/list      bearer -> {titles[{title_id, title_name, title_category_id, title_category_name}]}
 *   GET    fan-club/icon-image/list-all, icon-frame-image/list-all, bg-image/list-all  bearer
 *          -> {icon_images | icon_frame_images | bg_images [{<kind>_id, _name, _url, management_type (1 members only), order_no}]}
 *   GET    fan-club/master                            -> {master_version_id, masters[{master_name, master_values}]}
 *   GET    fan-club/noti            bearer            -> {news, information, notificationhistory, mission, schedule}
 *   GET    fan-club/sns?time&type&timeline_user_id  bearer
 *                                  -> {post_token, master_version_id, mission_clear_list, next_time, sns[]}
 *          type 6 (or 0) all posts, 7 fan-club (premium-only) posts, 2 posts by artists,
 *          5 posts by users the viewer follows, 4 posts of timeline_user_id; 20 a page, newest
 *          first, older than the time cursor (a post's sort key); next_time is the last item's
 *          sort key while older matches remain. Every answer issues the viewer a new post token.
 *   POST   fan-club/sns/post        bearer, X-Post-Token, {login_user_id, message, images[], is_premium_only}
 *                                  -> {sns[{sns_id, sns_url}]}; a post token that is not the
 *                                  user's current one (used up by a post) gets HTTP 400 status_code 30010
 *   POST   fan-club/sns/edit        bearer, {sns_id, message} (author only) -> {status_code, message}
 *   POST   fan-club/sns/delete      bearer, {sns_id} (author only)          -> {status_code, message}
 *   GET    fan-club/sns/hashtag?search_hashtag  bearer -> {hashtag_list[{hashtag, post_count}]}
 *   GET    fan-club/sns/topic       bearer -> {hashtag_list (most used first), sns (the newest 20), artist_user_profile_list}
 *   GET    fan-club/sns/search?search_word&time  bearer -> {next_time, post_count, sns[]} (posts whose
 *          message holds the word, any case; paged as the timeline; an empty word gets HTTP 400)
 *   POST   fan-club/sns/like, likecancel  bearer, {sns_id} (post, comment or reply) -> {status_code, message};
 *                                  liking twice, or taking back no like, gets HTTP 400 status_code 10001
 *   POST   fan-club/sns/follow, unfollow  bearer, {follow_user_id} -> {status_code, message}
 *   POST   fan-club/sns/block, unblock    bearer, {block_user_id} -> {status_code, message} (a blocked user's posts leave the timelines)
 *   GET    fan-club/sns/followlist, blocklist?page  bearer -> {follow_list[] | block[], has_next} (20 a page from 1, latest first)
 *   POST   fan-club/sns/report          bearer, {report_subject_id, report_type 1 user | 2 post, report_reason (report_category id), report_text}
 *   GET    fan-club/sns/likelist?sns_id&page  bearer -> {like[{user_id, user_name, ...}]} (20 a page from 1)
 *   GET    fan-club/sns/detail?sns_id&time    bearer -> {sns[post], comment[... reply[]], next_time}
 *          (20 comments a page, oldest first, after the time cursor; each with all its replies)
 *   GET    fan-club/sns/detail/comment?comment_id  bearer -> the comment with reply[] and reply_count
 *   POST   fan-club/sns/comment     bearer, {login_user_id, sns_id, message, images[<=1]}     -> {status_code, message}
 *   POST   fan-club/sns/reply       bearer, {login_user_id, comment_id, message, images[<=1]} -> {status_code, message}
 *   POST   fan-club/users/device_tokens  bearer, {device_token} -> {status_code, message} (kept per account)
 *   GET    fan-club/user/notificationhistory?page  bearer -> {notification_history_list[], has_next}
 *          (likes, comments and replies on what the viewer wrote, newest first, 20 a page from 1)
 *          (comments and replies are edited and deleted by sns_id like posts; deleting takes what is under it)
 *   GET    api/v2/fan_club/banners?fan_club_id&group_key -> {banner_contents[], is_accessible}
 *          (pasch host; its client always sends a bearer header, possibly empty: not checked)
 *   GET    img/sns/...                -> the pictures sent with posts, comments and replies
 *   GET    img/banner/...             -> one-colour PNG placeholders for the banner pictures
 *   GET    img/vote/<id>.png          -> a vote event's picture: a placeholder with the event's name written on it
 *   GET    url_pasch_term_of_service, url_password_forget, url_dope_f_a_q, url_dope_policy,
 *          url_dope_premium_terms_of_service, url_dope_trademark, url_external_transmission, premium_shop -> small HTML pages
 *          (the terms text names the current terms version)
 *   GET    api/v2/users/me also carries pasch_point_total, awa_point{achieved_point, limit_point} and user.awa_user while linked
 *   GET    api/v2/point/vote  bearer -> {votes[{id, theme, status, vote_start_at, vote_end_at (+_date_ms), user_total_voted_point,
 *          vote_choice[{id, vote_choice_key, title, user_voted_point}]}]} (addVoteEvent)
 *   POST   pf/api/point/vote  bearer, {vote_choice_key, point} -> {remain_point}; more points than the account holds
 *          gets HTTP 400 status_code 50002; a vote not open (status 2) gets HTTP 400
 *   POST   api/v2/point/serial_code?serial_code, qr_code?qr_code  bearer -> {total, point}; a serial code is good once
 *          in all, a QR code once per account (addSerialCode, addQrCode); another gets HTTP 400
 *   GET    api/v2/point/history/achievements, consumptions?cursor&size  bearer -> {achieve_histories | consumption_histories,
 *          next_cursor} (newest first; the cursor is the index of the page's first entry, 0 after the last page)
 *   GET    fan-club/mission/receivable  bearer -> {receivable_list[{mission_type, receivable_count}]}
 *   GET    fan-club/mission/list?mission_type&page  bearer -> {has_next, mission_list[{mission_type, group_title,
 *          detail_list[{mission_id, mission_text, condition_count, progress_count, status, item_count, transition_page = app_link_type}]}]}
 *          (status 1 on going, 2 reward waiting, 3 received; 20 a page from 1; addMission, progressMission)
 *   POST   fan-club/mission/receive  bearer, {mission_type, mission_id} -> {receive_point_total, receive_item_name}; a
 *          waiting reward (all of the tab without an id) is received once, its points added; none waiting gets HTTP 400
 *   GET    fan-club/schedule/list?start_date&end_date ("yyyy/MM/dd HH:mm:ss")  bearer -> {schedule_list[{schedule_id, tag_no,
 *          start_date, end_date ("yyyyMMddHHmmssSSS"), schedule_title, schedule_message, schedule_link}]} (the events meeting those dates; addScheduleEntry)
 *   GET    api_pc.php?mode=18&tag&limit&page  -> <news_list><item><id/><title/><date>yyyy/M/d</date><tag><item><id/><word/></item></tag></item>
 *          <paging><last/></paging></news_list> (newest first); mode=19&id -> <response><item><html/></item></response> (addNews)
 *   GET    api/v2/fan_club/news?fan_club_id&page (from 0, 20 a page)  -> {fan_club_news[{id, public_range, title, start_at}],
 *          paging{current_page, has_more}}; api/v2/fan_club/news/{id} -> {fan_club_news{..., news_parts[headline, paragraph]}} (addNotice)
 *   GET    fan-club/subscription/product  bearer -> {subscription_product_list[{product_group_id, product_id, subscription_plan,
 *          price, product_name, platform_type "a"}]} (addPlan)
 *   POST   fan-club/subscription/google/regist | restore  bearer, {token, product_id} -> {premium_detail}: the account becomes
 *          a member on the plan Google Play (PlayBillingStandIn) sold the token on; a token Play never issued, or one of
 *          another account, gets HTTP 400
 *   GET    youtube/v3/videos?id (comma-joined)&key&part=snippet  -> {items[{id, snippet{title, channelId, thumbnails}}]} (addVideo)
 *   GET    battle_archive  -> a small HTML page of the vote events with results (status 4) and their choices' totals
 *   GET    awa/oauth/authorize?redirect_uri  -> 302 to redirect_uri?code=<new code> (the AWA sign-in, agreed at once)
 *   POST   api/v2/users/attach/awa?code  bearer -> the AWA user; a code not handed out gets HTTP 400
 *   DELETE api/v2/users/detach/awa  bearer -> {success}
 * Errors carry the app's error body {status_code, message}; a missing or unknown bearer token
 * gets HTTP 401, on which the app logs in again.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class BackendStandIn {

    public static final int DEFAULT_PORT = 8089;

    // Server codes the app's ApiErrorResult maps (status_code in the error body).
    static final int CLIENT_VALIDATION = 10000;
    static final int CLIENT_BAD_PARAMETER = 10001;
    static final int SNS_POST_DUPLICATE = 30010;
    static final int PROFILE_NOT_EXIST = 40000;
    static final int PASCH_LOGIN_ERROR = 50001;
    static final int PASCH_VOTE_ERROR = 50002;
    static final int SYSTEM_SESSION_EXPIRED = 90002;

    /** The header the app's dope client sends its last post token in (api_header_key_dope_post_token). */
    static final String POST_TOKEN_HEADER = "X-Post-Token";
    static final int TIMELINE_PAGE_SIZE = 20;
    static final int MAX_POST_IMAGES = 4;

    // Timeline types (the type query of GET fan-club/sns).
    static final int TIMELINE_ARTISTS = 2;
    static final int TIMELINE_USER = 4;
    static final int TIMELINE_FOLLOWING = 5;
    static final int TIMELINE_ALL = 6;
    static final int TIMELINE_FAN_CLUB = 7;
    /**
     * The app asks for type 0 where it has no type of its own: the post-token refresh after a
     * 30010 (PostTokenRefresher) and a timeline type never saved (TIMELINE_CURRENT_TYPE defaults to
     * 0, and unknown tab indexes save 6). Answered as all posts, so that refresh gets its token.
     */
    static final int TIMELINE_DEFAULT = 0;

    /** A '#' (or the full-width '＃' the app also marks) and a word of letters, digits and underscores in any script. */
    private static final Pattern HASHTAG = Pattern.compile("[#＃]([\\p{L}\\p{M}\\p{N}_]+)");

    static final class Account {
        final long userId;
        String email;
        String password;
        final String nickname;
        boolean policyAgreed;
        String lastLogin;
        /** DOPE points, the AWA link and the points it has earned, and the point history (newest first). */
        int points;
        boolean awaLinked;
        int awaPoints;
        /** Signed in through Twitter (signIn): users/me names its Twitter user. */
        boolean twitterLinked;
        final List<Map<String, Object>> achievements = new ArrayList<>();
        final List<Map<String, Object>> consumptions = new ArrayList<>();

        Account(long userId, String email, String password, String nickname, boolean policyAgreed) {
            this.userId = userId;
            this.email = email;
            this.password = password;
            this.nickname = nickname;
            this.policyAgreed = policyAgreed;
        }
    }

    static final class Profile {
        final long userId;
        String nickname;
        String favArtistId;
        String description = "";
        String twitterAccount = "";
        String titleId;
        /** The chosen preset pictures (ids of PRESET_PICTURES), or null. */
        String bgImageId, iconImageId, iconFrameId;
        /** Whether the icon is the user's own picture, sent as icon_image_base64 (img/icon/<user id>.jpg). */
        boolean ownIcon;
        int subscriptionStatus;
        /** The member's plan (monthly or yearly) while subscription_status is 1. */
        String plan = "monthly";

        Profile(long userId, String nickname, String favArtistId) {
            this.userId = userId;
            this.nickname = nickname;
            this.favArtistId = favArtistId;
        }
    }

    /** A post, or a comment on one (parentId its post), or a reply to a comment (parentId the comment). */
    static final class Post {
        final long snsId;
        final long parentId;
        final long userId;
        String message;
        final List<String> images;
        final boolean premiumOnly;
        /** Creation time in millis, strictly increasing over posts: the timeline's order and cursor. */
        final long sortKey;
        final String createdAt;
        String updatedAt;
        /** Who liked it, in the order they did. */
        final Set<Long> likedBy = new LinkedHashSet<>();

        Post(long snsId, long parentId, long userId, String message, List<String> images, boolean premiumOnly, long sortKey, String createdAt) {
            this.snsId = snsId;
            this.parentId = parentId;
            this.userId = userId;
            this.message = message;
            this.images = images;
            this.premiumOnly = premiumOnly;
            this.sortKey = sortKey;
            this.createdAt = createdAt;
            this.updatedAt = createdAt;
        }
    }

    static final class Banner {
        final long id;
        final String groupKey;
        final long groupId;
        final String title;
        final String viewKey;
        final String transitionKey;
        final String webUrl;
        final Long targetId;
        final long displayPriority;
        final long startMs;
        final long endMs;

        Banner(long id, String groupKey, long groupId, String title, String viewKey, String transitionKey, String webUrl,
                Long targetId, long displayPriority, long startMs, long endMs) {
            this.id = id;
            this.groupKey = groupKey;
            this.groupId = groupId;
            this.title = title;
            this.viewKey = viewKey;
            this.transitionKey = transitionKey;
            this.webUrl = webUrl;
            this.targetId = targetId;
            this.displayPriority = displayPriority;
            this.startMs = startMs;
            this.endMs = endMs;
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();

    private final Map<Long, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<Long, Profile> profiles = new HashMap<>();
    private final Map<String, List<Map<String, String>>> masters = new LinkedHashMap<>();
    private int masterVersion = 1;
    private int termsVersion = 1;
    private long nextUserId = 100001;

    // Notice marks for GET fan-club/noti: the newest news id, and per category the time of its
    // latest change (yyyyMMddHHmmssSSS). Areas that publish such items move these marks.
    private int latestNewsId;
    private final Map<String, String> categoryUpdatedAt = new HashMap<>();
    private final Map<Long, String> historyUpdatedAt = new HashMap<>();

    // Posts by sns id, oldest first; each user's current post token; who follows whom; artists.
    private final Map<Long, Post> posts = new LinkedHashMap<>();
    /** Pictures sent with posts, comments and replies, by their img/sns/... path. */
    private final Map<String, byte[]> pictures = new HashMap<>();
    /** Each account's notification history, oldest first: likes, comments and replies on what it wrote. */
    private final Map<Long, List<Map<String, Object>>> notifications = new HashMap<>();
    private long nextSnsId = 1;
    private long nextNotificationId = 1;
    private long lastSortKey;
    private final Map<Long, String> postTokens = new HashMap<>();
    private final Map<Long, Set<Long>> follows = new HashMap<>();
    /** Who each account blocks: their posts leave its timelines. */
    private final Map<Long, Set<Long>> blocks = new HashMap<>();
    private final Map<Long, Set<String>> deviceTokens = new HashMap<>();
    /** Address changes asked for, per account: {new address, code}. */
    private final Map<Long, String[]> addressChanges = new HashMap<>();
    /** Addresses being registered: {password, code, verified}; the code is what the mail would carry. */
    private final Map<String, String[]> registering = new HashMap<>();
    /** Reports sent, each "<reporter> <type> <subject id> <reason id> <text>". */
    private final List<String> reports = new ArrayList<>();
    /** Each request's URL, path and query, in the order received. */
    private final List<String> urls = new ArrayList<>();
    private final Set<Long> artists = new HashSet<>();

    // Banners in the order added; each group key gets its own banner_group_id.
    private final List<Banner> banners = new ArrayList<>();
    private final Map<String, Long> bannerGroupIds = new LinkedHashMap<>();
    private long nextBannerId = 1;

    private HttpServer server;

    /**
     * One account, fan@example.com / password1, that has agreed to the terms and has no fan-club
     * profile yet; no posts; one home banner that opens the post screen.
     */
    public BackendStandIn() {
        this("fan@example.com", "password1", "fan");
    }

    public BackendStandIn(String email, String password, String nickname) {
        addAccount(email, password, nickname, true);
        seedMasters();
        addBanner("home", "Post to the timeline", "other", "sns_post", null, null);
    }

    /** Adds an account that can log in; returns its user id. */
    public synchronized long addAccount(String email, String password, String nickname, boolean policyAgreed) {
        long id = nextUserId++;
        accounts.put(id, new Account(id, email, password, nickname, policyAgreed));
        return id;
    }

    /** Gives an account its fan-club profile, as registering one does. */
    public synchronized void addProfile(long userId, String nickname, String favArtistId) {
        profiles.put(userId, new Profile(userId, nickname, favArtistId));
    }

    /** The favourite artist of the account's fan-club profile, or null while it has none. */
    public synchronized String favouriteArtistOf(long userId) {
        Profile p = profiles.get(userId);
        return p == null ? null : p.favArtistId;
    }

    /** Moves a notice category's mark (information, mission, schedule) to now, as a new item in it does. */
    public synchronized void markUpdated(String category) {
        categoryUpdatedAt.put(category, new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()));
    }

    /** Sets an account's membership (subscription_status 1 a member); only a test's own call does, nothing else in the stand-in pays. */
    public synchronized void setSubscriptionStatus(long userId, int status) {
        profiles.get(userId).subscriptionStatus = status;
    }

    /** Marks an account as an artist's (or not): its posts show is_artist and list under type 2. */
    public synchronized void setArtist(long userId, boolean artist) {
        if (artist) artists.add(userId);
        else artists.remove(userId);
    }

    /** Makes follower follow followee: followee's posts list under follower's type 5 with is_follow. */
    public synchronized void follow(long follower, long followee) {
        follows.computeIfAbsent(follower, k -> new LinkedHashSet<>()).add(followee);
    }

    /** Adds a text post by the user, as posting one does (no post token needed); returns its sns id. */
    public synchronized long addPost(long userId, String message, boolean premiumOnly) {
        return createPost(0, userId, message, List.of(), premiumOnly).snsId;
    }

    /** A post with pictures (their bytes, served as they are); returns its sns id. */
    public synchronized long addPost(long userId, String message, List<byte[]> pictures) {
        return createPost(0, userId, message, pictures, false).snsId;
    }

    /** Adds a comment on a post, or a reply to a comment, as sending one does; returns its sns id. */
    public synchronized long addComment(long userId, long parentId, String message) {
        Post parent = posts.get(parentId);
        long snsId = createPost(parentId, userId, message, List.of(), parent.premiumOnly).snsId;
        notifyAuthor(parent, userId, parent.parentId == 0 ? "comment" : "reply");
        return snsId;
    }

    /** Makes the user like a post, comment or reply, as liking it does. */
    public synchronized void like(long userId, long snsId) {
        if (posts.get(snsId).likedBy.add(userId)) notifyAuthor(posts.get(snsId), userId, "like");
    }

    /** Who likes the post, comment or reply now, in the order they liked it. */
    public synchronized List<Long> likersOf(long snsId) {
        return new ArrayList<>(posts.get(snsId).likedBy);
    }

    /** The messages of a post's comments, or of a comment's replies, as stored now, oldest first. */
    public synchronized List<String> messagesUnder(long parentId) {
        List<String> out = new ArrayList<>();
        for (Post p : childrenOf(posts.get(parentId))) out.add(p.message);
        return out;
    }

    /** The pictures sent with a post, comment or reply, in order. */
    public synchronized List<byte[]> picturesOf(long snsId) {
        List<byte[]> out = new ArrayList<>();
        for (String url : posts.get(snsId).images) out.add(pictures.get(url.substring(baseUrl().length())));
        return out;
    }

    /** The messages of the user's posts as stored now, newest first. */
    public synchronized List<String> messagesOf(long userId) {
        List<String> out = new ArrayList<>();
        for (Post p : newestFirst()) {
            if (p.userId == userId) out.add(p.message);
        }
        return out;
    }

    /** The post token the user would have to send now, or null before any GET fan-club/sns of theirs. */
    public synchronized String postTokenOf(long userId) {
        return postTokens.get(userId);
    }

    /**
     * Adds a banner to a group (home, vote, dope_point...), shown from now for a year after the
     * group's earlier banners; returns its id. webUrl and targetId may be null.
     */
    public synchronized long addBanner(String groupKey, String title, String viewKey, String transitionKey, String webUrl, Long targetId) {
        long id = nextBannerId++;
        long groupId = bannerGroupIds.computeIfAbsent(groupKey, k -> (long) bannerGroupIds.size() + 1);
        long priority = 1;
        for (Banner b : banners) {
            if (b.groupKey.equals(groupKey)) priority = Math.max(priority, b.displayPriority + 1);
        }
        long now = System.currentTimeMillis();
        banners.add(new Banner(id, groupKey, groupId, title, viewKey, transitionKey, webUrl, targetId, priority,
                now, now + 365L * 24 * 60 * 60 * 1000));
        return id;
    }

    private void seedMasters() {
        List<Map<String, String>> artists = new ArrayList<>();
        artists.add(row("id", "1", "name", "Artist A", "artist_name", "Artist A", "full_name", "Artist A",
                "short_name", "A", "order_no", "1", "team_id", "1", "tag_id", "11", "tab_label", "A",
                "color_code", "#E53935", "cell_label", "A"));
        artists.add(row("id", "2", "name", "Artist B", "artist_name", "Artist B", "full_name", "Artist B",
                "short_name", "B", "order_no", "2", "team_id", "1", "tag_id", "12", "tab_label", "B",
                "color_code", "#1E88E5", "cell_label", "B"));
        artists.add(row("id", "3", "name", "Artist C", "artist_name", "Artist C", "full_name", "Artist C",
                "short_name", "C", "order_no", "3", "team_id", "2", "tag_id", "13", "tab_label", "C",
                "color_code", "#43A047", "cell_label", "C"));
        masters.put("artist_info", artists);

        List<Map<String, String>> notices = new ArrayList<>();
        notices.add(row("id", "notice_goods", "name", "Goods", "artist_name", "Goods", "order_no", "1"));
        notices.add(row("id", "notice_ticket", "name", "Tickets", "artist_name", "Tickets", "order_no", "2"));
        masters.put("append_notice_setting", notices);

        List<Map<String, String>> teams = new ArrayList<>();
        teams.add(row("id", "1", "name", "Team 1", "order_no", "1", "color_code", "#E53935"));
        teams.add(row("id", "2", "name", "Team 2", "order_no", "2", "color_code", "#43A047"));
        masters.put("team_info", teams);

        List<Map<String, String>> newsTags = new ArrayList<>();
        newsTags.add(row("id", "1", "name", "Info", "tab_label", "Info", "order_no", "1", "tag_id", "1", "color_code", "8E24AA", "cell_label", "Info"));
        newsTags.add(row("id", "2", "name", "Media", "tab_label", "Media", "order_no", "2", "tag_id", "2", "color_code", "FB8C00", "cell_label", "Media"));
        masters.put("news_tag", newsTags);

        List<Map<String, String>> reports = new ArrayList<>();
        reports.add(row("id", "1", "name", "Spam", "order_no", "1"));
        reports.add(row("id", "2", "name", "Harassment", "order_no", "2"));
        reports.add(row("id", "3", "name", "Other", "order_no", "3"));
        masters.put("report_category", reports);
    }

    private static Map<String, String> row(String... keyValues) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put(keyValues[i], keyValues[i + 1]);
        return m;
    }

    // ---- lifecycle ----

    public synchronized void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The bound port (useful after start(0)). */
    public synchronized int port() {
        return server.getAddress().getPort();
    }

    /** Publishes a new version of the terms: every account has to agree again. */
    public synchronized void publishNewTerms() {
        termsVersion++;
        for (Account a : accounts.values()) a.policyAgreed = false;
    }

    /** Whether the account has agreed to the current terms. */
    public synchronized boolean hasAgreedTerms(long userId) {
        Account a = accounts.get(userId);
        return a != null && a.policyAgreed;
    }

    /** Forgets every issued token, as when sessions expire on the server. */
    public synchronized void expireTokens() {
        tokens.clear();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        BackendStandIn backend = new BackendStandIn();
        backend.start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println("Backend stand-in on http://127.0.0.1:" + backend.port() + "/ (account fan@example.com / password1)");
    }

    // ---- dispatch ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            String route = ex.getRequestMethod() + " " + path;
            if (path.startsWith("img/")) {
                placeholderImage(ex, path);
                return;
            }
            synchronized (this) {
                urls.add(ex.getRequestURI().toString());
                if (path.startsWith("api/v2/fan_club/news/")) {
                    notice(ex, path.substring("api/v2/fan_club/news/".length()));
                    return;
                }
                switch (route) {
                    case "POST pf/api/auth/login": login(ex); break;
                    case "DELETE pf/api/auth/logout": logout(ex); break;
                    case "POST api/v2/auth/mail": preRegister(ex); break;
                    case "GET api/v2/users/me": me(ex); break;
                    case "POST api/v2/users/mail": preUpdateMail(ex); break;
                    case "PUT api/v2/users/mail": updateMail(ex); break;
                    case "POST api/v2/users/password": password(ex, false); break;
                    case "PUT api/v2/users/password": password(ex, true); break;
                    case "DELETE pf/user/delete": deleteUser(ex); break;
                    case "POST api/v2/auth/mail/verify": verifyMail(ex); break;
                    case "POST api/v2/auth/register/mail": registerByMail(ex); break;
                    case "POST pf/terms_agreement": termsAgreement(ex); break;
                    case "GET fan-club/profile": profile(ex); break;
                    case "GET fan-club/profile/me": profileMe(ex); break;
                    case "POST fan-club/profile/regist": registerProfile(ex); break;
                    case "POST fan-club/profile/update": updateProfile(ex); break;
                    case "GET fan-club/title/list": titles(ex); break;
                    case "GET fan-club/icon-image/list-all": pictureList(ex, "icon_images", "icon_image"); break;
                    case "GET fan-club/icon-frame-image/list-all": pictureList(ex, "icon_frame_images", "icon_frame"); break;
                    case "GET fan-club/bg-image/list-all": pictureList(ex, "bg_images", "bg_image"); break;
                    case "GET fan-club/master": master(ex); break;
                    case "GET fan-club/noti": noti(ex); break;
                    case "GET fan-club/sns": timeline(ex); break;
                    case "POST fan-club/sns/post": postSns(ex); break;
                    case "POST fan-club/sns/edit": editSns(ex); break;
                    case "POST fan-club/sns/delete": deleteSns(ex); break;
                    case "GET fan-club/sns/hashtag": hashtags(ex); break;
                    case "GET fan-club/sns/topic": topic(ex); break;
                    case "GET fan-club/sns/search": search(ex); break;
                    case "POST fan-club/sns/like": like(ex, true); break;
                    case "POST fan-club/sns/follow": follow(ex, true); break;
                    case "POST fan-club/sns/block": block(ex, true); break;
                    case "POST fan-club/sns/report": report(ex); break;
                    case "GET fan-club/sns/followlist": userList(ex, follows, "follow_list"); break;
                    case "GET fan-club/sns/blocklist": userList(ex, blocks, "block"); break;
                    case "POST fan-club/sns/unblock": block(ex, false); break;
                    case "POST fan-club/sns/unfollow": follow(ex, false); break;
                    case "POST fan-club/sns/likecancel": like(ex, false); break;
                    case "GET fan-club/sns/likelist": likeList(ex); break;
                    case "GET fan-club/sns/detail": detail(ex); break;
                    case "GET fan-club/sns/detail/comment": detailComment(ex); break;
                    case "POST fan-club/sns/comment": comment(ex, "sns_id"); break;
                    case "POST fan-club/sns/reply": comment(ex, "comment_id"); break;
                    case "GET fan-club/user/notificationhistory": notificationHistory(ex); break;
                    case "POST fan-club/users/device_tokens": deviceToken(ex); break;
                    case "GET api/v2/fan_club/banners": banners(ex); break;
                    case "GET api/v2/point/vote": votes(ex); break;
                    case "POST pf/api/point/vote": vote(ex); break;
                    case "POST api/v2/point/serial_code": pointCode(ex, "serial_code", serialCodes, false); break;
                    case "POST api/v2/point/qr_code": pointCode(ex, "qr_code", qrCodes, true); break;
                    case "GET api/v2/point/history/achievements": pointHistory(ex, true); break;
                    case "GET api/v2/point/history/consumptions": pointHistory(ex, false); break;
                    case "GET awa/oauth/authorize": awaAuthorize(ex); break;
                    case "GET battle_archive": battleArchive(ex); break;
                    case "GET fan-club/mission/receivable": missionReceivable(ex); break;
                    case "GET fan-club/schedule/list": scheduleList(ex); break;
                    case "GET api_pc.php": newsCms(ex); break;
                    case "GET api/v2/fan_club/news": noticeList(ex); break;
                    case "GET fan-club/subscription/product": subscriptionProducts(ex); break;
                    case "POST fan-club/subscription/google/regist": subscriptionRegister(ex); break;
                    case "POST fan-club/subscription/google/restore": subscriptionRegister(ex); break;
                    case "GET youtube/v3/videos": youtubeVideos(ex); break;
                    case "GET fan-club/mission/list": missionList(ex); break;
                    case "POST fan-club/mission/receive": missionReceive(ex); break;
                    case "POST api/v2/users/attach/awa": attachAwa(ex); break;
                    case "DELETE api/v2/users/detach/awa": detachAwa(ex); break;
                    case "GET url_pasch_term_of_service":
                        page(ex, "Terms of service", "Terms of service, version " + termsVersion + ".");
                        break;
                    case "GET url_password_forget":
                        page(ex, "Password reset", "Enter the e-mail address of your account to reset its password.");
                        break;
                    case "GET url_dope_f_a_q": page(ex, "FAQ", "Frequently asked questions."); break;
                    case "GET url_dope_policy": page(ex, "Privacy policy", "How the fan club handles your data."); break;
                    case "GET url_dope_premium_terms_of_service": page(ex, "Premium terms", "Terms of the paid membership."); break;
                    case "GET url_external_transmission": page(ex, "Data sharing", "What the app sends to other services."); break;
                    case "GET url_dope_trademark": page(ex, "Legal notice", "The seller, prices and cancellation of the paid membership."); break;
                    case "GET premium_shop": page(ex, "Premium shop", "Goods for members."); break;
                    default: error(ex, 404, 404, "No such endpoint: " + route);
                }
            }
        } catch (BadRequest e) {
            error(ex, 400, CLIENT_VALIDATION, e.getMessage());
        } catch (RuntimeException e) {
            error(ex, 500, 500, String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    // ---- auth host (dope: pf/*) ----

    private void login(HttpExchange ex) throws IOException {
        JsonObject body = jsonBody(ex);
        String email = string(body, "email");
        String password = string(body, "password");
        if (email == null || password == null) throw new BadRequest("email and password are required");
        Account account = null;
        for (Account a : accounts.values()) {
            if (a.email != null && a.email.equalsIgnoreCase(email) && a.password.equals(password)) account = a;
        }
        if (account == null) {
            // Not 401: the app answers a 401 by logging in again.
            error(ex, 400, PASCH_LOGIN_ERROR, "The e-mail address or password is wrong");
            return;
        }
        String token = newToken();
        tokens.put(token, account.userId);
        account.lastLogin = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        Map<String, Object> out = ok();
        out.put("token", token);
        out.put("user_id", String.valueOf(account.userId));
        out.put("nickname", account.nickname);
        out.put("pasch_policy_flg", account.policyAgreed);
        send(ex, 200, out);
    }

    private void logout(HttpExchange ex) throws IOException {
        String token = bearer(ex);
        if (token == null || !tokens.containsKey(token)) {
            unauthorized(ex);
            return;
        }
        tokens.remove(token);
        send(ex, 200, ok());
    }

    private boolean emailTaken(String email) {
        for (Account a : accounts.values()) if (a.email != null && a.email.equalsIgnoreCase(email)) return true;
        return false;
    }

    /** POST api/v2/auth/mail?email with the password in the form: keeps a new six-digit code for the address (sent again on a repeat). */
    private void preRegister(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex);
        String email = q.get("email"), password = q.get("password");
        if (email == null || email.isEmpty() || password == null || password.isEmpty()) throw new BadRequest("email and password are required");
        if (emailTaken(email)) {
            error(ex, 500, 500, "The e-mail address is already registered");
            return;
        }
        registering.put(email.toLowerCase(), new String[] {password, String.format("%06d", random.nextInt(1_000_000)), "no"});
        send(ex, 200, Map.of("success", true));
    }

    /** POST api/v2/auth/mail/verify?email&cert_code: a code other than the last one sent gets HTTP 401. */
    private void verifyMail(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex);
        String[] pending = registering.get(String.valueOf(q.get("email")).toLowerCase());
        if (pending == null || !pending[1].equals(q.get("cert_code"))) {
            error(ex, 401, 401, "The code is not valid");
            return;
        }
        pending[2] = "yes";
        send(ex, 200, Map.of("success", true));
    }

    /** POST api/v2/auth/register/mail?email&nickname: a verified address becomes an account -> {token, user}. */
    private void registerByMail(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex);
        String email = q.get("email"), nickname = q.get("nickname");
        String[] pending = email == null ? null : registering.get(email.toLowerCase());
        if (pending == null || !"yes".equals(pending[2])) throw new BadRequest("The e-mail address is not verified");
        if (nickname == null || nickname.isEmpty()) throw new BadRequest("nickname is required");
        registering.remove(email.toLowerCase());
        long userId = addAccount(email, pending[0], nickname, false);
        String token = newToken();
        tokens.put(token, userId);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", userId);
        user.put("nickname", nickname);
        user.put("email", email);
        send(ex, 200, Map.of("token", token, "user", user));
    }

    // ---- points: vote events, serial and QR codes, history, the AWA link ----

    static final int AWA_POINT_LIMIT = 1000;
    static final int VOTE_OPEN = 2; // VoteStatusType.VOTE

    /** A vote event: its choices (vote_choice_key -> title) and the points each account gave each choice. */
    static final class VoteEvent {
        final int id;
        final String theme;
        final int status;
        final long startMs;
        long endMs;
        final Map<String, String> choices = new LinkedHashMap<>();
        final Map<String, Map<Long, Integer>> given = new HashMap<>();

        VoteEvent(int id, String theme, int status, long startMs, long endMs) {
            this.id = id;
            this.theme = theme;
            this.status = status;
            this.startMs = startMs;
            this.endMs = endMs;
        }
    }

    private final List<VoteEvent> voteEvents = new ArrayList<>();
    /** Codes not yet used and the points each gives: a serial code once in all, a QR code once per account. */
    private final Map<String, Integer> serialCodes = new HashMap<>();
    private final Map<String, Integer> qrCodes = new HashMap<>();
    private final Map<String, Set<Long>> qrCodeUsers = new HashMap<>();
    /** AWA authorization codes handed out by the authorize page, each good for one link. */
    private final Set<String> awaCodes = new HashSet<>();

    /** Adds a vote event with its choices (titles; their keys are "<id>-<n>"); status as VoteStatusType. */
    public synchronized int addVoteEvent(String theme, int status, String... choiceTitles) {
        long now = System.currentTimeMillis();
        VoteEvent v = new VoteEvent(voteEvents.size() + 1, theme, status, now - 86_400_000L, now + 7 * 86_400_000L);
        for (int i = 0; i < choiceTitles.length; i++) v.choices.put(v.id + "-" + (i + 1), choiceTitles[i]);
        voteEvents.add(v);
        return v.id;
    }

    /** Moves a vote event's end to [endMs]. */
    public synchronized void endVoteAt(int voteId, long endMs) { voteEvents.get(voteId - 1).endMs = endMs; }

    public synchronized void addSerialCode(String code, int points) { serialCodes.put(code, points); }

    public synchronized void addQrCode(String code, int points) { qrCodes.put(code, points); }

    /** Gives the account points, as an earned entry of its history. */
    public synchronized void givePoints(long userId, int points, String content) {
        Account a = accounts.get(userId);
        a.points += points;
        a.achievements.add(0, historyEntry("mission", content, points));
    }

    public synchronized int pointsOf(long userId) { return accounts.get(userId).points; }

    public synchronized boolean isAwaLinked(long userId) { return accounts.get(userId).awaLinked; }

    /** The points the account gave a vote's choice. */
    public synchronized int votedPoints(long userId, String choiceKey) {
        for (VoteEvent v : voteEvents) {
            Map<Long, Integer> given = v.given.get(choiceKey);
            if (given != null) return given.getOrDefault(userId, 0);
        }
        return 0;
    }

    private static Map<String, Object> historyEntry(String type, String content, int points) {
        long now = System.currentTimeMillis();
        String at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("content", content);
        m.put("point", points);
        m.put("acted_at", at);
        m.put("acted_at_date_ms", now);
        m.put("reflected_at", at);
        m.put("reflected_at_date_ms", now);
        return m;
    }

    /** GET api/v2/point/vote: the vote events, with the caller's points on each choice. */
    private void votes(HttpExchange ex) throws IOException {
        Long userId = authorise(ex);
        if (userId == null) return;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<Map<String, Object>> list = new ArrayList<>();
        for (VoteEvent v : voteEvents) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", v.id);
            m.put("fan_club_id", 6);
            m.put("theme", v.theme);
            m.put("theme_image_url", baseUrl() + "img/vote/" + v.id + ".png");
            m.put("status", v.status);
            m.put("vote_start_at", format.format(new Date(v.startMs)));
            m.put("vote_start_at_date_ms", v.startMs);
            m.put("vote_end_at", format.format(new Date(v.endMs)));
            m.put("vote_end_at_date_ms", v.endMs);
            int total = 0;
            List<Map<String, Object>> choices = new ArrayList<>();
            for (Map.Entry<String, String> c : v.choices.entrySet()) {
                int mine = v.given.getOrDefault(c.getKey(), Map.of()).getOrDefault(userId, 0);
                total += mine;
                Map<String, Object> choice = new LinkedHashMap<>();
                choice.put("id", choices.size() + 1);
                choice.put("vote_choice_key", c.getKey());
                choice.put("vote_id", v.id);
                choice.put("title", c.getValue());
                choice.put("user_voted_point", mine);
                choices.add(choice);
            }
            m.put("user_total_voted_point", total);
            m.put("vote_choice", choices);
            list.add(m);
        }
        send(ex, 200, Map.of("votes", list));
    }

    /** POST pf/api/point/vote {vote_choice_key, point}: spends the points on an open vote's choice -> {remain_point}. */
    private void vote(HttpExchange ex) throws IOException {
        Long userId = authorise(ex);
        if (userId == null) return;
        JsonObject body = jsonBody(ex);
        String key = body.has("vote_choice_key") ? body.get("vote_choice_key").getAsString() : null;
        int point = body.has("point") ? body.get("point").getAsInt() : 0;
        VoteEvent event = null;
        for (VoteEvent v : voteEvents) if (v.choices.containsKey(key)) event = v;
        if (event == null) throw new BadRequest("No such choice");
        if (event.status != VOTE_OPEN) throw new BadRequest("The vote is not open");
        if (point <= 0) throw new BadRequest("Enter the points to vote");
        Account a = accounts.get(userId);
        if (point > a.points) {
            error(ex, 400, PASCH_VOTE_ERROR, "Not enough points");
            return;
        }
        castVote(userId, event, key, point);
        send(ex, 200, Map.of("remain_point", a.points));
    }

    /** The account gives points to a vote's choice (the caller checks the vote is open and the points are there). */
    private void castVote(long userId, VoteEvent event, String key, int point) {
        Account a = accounts.get(userId);
        a.points -= point;
        event.given.computeIfAbsent(key, k -> new HashMap<>()).merge(userId, point, Integer::sum);
        a.consumptions.add(0, historyEntry("vote", event.theme + " " + event.choices.get(key), point));
    }

    /** A vote the account casts (as through POST pf/api/point/vote). */
    public synchronized void vote(long userId, String choiceKey, int point) {
        for (VoteEvent v : voteEvents) if (v.choices.containsKey(choiceKey)) castVote(userId, v, choiceKey, point);
    }

    /** POST api/v2/point/serial_code?serial_code, qr_code?qr_code: a code not yet used adds its points -> {total, point}. */
    private void pointCode(HttpExchange ex, String param, Map<String, Integer> codes, boolean qr) throws IOException {
        Long userId = authorise(ex);
        if (userId == null) return;
        String code = query(ex).get(param);
        Integer points = code == null ? null : codes.get(code);
        if (points == null || (qr && qrCodeUsers.getOrDefault(code, Set.of()).contains(userId))) {
            error(ex, 400, CLIENT_BAD_PARAMETER, "The code is not valid or has been used");
            return;
        }
        if (qr) qrCodeUsers.computeIfAbsent(code, k -> new HashSet<>()).add(userId);
        else codes.remove(code);
        Account a = accounts.get(userId);
        a.points += points;
        Map<String, Object> entry = historyEntry(qr ? "qr_code" : "serial_code", code, points);
        a.achievements.add(0, entry);
        send(ex, 200, Map.of("total", a.points, "point", points));
    }

    /** GET api/v2/point/history/achievements | consumptions?cursor&size: a page from cursor (an index) -> {list, next_cursor}. */
    private void pointHistory(HttpExchange ex, boolean earned) throws IOException {
        Long userId = authorise(ex);
        if (userId == null) return;
        Map<String, String> q = query(ex);
        Long cursorParam = optionalLong(q, "cursor");
        Long sizeParam = optionalLong(q, "size");
        int cursor = cursorParam == null ? 0 : cursorParam.intValue();
        int size = sizeParam == null || sizeParam <= 0 ? 20 : sizeParam.intValue();
        Account a = accounts.get(userId);
        List<Map<String, Object>> all = earned ? a.achievements : a.consumptions;
        int end = Math.min(all.size(), cursor + size);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put(earned ? "achieve_histories" : "consumption_histories", cursor < end ? new ArrayList<>(all.subList(cursor, end)) : List.of());
        out.put("next_cursor", end < all.size() ? end : 0);
        send(ex, 200, out);
    }

    /** GET battle_archive: the page of past battles, each vote event with a result (status 4) and its choices' totals. */
    private void battleArchive(HttpExchange ex) throws IOException {
        StringBuilder text = new StringBuilder();
        for (VoteEvent v : voteEvents) {
            if (v.status != 4) continue;
            text.append(v.theme).append(':');
            for (Map.Entry<String, String> c : v.choices.entrySet()) {
                int total = v.given.getOrDefault(c.getKey(), Map.of()).values().stream().mapToInt(Integer::intValue).sum();
                text.append(' ').append(c.getValue()).append(' ').append(total).append(" pt");
            }
            text.append(". ");
        }
        page(ex, "Battle archive", text.length() == 0 ? "No past battles yet." : text.toString().trim());
    }

    /** GET awa/oauth/authorize?redirect_uri: the AWA sign-in, answered at once: a redirect with a new code. */
    private void awaAuthorize(HttpExchange ex) throws IOException {
        String redirect = query(ex).get("redirect_uri");
        if (redirect == null) throw new BadRequest("redirect_uri is required");
        String code = newToken();
        awaCodes.add(code);
        ex.getResponseHeaders().set("Location", redirect + "?code=" + code);
        ex.sendResponseHeaders(302, -1);
        ex.close();
    }

    /** POST api/v2/users/attach/awa?code: a code the authorize page gave links the caller's AWA account. */
    private void attachAwa(HttpExchange ex) throws IOException {
        Long userId = authorise(ex);
        if (userId == null) return;
        String code = query(ex).get("code");
        if (code == null || !awaCodes.remove(code)) {
            error(ex, 400, CLIENT_BAD_PARAMETER, "The AWA code is not valid");
            return;
        }
        accounts.get(userId).awaLinked = true;
        send(ex, 200, Map.of("user_id", String.valueOf(userId), "awa_user_id", "awa-" + userId));
    }

    /** DELETE api/v2/users/detach/awa: unlinks the caller's AWA account -> {success}. */
    private void detachAwa(HttpExchange ex) throws IOException {
        Long userId = authorise(ex);
        if (userId == null) return;
        Account a = accounts.get(userId);
        if (!a.awaLinked) throw new BadRequest("No AWA account is linked");
        a.awaLinked = false;
        send(ex, 200, Map.of("success", true));
    }

    // ---- missions: each account's progress, rewards received once, their points added ----

    static final int MISSION_PAGE_SIZE = 20;
    static final int MISSION_ON_GOING = 1, MISSION_NOT_RECEIVED = 2, MISSION_RECEIVED = 3;

    /** A mission of a tab (MissionType: 1 daily, 2 main, 3 special) and its reward points. */
    static final class Mission {
        final int id;
        final int type;
        final String text;
        final int condition;
        final int points;
        final String transitionPage;
        final Map<Long, Integer> progress = new HashMap<>();
        final Set<Long> received = new HashSet<>();

        Mission(int id, int type, String text, int condition, int points, String transitionPage) {
            this.id = id;
            this.type = type;
            this.text = text;
            this.condition = condition;
            this.points = points;
            this.transitionPage = transitionPage;
        }

        int status(long userId) {
            if (received.contains(userId)) return MISSION_RECEIVED;
            return progress.getOrDefault(userId, 0) >= condition ? MISSION_NOT_RECEIVED : MISSION_ON_GOING;
        }
    }

    private final List<Mission> missions = new ArrayList<>();

    /** Adds a mission of a tab; transitionPage is the screen it points at (a TransitionKey type, or null). */
    public synchronized int addMission(int type, String text, int condition, int points, String transitionPage) {
        Mission m = new Mission(missions.size() + 1, type, text, condition, points, transitionPage);
        missions.add(m);
        return m.id;
    }

    /** The account's progress on a mission (its condition count reached: the reward waits). */
    public synchronized void progressMission(long userId, int missionId, int count) {
        missions.get(missionId - 1).progress.put(userId, count);
    }

    /** GET fan-club/mission/receivable: per tab, how many rewards wait for the caller. */
    private void missionReceivable(HttpExchange ex) throws IOException {
        Long userId = authorise(ex);
        if (userId == null) return;
        List<Map<String, Object>> list = new ArrayList<>();
        for (int type = 1; type <= 3; type++) {
            int count = 0;
            for (Mission m : missions) if (m.type == type && m.status(userId) == MISSION_NOT_RECEIVED) count++;
            list.add(Map.of("mission_type", type, "receivable_count", count));
        }
        send(ex, 200, Map.of("receivable_list", list));
    }

    /** GET fan-club/mission/list?mission_type&page: a tab's missions with the caller's state, 20 a page from 1. */
    private void missionList(HttpExchange ex) throws IOException {
        Long userId = authorise(ex);
        if (userId == null) return;
        Map<String, String> q = query(ex);
        Long type = optionalLong(q, "mission_type");
        if (type == null) throw new BadRequest("mission_type is required");
        Long pageParam = optionalLong(q, "page");
        int page = pageParam == null || pageParam < 1 ? 1 : pageParam.intValue();
        List<Mission> ofType = new ArrayList<>();
        for (Mission m : missions) if (m.type == type) ofType.add(m);
        int from = Math.min(ofType.size(), (page - 1) * MISSION_PAGE_SIZE);
        int to = Math.min(ofType.size(), from + MISSION_PAGE_SIZE);
        List<Map<String, Object>> details = new ArrayList<>();
        for (Mission m : ofType.subList(from, to)) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("mission_id", m.id);
            d.put("mission_text", m.text);
            d.put("condition_count", m.condition);
            d.put("progress_count", Math.min(m.condition, m.progress.getOrDefault(userId, 0)));
            d.put("status", m.status(userId));
            d.put("item_type", 1);
            d.put("item_count", m.points);
            d.put("item_name", "DOPE POINT");
            d.put("transition_page", m.transitionPage);
            d.put("app_link_type", m.transitionPage);
            details.add(d);
        }
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("mission_type", type);
        group.put("group_title", type == 1 ? "Daily" : type == 2 ? "Main" : "Special");
        group.put("detail_list", details);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("has_next", to < ofType.size());
        out.put("mission_list", details.isEmpty() ? List.of() : List.of(group));
        send(ex, 200, out);
    }

    /** POST fan-club/mission/receive {mission_type, mission_id}: one waiting reward (or all of the tab without an id) -> its points added. */
    private void missionReceive(HttpExchange ex) throws IOException {
        Long userId = authorise(ex);
        if (userId == null) return;
        JsonObject body = jsonBody(ex);
        Integer type = body.has("mission_type") && !body.get("mission_type").isJsonNull() ? body.get("mission_type").getAsInt() : null;
        Integer id = body.has("mission_id") && !body.get("mission_id").isJsonNull() ? body.get("mission_id").getAsInt() : null;
        List<Mission> receiving = new ArrayList<>();
        for (Mission m : missions) {
            if ((id == null ? type != null && m.type == type : m.id == id) && m.status(userId) == MISSION_NOT_RECEIVED) receiving.add(m);
        }
        if (receiving.isEmpty()) {
            error(ex, 400, CLIENT_BAD_PARAMETER, "No reward to receive");
            return;
        }
        int total = 0;
        for (Mission m : receiving) {
            m.received.add(userId);
            total += m.points;
            givePoints(userId, m.points, m.text);
        }
        send(ex, 200, Map.of("receive_point_total", total, "receive_item_name", "DOPE POINT"));
    }

    // ---- schedule: the fan club's events, served for the dates asked ----

    /** An event of the calendar (tag_no its category, as the app colours them). */
    static final class ScheduleEntry {
        final int id;
        final String title;
        final String message;
        final int tag;
        final java.time.LocalDateTime start, end;
        final String link;

        ScheduleEntry(int id, String title, String message, int tag, java.time.LocalDateTime start, java.time.LocalDateTime end, String link) {
            this.id = id;
            this.title = title;
            this.message = message;
            this.tag = tag;
            this.start = start;
            this.end = end;
            this.link = link;
        }
    }

    private final List<ScheduleEntry> schedule = new ArrayList<>();

    /** Adds an event from start to end ("yyyy-MM-dd HH:mm"), with the web page it links to (or null). */
    public synchronized int addScheduleEntry(String title, String message, int tag, String start, String end, String link) {
        java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        ScheduleEntry e = new ScheduleEntry(schedule.size() + 1, title, message, tag,
                java.time.LocalDateTime.parse(start, f), java.time.LocalDateTime.parse(end, f), link);
        schedule.add(e);
        return e.id;
    }

    /** GET fan-club/schedule/list?start_date&end_date ("yyyy/MM/dd HH:mm:ss"): the events that meet those dates. */
    private void scheduleList(HttpExchange ex) throws IOException {
        Long userId = authorise(ex);
        if (userId == null) return;
        Map<String, String> q = query(ex);
        java.time.format.DateTimeFormatter asked = java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
        java.time.LocalDateTime from, to;
        try {
            from = java.time.LocalDateTime.parse(String.valueOf(q.get("start_date")), asked);
            to = java.time.LocalDateTime.parse(String.valueOf(q.get("end_date")), asked);
        } catch (java.time.format.DateTimeParseException e) {
            throw new BadRequest("start_date and end_date are required as yyyy/MM/dd HH:mm:ss");
        }
        java.time.format.DateTimeFormatter out = java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS");
        List<Map<String, Object>> list = new ArrayList<>();
        for (ScheduleEntry e : schedule) {
            if (e.start.isAfter(to) || e.end.isBefore(from)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("schedule_id", String.valueOf(e.id));
            m.put("tag_no", e.tag);
            m.put("start_date", e.start.format(out));
            m.put("end_date", e.end.format(out));
            m.put("schedule_title", e.title);
            m.put("schedule_message", e.message);
            m.put("schedule_link", e.link);
            list.add(m);
        }
        send(ex, 200, Map.of("schedule_list", list));
    }

    // ---- information: the fan club's notices (pasch: api/v2/fan_club/news) ----

    /** A notice: public_range 1 for everyone, 2 members (monthly and yearly), 3 yearly members; its parts (headline, paragraph). */
    record Notice(int id, int publicRange, String title, String text, String startAt) {}

    private final List<Notice> notices = new ArrayList<>();

    /** Publishes a notice (the newest; the information mark moves); returns its id. */
    public synchronized int addNotice(String title, String text, int publicRange) {
        Notice n = new Notice(notices.size() + 1, publicRange, title, text,
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        notices.add(0, n);
        markUpdated("information");
        return n.id;
    }

    private Map<String, Object> noticeJson(Notice n, boolean parts) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", n.id);
        m.put("fan_club_id", 6);
        m.put("public_range", n.publicRange);
        m.put("title", n.title);
        m.put("start_at", n.startAt);
        if (parts) m.put("news_parts", List.of(
                Map.of("id", n.id * 10 + 1, "fan_club_news_id", n.id, "component_type", 1, "head_line", n.title, "display_priority", 1),
                Map.of("id", n.id * 10 + 2, "fan_club_news_id", n.id, "component_type", 2, "string_contents", n.text, "display_priority", 2)));
        return m;
    }

    /** GET api/v2/fan_club/news?fan_club_id&page (from 0, 20 a page): the notices, newest first. */
    private void noticeList(HttpExchange ex) throws IOException {
        int page = Integer.parseInt(query(ex).getOrDefault("page", "0"));
        int from = Math.min(notices.size(), page * 20), to = Math.min(notices.size(), from + 20);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Notice n : notices.subList(from, to)) list.add(noticeJson(n, false));
        send(ex, 200, Map.of("fan_club_news", list, "paging", Map.of("current_page", page, "has_more", to < notices.size(), "per_page", 20, "total", notices.size())));
    }

    /** GET api/v2/fan_club/news/{id}: one notice with its parts. */
    private void notice(HttpExchange ex, String id) throws IOException {
        for (Notice n : notices) if (String.valueOf(n.id).equals(id)) {
            send(ex, 200, Map.of("fan_club_news", noticeJson(n, true)));
            return;
        }
        error(ex, 404, 404, "No such notice: " + id);
    }

    // ---- subscriptions: the plans sold, and Play purchase tokens registered to accounts ----

    /** A plan on sale: the Play product (product_group_id) and base plan (product_id) it is sold as. */
    record Plan(String groupId, String productId, String plan, int price, String name) {}

    private final List<Plan> plans = new ArrayList<>();
    /** Play purchase tokens registered to accounts: token -> user id. */
    private final Map<String, Long> purchaseTokens = new HashMap<>();

    /** Puts a plan (monthly or yearly) of a Play product on sale, in place of any plan sold as the same product id. */
    public synchronized void addPlan(String groupId, String productId, String plan, int price, String name) {
        plans.removeIf(p -> p.productId.equals(productId));
        plans.add(new Plan(groupId, productId, plan, price, name));
    }

    /** The account's plan (monthly or yearly) while it is a member, else null. */
    public synchronized String planOf(long userId) {
        Profile p = profiles.get(userId);
        return p.subscriptionStatus == 1 ? p.plan : null;
    }

    /** GET fan-club/subscription/product: the plans on sale (platform "a"). */
    private void subscriptionProducts(HttpExchange ex) throws IOException {
        if (authorise(ex) == null) return;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Plan p : plans) list.add(Map.of("product_group_id", p.groupId, "product_id", p.productId, "subscription_plan", p.plan,
                "price", p.price, "product_name", p.name, "description", p.name, "platform_type", "a"));
        send(ex, 200, Map.of("subscription_product_list", list));
    }

    /**
     * POST fan-club/subscription/google/regist | restore {token, product_id}: a Play purchase token makes its account a
     * member on the plan Play sold it on (product_id: the Play product or its base plan); a token Play never issued, or one
     * another account registered, gets HTTP 400.
     */
    private void subscriptionRegister(HttpExchange ex) throws IOException {
        Long userId = authorise(ex);
        if (userId == null) return;
        JsonObject body = jsonBody(ex);
        String token = string(body, "token"), productId = string(body, "product_id");
        Long owner = token == null ? null : purchaseTokens.get(token);
        // Google Play says which base plan the token was bought on; a token Play never issued registers nothing.
        String basePlan = token == null ? null : PlayBillingStandIn.basePlanOf(token);
        if (basePlan == null || (owner != null && !owner.equals(userId))) {
            error(ex, 400, CLIENT_VALIDATION, "This purchase cannot be registered to this account");
            return;
        }
        Plan plan = plans.stream().filter(p -> p.productId.equals(basePlan) && (p.groupId.equals(productId) || p.productId.equals(productId)))
                .findFirst().orElse(null);
        if (plan == null) throw new BadRequest("No such product: " + productId);
        purchaseTokens.put(token, userId);
        Profile p = profiles.get(userId);
        p.subscriptionStatus = 1;
        p.plan = plan.plan;
        Map<String, Object> out = ok();
        out.put("premium_detail", Map.of("premium_id", p.userId, "platform_type", "a", "subscription_plan", p.plan, "is_auto_renewing", true));
        send(ex, 200, out);
    }

    // ---- news: the artist news CMS (avex host, XML) and the video snippets (YouTube host) ----

    /** A news article: date as the CMS writes it (yyyy/M/d), its tag ids (news_tag master) and its HTML body. */
    record NewsArticle(int id, String title, String date, List<Integer> tags, String html) {}

    private final List<NewsArticle> news = new ArrayList<>();
    private final Map<String, String> videos = new HashMap<>();

    /** Publishes an article (the newest so far; GET fan-club/noti's news mark moves to it); returns its id. */
    public synchronized int addNews(String title, String date, String html, Integer... tags) {
        NewsArticle a = new NewsArticle(news.size() + 1, title, date, List.of(tags), html);
        news.add(0, a);
        latestNewsId = a.id;
        return a.id;
    }

    /** A video the YouTube host knows by its id. */
    public synchronized void addVideo(String id, String title) {
        videos.put(id, title);
    }

    /** GET api_pc.php: mode 18 a page of the list (tag, limit, page from 1; paging.last), mode 19 one article (id). */
    private void newsCms(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex);
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        if ("19".equals(q.get("mode"))) {
            NewsArticle a = news.stream().filter(n -> String.valueOf(n.id).equals(q.get("id"))).findFirst().orElse(null);
            if (a == null) throw new BadRequest("No such article: " + q.get("id"));
            xml.append("<response><item><html>").append(cdata(a.html)).append("</html></item></response>");
        } else if ("18".equals(q.get("mode"))) {
            List<NewsArticle> shown = news.stream().filter(n -> q.get("tag") == null || n.tags.contains(Integer.valueOf(q.get("tag")))).toList();
            int limit = Integer.parseInt(q.getOrDefault("limit", "20")), page = Integer.parseInt(q.getOrDefault("page", "1"));
            xml.append("<news_list>");
            for (NewsArticle a : shown.subList(Math.min(shown.size(), (page - 1) * limit), Math.min(shown.size(), page * limit))) {
                xml.append("<item><id>").append(a.id).append("</id><title>").append(cdata(a.title)).append("</title><date>")
                        .append(a.date).append("</date><tag>");
                for (int t : a.tags) xml.append("<item><id>").append(t).append("</id><word>").append(newsTagName(t)).append("</word></item>");
                xml.append("</tag></item>");
            }
            xml.append("<paging><last>").append(Math.max(1, (shown.size() + limit - 1) / limit)).append("</last></paging></news_list>");
        } else {
            throw new BadRequest("mode 18 or 19 is required");
        }
        byte[] bytes = xml.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/xml; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private String newsTagName(int id) {
        for (Map<String, String> tag : masters.get("news_tag")) if (tag.get("id").equals(String.valueOf(id))) return tag.get("name");
        return "";
    }

    private static String cdata(String text) {
        return "<![CDATA[" + text.replace("]]>", "]]]]><![CDATA[>") + "]]>";
    }

    /** GET youtube/v3/videos?id (comma-joined)&key&part=snippet: the snippets of the known videos, each thumbnail size a placeholder. */
    private void youtubeVideos(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex);
        if (q.get("key") == null || q.get("id") == null) throw new BadRequest("id and key are required");
        List<Map<String, Object>> items = new ArrayList<>();
        for (String id : q.get("id").split(",")) {
            if (!videos.containsKey(id)) continue;
            Map<String, Object> thumbnails = new LinkedHashMap<>();
            for (String size : List.of("default", "medium", "high", "standard", "maxres"))
                thumbnails.put(size, Map.of("url", "http://127.0.0.1:" + port() + "/img/youtube/" + id + ".png"));
            items.add(Map.of("id", id, "snippet", Map.of("title", videos.get(id), "channelId", "fan-club", "thumbnails", thumbnails)));
        }
        send(ex, 200, Map.of("items", items));
    }

    /** GET api/v2/users/me: the caller's identity account. */
    private void me(HttpExchange ex) throws IOException {
        Long userId = authorise(ex);
        if (userId == null) return;
        Account a = accounts.get(userId);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", String.valueOf(a.userId));
        user.put("nickname", a.nickname);
        user.put("email", a.email);
        user.put("has_password", a.password != null && !a.password.isEmpty());
        user.put("last_login_at", a.lastLogin);
        if (a.awaLinked) user.put("awa_user", Map.of("user_id", String.valueOf(a.userId), "awa_user_id", "awa-" + a.userId));
        if (a.twitterLinked) user.put("twitter_user", Map.of("user_id", String.valueOf(a.userId), "twitter_user_id", "tw-" + a.userId));
        send(ex, 200, Map.of("user", user, "pasch_point_total", a.points,
                "awa_point", Map.of("achieved_point", a.awaPoints, "limit_point", AWA_POINT_LIMIT)));
    }

    /** POST api/v2/users/mail?email: keeps a code for the caller's new address (mailedCode reads it). */
    private void preUpdateMail(HttpExchange ex) throws IOException {
        Long userId = authorise(ex);
        if (userId == null) return;
        String email = query(ex).get("email");
        if (email == null || email.isEmpty()) throw new BadRequest("email is required");
        if (emailTaken(email)) {
            error(ex, 500, 500, "The e-mail address is already registered");
            return;
        }
        addressChanges.put(userId, new String[] {email, String.format("%06d", random.nextInt(1_000_000))});
        send(ex, 200, Map.of("success", true));
    }

    /** PUT api/v2/users/mail?email&cert_code: the right code makes the new address the account's; another gets HTTP 401. */
    private void updateMail(HttpExchange ex) throws IOException {
        Long userId = authorise(ex);
        if (userId == null) return;
        Map<String, String> q = query(ex);
        String[] change = addressChanges.get(userId);
        if (change == null || !change[0].equalsIgnoreCase(String.valueOf(q.get("email"))) || !change[1].equals(q.get("cert_code"))) {
            error(ex, 401, 401, "The code is not valid");
            return;
        }
        addressChanges.remove(userId);
        accounts.get(userId).email = change[0];
        send(ex, 200, Map.of("success", true));
    }

    /** PUT api/v2/users/password, form old_password&new_password (a wrong old one gets HTTP 422); POST, form password, sets one. */
    private void password(HttpExchange ex, boolean change) throws IOException {
        Long userId = authorise(ex);
        if (userId == null) return;
        Map<String, String> q = query(ex);
        Account a = accounts.get(userId);
        String next = change ? q.get("new_password") : q.get("password");
        if (next == null || next.isEmpty()) throw new BadRequest("a password is required");
        if (change && !a.password.equals(q.get("old_password"))) {
            error(ex, 422, 422, "The current password is wrong");
            return;
        }
        a.password = next;
        send(ex, 200, Map.of("success", true));
    }

    /** DELETE pf/user/delete: the caller's account, profile and sessions go. */
    private void deleteUser(HttpExchange ex) throws IOException {
        Long userId = authorise(ex);
        if (userId == null) return;
        accounts.remove(userId);
        profiles.remove(userId);
        tokens.values().removeIf(userId::equals);
        send(ex, 200, ok());
    }

    /** A new session of the account, as signing in through Twitter gives an account without an e-mail address. */
    public synchronized String signIn(long userId) {
        accounts.get(userId).twitterLinked = true;
        String token = newToken();
        tokens.put(token, userId);
        return token;
    }

    /** How many sessions (tokens) of the account are open. */
    public synchronized int sessionsOf(long userId) {
        int n = 0;
        for (Long id : tokens.values()) if (id == userId) n++;
        return n;
    }

    /** The password the account logs in with now. */
    public synchronized String passwordOf(long userId) {
        return accounts.get(userId).password;
    }

    /** The e-mail address of the account, or null once it is deleted. */
    public synchronized String emailOf(long userId) {
        Account a = accounts.get(userId);
        return a == null ? null : a.email;
    }

    /** The code the last registration mail to [email] carried, as its reader sees it; null when none was sent. */
    public synchronized String mailedCode(String email) {
        String[] pending = registering.get(email.toLowerCase());
        for (String[] change : addressChanges.values()) if (change[0].equalsIgnoreCase(email)) return change[1];
        return pending == null ? null : pending[1];
    }

    /** The account registered under [email], or null. */
    public synchronized Long userIdOf(String email) {
        for (Account a : accounts.values()) if (a.email != null && a.email.equalsIgnoreCase(email)) return a.userId;
        return null;
    }

    // ---- terms-of-service host ----

    private void termsAgreement(HttpExchange ex) throws IOException {
        String apiKey = ex.getRequestHeaders().getFirst("x-api-key");
        if (apiKey == null || apiKey.isEmpty()) {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("message", "Forbidden");
            send(ex, 403, out);
            return;
        }
        JsonObject body = jsonBody(ex);
        Long userId = number(body, "user_id");
        Account account = userId == null ? null : accounts.get(userId);
        Map<String, Object> out = new LinkedHashMap<>();
        if (account == null) {
            out.put("success", false);
            out.put("status_code", CLIENT_BAD_PARAMETER);
            out.put("message", "Unknown user_id");
            send(ex, 400, out);
            return;
        }
        account.policyAgreed = true;
        out.put("success", true);
        out.put("status_code", 200);
        send(ex, 200, out);
    }

    // ---- fan-club (dope: fan-club/*) ----

    private void profile(HttpExchange ex) throws IOException {
        Long viewer = authorise(ex);
        if (viewer == null) return;
        String raw = query(ex).get("user_id");
        long userId;
        try {
            userId = Long.parseLong(raw);
        } catch (NumberFormatException e) {
            error(ex, 400, CLIENT_BAD_PARAMETER, "user_id is required");
            return;
        }
        sendProfile(ex, userId);
    }

    private void profileMe(HttpExchange ex) throws IOException {
        Long viewer = authorise(ex);
        if (viewer == null) return;
        sendProfile(ex, viewer);
    }

    private void sendProfile(HttpExchange ex, long userId) throws IOException {
        Profile p = profiles.get(userId);
        if (p == null) {
            error(ex, 400, PROFILE_NOT_EXIST, "No fan-club profile for this user");
            return;
        }
        send(ex, 200, profileJson(p));
    }

    private Map<String, Object> profileJson(Profile p) {
        Map<String, Object> out = ok();
        out.put("user_id", String.valueOf(p.userId));
        out.put("nickname", p.nickname);
        out.put("description", p.description);
        out.put("twitter_account", p.twitterAccount);
        for (String[] title : TITLES) {
            if (title[0].equals(p.titleId)) {
                out.put("title_id", title[0]);
                out.put("title_name", title[1]);
            }
        }
        out.put("fav_artist_id", p.favArtistId);
        out.put("is_artist", artists.contains(p.userId));
        out.put("is_ban", false);
        out.put("is_follow", false);
        out.put("is_login_user_blocked", false);
        out.put("is_profile_user_blocked", false);
        Account a = accounts.get(p.userId);
        if (a != null && a.lastLogin != null) out.put("last_login_datetime", a.lastLogin);
        out.put("subscription_status", p.subscriptionStatus);
        if (p.subscriptionStatus == 1) out.put("premium_detail", Map.of("premium_id", p.userId, "platform_type", "a", "subscription_plan", p.plan));
        presetPicture(out, "bg_image", p.bgImageId);
        presetPicture(out, "icon_image", p.iconImageId);
        if (p.ownIcon) out.put("icon_image_url", baseUrl() + "img/icon/" + p.userId + ".jpg");
        presetPicture(out, "icon_frame", p.iconFrameId);
        return out;
    }

    /** The titles a profile may wear: id, name, category id, category name. */
    private static final String[][] TITLES = {
        {"1", "Newcomer", "1", "Beginner"}, {"2", "Regular", "1", "Beginner"}, {"3", "Superfan", "2", "Veteran"}};

    private void titles(HttpExchange ex) throws IOException {
        if (authorise(ex) == null) return;
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] t : TITLES) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("title_id", t[0]);
            item.put("title_name", t[1]);
            item.put("title_category_id", t[2]);
            item.put("title_category_name", t[3]);
            list.add(item);
        }
        Map<String, Object> out = ok();
        out.put("titles", list);
        send(ex, 200, out);
    }

    /** The preset pictures of each list (icons, frames, member-card backgrounds): id, name, management type (1 members only). */
    private static final String[][] PRESET_PICTURES = {{"1", "Plain", "0"}, {"2", "Stage", "0"}, {"3", "Gold", "1"}};

    /** The chosen preset picture's id and address (<kind>_id, <kind>_url), when one is chosen. */
    private void presetPicture(Map<String, Object> out, String kind, String id) {
        if (id == null) return;
        out.put(kind + "_id", id);
        out.put(kind + "_url", baseUrl() + "img/" + kind + "/" + id + ".png");
    }

    /** A preset picture list under its key, each item's fields named with the prefix (icon_frame_id ...). */
    private void pictureList(HttpExchange ex, String listKey, String prefix) throws IOException {
        if (authorise(ex) == null) return;
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < PRESET_PICTURES.length; i++) {
            String[] p = PRESET_PICTURES[i];
            Map<String, Object> item = new LinkedHashMap<>();
            item.put(prefix + "_id", p[0]);
            item.put(prefix + "_name", p[1]);
            item.put(prefix + "_url", baseUrl() + "img/" + prefix + "/" + p[0] + ".png");
            item.put("management_type", Integer.parseInt(p[2]));
            item.put("order_no", i + 1);
            list.add(item);
        }
        Map<String, Object> out = ok();
        out.put(listKey, list);
        send(ex, 200, out);
    }

    /** Changes the caller's profile: each field sent replaces the stored one; an empty nickname is refused. */
    private void updateProfile(HttpExchange ex) throws IOException {
        Long userId = authorise(ex);
        if (userId == null) return;
        Profile p = profiles.get(userId);
        if (p == null) {
            error(ex, 400, PROFILE_NOT_EXIST, "No fan-club profile for this user");
            return;
        }
        JsonObject body = jsonBody(ex);
        String nickname = string(body, "nickname");
        if (nickname != null && nickname.isBlank()) throw new BadRequest("nickname must not be empty");
        if (nickname != null) p.nickname = nickname;
        if (string(body, "description") != null) p.description = string(body, "description");
        if (string(body, "twitter_account") != null) p.twitterAccount = string(body, "twitter_account");
        if (string(body, "title_id") != null) p.titleId = string(body, "title_id");
        if (string(body, "fav_artist_id") != null) p.favArtistId = string(body, "fav_artist_id");
        // An empty picture id keeps the current choice.
        String bg = string(body, "bg_image_id"), icon = string(body, "icon_image_id"), frame = string(body, "icon_frame_id");
        if (bg != null && !bg.isEmpty()) p.bgImageId = bg;
        if (icon != null && !icon.isEmpty()) {
            p.iconImageId = icon;
            p.ownIcon = false;
        } else if (string(body, "icon_image_base64") != null && !string(body, "icon_image_base64").isEmpty()) {
            String data = string(body, "icon_image_base64");
            pictures.put("img/icon/" + userId + ".jpg", Base64.getMimeDecoder().decode(data.substring(data.indexOf(';') + 1)));
            p.iconImageId = null;
            p.ownIcon = true;
        }
        if (frame != null && !frame.isEmpty()) p.iconFrameId = frame;
        send(ex, 200, profileJson(p));
    }

    private void registerProfile(HttpExchange ex) throws IOException {
        Long userId = authorise(ex);
        if (userId == null) return;
        JsonObject body = jsonBody(ex);
        String nickname = string(body, "nickname");
        String favArtistId = string(body, "fav_artist_id");
        if (nickname == null || nickname.isBlank()) throw new BadRequest("nickname is required");
        boolean artistKnown = false;
        for (Map<String, String> artist : masters.get("artist_info")) {
            if (artist.get("id").equals(favArtistId)) artistKnown = true;
        }
        if (!artistKnown) {
            error(ex, 400, CLIENT_BAD_PARAMETER, "Unknown fav_artist_id");
            return;
        }
        if (profiles.containsKey(userId)) {
            error(ex, 400, CLIENT_BAD_PARAMETER, "The fan-club profile is already registered");
            return;
        }
        Profile p = new Profile(userId, nickname, favArtistId);
        profiles.put(userId, p);
        send(ex, 200, profileJson(p));
    }

    private void master(HttpExchange ex) throws IOException {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, String>>> e : masters.entrySet()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("master_name", e.getKey());
            m.put("master_values", e.getValue());
            list.add(m);
        }
        Map<String, Object> out = ok();
        out.put("master_version_id", String.valueOf(masterVersion));
        out.put("masters", list);
        send(ex, 200, out);
    }

    private void noti(HttpExchange ex) throws IOException {
        Long userId = authorise(ex);
        if (userId == null) return;
        Map<String, Object> out = ok();
        out.put("news", latestNewsId);
        putIfSet(out, "information", categoryUpdatedAt.get("information"));
        putIfSet(out, "notificationhistory", historyUpdatedAt.get(userId));
        putIfSet(out, "mission", categoryUpdatedAt.get("mission"));
        putIfSet(out, "schedule", categoryUpdatedAt.get("schedule"));
        send(ex, 200, out);
    }

    private static void putIfSet(Map<String, Object> out, String key, String value) {
        if (value != null) out.put(key, value);
    }

    // ---- posts (dope: fan-club/sns*) ----

    private void timeline(HttpExchange ex) throws IOException {
        Long viewer = authorise(ex);
        if (viewer == null) return;
        Map<String, String> q = query(ex);
        Long time = optionalLong(q, "time");
        Long typeValue = optionalLong(q, "type");
        if (typeValue == null) throw new BadRequest("type is required");
        int type = typeValue.intValue();
        if (typeValue != type || !(type == TIMELINE_DEFAULT || type == TIMELINE_ARTISTS || type == TIMELINE_USER
                || type == TIMELINE_FOLLOWING || type == TIMELINE_ALL || type == TIMELINE_FAN_CLUB)) {
            throw new BadRequest("Unknown timeline type: " + typeValue);
        }
        Long timelineUserId = optionalLong(q, "timeline_user_id");
        if (type == TIMELINE_USER && timelineUserId == null) throw new BadRequest("timeline_user_id is required for type 4");

        List<Post> matching = new ArrayList<>();
        for (Post p : newestFirst()) {
            if (time != null && p.sortKey >= time) continue;
            if (isBlocking(viewer, p.userId)) continue;
            if (listedUnder(type, p, viewer, timelineUserId)) matching.add(p);
        }
        List<Post> page = matching.subList(0, Math.min(TIMELINE_PAGE_SIZE, matching.size()));

        Map<String, Object> out = ok();
        String postToken = newToken();
        postTokens.put(viewer, postToken);
        out.put("post_token", postToken);
        out.put("master_version_id", String.valueOf(masterVersion));
        out.put("mission_clear_list", new ArrayList<>());
        if (matching.size() > page.size()) out.put("next_time", String.valueOf(page.get(page.size() - 1).sortKey));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Post p : page) items.add(snsJson(p, viewer));
        out.put("sns", items);
        send(ex, 200, out);
    }

    /** Whether the post lists under the timeline type for the viewer (premium-only posts list for everyone). */
    private boolean listedUnder(int type, Post p, long viewer, Long timelineUserId) {
        switch (type) {
            case TIMELINE_ARTISTS: return artists.contains(p.userId);
            case TIMELINE_USER: return p.userId == timelineUserId;
            case TIMELINE_FOLLOWING: return isFollowing(viewer, p.userId);
            case TIMELINE_FAN_CLUB: return p.premiumOnly;
            default: return true; // TIMELINE_ALL, TIMELINE_DEFAULT
        }
    }

    public synchronized boolean isFollowing(long follower, long followee) {
        Set<Long> followed = follows.get(follower);
        return followed != null && followed.contains(followee);
    }

    /** One timeline item, in SnsResponseData's names; parent_sns_id is left out (null: not a reply). */
    private Map<String, Object> snsJson(Post p, long viewer) {
        Profile profile = profiles.get(p.userId);
        Account account = accounts.get(p.userId);
        String userName = profile != null ? profile.nickname : account != null ? account.nickname : "";
        List<Map<String, Object>> images = new ArrayList<>();
        for (String url : p.images) {
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("image_url", url);
            images.add(image);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sns_id", String.valueOf(p.snsId));
        m.put("user_id", String.valueOf(p.userId));
        m.put("user_name", userName);
        m.put("user_image", "");
        m.put("icon_frame_url", "");
        m.put("images", images);
        m.put("message", p.message);
        m.put("message_type", "text");
        m.put("is_premium_only", p.premiumOnly);
        m.put("is_like", p.likedBy.contains(viewer));
        m.put("like_count", p.likedBy.size());
        m.put("comment_count", childrenOf(p).size());
        m.put("is_follow", isFollowing(viewer, p.userId));
        m.put("is_artist", artists.contains(p.userId));
        m.put("subscription_status", profile != null ? profile.subscriptionStatus : 0);
        m.put("created_at", p.createdAt);
        m.put("updated_at", p.updatedAt);
        return m;
    }

    private void postSns(HttpExchange ex) throws IOException {
        Long userId = authorise(ex);
        if (userId == null) return;
        JsonObject body = jsonBody(ex);
        // The author is the bearer's account; login_user_id (read by the app from its preferences,
        // "0" when unset) is not trusted.
        String message = string(body, "message");
        if (message == null) message = "";
        List<byte[]> images = pictures(body);
        if (message.isBlank() && images.isEmpty()) throw new BadRequest("A message or an image is required");
        if (images.size() > MAX_POST_IMAGES) throw new BadRequest("At most " + MAX_POST_IMAGES + " images can be posted");
        boolean premiumOnly = flag(body, "is_premium_only");

        // A post token guards against sending the same post twice: a post without one is taken, one with
        // the user's current token uses it up, and any other token counts as a repeated post.
        String sent = ex.getRequestHeaders().getFirst(POST_TOKEN_HEADER);
        if (sent != null && !sent.isEmpty()) {
            if (!sent.equals(postTokens.get(userId))) {
                error(ex, 400, SNS_POST_DUPLICATE, "This post was already sent; read the timeline for a new post token");
                return;
            }
            postTokens.remove(userId);
        }

        Post p = createPost(0, userId, message, images, premiumOnly);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("sns_id", String.valueOf(p.snsId));
        item.put("sns_url", baseUrl() + "sns/" + p.snsId);
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(item);
        Map<String, Object> out = ok();
        out.put("sns", list);
        send(ex, 200, out);
    }

    /** Stores a post, comment or reply; its pictures are served at /img/sns/<snsId>/<n>.jpg. */
    private Post createPost(long parentId, long userId, String message, List<byte[]> images, boolean premiumOnly) {
        long snsId = nextSnsId++;
        long sortKey = Math.max(System.currentTimeMillis(), lastSortKey + 1);
        lastSortKey = sortKey;
        List<String> urls = new ArrayList<>();
        for (int n = 1; n <= images.size(); n++) {
            urls.add(baseUrl() + "img/sns/" + snsId + "/" + n + ".jpg");
            pictures.put("img/sns/" + snsId + "/" + n + ".jpg", images.get(n - 1));
        }
        Post p = new Post(snsId, parentId, userId, message == null ? "" : message, urls, premiumOnly, sortKey,
                new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date(sortKey)));
        posts.put(snsId, p);
        return p;
    }

    /** The body's "images": each "<type>;<base64>" (or bare base64) decoded; 400 when one is not. */
    private static List<byte[]> pictures(JsonObject body) {
        JsonElement element = body.get("images");
        List<byte[]> images = new ArrayList<>();
        if (element == null || element.isJsonNull()) return images;
        if (!element.isJsonArray()) throw new BadRequest("images must be a list of base64 strings");
        for (JsonElement e : element.getAsJsonArray()) {
            if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString() || e.getAsString().isBlank()) {
                throw new BadRequest("images must be a list of base64 strings");
            }
            String data = e.getAsString();
            try {
                images.add(Base64.getMimeDecoder().decode(data.substring(data.indexOf(';') + 1)));
            } catch (IllegalArgumentException bad) {
                throw new BadRequest("images must be a list of base64 strings");
            }
        }
        return images;
    }

    private void editSns(HttpExchange ex) throws IOException {
        Long userId = authorise(ex);
        if (userId == null) return;
        JsonObject body = jsonBody(ex);
        String message = string(body, "message");
        if (message == null || message.isBlank()) throw new BadRequest("message is required");
        Post p = ownPost(ex, body, userId);
        if (p == null) return;
        p.message = message;
        p.updatedAt = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        send(ex, 200, ok());
    }

    private void deleteSns(HttpExchange ex) throws IOException {
        Long userId = authorise(ex);
        if (userId == null) return;
        Post p = ownPost(ex, jsonBody(ex), userId);
        if (p == null) return;
        remove(p);
        send(ex, 200, ok());
    }

    /** The body's sns_id post when the user wrote it, or null after answering 400 (10001). */
    private Post ownPost(HttpExchange ex, JsonObject body, long userId) throws IOException {
        if (string(body, "sns_id") == null) throw new BadRequest("sns_id is required");
        Long snsId = number(body, "sns_id");
        Post p = snsId == null ? null : posts.get(snsId);
        if (p == null) {
            error(ex, 400, CLIENT_BAD_PARAMETER, "No such post");
            return null;
        }
        if (p.userId != userId) {
            error(ex, 400, CLIENT_BAD_PARAMETER, "Only the author can change this post");
            return null;
        }
        return p;
    }

    /**
     * Hashtags of the stored posts that start with the query (case-insensitive, its leading '#'
     * ignored), most posts first; each post counts once per tag. A tag is given with its '#', in
     * the spelling of its oldest post.
     */
    private void hashtags(HttpExchange ex) throws IOException {
        Long userId = authorise(ex);
        if (userId == null) return;
        String search = query(ex).get("search_hashtag");
        if (search == null) throw new BadRequest("search_hashtag is required");
        search = search.trim();
        if (search.startsWith("#") || search.startsWith("＃")) search = search.substring(1);
        Map<String, Object> out = ok();
        out.put("hashtag_list", hashtagList(search.toLowerCase(Locale.ROOT)));
        send(ex, 200, out);
    }

    /** The hashtags of the posts that start with the prefix, most used first. */
    private List<Map<String, Object>> hashtagList(String prefix) {
        Map<String, String> spelling = new LinkedHashMap<>();
        Map<String, Integer> counts = new HashMap<>();
        for (Post p : newestFirst()) {
            Set<String> seen = new HashSet<>();
            Matcher m = HASHTAG.matcher(p.message);
            while (m.find()) {
                String tag = m.group(1);
                String key = tag.toLowerCase(Locale.ROOT);
                if (!key.startsWith(prefix) || !seen.add(key)) continue;
                spelling.putIfAbsent(key, tag);
                counts.merge(key, 1, Integer::sum);
            }
        }
        List<String> keys = new ArrayList<>(spelling.keySet());
        keys.sort(Comparator.comparing((String k) -> -counts.get(k)).thenComparing(k -> k));
        List<Map<String, Object>> list = new ArrayList<>();
        for (String key : keys) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("hashtag", "#" + spelling.get(key));
            item.put("post_count", counts.get(key));
            list.add(item);
        }
        return list;
    }

    private void topic(HttpExchange ex) throws IOException {
        Long viewer = authorise(ex);
        if (viewer == null) return;
        List<Map<String, Object>> sns = new ArrayList<>();
        for (Post p : newestFirst()) {
            if (sns.size() < TIMELINE_PAGE_SIZE && !isBlocking(viewer, p.userId)) sns.add(snsJson(p, viewer));
        }
        List<Map<String, Object>> artistProfiles = new ArrayList<>();
        for (Profile p : profiles.values()) {
            if (!artists.contains(p.userId)) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("user_id", String.valueOf(p.userId));
            item.put("nickname", p.nickname);
            item.put("is_artist", true);
            artistProfiles.add(item);
        }
        Map<String, Object> out = ok();
        out.put("hashtag_list", hashtagList(""));
        out.put("sns", sns);
        out.put("artist_user_profile_list", artistProfiles);
        send(ex, 200, out);
    }

    private void search(HttpExchange ex) throws IOException {
        Long viewer = authorise(ex);
        if (viewer == null) return;
        Map<String, String> q = query(ex);
        String word = q.getOrDefault("search_word", "").trim().toLowerCase(Locale.ROOT);
        if (word.isEmpty()) throw new BadRequest("search_word is required");
        Long time = optionalLong(q, "time");
        List<Post> matching = new ArrayList<>();
        for (Post p : newestFirst()) {
            if (isBlocking(viewer, p.userId) || !p.message.toLowerCase(Locale.ROOT).contains(word)) continue;
            if (time == null || p.sortKey < time) matching.add(p);
        }
        List<Post> page = matching.subList(0, Math.min(TIMELINE_PAGE_SIZE, matching.size()));
        Map<String, Object> out = ok();
        if (matching.size() > page.size()) out.put("next_time", String.valueOf(page.get(page.size() - 1).sortKey));
        out.put("post_count", matching.size());
        List<Map<String, Object>> items = new ArrayList<>();
        for (Post p : page) items.add(snsJson(p, viewer));
        out.put("sns", items);
        send(ex, 200, out);
    }

    /** Every post (not comments or replies), newest first. */
    private List<Post> newestFirst() {
        List<Post> list = new ArrayList<>();
        for (Post p : posts.values()) if (p.parentId == 0) list.add(p);
        list.sort(Comparator.comparingLong((Post p) -> p.sortKey).reversed());
        return list;
    }

    /** The comments of a post, or the replies to a comment, oldest first. */
    private List<Post> childrenOf(Post parent) {
        List<Post> list = new ArrayList<>();
        for (Post p : posts.values()) if (p.parentId == parent.snsId) list.add(p);
        return list;
    }

    /** Removes a post, comment or reply with everything under it. */
    private void remove(Post p) {
        for (Post child : childrenOf(p)) remove(child);
        posts.remove(p.snsId);
    }

    // ---- likes, comments and replies (fan-club/sns/like*, detail*, comment, reply) ----

    /** Likes (or takes back the like of) a post, comment or reply; liking twice, or taking back no like, is refused. */
    private void like(HttpExchange ex, boolean like) throws IOException {
        Long userId = authorise(ex);
        if (userId == null) return;
        Post p = postOf(ex, jsonBody(ex), "sns_id");
        if (p == null) return;
        if (like ? !p.likedBy.add(userId) : !p.likedBy.remove(userId)) {
            error(ex, 400, CLIENT_BAD_PARAMETER, like ? "You already like this" : "You do not like this");
            return;
        }
        if (like) notifyAuthor(p, userId, "like");
        send(ex, 200, ok());
    }

    /** POST fan-club/sns/follow and unfollow {follow_user_id}: an existing user other than oneself. */
    private void follow(HttpExchange ex, boolean follow) throws IOException {
        Long userId = authorise(ex);
        if (userId == null) return;
        JsonObject body = jsonBody(ex);
        if (string(body, "follow_user_id") == null) throw new BadRequest("follow_user_id is required");
        Long followee = number(body, "follow_user_id");
        if (followee == null || !accounts.containsKey(followee) || followee.equals(userId)) {
            error(ex, 400, CLIENT_BAD_PARAMETER, "No such user to follow");
            return;
        }
        if (follow) follow(userId, followee);
        else if (follows.containsKey(userId)) follows.get(userId).remove(followee);
        send(ex, 200, ok());
    }

    /** POST fan-club/sns/block | unblock {block_user_id}. */
    private void block(HttpExchange ex, boolean block) throws IOException {
        Long userId = authorise(ex);
        if (userId == null) return;
        Long other = number(jsonBody(ex), "block_user_id");
        if (other == null || !accounts.containsKey(other) || other.equals(userId)) {
            error(ex, 400, CLIENT_BAD_PARAMETER, "No such user to block");
            return;
        }
        if (block) blocks.computeIfAbsent(userId, k -> new LinkedHashSet<>()).add(other);
        else if (blocks.containsKey(userId)) blocks.get(userId).remove(other);
        send(ex, 200, ok());
    }

    /** POST fan-club/sns/report {report_subject_id, report_type (1 user, 2 post), report_reason (a report_category id), report_text}. */
    private void report(HttpExchange ex) throws IOException {
        Long userId = authorise(ex);
        if (userId == null) return;
        JsonObject body = jsonBody(ex);
        Long subject = number(body, "report_subject_id");
        Long type = number(body, "report_type");
        String reason = string(body, "report_reason");
        boolean known = false;
        for (Map<String, String> category : masters.get("report_category")) known |= category.get("id").equals(reason);
        if (!known) throw new BadRequest("report_reason must be a report category");
        if (subject == null || type == null || (type == 1 ? !accounts.containsKey(subject) : type != 2 || !posts.containsKey(subject))) {
            error(ex, 400, CLIENT_BAD_PARAMETER, "Nothing to report");
            return;
        }
        String text = string(body, "report_text");
        reports.add(userId + " " + type + " " + subject + " " + reason + " " + (text == null ? "" : text));
        send(ex, 200, ok());
    }

    public synchronized List<String> reports() {
        return new ArrayList<>(reports);
    }

    /** The URLs requested so far. */
    public synchronized List<String> urls() {
        return new ArrayList<>(urls);
    }

    /** POST fan-club/users/device_tokens {device_token}: the push tokens of the caller's devices. */
    private void deviceToken(HttpExchange ex) throws IOException {
        Long userId = authorise(ex);
        if (userId == null) return;
        String token = string(jsonBody(ex), "device_token");
        if (token == null || token.isEmpty()) throw new BadRequest("device_token is required");
        deviceTokens.computeIfAbsent(userId, k -> new LinkedHashSet<>()).add(token);
        send(ex, 200, ok());
    }

    public synchronized Set<String> deviceTokensOf(long userId) {
        return new LinkedHashSet<>(deviceTokens.getOrDefault(userId, Set.of()));
    }

    /** GET fan-club/sns/followlist | blocklist?page: the members the caller follows or blocks, 20 a page from 1, latest first. */
    private void userList(HttpExchange ex, Map<Long, Set<Long>> lists, String key) throws IOException {
        Long viewer = authorise(ex);
        if (viewer == null) return;
        Long pageNo = optionalLong(query(ex), "page");
        if (pageNo == null || pageNo < 1) throw new BadRequest("page (from 1) is required");
        List<Long> users = new ArrayList<>(lists.getOrDefault(viewer, Set.of()));
        Collections.reverse(users);
        Map<String, Object> out = ok();
        out.put(key, userPage(users, pageNo));
        out.put("has_next", users.size() > pageNo * TIMELINE_PAGE_SIZE);
        send(ex, 200, out);
    }

    /** Page pageNo (from 1, 20 a page) of users, each as the user lists name them. */
    private List<Map<String, Object>> userPage(List<Long> users, long pageNo) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (int) ((pageNo - 1) * TIMELINE_PAGE_SIZE); i < Math.min(users.size(), pageNo * TIMELINE_PAGE_SIZE); i++) {
            long userId = users.get(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("user_id", String.valueOf(userId));
            m.put("user_name", nicknameOf(userId));
            m.put("user_image", "");
            m.put("icon_frame_url", "");
            m.put("is_artist", artists.contains(userId));
            Profile profile = profiles.get(userId);
            m.put("subscription_status", profile != null ? profile.subscriptionStatus : 0);
            list.add(m);
        }
        return list;
    }

    public synchronized void block(long userId, long other) {
        blocks.computeIfAbsent(userId, k -> new LinkedHashSet<>()).add(other);
    }

    public synchronized boolean isBlocking(long userId, long other) {
        Set<Long> blocked = blocks.get(userId);
        return blocked != null && blocked.contains(other);
    }

    /** GET fan-club/sns/likelist?sns_id&page: who liked it, 20 a page from page 1, latest like first. */
    private void likeList(HttpExchange ex) throws IOException {
        Long viewer = authorise(ex);
        if (viewer == null) return;
        Map<String, String> q = query(ex);
        Long snsId = optionalLong(q, "sns_id");
        Long pageNo = optionalLong(q, "page");
        if (snsId == null || pageNo == null || pageNo < 1) throw new BadRequest("sns_id and page (from 1) are required");
        Post p = posts.get(snsId);
        if (p == null) {
            error(ex, 400, CLIENT_BAD_PARAMETER, "No such post");
            return;
        }
        List<Long> likers = new ArrayList<>(p.likedBy);
        Collections.reverse(likers);
        Map<String, Object> out = ok();
        out.put("like", userPage(likers, pageNo));
        send(ex, 200, out);
    }

    /** GET fan-club/sns/detail?sns_id&time: the post and its comments (each with all its replies), 20 a page, oldest first, after the time cursor. */
    private void detail(HttpExchange ex) throws IOException {
        Long viewer = authorise(ex);
        if (viewer == null) return;
        Map<String, String> q = query(ex);
        Long snsId = optionalLong(q, "sns_id");
        if (snsId == null) throw new BadRequest("sns_id is required");
        Post p = posts.get(snsId);
        if (p == null || p.parentId != 0) {
            error(ex, 400, CLIENT_BAD_PARAMETER, "No such post");
            return;
        }
        Long time = optionalLong(q, "time");
        List<Post> comments = new ArrayList<>();
        for (Post c : childrenOf(p)) if (time == null || c.sortKey > time) comments.add(c);
        List<Post> page = comments.subList(0, Math.min(TIMELINE_PAGE_SIZE, comments.size()));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Post c : page) list.add(childJson(c, viewer, "comment"));
        Map<String, Object> out = ok();
        out.put("sns", Collections.singletonList(snsJson(p, viewer)));
        out.put("comment", list);
        if (comments.size() > page.size()) out.put("next_time", String.valueOf(page.get(page.size() - 1).sortKey));
        send(ex, 200, out);
    }

    /** GET fan-club/sns/detail/comment?comment_id: the comment with all its replies. */
    private void detailComment(HttpExchange ex) throws IOException {
        Long viewer = authorise(ex);
        if (viewer == null) return;
        Long commentId = optionalLong(query(ex), "comment_id");
        if (commentId == null) throw new BadRequest("comment_id is required");
        Post c = posts.get(commentId);
        if (c == null || !isComment(c)) {
            error(ex, 400, CLIENT_BAD_PARAMETER, "No such comment");
            return;
        }
        Map<String, Object> out = ok();
        out.putAll(childJson(c, viewer, "comment"));
        send(ex, 200, out);
    }

    private boolean isComment(Post p) {
        Post parent = posts.get(p.parentId);
        return parent != null && parent.parentId == 0;
    }

    /** A comment (kind "comment", with its replies) or a reply (kind "reply"), in CommentResponseData's or ReplyResponseData's names. */
    private Map<String, Object> childJson(Post c, long viewer, String kind) {
        List<Map<String, Object>> images = new ArrayList<>();
        for (String url : c.images) images.add(Collections.singletonMap(kind + "_image_url", url));
        Profile profile = profiles.get(c.userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(kind + "_id", String.valueOf(c.snsId));
        m.put(kind + "_user_id", String.valueOf(c.userId));
        m.put(kind + "_user_name", nicknameOf(c.userId));
        m.put(kind + "_user_image", "");
        m.put(kind + "_message", c.message);
        m.put(kind + "_images", images);
        m.put(kind + "_like_count", c.likedBy.size());
        m.put("is_like_" + kind, c.likedBy.contains(viewer));
        m.put("is_artist_" + kind, artists.contains(c.userId));
        m.put("is_follow", isFollowing(viewer, c.userId));
        m.put("is_premium_only", c.premiumOnly);
        m.put("icon_frame_url", "");
        m.put("subscription_status", profile != null ? profile.subscriptionStatus : 0);
        m.put(kind.equals("comment") ? "commented_at" : "replied_at", c.createdAt);
        m.put(kind + "_updated_at", c.updatedAt);
        if (kind.equals("comment")) {
            List<Map<String, Object>> replies = new ArrayList<>();
            for (Post r : childrenOf(c)) replies.add(childJson(r, viewer, "reply"));
            m.put("reply", replies);
            m.put("reply_count", replies.size());
        }
        return m;
    }

    /** POST fan-club/sns/comment {sns_id, message, images} and fan-club/sns/reply {comment_id, ...}: a text, a picture or both. */
    private void comment(HttpExchange ex, String parentKey) throws IOException {
        Long userId = authorise(ex);
        if (userId == null) return;
        JsonObject body = jsonBody(ex);
        Post parent = postOf(ex, body, parentKey);
        if (parent == null) return;
        boolean reply = parentKey.equals("comment_id");
        if (reply ? !isComment(parent) : parent.parentId != 0) {
            error(ex, 400, CLIENT_BAD_PARAMETER, "No such " + (reply ? "comment" : "post"));
            return;
        }
        String message = string(body, "message");
        List<byte[]> images = pictures(body);
        if ((message == null || message.isBlank()) && images.isEmpty()) throw new BadRequest("A message or an image is required");
        if (images.size() > 1) throw new BadRequest("At most one image can be sent");
        createPost(parent.snsId, userId, message, images, parent.premiumOnly);
        notifyAuthor(parent, userId, reply ? "reply" : "comment");
        send(ex, 200, ok());
    }

    /**
     * Adds to the author's history that actor liked (type like), commented on (comment) or replied to
     * (reply) what they wrote. sns_id is what the entry opens: the post for a post or a comment, the
     * comment for a reply; message_type says what was liked.
     */
    private void notifyAuthor(Post target, long actor, String type) {
        if (target.userId == actor) return;
        String messageType = target.parentId == 0 ? "post" : isComment(target) ? "comment" : "reply";
        boolean opensParent = messageType.equals("reply") || (messageType.equals("comment") && !type.equals("reply"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("notification_id", String.valueOf(nextNotificationId++));
        m.put("user_id", String.valueOf(actor));
        m.put("notification_title", nicknameOf(actor));
        m.put("notification_message", nicknameOf(actor) + " " + (type.equals("like") ? "liked your " + messageType : type.equals("comment") ? "commented on your post" : "replied to your comment"));
        m.put("notification_type", type);
        m.put("icon_url", "");
        m.put("icon_frame_url", "");
        Profile profile = profiles.get(actor);
        m.put("subscription_status", profile != null ? profile.subscriptionStatus : 0);
        m.put("sns_id", String.valueOf(opensParent ? target.parentId : target.snsId));
        m.put("message_type", messageType);
        m.put("notification_count", 1);
        m.put("notification_date", new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()));
        m.put("is_artist", artists.contains(actor));
        notifications.computeIfAbsent(target.userId, k -> new ArrayList<>()).add(m);
    }

    /** GET fan-club/user/notificationhistory?page: the viewer's history, newest first, 20 a page from 1. */
    private void notificationHistory(HttpExchange ex) throws IOException {
        Long viewer = authorise(ex);
        if (viewer == null) return;
        Long pageNo = optionalLong(query(ex), "page");
        if (pageNo == null || pageNo < 1) throw new BadRequest("page (from 1) is required");
        List<Map<String, Object>> all = new ArrayList<>(notifications.getOrDefault(viewer, List.of()));
        Collections.reverse(all);
        int from = (int) Math.min(all.size(), (pageNo - 1) * TIMELINE_PAGE_SIZE), to = (int) Math.min(all.size(), pageNo * TIMELINE_PAGE_SIZE);
        Map<String, Object> out = ok();
        out.put("notification_history_list", all.subList(from, to));
        out.put("has_next", to < all.size());
        send(ex, 200, out);
    }

    /** The post, comment or reply the body names under key, or null after answering 400 (10001). */
    private Post postOf(HttpExchange ex, JsonObject body, String key) throws IOException {
        if (string(body, key) == null) throw new BadRequest(key + " is required");
        Long id = number(body, key);
        Post p = id == null ? null : posts.get(id);
        if (p == null) error(ex, 400, CLIENT_BAD_PARAMETER, "No such post");
        return p;
    }

    private String nicknameOf(long userId) {
        Profile profile = profiles.get(userId);
        Account account = accounts.get(userId);
        return profile != null ? profile.nickname : account != null ? account.nickname : "";
    }

    // ---- banners (pasch: api/v2/fan_club/banners) ----

    private void banners(HttpExchange ex) throws IOException {
        // The pasch client sends "Authorization: Bearer <token>" even with no token yet, so it is
        // not checked.
        Map<String, String> q = query(ex);
        if (optionalLong(q, "fan_club_id") == null) throw new BadRequest("fan_club_id is required");
        String groupKey = q.get("group_key");
        if (groupKey == null || groupKey.isBlank()) throw new BadRequest("group_key is required");
        long now = System.currentTimeMillis();
        List<Banner> shown = new ArrayList<>();
        for (Banner b : banners) {
            if (b.groupKey.equals(groupKey) && b.startMs <= now && now < b.endMs) shown.add(b);
        }
        shown.sort(Comparator.comparingLong((Banner b) -> b.displayPriority).thenComparingLong(b -> b.id));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Banner b : shown) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", b.id);
            m.put("title", b.title);
            m.put("image_url", baseUrl() + "img/banner/" + b.id + ".png");
            m.put("view_key", b.viewKey);
            m.put("transition_key", b.transitionKey);
            m.put("web_transition_url", b.webUrl);
            m.put("target_id", b.targetId);
            m.put("display_priority", b.displayPriority);
            m.put("banner_group_id", b.groupId);
            m.put("public_range", 1); // AppInformationPublicRange.ALL
            m.put("start_at", format.format(new Date(b.startMs)));
            m.put("start_at_date_ms", String.valueOf(b.startMs));
            m.put("end_at", format.format(new Date(b.endMs)));
            m.put("end_at_date_ms", String.valueOf(b.endMs));
            m.put("is_accessible", true);
            list.add(m);
        }
        Map<String, Object> out = ok();
        out.put("banner_contents", list);
        out.put("is_accessible", true);
        send(ex, 200, out);
    }

    // ---- web pages the app opens in a WebView or a browser ----

    private void page(HttpExchange ex, String title, String text) throws IOException {
        byte[] bytes = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    // ---- pictures ----

    /**
     * A picture that was sent is served as it came; the other addresses the answers give (img/banner/...)
     * are plain one-colour PNG placeholders: 16:9 amber for banners and vote events (with the event's name),
     * square teal for the rest.
     */
    private void placeholderImage(HttpExchange ex, String path) throws IOException {
        byte[] uploaded;
        synchronized (this) {
            uploaded = pictures.get(path);
        }
        if (uploaded != null) {
            ex.getResponseHeaders().set("Content-Type", "image/jpeg");
            ex.sendResponseHeaders(200, uploaded.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(uploaded);
            }
            return;
        }
        boolean vote = path.startsWith("img/vote/");
        boolean banner = vote || path.startsWith("img/banner/");
        BufferedImage image = new BufferedImage(banner ? 320 : 240, banner ? 180 : 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(banner ? new Color(0xFFB300) : new Color(0x26A69A));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        if (vote) {
            // A vote event's picture carries its name, as the service's theme pictures do.
            String theme;
            synchronized (this) {
                int id = Integer.parseInt(path.substring("img/vote/".length(), path.indexOf('.')));
                theme = id >= 1 && id <= voteEvents.size() ? voteEvents.get(id - 1).theme : "";
            }
            g.setColor(Color.BLACK);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 24));
            g.drawString(theme, 16, 100);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        byte[] bytes = out.toByteArray();
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    // ---- helpers ----

    private String newToken() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    /** The token of "Authorization: Bearer <token>", or null. */
    private static String bearer(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header == null) return null;
        header = header.trim();
        if (header.regionMatches(true, 0, "Bearer ", 0, 7)) header = header.substring(7).trim();
        return header.isEmpty() ? null : header;
    }

    /** The caller's user id, or null after answering 401. */
    private Long authorise(HttpExchange ex) throws IOException {
        String token = bearer(ex);
        Long userId = token == null ? null : tokens.get(token);
        if (userId == null) unauthorized(ex);
        return userId;
    }

    private void unauthorized(HttpExchange ex) throws IOException {
        error(ex, 401, SYSTEM_SESSION_EXPIRED, "The session has expired");
    }

    private static Map<String, Object> ok() {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status_code", 200);
        out.put("message", "OK");
        return out;
    }

    private void error(HttpExchange ex, int httpStatus, int statusCode, String message) throws IOException {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status_code", statusCode);
        out.put("message", message);
        send(ex, httpStatus, out);
    }

    private void send(HttpExchange ex, int httpStatus, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(httpStatus, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static JsonObject jsonBody(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // falls through to the error below
        }
        throw new BadRequest("A JSON object body is required");
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Long number(JsonObject o, String key) {
        try {
            String s = string(o, key);
            return s == null ? null : Long.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A boolean field, false when absent or null; true/false or "true"/"false" only. */
    private static boolean flag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return false;
        String s = e.isJsonPrimitive() ? e.getAsString() : "";
        if (s.equals("true")) return true;
        if (s.equals("false")) return false;
        throw new BadRequest(key + " must be true or false");
    }

    /** A numeric query value, null when absent or empty; anything else is a bad request. */
    private static Long optionalLong(Map<String, String> query, String key) {
        String raw = query.get(key);
        if (raw == null || raw.isEmpty()) return null;
        try {
            return Long.valueOf(raw.trim());
        } catch (NumberFormatException e) {
            throw new BadRequest(key + " must be a number");
        }
    }

    /** http://127.0.0.1:<port>/, the root the stand-in's own links (post pages, images) live under. */
    private String baseUrl() {
        return "http://127.0.0.1:" + (server != null ? server.getAddress().getPort() : DEFAULT_PORT) + "/";
    }

    /** The query's values, and a form body's (the password calls send theirs so). */
    private static Map<String, String> query(HttpExchange ex) throws IOException {
        Map<String, String> out = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).startsWith("application/x-www-form-urlencoded")) {
            String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            raw = raw == null ? form : raw + "&" + form;
        }
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }
}
