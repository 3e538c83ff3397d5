/*
 * Builds a fixed lookup table from small integer ids to binding property name strings, filled once
 * in a static initializer when the class is first used. Callers read it through the public keyMap
 * field; ids run contiguously from 0 to 80, with 0 mapped to "_all" and the rest in alphabetical
 * order of their names.
 */
package app.binding;

import android.util.SparseArray;

public abstract class BindingKeys {
    /**
     * Raw SparseArray keyed by int; get on an id outside 0 to 80 returns null rather than
     * throwing. The field is final, but the array itself stays mutable, so entries can still be
     * put or removed through it.
     */
    public static final SparseArray keyMap;
    static {
        // The initial capacity matches the 81 entries put below (ids 0 through 80), so filling the
        // table never grows its backing arrays.
        final int map = 81;
        keyMap = new SparseArray(map);
        // Ids are inserted in ascending order. SparseArray keeps its keys sorted and finds each
        // slot by binary search, so every put here appends at the end without shifting existing
        // entries.
        keyMap.put(0, "_all");
        keyMap.put(1, "actionbar_height");
        keyMap.put(2, "appVersion");
        keyMap.put(3, "banner_height");
        keyMap.put(4, "bottomSheetType");
        keyMap.put(5, "commentData");
        keyMap.put(6, "data");
        keyMap.put(7, "errorMessage");
        keyMap.put(8, "formType");
        keyMap.put(9, "fragment");
        keyMap.put(10, "hashtagItem");
        keyMap.put(11, "hashtagListHeight");
        keyMap.put(12, "iconSize");
        keyMap.put(13, "imageLogoHeight");
        keyMap.put(14, "indicator_height");
        keyMap.put(15, "inputValue");
        keyMap.put(16, "isBackButtonShowMode");
        keyMap.put(17, "isCamera");
        keyMap.put(18, "isCommentOrReply");
        keyMap.put(19, "isDebug");
        keyMap.put(20, "isDeletable");
        keyMap.put(21, "isDenied");
        keyMap.put(22, "isEdit");
        keyMap.put(23, "isEmptySearchWord");
        keyMap.put(24, "isEnableDownload");
        keyMap.put(25, "isExistHashtag");
        keyMap.put(26, "isExistRelatedHashtag");
        keyMap.put(27, "isFanClubLimitedPost");
        keyMap.put(28, "isFrame");
        keyMap.put(29, "isInitialized");
        keyMap.put(30, "isLoading");
        keyMap.put(31, "isLoadingImageSuccess");
        keyMap.put(32, "isLoadingMemberCardSuccess");
        keyMap.put(33, "isLoadingPurchaseState");
        keyMap.put(34, "isMe");
        keyMap.put(35, "isMessageChanged");
        keyMap.put(36, "isMessageLimitOver");
        keyMap.put(37, "isNoDataRelatedHashtag");
        keyMap.put(38, "isNoDataTopicHashtag");
        keyMap.put(39, "isNoDataTopicSns");
        keyMap.put(40, "isOtherMode");
        keyMap.put(41, "isOtherProfile");
        keyMap.put(42, "isSecondAgreeTerm");
        keyMap.put(43, "isShowAdditionalProgress");
        keyMap.put(44, "isShowAdditionalRead");
        keyMap.put(45, "isShowLabel");
        keyMap.put(46, "isShowLoading");
        keyMap.put(47, "isShowLoadingOnBanner");
        keyMap.put(48, "isShowSearchIcon");
        keyMap.put(49, "isShowTop");
        keyMap.put(50, "isSmallScreen");
        keyMap.put(51, "item");
        keyMap.put(52, "likeData");
        keyMap.put(53, "memberCardHeight");
        keyMap.put(54, "moreReplyAreaHeight");
        keyMap.put(55, "my_point_layout_height");
        keyMap.put(56, "notificationItem");
        keyMap.put(57, "notificationType");
        keyMap.put(58, "postEditFragment");
        keyMap.put(59, "postFragment");
        keyMap.put(60, "postViewModel");
        keyMap.put(61, "premiumRegistrationTransitionViewHeight");
        keyMap.put(62, "profile");
        keyMap.put(63, "profileItem");
        keyMap.put(64, "remainingDay");
        keyMap.put(65, "remainingTimeText");
        keyMap.put(66, "replyData");
        keyMap.put(67, "schedule_header_layout_height");
        keyMap.put(68, "searchWord");
        keyMap.put(69, "seasonItem");
        keyMap.put(70, "settingType");
        keyMap.put(71, "splashHeight");
        keyMap.put(72, "status");
        keyMap.put(73, "text");
        keyMap.put(74, "timeLineItem");
        keyMap.put(75, "timelineType");
        keyMap.put(76, "toolbarTitle");
        keyMap.put(77, "totalCount");
        keyMap.put(78, "userItem");
        keyMap.put(79, "viewModel");
        // 80 is the highest id; a new name would take 81, and the capacity above would need to
        // rise to match.
        keyMap.put(80, "width");
    }
}
