/*
 * Exposes data-binding variables of the Java binding classes as Kotlin extension properties, each
 * one a pair of accessors over a single variable. A read returns the binding's m-field as it
 * currently stands. A write goes through the matching setter, so the binding's own update path
 * runs instead of only the field changing. Nothing is stored here: every value lives in the
 * binding object. Extensions resolve by the static receiver type, so the same property name on
 * different bindings never collides.
 */
package app.ui.support

// Data-binding variables that the Java binding classes expose only through a setter and an
// m-field, as Kotlin properties.

var app.databinding.BlurOverlayBinding.enabledFlag: Boolean?
    get() = mEnabledFlag
    set(value) = setEnabledFlag(value)

/**
 * Boolean? mirrors a boxed Java field, so this reads null until a value is set, and assigning null
 * passes null to the setter rather than false.
 */
var app.databinding.BlurOverlayBinding.activeFlag: Boolean?
    get() = mActiveFlag
    set(value) = setActiveFlag(value)

/**
 * Reads whatever mLabel holds, which is null on a binding whose label was never set.
 */
var app.databinding.BlurOverlayBinding.label: String?
    get() = mLabel
    set(value) = setLabel(value)

/**
 * Int? maps to a boxed Integer field, so an unset count reads as null rather than 0; arithmetic
 * needs a fallback, e.g. (count ?: 0) + 1 gives 1.
 */
var app.databinding.CountBinding.count: Int?
    get() = mCount
    set(value) = setCount(value)

var app.databinding.DialogItemBindingBase.item: com.zensavio.dope_f.model.entity.DialogItem?
    get() = mItem
    set(value) = setItem(value)

/**
 * profile is also declared on MainActivityBaseBinding and MainDrawerBinding; each call picks the
 * declaration by the receiver's declared type, so a binding held as a supertype does not see any
 * of them.
 */
var app.databinding.DrawerProfileBinding.profile: com.zensavio.dope_f.model.entity.ProfileItem?
    get() = mProfile
    set(value) = setProfile(value)

/**
 * A non-null Boolean matches a primitive boolean field, which Java starts at false, so this reads
 * false before the first write.
 */
var app.databinding.DrawerProfileBinding.drawerOpen: Boolean
    get() = mDrawerOpen
    set(value) = setDrawerOpen(value)

var app.databinding.HashtagItemBinding.hashtagData: com.zensavio.dope_f.model.json.HashtagResponseData?
    get() = mHashtagData
    set(value) = setHashtagData(value)

var app.databinding.HashtagItemBinding.visible: Boolean
    get() = mVisible
    set(value) = setVisible(value)

var app.databinding.LikeBinding.like: com.zensavio.dope_f.model.json.LikeResponseData?
    get() = mLike
    set(value) = setLike(value)

/**
 * Because the name starts with "is", Java callers see this extension as isDrawerOpen(binding) and
 * setDrawerOpen(binding, value), while the binding setter it calls is setIsDrawerOpen.
 */
var app.databinding.MainActivityBaseBinding.isDrawerOpen: Boolean
    get() = mIsDrawerOpen
    set(value) = setIsDrawerOpen(value)

var app.databinding.MainActivityBaseBinding.profile: com.zensavio.dope_f.model.entity.ProfileItem?
    get() = mProfile
    set(value) = setProfile(value)

var app.databinding.MainDrawerBinding.profile: com.zensavio.dope_f.model.entity.ProfileItem?
    get() = mProfile
    set(value) = setProfile(value)

var app.databinding.MainDrawerBinding.loggedIn: Boolean
    get() = mLoggedIn
    set(value) = setLoggedIn(value)

/**
 * Same entity type as setting on NotificationSettingBinding2 below, but under a different variable
 * name, so code moving between the two layouts must switch names.
 */
var app.databinding.NotificationSettingBinding.item: com.zensavio.dope_f.model.entity.NotificationSettingItem?
    get() = mItem
    set(value) = setItem(value)

var app.databinding.NotificationSettingBinding2.setting: com.zensavio.dope_f.model.entity.NotificationSettingItem?
    get() = mSetting
    set(value) = setSetting(value)

/**
 * Same name and type as CountBinding.count above; the two are separate properties over separate
 * fields.
 */
var app.databinding.PostBinding.count: Int?
    get() = mCount
    set(value) = setCount(value)

/**
 * PostBinding's flags from here on are all non-null, so each one reads false until it is written.
 */
var app.databinding.PostBinding.expanded: Boolean
    get() = mExpanded
    set(value) = setExpanded(value)

var app.databinding.PostBinding.following: Boolean
    get() = mFollowing
    set(value) = setFollowing(value)

var app.databinding.PostBinding.pinned: Boolean
    get() = mPinned
    set(value) = setPinned(value)

var app.databinding.PostBinding.liked: Boolean
    get() = mLiked
    set(value) = setLiked(value)

var app.databinding.PostBinding.muted: Boolean
    get() = mMuted
    set(value) = setMuted(value)

var app.databinding.PostBinding.bookmarked: Boolean
    get() = mBookmarked
    set(value) = setBookmarked(value)

var app.databinding.PostBinding.actionHandler: app.ui.support.PostFragment?
    get() = mActionHandler
    set(value) = setActionHandler(value)

/**
 * viewModel is declared on several bindings with different types; the receiver decides both the
 * declaration and the type.
 */
var app.databinding.PostBinding.viewModel: com.zensavio.dope_f.ui.viewmodel.PostViewModel?
    get() = mViewModel
    set(value) = setViewModel(value)

var app.databinding.PostBinding.user: com.zensavio.dope_f.model.entity.UserItem?
    get() = mUser
    set(value) = setUser(value)

/**
 * PostEditorBaseBinding and PostEditorFragmentBaseBinding carry nearly the same variables, but
 * only this one has draft.
 */
var app.databinding.PostEditorBaseBinding.user: com.zensavio.dope_f.model.entity.UserItem?
    get() = mUser
    set(value) = setUser(value)

/**
 * As with isDrawerOpen, the Java-side accessors drop nothing: they are isPublic(binding) and
 * setPublic(binding, value), and the call goes to setIsPublic.
 */
var app.databinding.PostEditorBaseBinding.isPublic: Boolean
    get() = mIsPublic
    set(value) = setIsPublic(value)

var app.databinding.PostEditorBaseBinding.viewModel: com.zensavio.dope_f.ui.viewmodel.PostViewModel?
    get() = mViewModel
    set(value) = setViewModel(value)

var app.databinding.PostEditorBaseBinding.isAnonymous: Boolean
    get() = mIsAnonymous
    set(value) = setIsAnonymous(value)

var app.databinding.PostEditorBaseBinding.allowEdit: Boolean
    get() = mAllowEdit
    set(value) = setAllowEdit(value)

var app.databinding.PostEditorBaseBinding.status: app.ui.support.PostEditFragment?
    get() = mStatus
    set(value) = setStatus(value)

/**
 * Nullable, so the page index reads null until set; a first page has to be written explicitly as
 * 0.
 */
var app.databinding.PostEditorBaseBinding.pageIndex: Int?
    get() = mPageIndex
    set(value) = setPageIndex(value)

var app.databinding.PostEditorBaseBinding.canSubmit: Boolean
    get() = mCanSubmit
    set(value) = setCanSubmit(value)

var app.databinding.PostEditorBaseBinding.draft: app.ui.support.PostFragment?
    get() = mDraft
    set(value) = setDraft(value)

var app.databinding.PostEditorBaseBinding.showPreview: Boolean
    get() = mShowPreview
    set(value) = setShowPreview(value)

var app.databinding.PostEditorBaseBinding.hasImage: Boolean
    get() = mHasImage
    set(value) = setHasImage(value)

/**
 * Mirrors the PostEditorBaseBinding variables above, except draft, each over this binding's own
 * fields.
 */
var app.databinding.PostEditorFragmentBaseBinding.user: com.zensavio.dope_f.model.entity.UserItem?
    get() = mUser
    set(value) = setUser(value)

var app.databinding.PostEditorFragmentBaseBinding.isPublic: Boolean
    get() = mIsPublic
    set(value) = setIsPublic(value)

var app.databinding.PostEditorFragmentBaseBinding.viewModel: com.zensavio.dope_f.ui.viewmodel.PostViewModel?
    get() = mViewModel
    set(value) = setViewModel(value)

var app.databinding.PostEditorFragmentBaseBinding.isAnonymous: Boolean
    get() = mIsAnonymous
    set(value) = setIsAnonymous(value)

var app.databinding.PostEditorFragmentBaseBinding.allowEdit: Boolean
    get() = mAllowEdit
    set(value) = setAllowEdit(value)

var app.databinding.PostEditorFragmentBaseBinding.status: app.ui.support.PostEditFragment?
    get() = mStatus
    set(value) = setStatus(value)

var app.databinding.PostEditorFragmentBaseBinding.pageIndex: Int?
    get() = mPageIndex
    set(value) = setPageIndex(value)

var app.databinding.PostEditorFragmentBaseBinding.canSubmit: Boolean
    get() = mCanSubmit
    set(value) = setCanSubmit(value)

var app.databinding.PostEditorFragmentBaseBinding.showPreview: Boolean
    get() = mShowPreview
    set(value) = setShowPreview(value)

var app.databinding.PostEditorFragmentBaseBinding.hasImage: Boolean
    get() = mHasImage
    set(value) = setHasImage(value)

var app.databinding.ProfileBinding.items: app.ui.support.MemberCardEditFragment?
    get() = mItems
    set(value) = setItems(value)

var app.databinding.ReportItemBinding.reportItem: app.ui.support.BlockFragment?
    get() = mReportItem
    set(value) = setReportItem(value)

var app.databinding.ReportItemBinding.viewModel: com.zensavio.dope_f.ui.viewmodel.ReportViewModel?
    get() = mViewModel
    set(value) = setViewModel(value)

var app.databinding.ScheduleItemBinding.schedule: com.zensavio.dope_f.model.json.ScheduleData?
    get() = mSchedule
    set(value) = setSchedule(value)

var app.databinding.SnsBinding.snsItem: com.zensavio.dope_f.model.entity.SnsItem?
    get() = mSnsItem
    set(value) = setSnsItem(value)

var app.databinding.SnsBinding.snsViewModel: com.zensavio.dope_f.ui.viewmodel.SnsViewModel?
    get() = mSnsViewModel
    set(value) = setSnsViewModel(value)

/**
 * expanded exists on PostBinding, SnsBinding, TimeLineBinding and VoteItemBinding2, each over its
 * own binding's field, so setting one never changes another.
 */
var app.databinding.SnsBinding.expanded: Boolean
    get() = mExpanded
    set(value) = setExpanded(value)

var app.databinding.SnsFragmentBinding.viewModel: com.zensavio.dope_f.ui.viewmodel.SnsViewModel?
    get() = mViewModel
    set(value) = setViewModel(value)

/**
 * refreshing is also declared on TimeLineBinding2; both are primitive-backed and read false until
 * set.
 */
var app.databinding.SnsFragmentBinding.refreshing: Boolean
    get() = mRefreshing
    set(value) = setRefreshing(value)

var app.databinding.SnsFragmentBinding.snsItem: com.zensavio.dope_f.model.entity.SnsItem?
    get() = mSnsItem
    set(value) = setSnsItem(value)

var app.databinding.SnsFragmentBinding.pageState: app.ui.support.CommentFragment?
    get() = mPageState
    set(value) = setPageState(value)

/**
 * Unlike PostBinding.liked, this one is nullable: it reads null rather than false until set, so a
 * test such as liked == true is needed where a plain Boolean is required.
 */
var app.databinding.SnsFragmentBinding.liked: Boolean?
    get() = mLiked
    set(value) = setLiked(value)

var app.databinding.SnsItemBinding.item: com.zensavio.dope_f.model.entity.SnsItem?
    get() = mItem
    set(value) = setItem(value)

var app.databinding.SnsPostItemBaseBinding.snsItem: com.zensavio.dope_f.model.entity.SnsItem?
    get() = mSnsItem
    set(value) = setSnsItem(value)

var app.databinding.TimeLineBinding.handler: app.ui.support.SearchResultFragment?
    get() = mHandler
    set(value) = setHandler(value)

var app.databinding.TimeLineBinding.query: String?
    get() = mQuery
    set(value) = setQuery(value)

/**
 * Boxed Integer field, so an unset page count reads null rather than 0.
 */
var app.databinding.TimeLineBinding.pageCount: Int?
    get() = mPageCount
    set(value) = setPageCount(value)

var app.databinding.TimeLineBinding.viewModel: com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel?
    get() = mViewModel
    set(value) = setViewModel(value)

var app.databinding.TimeLineBinding.expanded: Boolean
    get() = mExpanded
    set(value) = setExpanded(value)

var app.databinding.TimeLineBinding2.viewModel: com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel?
    get() = mViewModel
    set(value) = setViewModel(value)

var app.databinding.TimeLineBinding2.adapter: app.ui.support.ProfileFragment?
    get() = mAdapter
    set(value) = setAdapter(value)

var app.databinding.TimeLineBinding2.refreshing: Boolean
    get() = mRefreshing
    set(value) = setRefreshing(value)

var app.databinding.TimeLineBinding2.loadingMore: Boolean
    get() = mLoadingMore
    set(value) = setLoadingMore(value)

var app.databinding.TimeLineBinding2.empty: Boolean
    get() = mEmpty
    set(value) = setEmpty(value)

/**
 * Nullable, unlike the other flags of TimeLineBinding2, so it has three states: null, true and
 * false.
 */
var app.databinding.TimeLineBinding2.selected: Boolean?
    get() = mSelected
    set(value) = setSelected(value)

var app.databinding.TimeLineBinding2.following: Boolean
    get() = mFollowing
    set(value) = setFollowing(value)

/**
 * Reads null until set; null passes through to setPosition as null and is not turned into 0.
 */
var app.databinding.TimeLineBinding2.position: Int?
    get() = mPosition
    set(value) = setPosition(value)

/**
 * The flags of TimeLineBindingBase, hasContent and loadingVisible, are both nullable and read null
 * until the first write.
 */
var app.databinding.TimeLineBindingBase.hasContent: Boolean?
    get() = mHasContent
    set(value) = setHasContent(value)

var app.databinding.TimeLineBindingBase.presenter: app.ui.support.TimeLineFragment?
    get() = mPresenter
    set(value) = setPresenter(value)

var app.databinding.TimeLineBindingBase.viewModel: com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel?
    get() = mViewModel
    set(value) = setViewModel(value)

var app.databinding.TimeLineBindingBase.tabType: app.model.TimeLineTab?
    get() = mTabType
    set(value) = setTabType(value)

var app.databinding.TimeLineBindingBase.loadingVisible: Boolean?
    get() = mLoadingVisible
    set(value) = setLoadingVisible(value)

var app.databinding.VoteItemBinding2.highlighted: Boolean
    get() = mHighlighted
    set(value) = setHighlighted(value)

var app.databinding.VoteItemBinding2.item: com.zensavio.dope_f.model.json.VoteChoiceItem?
    get() = mItem
    set(value) = setItem(value)

var app.databinding.VoteItemBinding2.expanded: Boolean
    get() = mExpanded
    set(value) = setExpanded(value)

/**
 * A non-null Int maps to a primitive int field, so this reads 0 until set; the PostEditor bindings
 * declare status with a fragment type instead.
 */
var app.databinding.VoteItemBinding2.status: Int
    get() = mStatus
    set(value) = setStatus(value)

/**
 * WebViewBaseBinding exposes only this one variable here; like the rest, a read gives the raw
 * field and a write goes through setViewModel.
 */
var app.databinding.WebViewBaseBinding.viewModel: com.zensavio.dope_f.ui.viewmodel.common.WebViewViewModel?
    get() = mViewModel
    set(value) = setViewModel(value)

