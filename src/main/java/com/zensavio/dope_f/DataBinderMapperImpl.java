/*
 * Turns an inflated layout's root view into its typed ViewDataBinding. A resource layout id is
 * first translated through layoutIdMap into an internal id from 1 to 149. getDataBinder then
 * requires a tag on the view and routes the id to one of three groups of fifty. The matching case
 * accepts only the exact "layout/<name>_0" tag string. Most cases gather child views with
 * MapperSupport.mapBindings, cast them by fixed slot, construct the binding, set its dirty flags
 * to -1L, clear tags, attach included and root bindings, and finish with invalidateAll. The
 * remaining cases hand the view and component to a constructor.
 */
package com.zensavio.dope_f;

import app.databinding.InformationBinding;
import app.databinding.TimeLineFragmentBinding;
import app.databinding.EmptyBinding;
import app.databinding.SnsItemBinding2;
import app.databinding.NotificationSettingItemBinding;
import app.databinding.InformationBinding3;
import app.databinding.TimeLineFragmentBinding2;
import app.databinding.DrawerBinding;
import app.databinding.GalleryPictureItemBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.LikeListBinding;
import app.databinding.SelectFavoriteArtistBinding;
import app.databinding.SerialCodeBinding;
import app.databinding.HashtagItemBindingImpl;
import app.databinding.NotificationSettingBindingImpl;
import app.databinding.LoginBindingImpl;
import app.databinding.SelectNickNameBindingImpl;
import app.databinding.MainActivityBinding;
import app.databinding.GalleryPictureBindingImpl;
import app.databinding.PointVoteItemBindingImpl;
import app.databinding.FavoriteArtistSheetBinding;
import app.databinding.SettingsBinding;
import app.databinding.InputFieldBinding;
import app.databinding.DrawerProfileBindingImpl;
import app.databinding.LoadingBindingImpl;
import app.databinding.MissionTabsBindingImpl;
import app.databinding.ShopBindingImpl;
import app.databinding.UserImageBindingImpl;
import app.databinding.ImageValueBindingImpl;
import app.databinding.MenuGridBinding;
import app.databinding.PointItemBinding;
import app.databinding.ItemContentBinding;
import app.databinding.MissionFragmentBinding;
import app.databinding.LikeUserBinding;
import app.databinding.SnsSettingBindingImpl;
import app.databinding.BattleSeasonBindingImpl;
import app.databinding.AboutSettingsBindingImpl;
import app.databinding.NewsBindingImpl;
import app.databinding.FavoriteArtistBindingImpl;
import app.databinding.TermsOfServiceBinding2;
import app.databinding.CheckMarkItemBinding;
import app.databinding.AccountChangeBinding2;
import app.databinding.NewsDetailsBinding2;
import app.databinding.ArtistSelectionItemBinding2;
import app.databinding.TimeLineBindingImpl;
import app.databinding.RoundListBinding;
import app.databinding.ScheduleItemBinding2;
import app.databinding.NewsBindingImpl2;
import app.databinding.ReportBlockBinding;
import app.databinding.ImageViewBinding;
import app.databinding.BattleRoundBinding;
import app.databinding.BattleFooterBinding;
import app.databinding.NotificationBindingImpl;
import app.databinding.BlockUserBinding;
import app.databinding.UserDeleteBinding;
import app.databinding.BlockUserItemBinding;
import app.databinding.SettingTitleBinding;
import app.databinding.NotificationSettingBinding4;
import app.databinding.CommentExpandBinding;
import app.databinding.ButtonTextBinding;
import app.databinding.DialogItemBinding2;
import app.databinding.CheckMarkBinding;
import app.databinding.PasswordChangeFormBinding;
import app.databinding.PlaceholderBinding;
import app.databinding.SnsConnectBinding;
import app.databinding.OpinionMenuBinding;
import app.databinding.ButtonTextBinding2;
import app.databinding.VoteCountdownBinding;
import app.databinding.CropImageBinding2;
import app.databinding.PasswordBinding;
import app.databinding.LoadingBindingImpl2;
import app.databinding.MessageBindingImpl;
import app.databinding.FollowUserItemBinding;
import app.databinding.EmptyLayoutBinding;
import app.databinding.AuthEmailBindingImpl;
import app.databinding.PreviewImageBinding;
import app.databinding.NotificationToggleBindingImpl;
import app.databinding.EmptyContentBinding;
import app.databinding.ProfileItemBinding;
import app.databinding.ImageRemoveBinding;
import app.databinding.MainActivityBinding3;
import app.databinding.AuthEmailBinding2;
import app.databinding.FragmentPointBinding;
import app.databinding.VoteStatusBinding;
import app.databinding.SnsItemBinding4;
import app.databinding.ImagePreviewBinding;
import app.databinding.EmailConfirmBinding2;
import app.databinding.PointHistoryBinding2;
import app.databinding.VoteItemBindingImpl;
import app.databinding.PlaceholderBindingImpl;
import app.databinding.PermissionDeniedBindingImpl;
import app.databinding.InfoImageBindingImpl;
import app.databinding.ContainerBindingImpl;
import app.databinding.AuthEmailBindingImpl2;
import app.databinding.PostEditorBinding;
import app.databinding.PostEditorBaseBinding;
import app.databinding.VoteResultItemBinding;
import app.databinding.PostEditBinding;
import app.databinding.TagDateBinding;
import app.databinding.ScheduleItemBinding3;
import app.databinding.ToolbarBinding;
import app.databinding.WebViewLayoutBinding;
import app.databinding.PostFragmentBinding;
import app.databinding.PurchaseStatusCardBinding;
import app.databinding.ProfilePremiumBinding;
import app.databinding.LinkImageLayoutBinding;
import app.databinding.YoutubeItemLayoutBinding;
import app.databinding.MainBindingImpl;
import app.databinding.WebViewBindingImpl;
import app.databinding.WebViewFragmentBindingImpl;
import app.databinding.SnsCommentBindingImpl;
import app.databinding.SnsReplyHeaderBindingImpl;
import app.databinding.SnsLikeCountBindingImpl;
import app.databinding.ToolbarBindingImpl;
import app.databinding.FollowUsersListFragmentBinding;
import app.databinding.OtherProfileBinding;
import app.databinding.TextLabelBinding;
import app.databinding.CardTitleBinding;
import app.databinding.SnsPostItemBinding;
import app.databinding.MainDrawerBinding2;
import app.databinding.FrameSelectionBinding;
import app.databinding.ProfileEditBinding2;
import app.databinding.BlurOverlayBinding;
import app.databinding.SearchToolbarBinding;
import app.databinding.SmallTitleBinding;
import app.databinding.SnsItemBinding6;
import app.databinding.ToolbarLayoutBinding;
import app.databinding.GalleryFragmentBinding;
import app.databinding.RegisterWithEmailBindingImpl;
import app.databinding.TitleBarBinding;
import app.databinding.TitleBarBindingImpl;
import app.databinding.FanClubItemBindingImpl;
import app.databinding.CaptionBindingImpl;
import app.databinding.DrawerBindingImpl;
import app.databinding.TimeLineBinding3;
import app.databinding.SnsReplyBinding;
import app.databinding.ConstraintBinding2;
import app.databinding.BannerIndicatorBinding;
import app.databinding.MissionDetailBinding;
import app.databinding.SnsItemBindingImpl;
import app.databinding.PlainLayoutBindingImpl;
import app.databinding.ProfileEditBinding3;
import app.databinding.ReportFormBindingImpl;
import app.databinding.PlainBindingImpl;
import app.databinding.CalenderLabelBindingImpl;
import app.databinding.MissionHeaderBindingImpl;
import app.databinding.SingleTextBindingImpl;
import app.databinding.IconSelectionBindingImpl;
import app.databinding.ScheduleFragmentBinding;
import app.databinding.QrCodeBinding;
import app.databinding.TextRowBinding;
import app.databinding.NewsTagBinding2;
import app.databinding.ConstraintBinding3;
import app.binding.BindingKeys;
import app.binding.LayoutIdMap;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.MapperSupport;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.zensavio.autolink.AutoLinkTextView;
import com.zensavio.blurview.BlurView;
import com.zensavio.dope_f.ui.view.BannerView;
import com.zensavio.dope_f.ui.view.CalenderLabelView;
import com.zensavio.dope_f.ui.view.InfoTagView;
import com.zensavio.dope_f.ui.view.NewsTagView;
import com.zensavio.dope_f.ui.view.PageControlView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * All lookup state is static: the constant ids and layoutIdMap. Instances therefore hold no fields
 * of their own, and every instance gives the same answers. The overridden methods read only static
 * tables, either this class's map or the LayoutIdMap and BindingKeys tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run without gaps from 1 to 149, in the order the static block registers layouts.
   * getDataBinder computes (id - 1) / 50 to pick a builder, so the numbering must stay contiguous.
   * Inserting a layout in the middle shifts every later id by one. That can push an id across the
   * 50 or 100 boundary, and its case then has to move into the neighbouring builder.
   */
  private static final int LAYOUT_ACTIVITYCOMMENT = 1;

  private static final int LAYOUT_ACTIVITYGALLERY = 2;

  private static final int LAYOUT_ACTIVITYINFORMATION = 3;

  private static final int LAYOUT_ACTIVITYINTENTHANDLER = 4;

  private static final int LAYOUT_ACTIVITYLIKELIST = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMISSION = 8;

  private static final int LAYOUT_ACTIVITYNEWS = 9;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 10;

  private static final int LAYOUT_ACTIVITYOTHERPROFILE = 11;

  private static final int LAYOUT_ACTIVITYPICTUREPREVIEW = 12;

  private static final int LAYOUT_ACTIVITYPOST = 13;

  private static final int LAYOUT_ACTIVITYPOSTEDIT = 14;

  private static final int LAYOUT_ACTIVITYQRCODE = 15;

  private static final int LAYOUT_ACTIVITYREPLY = 16;

  private static final int LAYOUT_ACTIVITYREPORT = 17;

  private static final int LAYOUT_ACTIVITYSEARCH = 18;

  private static final int LAYOUT_ACTIVITYSERIALCODE = 19;

  private static final int LAYOUT_ACTIVITYSETTING = 20;

  private static final int LAYOUT_ACTIVITYSHOP = 21;

  private static final int LAYOUT_ACTIVITYSPLASH = 22;

  private static final int LAYOUT_ACTIVITYTERMSOFSERVICE = 23;

  /**
   * Fragment layouts start at 24 and run to 81, so they span two groups. Ids 24 to 50 are built in
   * createBindingForLayouts1To50, and ids 51 to 81 in createBindingForLayouts51To100.
   */
  private static final int LAYOUT_FRAGMENTABOUTAPP = 24;

  private static final int LAYOUT_FRAGMENTACCOUNTCHANGE = 25;

  private static final int LAYOUT_FRAGMENTBLOCK = 26;

  private static final int LAYOUT_FRAGMENTBLOCKUSERSLIST = 27;

  private static final int LAYOUT_FRAGMENTCOMMENT = 28;

  private static final int LAYOUT_FRAGMENTCONTACT = 29;

  private static final int LAYOUT_FRAGMENTCROPIMAGE = 30;

  private static final int LAYOUT_FRAGMENTEMAILCHANGE = 31;

  private static final int LAYOUT_FRAGMENTEMAILCHANGECONFIRM = 32;

  private static final int LAYOUT_FRAGMENTEMAILCONFIRM = 33;

  private static final int LAYOUT_FRAGMENTEMAILREGISTER = 34;

  private static final int LAYOUT_FRAGMENTEXTERNALTRANSMISSION = 35;

  private static final int LAYOUT_FRAGMENTFAQ = 36;

  private static final int LAYOUT_FRAGMENTFOLLOWUSERSLIST = 37;

  private static final int LAYOUT_FRAGMENTFRAMESELECTION = 38;

  private static final int LAYOUT_FRAGMENTGALLERY = 39;

  private static final int LAYOUT_FRAGMENTHOME = 40;

  private static final int LAYOUT_FRAGMENTICONANDFRAMEEDIT = 41;

  private static final int LAYOUT_FRAGMENTICONSELECTION = 42;

  private static final int LAYOUT_FRAGMENTINFORMATION = 43;

  private static final int LAYOUT_FRAGMENTINFORMATIONDETAIL = 44;

  private static final int LAYOUT_FRAGMENTLIKELIST = 45;

  private static final int LAYOUT_FRAGMENTLOGIN = 46;

  private static final int LAYOUT_FRAGMENTMEMBERCARDEDIT = 47;

  private static final int LAYOUT_FRAGMENTMISSION = 48;

  private static final int LAYOUT_FRAGMENTMISSIONLIST = 49;

  /**
   * Id 50 is the last one in group 0, because (50 - 1) / 50 truncates to 0. Its case must
   * therefore live in createBindingForLayouts1To50, even though the next fragment id moves to the
   * second helper.
   */
  private static final int LAYOUT_FRAGMENTNEWS = 50;

  /**
   * Id 51 opens group 1: (51 - 1) / 50 = 1. Its case, and every case up to id 100, must sit in
   * createBindingForLayouts51To100.
   */
  private static final int LAYOUT_FRAGMENTNEWSDETAILS = 51;

  private static final int LAYOUT_FRAGMENTNEWSLIST = 52;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLIST = 53;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTING = 54;

  private static final int LAYOUT_FRAGMENTPASSWORDCHANGE = 55;

  private static final int LAYOUT_FRAGMENTPASSWORDREGISTER = 56;

  private static final int LAYOUT_FRAGMENTPICTUREPREVIEW = 57;

  private static final int LAYOUT_FRAGMENTPOINT = 58;

  private static final int LAYOUT_FRAGMENTPOINTHISTORYLIST = 59;

  private static final int LAYOUT_FRAGMENTPOST = 60;

  private static final int LAYOUT_FRAGMENTPOSTEDIT = 61;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 62;

  private static final int LAYOUT_FRAGMENTPROFILE = 63;

  private static final int LAYOUT_FRAGMENTPROFILEEDIT = 64;

  private static final int LAYOUT_FRAGMENTREGISTERWITHEMAIL = 65;

  private static final int LAYOUT_FRAGMENTREPLY = 66;

  private static final int LAYOUT_FRAGMENTREPORT = 67;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 68;

  private static final int LAYOUT_FRAGMENTSEARCH = 69;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 70;

  private static final int LAYOUT_FRAGMENTSELECTFAVORITEARTIST = 71;

  private static final int LAYOUT_FRAGMENTSELECTNICKNAME = 72;

  private static final int LAYOUT_FRAGMENTSETTING = 73;

  private static final int LAYOUT_FRAGMENTSHOP = 74;

  private static final int LAYOUT_FRAGMENTSNS = 75;

  private static final int LAYOUT_FRAGMENTSNSSETTING = 76;

  private static final int LAYOUT_FRAGMENTTERMSOFSERVICE = 77;

  private static final int LAYOUT_FRAGMENTTIMELINE = 78;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 79;

  private static final int LAYOUT_FRAGMENTUSERDELETE = 80;

  private static final int LAYOUT_FRAGMENTUSERDELETECOMPLETE = 81;

  private static final int LAYOUT_INCLUDEBACKBUTTON = 82;

  private static final int LAYOUT_INCLUDECANCELBUTTON = 83;

  private static final int LAYOUT_INCLUDEERRORLAYOUT = 84;

  private static final int LAYOUT_INCLUDEMEMBERCARDLAYOUT = 85;

  private static final int LAYOUT_INCLUDEPARENTTIMELINELAYOUT = 86;

  private static final int LAYOUT_INCLUDEPERMISSIONDENIEDLAYOUT = 87;

  private static final int LAYOUT_INCLUDEPOSTEDITOR = 88;

  private static final int LAYOUT_INCLUDEPURCHASESTATUSCARDLAYOUT = 89;

  private static final int LAYOUT_INCLUDEREPLYINPUTLAYOUT = 90;

  private static final int LAYOUT_INCLUDETEXTVIEWAMOUNT = 91;

  private static final int LAYOUT_INCLUDETOOLBAR = 92;

  private static final int LAYOUT_TOOLBARGALLERY = 93;

  private static final int LAYOUT_VIEWBANNER = 94;

  private static final int LAYOUT_VIEWCALENDARCELL = 95;

  private static final int LAYOUT_VIEWCALENDARHEADER = 96;

  private static final int LAYOUT_VIEWCOMMENT = 97;

  private static final int LAYOUT_VIEWGALLERYITEM = 98;

  private static final int LAYOUT_VIEWHASHTAGLISTITEM = 99;

  /**
   * Id 100 is the last of group 1, since (100 - 1) / 50 = 1. view_icon_item is therefore built in
   * the second helper, while the next constant, 101, moves to the inline group.
   */
  private static final int LAYOUT_VIEWICONITEM = 100;

  /**
   * Id 101 starts group 2, as (101 - 1) / 50 = 2. From here to 149, the cases are written inline
   * inside getDataBinder instead of in a third helper method.
   */
  private static final int LAYOUT_VIEWINPUTITEM = 101;

  private static final int LAYOUT_VIEWITEMARTISTICON = 102;

  private static final int LAYOUT_VIEWLIKELISTITEM = 103;

  private static final int LAYOUT_VIEWLISTARTISTDESCRIPTIONITEM = 104;

  private static final int LAYOUT_VIEWLISTARTISTITEM = 105;

  private static final int LAYOUT_VIEWLISTBATTLEINFO = 106;

  private static final int LAYOUT_VIEWLISTBATTLEROUND = 107;

  private static final int LAYOUT_VIEWLISTBLOCKUSER = 108;

  private static final int LAYOUT_VIEWLISTDIALOGITEM = 109;

  private static final int LAYOUT_VIEWLISTEVENT = 110;

  private static final int LAYOUT_VIEWLISTFOLLOWUSER = 111;

  private static final int LAYOUT_VIEWLISTIMAGE = 112;

  private static final int LAYOUT_VIEWLISTIMAGEPREVIEW = 113;

  private static final int LAYOUT_VIEWLISTINFOIMAGE = 114;

  private static final int LAYOUT_VIEWLISTINFOITEM = 115;

  private static final int LAYOUT_VIEWLISTINFOLINK = 116;

  private static final int LAYOUT_VIEWLISTINFOMESSAGE = 117;

  private static final int LAYOUT_VIEWLISTINFOMULTIMEDIA = 118;

  private static final int LAYOUT_VIEWLISTINFOTITLE = 119;

  private static final int LAYOUT_VIEWLISTMEMBERCARD = 120;

  private static final int LAYOUT_VIEWLISTMISSIONITEM = 121;

  private static final int LAYOUT_VIEWLISTMISSIONITEMHEADER = 122;

  private static final int LAYOUT_VIEWLISTNEWSITEM = 123;

  private static final int LAYOUT_VIEWLISTNOTIFICATIONARTIST = 124;

  private static final int LAYOUT_VIEWLISTNOTIFICATIONHISTORY = 125;

  private static final int LAYOUT_VIEWLISTNOTIFICATIONNORMAL = 126;

  private static final int LAYOUT_VIEWLISTPOINTBANNERIMAGE = 127;

  private static final int LAYOUT_VIEWLISTPOINTBATTLEHISTORYTOPIMAGEHOLDER = 128;

  private static final int LAYOUT_VIEWLISTPOINTHISTORY = 129;

  private static final int LAYOUT_VIEWLISTPOINTPASTBATTLE = 130;

  private static final int LAYOUT_VIEWLISTREASON = 131;

  private static final int LAYOUT_VIEWLISTSCHEDULEITEM = 132;

  private static final int LAYOUT_VIEWLISTSECTIONHEADER = 133;

  private static final int LAYOUT_VIEWLISTSETTING = 134;

  private static final int LAYOUT_VIEWLISTSINGLECHOICE = 135;

  private static final int LAYOUT_VIEWLISTSNSCONNECT = 136;

  private static final int LAYOUT_VIEWLISTTEAMINFO = 137;

  private static final int LAYOUT_VIEWLISTTITLESELECTION = 138;

  private static final int LAYOUT_VIEWLISTVOTEBANNER = 139;

  private static final int LAYOUT_VIEWLISTVOTEGRID = 140;

  private static final int LAYOUT_VIEWLISTVOTEROW = 141;

  private static final int LAYOUT_VIEWLISTVOTETITLE = 142;

  private static final int LAYOUT_VIEWLISTYOUTUBEITEM = 143;

  private static final int LAYOUT_VIEWMOREREPLY = 144;

  private static final int LAYOUT_VIEWREPLY = 145;

  private static final int LAYOUT_VIEWSNSCONTROLMENU = 146;

  private static final int LAYOUT_VIEWTIMELINEFAVORITENOMORE = 147;

  private static final int LAYOUT_VIEWTIMELINEITEM = 148;

  /**
   * The highest id, 149, still falls in group 2 because (149 - 1) / 50 = 2. Id 150 would also land
   * in group 2. A 151st id would compute group 3, which the dispatch switch has no case for, so
   * getDataBinder would return null for it.
   */
  private static final int LAYOUT_VIEWTIMELINENOMORE = 149;

  /**
   * Maps an R.layout resource id to the matching internal id above. SparseIntArray.get yields 0
   * for a key that was never put, and no internal id is 0. So 0 means "not a layout this mapper
   * knows" in both getDataBinder overloads. The initial capacity of 149 equals the number of put
   * calls in the static block, so filling the map needs no regrowth.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(149);

  static {
    // Runs once, when the class is initialised, before any getDataBinder call can read the map.
    // Each put pairs one resource id with one constant. If two layouts shared a resource id, the
    // later put would replace the earlier one. A layout left out of this block is never built,
    // because its lookup returns 0.
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.activity_information, LAYOUT_ACTIVITYINFORMATION);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.activity_intent_handler, LAYOUT_ACTIVITYINTENTHANDLER);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.activity_like_list, LAYOUT_ACTIVITYLIKELIST);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.activity_mission, LAYOUT_ACTIVITYMISSION);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.activity_other_profile, LAYOUT_ACTIVITYOTHERPROFILE);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.activity_picture_preview, LAYOUT_ACTIVITYPICTUREPREVIEW);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.activity_post, LAYOUT_ACTIVITYPOST);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.activity_post_edit, LAYOUT_ACTIVITYPOSTEDIT);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.activity_qrcode, LAYOUT_ACTIVITYQRCODE);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.activity_reply, LAYOUT_ACTIVITYREPLY);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.activity_serial_code, LAYOUT_ACTIVITYSERIALCODE);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.activity_terms_of_service, LAYOUT_ACTIVITYTERMSOFSERVICE);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_about_app, LAYOUT_FRAGMENTABOUTAPP);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_account_change, LAYOUT_FRAGMENTACCOUNTCHANGE);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_block, LAYOUT_FRAGMENTBLOCK);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_block_users_list, LAYOUT_FRAGMENTBLOCKUSERSLIST);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_crop_image, LAYOUT_FRAGMENTCROPIMAGE);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_email_change, LAYOUT_FRAGMENTEMAILCHANGE);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_email_change_confirm, LAYOUT_FRAGMENTEMAILCHANGECONFIRM);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_email_confirm, LAYOUT_FRAGMENTEMAILCONFIRM);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_email_register, LAYOUT_FRAGMENTEMAILREGISTER);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_external_transmission, LAYOUT_FRAGMENTEXTERNALTRANSMISSION);
    // The resource name fragment_f_a_q is used exactly as it stands. Its case in
    // createBindingForLayouts1To50 compares against "layout/fragment_f_a_q_0", so the spelling in
    // the resource, here and in the tag literal must all agree.
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_f_a_q, LAYOUT_FRAGMENTFAQ);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_follow_users_list, LAYOUT_FRAGMENTFOLLOWUSERSLIST);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_frame_selection, LAYOUT_FRAGMENTFRAMESELECTION);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_icon_and_frame_edit, LAYOUT_FRAGMENTICONANDFRAMEEDIT);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_icon_selection, LAYOUT_FRAGMENTICONSELECTION);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_information_detail, LAYOUT_FRAGMENTINFORMATIONDETAIL);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_like_list, LAYOUT_FRAGMENTLIKELIST);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_member_card_edit, LAYOUT_FRAGMENTMEMBERCARDEDIT);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_mission, LAYOUT_FRAGMENTMISSION);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_mission_list, LAYOUT_FRAGMENTMISSIONLIST);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_news_details, LAYOUT_FRAGMENTNEWSDETAILS);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_news_list, LAYOUT_FRAGMENTNEWSLIST);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_notification_list, LAYOUT_FRAGMENTNOTIFICATIONLIST);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_notification_setting, LAYOUT_FRAGMENTNOTIFICATIONSETTING);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_password_change, LAYOUT_FRAGMENTPASSWORDCHANGE);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_password_register, LAYOUT_FRAGMENTPASSWORDREGISTER);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_picture_preview, LAYOUT_FRAGMENTPICTUREPREVIEW);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_point, LAYOUT_FRAGMENTPOINT);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_point_history_list, LAYOUT_FRAGMENTPOINTHISTORYLIST);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_post, LAYOUT_FRAGMENTPOST);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_post_edit, LAYOUT_FRAGMENTPOSTEDIT);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_profile_edit, LAYOUT_FRAGMENTPROFILEEDIT);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_register_with_email, LAYOUT_FRAGMENTREGISTERWITHEMAIL);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_reply, LAYOUT_FRAGMENTREPLY);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_select_favorite_artist, LAYOUT_FRAGMENTSELECTFAVORITEARTIST);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_select_nick_name, LAYOUT_FRAGMENTSELECTNICKNAME);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_sns, LAYOUT_FRAGMENTSNS);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_sns_setting, LAYOUT_FRAGMENTSNSSETTING);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_terms_of_service, LAYOUT_FRAGMENTTERMSOFSERVICE);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_time_line, LAYOUT_FRAGMENTTIMELINE);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_user_delete, LAYOUT_FRAGMENTUSERDELETE);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.fragment_user_delete_complete, LAYOUT_FRAGMENTUSERDELETECOMPLETE);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.include_back_button, LAYOUT_INCLUDEBACKBUTTON);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.include_cancel_button, LAYOUT_INCLUDECANCELBUTTON);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.include_error_layout, LAYOUT_INCLUDEERRORLAYOUT);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.include_member_card_layout, LAYOUT_INCLUDEMEMBERCARDLAYOUT);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.include_parent_timeline_layout, LAYOUT_INCLUDEPARENTTIMELINELAYOUT);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.include_permission_denied_layout, LAYOUT_INCLUDEPERMISSIONDENIEDLAYOUT);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.include_post_editor, LAYOUT_INCLUDEPOSTEDITOR);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.include_purchase_status_card_layout, LAYOUT_INCLUDEPURCHASESTATUSCARDLAYOUT);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.include_reply_input_layout, LAYOUT_INCLUDEREPLYINPUTLAYOUT);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.include_textview_amount, LAYOUT_INCLUDETEXTVIEWAMOUNT);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
    // toolbar_gallery is registered between the include_ entries and the view_ entries. That gives
    // it id 93 and keeps the view_ layouts numbered from 94 onward.
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.toolbar_gallery, LAYOUT_TOOLBARGALLERY);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_banner, LAYOUT_VIEWBANNER);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_calendar_cell, LAYOUT_VIEWCALENDARCELL);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_calendar_header, LAYOUT_VIEWCALENDARHEADER);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_comment, LAYOUT_VIEWCOMMENT);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_gallery_item, LAYOUT_VIEWGALLERYITEM);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_hashtag_list_item, LAYOUT_VIEWHASHTAGLISTITEM);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_icon_item, LAYOUT_VIEWICONITEM);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_input_item, LAYOUT_VIEWINPUTITEM);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_item_artist_icon, LAYOUT_VIEWITEMARTISTICON);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_like_list_item, LAYOUT_VIEWLIKELISTITEM);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_artist_description_item, LAYOUT_VIEWLISTARTISTDESCRIPTIONITEM);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_artist_item, LAYOUT_VIEWLISTARTISTITEM);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_battle_info, LAYOUT_VIEWLISTBATTLEINFO);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_battle_round, LAYOUT_VIEWLISTBATTLEROUND);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_block_user, LAYOUT_VIEWLISTBLOCKUSER);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_dialog_item, LAYOUT_VIEWLISTDIALOGITEM);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_event, LAYOUT_VIEWLISTEVENT);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_follow_user, LAYOUT_VIEWLISTFOLLOWUSER);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_image, LAYOUT_VIEWLISTIMAGE);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_image_preview, LAYOUT_VIEWLISTIMAGEPREVIEW);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_info_image, LAYOUT_VIEWLISTINFOIMAGE);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_info_item, LAYOUT_VIEWLISTINFOITEM);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_info_link, LAYOUT_VIEWLISTINFOLINK);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_info_message, LAYOUT_VIEWLISTINFOMESSAGE);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_info_multi_media, LAYOUT_VIEWLISTINFOMULTIMEDIA);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_info_title, LAYOUT_VIEWLISTINFOTITLE);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_member_card, LAYOUT_VIEWLISTMEMBERCARD);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_mission_item, LAYOUT_VIEWLISTMISSIONITEM);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_mission_item_header, LAYOUT_VIEWLISTMISSIONITEMHEADER);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_news_item, LAYOUT_VIEWLISTNEWSITEM);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_notification_artist, LAYOUT_VIEWLISTNOTIFICATIONARTIST);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_notification_history, LAYOUT_VIEWLISTNOTIFICATIONHISTORY);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_notification_normal, LAYOUT_VIEWLISTNOTIFICATIONNORMAL);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_point_banner_image, LAYOUT_VIEWLISTPOINTBANNERIMAGE);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_point_battle_history_top_image_holder, LAYOUT_VIEWLISTPOINTBATTLEHISTORYTOPIMAGEHOLDER);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_point_history, LAYOUT_VIEWLISTPOINTHISTORY);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_point_past_battle, LAYOUT_VIEWLISTPOINTPASTBATTLE);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_reason, LAYOUT_VIEWLISTREASON);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_schedule_item, LAYOUT_VIEWLISTSCHEDULEITEM);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_section_header, LAYOUT_VIEWLISTSECTIONHEADER);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_setting, LAYOUT_VIEWLISTSETTING);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_single_choice, LAYOUT_VIEWLISTSINGLECHOICE);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_sns_connect, LAYOUT_VIEWLISTSNSCONNECT);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_team_info, LAYOUT_VIEWLISTTEAMINFO);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_title_selection, LAYOUT_VIEWLISTTITLESELECTION);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_vote_banner, LAYOUT_VIEWLISTVOTEBANNER);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_vote_grid, LAYOUT_VIEWLISTVOTEGRID);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_vote_row, LAYOUT_VIEWLISTVOTEROW);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_vote_title, LAYOUT_VIEWLISTVOTETITLE);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_list_youtube_item, LAYOUT_VIEWLISTYOUTUBEITEM);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_more_reply, LAYOUT_VIEWMOREREPLY);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_reply, LAYOUT_VIEWREPLY);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_sns_control_menu, LAYOUT_VIEWSNSCONTROLMENU);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_timeline_favorite_no_more, LAYOUT_VIEWTIMELINEFAVORITENOMORE);
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_timeline_item, LAYOUT_VIEWTIMELINEITEM);
    // Last registration, id 149. Adding a layout takes four steps: a new constant, a put here, a
    // case in whichever group its id lands in, and a larger initial capacity if the count should
    // still match.
    layoutIdMap.put(com.zensavio.paradoxtribe.R.layout.view_timeline_no_more, LAYOUT_VIEWTIMELINENOMORE);
  }

  /**
   * Builds bindings for internal ids 1 to 50. The caller has already translated the resource id
   * and checked that the tag is not null. Each case accepts exactly one string, "layout/<layout
   * name>_0". Any other tag, including a non-String object, raises IllegalArgumentException naming
   * the layout and the received tag. An id with no case here, such as 51, leaves the switch and
   * returns null. Being public and static, the method can be called without an instance.
   */
  public static ViewDataBinding createBindingForLayouts1To50(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Every case either returns a binding or throws, so no case ever falls through into the next
    // one. Each case wraps its body in braces so that local names like result and bindings can
    // repeat from case to case.
    switch(internalId) {
      // activity_comment shows the shortest mapping path. mapBindings is asked for one slot with
      // no include table and no id table, and only slot 0 is read. A cast to ConstraintLayout on
      // that slot throws ClassCastException before any binding exists if the root is another view
      // type.
      case  LAYOUT_ACTIVITYCOMMENT: {
        if ("layout/activity_comment_0".equals(tag)) {
          ConstraintLayout boundView0 = (ConstraintLayout) MapperSupport.mapBindings(bindingComponent, view, 1,
              null, null)[0];
          EmptyLayoutBinding result = new EmptyLayoutBinding(bindingComponent, view, boundView0);
          // -1L has all 64 bits set, so every dirty bit the binding may use reads as set before
          // its first invalidateAll. A binding whose flags started at 0 here would see nothing
          // pending.
          result.mDirtyFlags = -1L;
          ((ConstraintLayout) result.layout).setTag(null);
          // The root tag is recorded only after the result's fields hold their views and the
          // layout tag has been cleared. invalidateAll always comes last, once flags and tags are
          // in place. The same order appears in every mapped case that follows.
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        // Reached for any tag other than the expected string. String concatenation prints the tag
        // through its toString, so both a mistyped layout string and a non-String tag show up in
        // the message.
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGALLERY: {
        if ("layout/activity_gallery_0".equals(tag)) {
          ConstraintLayout boundView0 = (ConstraintLayout) MapperSupport.mapBindings(bindingComponent, view, 1,
              null, null)[0];
          // activity_gallery uses the same one-slot shape as activity_comment but yields
          // EmptyContentBinding. The result type is decided by the case, not by how many slots are
          // mapped.
          EmptyContentBinding result = new EmptyContentBinding(bindingComponent, view, boundView0);
          result.mDirtyFlags = -1L;
          ((ConstraintLayout) result.layout).setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
      }
      // activity_information is the first case with an included layout.
      // MainActivityBinding3.sIncludes and sViewsWithIds both go to mapBindings, which is read
      // across seven slots, indices 0 to 6. Slot 2 holds an already built
      // PurchaseStatusCardBinding rather than a view. Slot 1, a ConstraintLayout, is not a
      // constructor argument, but its tag is still cleared by cast after construction.
      case  LAYOUT_ACTIVITYINFORMATION: {
        if ("layout/activity_information_0".equals(tag)) {
          Object includes = MainActivityBinding3.sIncludes;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 7, MainActivityBinding3.sIncludes,
              MainActivityBinding3.sViewsWithIds);
          ConstraintLayout boundView3 = (ConstraintLayout) bindings[3];
          DrawerLayout boundView0 = (DrawerLayout) bindings[0];
          NavigationView boundView6 = (NavigationView) bindings[6];
          FragmentContainerView boundView5 = (FragmentContainerView) bindings[5];
          PurchaseStatusCardBinding includedBinding = (PurchaseStatusCardBinding) bindings[2];
          MaterialToolbar boundView4 = (MaterialToolbar) bindings[4];
          MainActivityBinding3 result = new MainActivityBinding3(bindingComponent, view, boundView0, boundView6,
              boundView5, includedBinding, boundView4);
          result.mDirtyFlags = -1L;
          result.drawerLayout.setTag(null);
          ((ConstraintLayout) bindings[1]).setTag(null);
          // The include is attached through the result's navHeader field, not through the local
          // variable. It runs after both tag clears and before setRootTag, so the contained
          // binding is in place when the root is recorded.
          MapperSupport.setContainedBinding(result, result.navHeader);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
      }
      // activity_intent_handler builds PlaceholderBindingImpl from a one-slot array and passes a
      // literal 0 where other constructors take views. The mapped array is still needed, because
      // slot 0 is the ConstraintLayout whose tag is cleared.
      case  LAYOUT_ACTIVITYINTENTHANDLER: {
        if ("layout/activity_intent_handler_0".equals(tag)) {
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 1, null, null);
          PlaceholderBindingImpl result = new PlaceholderBindingImpl(bindingComponent, view, 0);
          result.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for activity_intent_handler is invalid. Received: " + tag);
      }
      // activity_like_list repeats the root-only pattern and produces ContainerBindingImpl. The
      // binding's layout field holds slot 0, and that field is what the cast on the next lines
      // clears.
      case  LAYOUT_ACTIVITYLIKELIST: {
        if ("layout/activity_like_list_0".equals(tag)) {
          ConstraintLayout boundView0 = (ConstraintLayout) MapperSupport.mapBindings(bindingComponent, view, 1,
              null, null)[0];
          ContainerBindingImpl result = new ContainerBindingImpl(bindingComponent, view, boundView0);
          result.mDirtyFlags = -1L;
          ((ConstraintLayout) result.layout).setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for activity_like_list is invalid. Received: " + tag);
      }
      // activity_login reads four slots with no includes and ToolbarBinding.sViewsWithIds as the
      // id table. Indices 0 to 3 are each cast. The constructor takes them in the order 3, 0, 2,
      // 1, so its parameter order does not follow the slot numbers. Any change to ToolbarBinding's
      // constructor has to be mirrored in this call.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          Object viewsWithIds = ToolbarBinding.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 4, null,
              ToolbarBinding.sViewsWithIds);
          ImageView boundView3 = (ImageView) bindings[3];
          ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
          TextView boundView2 = (TextView) bindings[2];
          MaterialToolbar boundView1 = (MaterialToolbar) bindings[1];
          ToolbarBinding result = new ToolbarBinding(bindingComponent, view, boundView3, boundView0, boundView2,
              boundView1);
          result.mDirtyFlags = -1L;
          // Only the container field's tag is cleared in this case. The ImageView, TextView and
          // toolbar reach the binding with whatever tags the layout gave them.
          result.container.setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_main reads eight slots using MainBindingImpl's include and id tables. The
      // constructor receives a BlurView, a BottomNavigationView, the DrawerLayout root, a
      // NavigationView and the PurchaseStatusCardBinding include from slot 2. This is the same
      // include type the drawer screens use.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          Object includes = MainBindingImpl.sIncludes;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 8, MainBindingImpl.sIncludes,
              MainBindingImpl.sViewsWithIds);
          BlurView boundView5 = (BlurView) bindings[5];
          FrameLayout boundView4 = (FrameLayout) bindings[4];
          BottomNavigationView boundView6 = (BottomNavigationView) bindings[6];
          ConstraintLayout boundView3 = (ConstraintLayout) bindings[3];
          DrawerLayout boundView0 = (DrawerLayout) bindings[0];
          NavigationView boundView7 = (NavigationView) bindings[7];
          PurchaseStatusCardBinding includedBinding = (PurchaseStatusCardBinding) bindings[2];
          MainBindingImpl result = new MainBindingImpl(bindingComponent, view, boundView5, boundView6, boundView0,
              boundView7, includedBinding);
          result.mDirtyFlags = -1L;
          result.drawerLayout.setTag(null);
          ((ConstraintLayout) bindings[1]).setTag(null);
          // The include is attached here through editorBinding rather than navHeader. Which field
          // holds the include is fixed by each binding class, and the call must name that class's
          // field.
          MapperSupport.setContainedBinding(result, result.editorBinding);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // activity_mission reads two slots: a ConstraintLayout root and a MaterialToolbar. The
      // binding stores the root as rootLayout, which is the field whose tag is cleared.
      case  LAYOUT_ACTIVITYMISSION: {
        if ("layout/activity_mission_0".equals(tag)) {
          Object viewsWithIds = ToolbarBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 2, null,
              ToolbarBindingImpl.sViewsWithIds);
          ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
          MaterialToolbar boundView1 = (MaterialToolbar) bindings[1];
          ToolbarBindingImpl result = new ToolbarBindingImpl(bindingComponent, view, boundView0, boundView1);
          result.mDirtyFlags = -1L;
          result.rootLayout.setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for activity_mission is invalid. Received: " + tag);
      }
      // activity_news repeats the seven-slot drawer shape of activity_information but builds
      // MainDrawerBinding2. Its constructor takes the DrawerLayout, NavigationView, the include
      // from slot 2 and the toolbar, one view fewer than MainActivityBinding3.
      case  LAYOUT_ACTIVITYNEWS: {
        if ("layout/activity_news_0".equals(tag)) {
          Object includes = MainDrawerBinding2.sIncludes;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 7, MainDrawerBinding2.sIncludes,
              MainDrawerBinding2.sViewsWithIds);
          ConstraintLayout boundView3 = (ConstraintLayout) bindings[3];
          DrawerLayout boundView0 = (DrawerLayout) bindings[0];
          NavigationView boundView6 = (NavigationView) bindings[6];
          FragmentContainerView boundView5 = (FragmentContainerView) bindings[5];
          PurchaseStatusCardBinding includedBinding = (PurchaseStatusCardBinding) bindings[2];
          MaterialToolbar boundView4 = (MaterialToolbar) bindings[4];
          MainDrawerBinding2 result = new MainDrawerBinding2(bindingComponent, view, boundView0, boundView6,
              includedBinding, boundView4);
          result.mDirtyFlags = -1L;
          result.drawerLayout.setTag(null);
          ((ConstraintLayout) bindings[1]).setTag(null);
          // Same contained-binding step as activity_information, through a field also named
          // navHeader on MainDrawerBinding2.
          MapperSupport.setContainedBinding(result, result.navHeader);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
      }
      // activity_notification writes the dirty flags to a field named dirtyFlags instead of
      // mDirtyFlags. Each binding class chooses this name itself, so the assignment must use that
      // class's spelling.
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          Object viewsWithIds = ToolbarLayoutBinding.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 2, null,
              ToolbarLayoutBinding.sViewsWithIds);
          ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
          MaterialToolbar boundView1 = (MaterialToolbar) bindings[1];
          ToolbarLayoutBinding result = new ToolbarLayoutBinding(bindingComponent, view, boundView0, boundView1);
          result.dirtyFlags = -1L;
          result.containerLayout.setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      // activity_other_profile reads five slots with DrawerBindingImpl.sViewsWithIds. The
      // constructor takes only slot 1, an AppBarLayout, and slot 0, a DrawerLayout. Those two are
      // cleared afterwards through appBar and drawerLayout.
      case  LAYOUT_ACTIVITYOTHERPROFILE: {
        if ("layout/activity_other_profile_0".equals(tag)) {
          Object viewsWithIds = DrawerBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 5, null,
              DrawerBindingImpl.sViewsWithIds);
          AppBarLayout boundView1 = (AppBarLayout) bindings[1];
          ConstraintLayout boundView2 = (ConstraintLayout) bindings[2];
          DrawerLayout boundView0 = (DrawerLayout) bindings[0];
          NavigationView boundView4 = (NavigationView) bindings[4];
          CoordinatorLayout boundView3 = (CoordinatorLayout) bindings[3];
          DrawerBindingImpl result = new DrawerBindingImpl(bindingComponent, view, boundView1, boundView0);
          result.mDirtyFlags = -1L;
          result.appBar.setTag(null);
          result.drawerLayout.setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for activity_other_profile is invalid. Received: " + tag);
      }
      // activity_picture_preview, activity_post and activity_post_edit all read only slot 0, as a
      // ConstraintLayout. They differ in the binding class built and in whether its flag field is
      // dirtyFlags or mDirtyFlags.
      case  LAYOUT_ACTIVITYPICTUREPREVIEW: {
        if ("layout/activity_picture_preview_0".equals(tag)) {
          ConstraintLayout boundView0 = (ConstraintLayout) MapperSupport.mapBindings(bindingComponent, view, 1,
              null, null)[0];
          ConstraintBinding2 result = new ConstraintBinding2(bindingComponent, view, boundView0);
          result.dirtyFlags = -1L;
          ((ConstraintLayout) result.layout).setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for activity_picture_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOST: {
        if ("layout/activity_post_0".equals(tag)) {
          ConstraintLayout boundView0 = (ConstraintLayout) MapperSupport.mapBindings(bindingComponent, view, 1,
              null, null)[0];
          PlainLayoutBindingImpl result = new PlainLayoutBindingImpl(bindingComponent, view, boundView0);
          result.mDirtyFlags = -1L;
          ((ConstraintLayout) result.layout).setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for activity_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTEDIT: {
        if ("layout/activity_post_edit_0".equals(tag)) {
          ConstraintLayout boundView0 = (ConstraintLayout) MapperSupport.mapBindings(bindingComponent, view, 1,
              null, null)[0];
          PlainBindingImpl result = new PlainBindingImpl(bindingComponent, view, boundView0);
          result.mDirtyFlags = -1L;
          ((ConstraintLayout) result.layout).setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for activity_post_edit is invalid. Received: " + tag);
      }
      // activity_qrcode does no mapping here. The constructor receives the view and the component,
      // in that order, and no flags, tags or root registration are set in this method.
      case  LAYOUT_ACTIVITYQRCODE: {
        if ("layout/activity_qrcode_0".equals(tag)) {
          return new QrCodeBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for activity_qrcode is invalid. Received: " + tag);
      }
      // activity_reply uses the root-only shape again, building ConstraintBinding3 with a flag
      // field named mDirtyFlags.
      case  LAYOUT_ACTIVITYREPLY: {
        if ("layout/activity_reply_0".equals(tag)) {
          ConstraintLayout boundView0 = (ConstraintLayout) MapperSupport.mapBindings(bindingComponent, view, 1,
              null, null)[0];
          ConstraintBinding3 result = new ConstraintBinding3(bindingComponent, view, boundView0);
          result.mDirtyFlags = -1L;
          ((ConstraintLayout) result.layout).setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for activity_reply is invalid. Received: " + tag);
      }
      // activity_report follows the same one-slot shape and builds EmptyBinding.
      case  LAYOUT_ACTIVITYREPORT: {
        if ("layout/activity_report_0".equals(tag)) {
          ConstraintLayout boundView0 = (ConstraintLayout) MapperSupport.mapBindings(bindingComponent, view, 1,
              null, null)[0];
          EmptyBinding result = new EmptyBinding(bindingComponent, view, boundView0);
          result.mDirtyFlags = -1L;
          ((ConstraintLayout) result.layout).setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      // activity_search reads three slots with DrawerBinding.sViewsWithIds. DrawerBinding receives
      // the DrawerLayout in slot 0 and the NavigationView in slot 2, and only drawerLayout is
      // cleared.
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          Object viewsWithIds = DrawerBinding.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 3, null,
              DrawerBinding.sViewsWithIds);
          ConstraintLayout boundView1 = (ConstraintLayout) bindings[1];
          DrawerLayout boundView0 = (DrawerLayout) bindings[0];
          NavigationView boundView2 = (NavigationView) bindings[2];
          DrawerBinding result = new DrawerBinding(bindingComponent, view, boundView0, boundView2);
          result.mDirtyFlags = -1L;
          result.drawerLayout.setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      // activity_serial_code, like activity_qrcode, leaves all construction to the binding's own
      // constructor.
      case  LAYOUT_ACTIVITYSERIALCODE: {
        if ("layout/activity_serial_code_0".equals(tag)) {
          return new SerialCodeBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for activity_serial_code is invalid. Received: " + tag);
      }
      // activity_setting reads six slots, one fewer than activity_information, with the include
      // again in slot 2. Its DrawerLayout field is named drawer, so the tag clear targets
      // result.drawer.
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          Object includes = MainActivityBinding.sIncludes;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 6, MainActivityBinding.sIncludes,
              MainActivityBinding.sViewsWithIds);
          ConstraintLayout boundView3 = (ConstraintLayout) bindings[3];
          DrawerLayout boundView0 = (DrawerLayout) bindings[0];
          NavigationView boundView5 = (NavigationView) bindings[5];
          PurchaseStatusCardBinding includedBinding = (PurchaseStatusCardBinding) bindings[2];
          MaterialToolbar boundView4 = (MaterialToolbar) bindings[4];
          MainActivityBinding result = new MainActivityBinding(bindingComponent, view, boundView0, boundView5,
              includedBinding, boundView4);
          result.mDirtyFlags = -1L;
          result.drawer.setTag(null);
          ((ConstraintLayout) bindings[1]).setTag(null);
          // The include is attached through navHeader after the slot 1 tag clear, matching the
          // other drawer screens.
          MapperSupport.setContainedBinding(result, result.navHeader);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // activity_shop has the same six-slot include shape as activity_setting. Its binding class
      // is DrawerProfileBindingImpl, which stores the DrawerLayout as drawerLayout.
      case  LAYOUT_ACTIVITYSHOP: {
        if ("layout/activity_shop_0".equals(tag)) {
          Object includes = DrawerProfileBindingImpl.sIncludes;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 6,
              DrawerProfileBindingImpl.sIncludes, DrawerProfileBindingImpl.sViewsWithIds);
          ConstraintLayout boundView3 = (ConstraintLayout) bindings[3];
          DrawerLayout boundView0 = (DrawerLayout) bindings[0];
          NavigationView boundView5 = (NavigationView) bindings[5];
          PurchaseStatusCardBinding includedBinding = (PurchaseStatusCardBinding) bindings[2];
          MaterialToolbar boundView4 = (MaterialToolbar) bindings[4];
          DrawerProfileBindingImpl result = new DrawerProfileBindingImpl(bindingComponent, view, boundView0,
              boundView5, includedBinding, boundView4);
          result.mDirtyFlags = -1L;
          result.drawerLayout.setTag(null);
          ((ConstraintLayout) bindings[1]).setTag(null);
          // Here the include is attached through purchaseStatusCard, the field name
          // DrawerProfileBindingImpl uses for the slot 2 include.
          MapperSupport.setContainedBinding(result, result.purchaseStatusCard);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
      }
      // activity_splash reads two slots with no tables. Slot 1 is an ImageView passed to the
      // constructor and cleared later through result.icon. Slot 0 is cleared by casting it to
      // ConstraintLayout.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 2, null, null);
          ImageView boundView1 = (ImageView) bindings[1];
          ImageValueBindingImpl result = new ImageValueBindingImpl(bindingComponent, view, boundView1);
          result.mDirtyFlags = -1L;
          result.icon.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // activity_terms_of_service closes the activity group with the root-only shape, building
      // ItemContentBinding.
      case  LAYOUT_ACTIVITYTERMSOFSERVICE: {
        if ("layout/activity_terms_of_service_0".equals(tag)) {
          ConstraintLayout boundView0 = (ConstraintLayout) MapperSupport.mapBindings(bindingComponent, view, 1,
              null, null)[0];
          ItemContentBinding result = new ItemContentBinding(bindingComponent, view, boundView0);
          result.mDirtyFlags = -1L;
          ((ConstraintLayout) result.layout).setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for activity_terms_of_service is invalid. Received: " + tag);
      }
      // Fragment layouts begin here. fragment_about_app and the cases up to fragment_comment hand
      // the view straight to a constructor and do nothing else in this method.
      case  LAYOUT_FRAGMENTABOUTAPP: {
        if ("layout/fragment_about_app_0".equals(tag)) {
          return new AboutSettingsBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_about_app is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTCHANGE: {
        if ("layout/fragment_account_change_0".equals(tag)) {
          return new AccountChangeBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_account_change is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLOCK: {
        if ("layout/fragment_block_0".equals(tag)) {
          return new ReportBlockBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_block is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLOCKUSERSLIST: {
        if ("layout/fragment_block_users_list_0".equals(tag)) {
          return new BlockUserBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_block_users_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENT: {
        if ("layout/fragment_comment_0".equals(tag)) {
          return new CommentExpandBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
      }
      // fragment_contact reads ten slots, using OpinionMenuBinding.viewIdToIndex as its id table.
      // The constructor takes three MaterialButtons from slots 5, 4 and 6 and the TextView in slot
      // 1. That TextView is later cleared through captionText.
      case  LAYOUT_FRAGMENTCONTACT: {
        if ("layout/fragment_contact_0".equals(tag)) {
          Object viewsWithIds = OpinionMenuBinding.viewIdToIndex;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 10, null,
              OpinionMenuBinding.viewIdToIndex);
          MaterialButton boundView5 = (MaterialButton) bindings[5];
          MaterialButton boundView4 = (MaterialButton) bindings[4];
          MaterialButton boundView6 = (MaterialButton) bindings[6];
          View boundView7 = (View) bindings[7];
          ConstraintLayout boundView2 = (ConstraintLayout) bindings[2];
          TextView boundView9 = (TextView) bindings[9];
          TextView boundView1 = (TextView) bindings[1];
          TextView boundView8 = (TextView) bindings[8];
          TextView boundView3 = (TextView) bindings[3];
          OpinionMenuBinding result = new OpinionMenuBinding(bindingComponent, view, boundView5, boundView4,
              boundView6, boundView1);
          result.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          result.captionText.setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
      }
      // fragment_crop_image is constructor-only, building CropImageBinding2.
      case  LAYOUT_FRAGMENTCROPIMAGE: {
        if ("layout/fragment_crop_image_0".equals(tag)) {
          return new CropImageBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_crop_image is invalid. Received: " + tag);
      }
      // fragment_email_change reads eight slots with AuthEmailBindingImpl.VIEW_IDS. Its
      // constructor takes the view first and the component fourth, unlike most others. The
      // arguments are the view, ProgressBar slot 2, TextView slot 4, the component, then slots 1,
      // 7 and 6.
      case  LAYOUT_FRAGMENTEMAILCHANGE: {
        if ("layout/fragment_email_change_0".equals(tag)) {
          Object viewsWithIds = AuthEmailBindingImpl.VIEW_IDS;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 8, null,
              AuthEmailBindingImpl.VIEW_IDS);
          MaterialButton boundView1 = (MaterialButton) bindings[1];
          TextInputEditText boundView7 = (TextInputEditText) bindings[7];
          TextInputLayout boundView6 = (TextInputLayout) bindings[6];
          ProgressBar boundView2 = (ProgressBar) bindings[2];
          TextView boundView3 = (TextView) bindings[3];
          TextView boundView5 = (TextView) bindings[5];
          TextView boundView4 = (TextView) bindings[4];
          AuthEmailBindingImpl result = new AuthEmailBindingImpl(view, boundView2, boundView4, bindingComponent,
              boundView1, boundView7, boundView6);
          result.mDirtyFlags = -1L;
          result.progressBar.setTag(null);
          result.emailInput.setTag(null);
          ((FrameLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for fragment_email_change is invalid. Received: " + tag);
      }
      // fragment_email_change_confirm reads nine slots. It clears tags on seven bound fields plus
      // the FrameLayout root in slot 0. The root is the only one reached by cast rather than
      // through a result field.
      case  LAYOUT_FRAGMENTEMAILCHANGECONFIRM: {
        if ("layout/fragment_email_change_confirm_0".equals(tag)) {
          Object viewsWithIds = AuthEmailBinding2.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 9, null,
              AuthEmailBinding2.sViewsWithIds);
          MaterialButton boundView4 = (MaterialButton) bindings[4];
          MaterialButton boundView6 = (MaterialButton) bindings[6];
          TextInputEditText boundView3 = (TextInputEditText) bindings[3];
          TextInputLayout boundView8 = (TextInputLayout) bindings[8];
          ProgressBar boundView7 = (ProgressBar) bindings[7];
          TextView boundView2 = (TextView) bindings[2];
          TextView boundView1 = (TextView) bindings[1];
          TextView boundView5 = (TextView) bindings[5];
          AuthEmailBinding2 result = new AuthEmailBinding2(bindingComponent, view, boundView4, boundView6,
              boundView3, boundView7, boundView2, boundView1, boundView5);
          result.mDirtyFlags = -1L;
          result.sendButton.setTag(null);
          result.cancelButton.setTag(null);
          result.codeInput.setTag(null);
          result.progressBar.setTag(null);
          ((FrameLayout) bindings[0]).setTag(null);
          result.titleText.setTag(null);
          result.descriptionText.setTag(null);
          result.footerText.setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for fragment_email_change_confirm is invalid. Received: " + tag);
      }
      // fragment_email_confirm reads eleven slots, highest index 10. The count passed to
      // mapBindings must exceed the highest index read. If the returned array were shorter, the
      // read would throw ArrayIndexOutOfBoundsException.
      case  LAYOUT_FRAGMENTEMAILCONFIRM: {
        if ("layout/fragment_email_confirm_0".equals(tag)) {
          Object viewsWithIds = EmailConfirmBinding2.indexById;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 11, null,
              EmailConfirmBinding2.indexById);
          MaterialButton boundView8 = (MaterialButton) bindings[8];
          MaterialButton boundView4 = (MaterialButton) bindings[4];
          MaterialButton boundView6 = (MaterialButton) bindings[6];
          TextInputEditText boundView3 = (TextInputEditText) bindings[3];
          TextInputLayout boundView10 = (TextInputLayout) bindings[10];
          ProgressBar boundView9 = (ProgressBar) bindings[9];
          TextView boundView7 = (TextView) bindings[7];
          TextView boundView2 = (TextView) bindings[2];
          TextView boundView1 = (TextView) bindings[1];
          TextView boundView5 = (TextView) bindings[5];
          EmailConfirmBinding2 result = new EmailConfirmBinding2(bindingComponent, view, boundView8, boundView4,
              boundView6, boundView3, boundView9, boundView7, boundView2, boundView1, boundView5);
          result.dirtyFlags = -1L;
          result.backButton.setTag(null);
          result.confirmButton.setTag(null);
          result.resendButton.setTag(null);
          result.emailInput.setTag(null);
          result.progressBar.setTag(null);
          ((FrameLayout) bindings[0]).setTag(null);
          result.titleText.setTag(null);
          result.messageText.setTag(null);
          result.hintText.setTag(null);
          result.timerText.setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for fragment_email_confirm is invalid. Received: " + tag);
      }
      // fragment_email_register reads six slots. Like fragment_email_change, its constructor
      // starts with the view. It continues with ProgressBar slot 3, TextView slot 1, the
      // component, and slots 2, 5 and 4.
      case  LAYOUT_FRAGMENTEMAILREGISTER: {
        if ("layout/fragment_email_register_0".equals(tag)) {
          Object viewsWithIds = AuthEmailBindingImpl2.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 6, null,
              AuthEmailBindingImpl2.sViewsWithIds);
          MaterialButton boundView2 = (MaterialButton) bindings[2];
          TextInputLayout boundView4 = (TextInputLayout) bindings[4];
          TextInputEditText boundView5 = (TextInputEditText) bindings[5];
          ProgressBar boundView3 = (ProgressBar) bindings[3];
          TextView boundView1 = (TextView) bindings[1];
          AuthEmailBindingImpl2 result = new AuthEmailBindingImpl2(view, boundView3, boundView1, bindingComponent,
              boundView2, boundView5, boundView4);
          result.mDirtyFlags = -1L;
          result.progressBar.setTag(null);
          result.emailInput.setTag(null);
          ((FrameLayout) bindings[0]).setTag(null);
          result.emailLayout.setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for fragment_email_register is invalid. Received: " + tag);
      }
      // fragment_external_transmission and fragment_f_a_q both build web view bindings purely
      // through their constructors.
      case  LAYOUT_FRAGMENTEXTERNALTRANSMISSION: {
        if ("layout/fragment_external_transmission_0".equals(tag)) {
          return new WebViewLayoutBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_external_transmission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAQ: {
        if ("layout/fragment_f_a_q_0".equals(tag)) {
          return new WebViewBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_f_a_q is invalid. Received: " + tag);
      }
      // fragment_follow_users_list is constructor-only.
      case  LAYOUT_FRAGMENTFOLLOWUSERSLIST: {
        if ("layout/fragment_follow_users_list_0".equals(tag)) {
          return new FollowUsersListFragmentBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_users_list is invalid. Received: " + tag);
      }
      // fragment_frame_selection reads five slots. The constructor takes the RecyclerView in slot
      // 4 and the ImageViews in slots 3 and 2. Only the slot 0 root tag is cleared.
      case  LAYOUT_FRAGMENTFRAMESELECTION: {
        if ("layout/fragment_frame_selection_0".equals(tag)) {
          Object viewsWithIds = FrameSelectionBinding.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 5, null,
              FrameSelectionBinding.sViewsWithIds);
          RecyclerView boundView4 = (RecyclerView) bindings[4];
          ImageView boundView3 = (ImageView) bindings[3];
          ConstraintLayout boundView1 = (ConstraintLayout) bindings[1];
          ImageView boundView2 = (ImageView) bindings[2];
          FrameSelectionBinding result = new FrameSelectionBinding(bindingComponent, view, boundView4, boundView3,
              boundView2);
          result.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for fragment_frame_selection is invalid. Received: " + tag);
      }
      // fragment_gallery reads seven slots with includes. The include is a TitleBarBinding in slot
      // 1, not slot 2 as on the drawer screens, so each layout's include table decides which slot
      // holds it.
      case  LAYOUT_FRAGMENTGALLERY: {
        if ("layout/fragment_gallery_0".equals(tag)) {
          Object includes = GalleryFragmentBinding.sIncludes;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 7,
              GalleryFragmentBinding.sIncludes, GalleryFragmentBinding.sViewsWithIds);
          PreviewView boundView5 = (PreviewView) bindings[5];
          ConstraintLayout boundView4 = (ConstraintLayout) bindings[4];
          ImageButton boundView6 = (ImageButton) bindings[6];
          ImageView boundView3 = (ImageView) bindings[3];
          RecyclerView boundView2 = (RecyclerView) bindings[2];
          TitleBarBinding includedBinding = (TitleBarBinding) bindings[1];
          GalleryFragmentBinding result = new GalleryFragmentBinding(bindingComponent, view, boundView4, boundView6,
              boundView2, includedBinding);
          // This binding class names its flag field dirtyFlags. The slot 0 root is cleared before
          // the include is attached through listContent.
          result.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setContainedBinding(result, result.listContent);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
      }
      // fragment_home reads nine slots with TimeLineBinding3.INCLUDED_LAYOUTS and VIEW_IDS. Its
      // root in slot 0 is a CoordinatorLayout, which is cleared by that cast. The include is a
      // BlurOverlayBinding in slot 3.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          Object includes = TimeLineBinding3.INCLUDED_LAYOUTS;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 9, TimeLineBinding3.INCLUDED_LAYOUTS,
              TimeLineBinding3.VIEW_IDS);
          AppBarLayout boundView4 = (AppBarLayout) bindings[4];
          BannerView boundView2 = (BannerView) bindings[2];
          FloatingActionButton boundView8 = (FloatingActionButton) bindings[8];
          CollapsingToolbarLayout boundView1 = (CollapsingToolbarLayout) bindings[1];
          TabLayout boundView6 = (TabLayout) bindings[6];
          BlurOverlayBinding includedBinding = (BlurOverlayBinding) bindings[3];
          ViewPager2 boundView7 = (ViewPager2) bindings[7];
          Toolbar boundView5 = (Toolbar) bindings[5];
          TimeLineBinding3 result = new TimeLineBinding3(bindingComponent, view, boundView4, boundView2, boundView8,
              boundView1, boundView6, includedBinding, boundView7);
          result.mDirtyFlags = -1L;
          result.bannerView.setTag(null);
          result.collapsingToolbar.setTag(null);
          ((CoordinatorLayout) bindings[0]).setTag(null);
          // The BlurOverlayBinding include is attached through includedPager, after bannerView,
          // collapsingToolbar and the root have been cleared.
          MapperSupport.setContainedBinding(result, result.includedPager);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // fragment_icon_and_frame_edit is built entirely by ProfileEditBinding3's constructor.
      case  LAYOUT_FRAGMENTICONANDFRAMEEDIT: {
        if ("layout/fragment_icon_and_frame_edit_0".equals(tag)) {
          return new ProfileEditBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_icon_and_frame_edit is invalid. Received: " + tag);
      }
      // fragment_icon_selection reads seven slots. The constructor receives slots 1, 3, 6 and 2,
      // in that order. Four tags are cleared: rootLayout, titleText, footerText and the slot 0
      // root.
      case  LAYOUT_FRAGMENTICONSELECTION: {
        if ("layout/fragment_icon_selection_0".equals(tag)) {
          Object viewsWithIds = IconSelectionBindingImpl.viewIdMap;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 7, null,
              IconSelectionBindingImpl.viewIdMap);
          View boundView5 = (View) bindings[5];
          ConstraintLayout boundView1 = (ConstraintLayout) bindings[1];
          TextView boundView3 = (TextView) bindings[3];
          RecyclerView boundView6 = (RecyclerView) bindings[6];
          ImageView boundView4 = (ImageView) bindings[4];
          TextView boundView2 = (TextView) bindings[2];
          IconSelectionBindingImpl result = new IconSelectionBindingImpl(bindingComponent, view, boundView1,
              boundView3, boundView6, boundView2);
          result.mDirtyFlags = -1L;
          result.rootLayout.setTag(null);
          result.titleText.setTag(null);
          result.footerText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for fragment_icon_selection is invalid. Received: " + tag);
      }
      // fragment_information, fragment_information_detail and fragment_like_list go straight to
      // their constructors.
      case  LAYOUT_FRAGMENTINFORMATION: {
        if ("layout/fragment_information_0".equals(tag)) {
          return new InformationBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFORMATIONDETAIL: {
        if ("layout/fragment_information_detail_0".equals(tag)) {
          return new InformationBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_information_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIKELIST: {
        if ("layout/fragment_like_list_0".equals(tag)) {
          return new LikeListBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_like_list is invalid. Received: " + tag);
      }
      // fragment_login is the largest case in this group, with twenty-four slots, indices 0 to 23.
      // Eighteen views reach the constructor in an order unrelated to the slot numbers. Reordering
      // a parameter in LoginBindingImpl means reordering this call by hand.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          Object viewsWithIds = LoginBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 24, null,
              LoginBindingImpl.sViewsWithIds);
          BlurView boundView20 = (BlurView) bindings[20];
          MaterialButton boundView23 = (MaterialButton) bindings[23];
          ImageView boundView19 = (ImageView) bindings[19];
          MaterialButton boundView8 = (MaterialButton) bindings[8];
          MaterialButton boundView10 = (MaterialButton) bindings[10];
          View boundView17 = (View) bindings[17];
          TextInputLayout boundView14 = (TextInputLayout) bindings[14];
          TextInputEditText boundView5 = (TextInputEditText) bindings[5];
          ImageView boundView1 = (ImageView) bindings[1];
          LinearLayout boundView18 = (LinearLayout) bindings[18];
          LinearLayout boundView16 = (LinearLayout) bindings[16];
          ProgressBar boundView13 = (ProgressBar) bindings[13];
          TextInputLayout boundView15 = (TextInputLayout) bindings[15];
          TextInputEditText boundView6 = (TextInputEditText) bindings[6];
          TextView boundView22 = (TextView) bindings[22];
          TextView boundView4 = (TextView) bindings[4];
          TextView boundView11 = (TextView) bindings[11];
          TextView boundView7 = (TextView) bindings[7];
          TextView boundView9 = (TextView) bindings[9];
          TextView boundView3 = (TextView) bindings[3];
          TextView boundView2 = (TextView) bindings[2];
          TextView boundView21 = (TextView) bindings[21];
          TextView boundView12 = (TextView) bindings[12];
          LoginBindingImpl result = new LoginBindingImpl(bindingComponent, view, boundView20, boundView23,
              boundView8, boundView10, boundView14, boundView5, boundView1, boundView18, boundView13, boundView6,
              boundView22, boundView4, boundView11, boundView7, boundView9, boundView3, boundView2, boundView12);
          // Thirteen bound fields have their tags cleared, from btnLogin to titleText. The
          // FrameLayout root is also cleared, by cast, partway through the sequence.
          result.mDirtyFlags = -1L;
          result.btnLogin.setTag(null);
          result.btnMakeAccount.setTag(null);
          result.emailTextInput.setTag(null);
          result.helpIcon.setTag(null);
          result.progressBar.setTag(null);
          ((FrameLayout) bindings[0]).setTag(null);
          result.passwordTextInput.setTag(null);
          result.phoneNumberText.setTag(null);
          result.text1.setTag(null);
          result.textForgetPassword.setTag(null);
          result.subtitleText.setTag(null);
          result.footerText.setTag(null);
          result.helpText.setTag(null);
          result.titleText.setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      // fragment_member_card_edit builds FavoriteArtistSheetBinding through its constructor alone.
      case  LAYOUT_FRAGMENTMEMBERCARDEDIT: {
        if ("layout/fragment_member_card_edit_0".equals(tag)) {
          return new FavoriteArtistSheetBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_member_card_edit is invalid. Received: " + tag);
      }
      // fragment_mission reads three slots. A TabLayout in slot 1 and a ViewPager2 in slot 2 go to
      // the constructor, and the root is cleared by casting slot 0 to ConstraintLayout.
      case  LAYOUT_FRAGMENTMISSION: {
        if ("layout/fragment_mission_0".equals(tag)) {
          Object viewsWithIds = MissionTabsBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 3, null,
              MissionTabsBindingImpl.sViewsWithIds);
          TabLayout boundView1 = (TabLayout) bindings[1];
          ViewPager2 boundView2 = (ViewPager2) bindings[2];
          MissionTabsBindingImpl result = new MissionTabsBindingImpl(bindingComponent, view, boundView1, boundView2);
          result.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for fragment_mission is invalid. Received: " + tag);
      }
      // fragment_mission_list is constructor-only.
      case  LAYOUT_FRAGMENTMISSIONLIST: {
        if ("layout/fragment_mission_list_0".equals(tag)) {
          return new MissionFragmentBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_mission_list is invalid. Received: " + tag);
      }
      // fragment_news has the same TabLayout and ViewPager2 pair as fragment_mission, but its root
      // in slot 0 is a FrameLayout. Its clearing cast therefore differs, and the binding class
      // uses dirtyFlags.
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          Object viewsWithIds = NewsBindingImpl.idIndexMap;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 3, null,
              NewsBindingImpl.idIndexMap);
          TabLayout boundView1 = (TabLayout) bindings[1];
          ViewPager2 boundView2 = (ViewPager2) bindings[2];
          NewsBindingImpl result = new NewsBindingImpl(bindingComponent, view, boundView1, boundView2);
          result.dirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case. Every id from 1 to 50 has one, so null here means the
    // caller passed an id outside that range.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100 under the same rules as the first helper. The tag
   * must match exactly or IllegalArgumentException is thrown, and an id without a case returns
   * null.
   */
  public static ViewDataBinding createBindingForLayouts51To100(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // fragment_news_details through fragment_notification_setting, ids 51 to 54, are all
      // constructor-only.
      case  LAYOUT_FRAGMENTNEWSDETAILS: {
        if ("layout/fragment_news_details_0".equals(tag)) {
          return new NewsDetailsBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_news_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSLIST: {
        if ("layout/fragment_news_list_0".equals(tag)) {
          return new NewsBindingImpl2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONLIST: {
        if ("layout/fragment_notification_list_0".equals(tag)) {
          return new NotificationBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONSETTING: {
        if ("layout/fragment_notification_setting_0".equals(tag)) {
          return new NotificationSettingBinding4(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_setting is invalid. Received: " + tag);
      }
      // fragment_password_change reads twelve slots with PasswordChangeFormBinding.viewIdToIndex.
      // The constructor receives the button, the progress bar, three TextInputEditText views from
      // slots 7, 9 and 11, and three TextViews from slots 2, 1 and 4.
      case  LAYOUT_FRAGMENTPASSWORDCHANGE: {
        if ("layout/fragment_password_change_0".equals(tag)) {
          Object viewsWithIds = PasswordChangeFormBinding.viewIdToIndex;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 12, null,
              PasswordChangeFormBinding.viewIdToIndex);
          MaterialButton boundView3 = (MaterialButton) bindings[3];
          ProgressBar boundView5 = (ProgressBar) bindings[5];
          TextInputLayout boundView8 = (TextInputLayout) bindings[8];
          TextInputLayout boundView6 = (TextInputLayout) bindings[6];
          TextInputEditText boundView7 = (TextInputEditText) bindings[7];
          TextInputLayout boundView10 = (TextInputLayout) bindings[10];
          TextInputEditText boundView9 = (TextInputEditText) bindings[9];
          TextInputEditText boundView11 = (TextInputEditText) bindings[11];
          TextView boundView2 = (TextView) bindings[2];
          TextView boundView1 = (TextView) bindings[1];
          TextView boundView4 = (TextView) bindings[4];
          PasswordChangeFormBinding result = new PasswordChangeFormBinding(bindingComponent, view, boundView3,
              boundView5, boundView7, boundView9, boundView11, boundView2, boundView1, boundView4);
          // Six tags are cleared here: submitButton, progressBar, the FrameLayout root, titleText,
          // errorText and helperText.
          result.dirtyFlags = -1L;
          result.submitButton.setTag(null);
          result.progressBar.setTag(null);
          ((FrameLayout) bindings[0]).setTag(null);
          result.titleText.setTag(null);
          result.errorText.setTag(null);
          result.helperText.setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for fragment_password_change is invalid. Received: " + tag);
      }
      // fragment_password_register reads nine slots and passes slots 3, 4, 6, 8, 2 and 1 to the
      // constructor. Four result fields plus the root then have their tags cleared.
      case  LAYOUT_FRAGMENTPASSWORDREGISTER: {
        if ("layout/fragment_password_register_0".equals(tag)) {
          Object viewsWithIds = PasswordBinding.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 9, null,
              PasswordBinding.sViewsWithIds);
          MaterialButton boundView3 = (MaterialButton) bindings[3];
          ProgressBar boundView4 = (ProgressBar) bindings[4];
          TextInputLayout boundView5 = (TextInputLayout) bindings[5];
          TextInputLayout boundView7 = (TextInputLayout) bindings[7];
          TextInputEditText boundView6 = (TextInputEditText) bindings[6];
          TextInputEditText boundView8 = (TextInputEditText) bindings[8];
          TextView boundView2 = (TextView) bindings[2];
          TextView boundView1 = (TextView) bindings[1];
          PasswordBinding result = new PasswordBinding(bindingComponent, view, boundView3, boundView4, boundView6,
              boundView8, boundView2, boundView1);
          result.dirtyFlags = -1L;
          result.submitButton.setTag(null);
          result.progressBar.setTag(null);
          ((FrameLayout) bindings[0]).setTag(null);
          result.titleText.setTag(null);
          result.messageText.setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for fragment_password_register is invalid. Received: " + tag);
      }
      // fragment_picture_preview, fragment_point and fragment_point_history_list are
      // constructor-only.
      case  LAYOUT_FRAGMENTPICTUREPREVIEW: {
        if ("layout/fragment_picture_preview_0".equals(tag)) {
          return new PreviewImageBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_picture_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINT: {
        if ("layout/fragment_point_0".equals(tag)) {
          return new FragmentPointBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_point is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINTHISTORYLIST: {
        if ("layout/fragment_point_history_list_0".equals(tag)) {
          return new PointHistoryBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_point_history_list is invalid. Received: " + tag);
      }
      // fragment_post reads two slots with an include table and a null id table. Slot 1 is a
      // PostEditorBaseBinding include and is the constructor's only bound argument.
      case  LAYOUT_FRAGMENTPOST: {
        if ("layout/fragment_post_0".equals(tag)) {
          Object includes = PostEditorBinding.sIncludes;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 2, PostEditorBinding.sIncludes,
              null);
          PostEditorBaseBinding includedBinding = (PostEditorBaseBinding) bindings[1];
          PostEditorBinding result = new PostEditorBinding(bindingComponent, view, includedBinding);
          result.mDirtyFlags = -1L;
          // Unlike the earlier include cases, the include is attached through result.header before
          // the root tag is cleared.
          MapperSupport.setContainedBinding(result, result.header);
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for fragment_post is invalid. Received: " + tag);
      }
      // fragment_post_edit mirrors fragment_post with PostFragmentBinding. It uses the same
      // PostEditorBaseBinding include type, attached through editorBinding, again before the root
      // is cleared.
      case  LAYOUT_FRAGMENTPOSTEDIT: {
        if ("layout/fragment_post_edit_0".equals(tag)) {
          Object includes = PostFragmentBinding.sIncludes;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 2, PostFragmentBinding.sIncludes,
              null);
          PostEditorBaseBinding includedBinding = (PostEditorBaseBinding) bindings[1];
          PostFragmentBinding result = new PostFragmentBinding(bindingComponent, view, includedBinding);
          result.mDirtyFlags = -1L;
          MapperSupport.setContainedBinding(result, result.editorBinding);
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for fragment_post_edit is invalid. Received: " + tag);
      }
      // fragment_privacy_policy, fragment_profile and fragment_profile_edit are constructor-only.
      case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
        if ("layout/fragment_privacy_policy_0".equals(tag)) {
          return new WebViewFragmentBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new OtherProfileBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEEDIT: {
        if ("layout/fragment_profile_edit_0".equals(tag)) {
          return new ProfileEditBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit is invalid. Received: " + tag);
      }
      // fragment_register_with_email reads twelve slots. The constructor receives nine views.
      // Eight result fields and the FrameLayout root then have their tags cleared.
      case  LAYOUT_FRAGMENTREGISTERWITHEMAIL: {
        if ("layout/fragment_register_with_email_0".equals(tag)) {
          Object viewsWithIds = RegisterWithEmailBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 12, null,
              RegisterWithEmailBindingImpl.sViewsWithIds);
          MaterialButton boundView7 = (MaterialButton) bindings[7];
          TextInputLayout boundView9 = (TextInputLayout) bindings[9];
          TextInputEditText boundView1 = (TextInputEditText) bindings[1];
          ProgressBar boundView8 = (ProgressBar) bindings[8];
          TextInputLayout boundView10 = (TextInputLayout) bindings[10];
          TextInputLayout boundView11 = (TextInputLayout) bindings[11];
          TextInputEditText boundView3 = (TextInputEditText) bindings[3];
          TextInputEditText boundView5 = (TextInputEditText) bindings[5];
          TextView boundView2 = (TextView) bindings[2];
          TextView boundView6 = (TextView) bindings[6];
          TextView boundView4 = (TextView) bindings[4];
          RegisterWithEmailBindingImpl result = new RegisterWithEmailBindingImpl(bindingComponent, view, boundView7,
              boundView9, boundView1, boundView8, boundView3, boundView5, boundView2, boundView6, boundView4);
          result.mDirtyFlags = -1L;
          result.submitButton.setTag(null);
          result.confirmInput.setTag(null);
          result.progressBar.setTag(null);
          ((FrameLayout) bindings[0]).setTag(null);
          result.emailInput.setTag(null);
          result.passwordInput.setTag(null);
          result.errorView.setTag(null);
          result.hintView.setTag(null);
          result.titleView.setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for fragment_register_with_email is invalid. Received: " + tag);
      }
      // fragment_reply, fragment_report, fragment_schedule, fragment_search,
      // fragment_search_result and fragment_select_favorite_artist, ids 66 to 71, are all
      // constructor-only.
      case  LAYOUT_FRAGMENTREPLY: {
        if ("layout/fragment_reply_0".equals(tag)) {
          return new SnsReplyBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORT: {
        if ("layout/fragment_report_0".equals(tag)) {
          return new ReportFormBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULE: {
        if ("layout/fragment_schedule_0".equals(tag)) {
          return new ScheduleFragmentBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new TimeLineFragmentBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULT: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new TimeLineFragmentBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTFAVORITEARTIST: {
        if ("layout/fragment_select_favorite_artist_0".equals(tag)) {
          return new SelectFavoriteArtistBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_select_favorite_artist is invalid. Received: " + tag);
      }
      // fragment_select_nick_name reads eight slots. After construction it clears the button, the
      // progress bar, the root, the input field and three text views.
      case  LAYOUT_FRAGMENTSELECTNICKNAME: {
        if ("layout/fragment_select_nick_name_0".equals(tag)) {
          Object viewsWithIds = SelectNickNameBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 8, null,
              SelectNickNameBindingImpl.sViewsWithIds);
          MaterialButton boundView5 = (MaterialButton) bindings[5];
          TextInputLayout boundView7 = (TextInputLayout) bindings[7];
          ProgressBar boundView6 = (ProgressBar) bindings[6];
          TextInputEditText boundView3 = (TextInputEditText) bindings[3];
          TextView boundView1 = (TextView) bindings[1];
          TextView boundView4 = (TextView) bindings[4];
          TextView boundView2 = (TextView) bindings[2];
          SelectNickNameBindingImpl result = new SelectNickNameBindingImpl(bindingComponent, view, boundView5,
              boundView6, boundView3, boundView1, boundView4, boundView2);
          result.mDirtyFlags = -1L;
          result.submitButton.setTag(null);
          result.progressBar.setTag(null);
          ((FrameLayout) bindings[0]).setTag(null);
          result.nickNameInput.setTag(null);
          result.titleText.setTag(null);
          result.subtitleText.setTag(null);
          result.helperText.setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for fragment_select_nick_name is invalid. Received: " + tag);
      }
      // fragment_setting reads three slots. The MaterialButton in slot 1 is passed and cleared
      // through saveButton. The RecyclerView in slot 2 is passed without clearing.
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          Object viewsWithIds = SettingsBinding.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 3, null,
              SettingsBinding.sViewsWithIds);
          MaterialButton boundView1 = (MaterialButton) bindings[1];
          RecyclerView boundView2 = (RecyclerView) bindings[2];
          SettingsBinding result = new SettingsBinding(bindingComponent, view, boundView1, boundView2);
          result.mDirtyFlags = -1L;
          result.saveButton.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      // fragment_shop reads nine slots: four ImageViews in slots 8 down to 5, a plain View in slot
      // 3 and three TextViews. The View is cleared through divider, and the TextViews through
      // labelOne, labelTwo and labelThree.
      case  LAYOUT_FRAGMENTSHOP: {
        if ("layout/fragment_shop_0".equals(tag)) {
          Object viewsWithIds = ShopBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 9, null,
              ShopBindingImpl.sViewsWithIds);
          ImageView boundView8 = (ImageView) bindings[8];
          ImageView boundView7 = (ImageView) bindings[7];
          ImageView boundView6 = (ImageView) bindings[6];
          ImageView boundView5 = (ImageView) bindings[5];
          View boundView3 = (View) bindings[3];
          TextView boundView1 = (TextView) bindings[1];
          TextView boundView4 = (TextView) bindings[4];
          TextView boundView2 = (TextView) bindings[2];
          ShopBindingImpl result = new ShopBindingImpl(bindingComponent, view, boundView8, boundView7, boundView6,
              boundView5, boundView3, boundView1, boundView4, boundView2);
          result.mDirtyFlags = -1L;
          result.divider.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          result.labelOne.setTag(null);
          result.labelTwo.setTag(null);
          result.labelThree.setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      // fragment_sns reads two slots but builds MenuGridBinding with a literal 0 instead of views.
      // Only the slot 0 root is touched in this case.
      case  LAYOUT_FRAGMENTSNS: {
        if ("layout/fragment_sns_0".equals(tag)) {
          Object viewsWithIds = MenuGridBinding.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 2, null,
              MenuGridBinding.sViewsWithIds);
          RecyclerView boundView1 = (RecyclerView) bindings[1];
          MenuGridBinding result = new MenuGridBinding(bindingComponent, view, 0);
          result.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for fragment_sns is invalid. Received: " + tag);
      }
      // fragment_sns_setting, fragment_terms_of_service and fragment_time_line are
      // constructor-only.
      case  LAYOUT_FRAGMENTSNSSETTING: {
        if ("layout/fragment_sns_setting_0".equals(tag)) {
          return new SnsSettingBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_sns_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERMSOFSERVICE: {
        if ("layout/fragment_terms_of_service_0".equals(tag)) {
          return new TermsOfServiceBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_of_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMELINE: {
        if ("layout/fragment_time_line_0".equals(tag)) {
          return new TimeLineBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for fragment_time_line is invalid. Received: " + tag);
      }
      // fragment_tutorial reads two slots and passes the ImageView in slot 1. Its id table is
      // ImageViewBinding.viewIdsMap.
      case  LAYOUT_FRAGMENTTUTORIAL: {
        if ("layout/fragment_tutorial_0".equals(tag)) {
          Object viewsWithIds = ImageViewBinding.viewIdsMap;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 2, null,
              ImageViewBinding.viewIdsMap);
          ImageView boundView1 = (ImageView) bindings[1];
          ImageViewBinding result = new ImageViewBinding(bindingComponent, view, boundView1);
          result.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
      }
      // fragment_user_delete passes null for both the include table and the id table, yet reads
      // seven slots. Six of them go to the constructor, and all seven tags are cleared afterwards.
      case  LAYOUT_FRAGMENTUSERDELETE: {
        if ("layout/fragment_user_delete_0".equals(tag)) {
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 7, null, null);
          MaterialButton boundView4 = (MaterialButton) bindings[4];
          MaterialButton boundView5 = (MaterialButton) bindings[5];
          FrameLayout boundView6 = (FrameLayout) bindings[6];
          TextView boundView3 = (TextView) bindings[3];
          TextView boundView2 = (TextView) bindings[2];
          TextView boundView1 = (TextView) bindings[1];
          UserDeleteBinding result = new UserDeleteBinding(bindingComponent, view, boundView4, boundView5,
              boundView6, boundView3, boundView2, boundView1);
          result.dirtyFlags = -1L;
          result.cancelButton.setTag(null);
          result.confirmButton.setTag(null);
          result.container.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          result.titleText.setTag(null);
          result.messageText.setTag(null);
          result.descriptionText.setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for fragment_user_delete is invalid. Received: " + tag);
      }
      // fragment_user_delete_complete reads four slots with no tables. The button in slot 3 and
      // the TextViews in slots 2 and 1 are passed, then cleared as positiveButton, cancelText and
      // confirmText.
      case  LAYOUT_FRAGMENTUSERDELETECOMPLETE: {
        if ("layout/fragment_user_delete_complete_0".equals(tag)) {
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 4, null, null);
          MaterialButton boundView3 = (MaterialButton) bindings[3];
          TextView boundView2 = (TextView) bindings[2];
          TextView boundView1 = (TextView) bindings[1];
          ButtonTextBinding result = new ButtonTextBinding(bindingComponent, view, boundView3, boundView2,
              boundView1);
          result.mDirtyFlags = -1L;
          result.positiveButton.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          result.cancelText.setTag(null);
          result.confirmText.setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for fragment_user_delete_complete is invalid. Received: " + tag);
      }
      // include_back_button's root in slot 0 is a MaterialButton, not a layout. PlaceholderBinding
      // gets a literal 0 in place of views, and the button's tag is cleared by cast.
      case  LAYOUT_INCLUDEBACKBUTTON: {
        if ("layout/include_back_button_0".equals(tag)) {
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 1, null, null);
          PlaceholderBinding result = new PlaceholderBinding(bindingComponent, view, 0);
          result.dirtyFlags = -1L;
          ((MaterialButton) bindings[0]).setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for include_back_button is invalid. Received: " + tag);
      }
      // include_cancel_button, include_error_layout and include_member_card_layout are
      // constructor-only.
      case  LAYOUT_INCLUDECANCELBUTTON: {
        if ("layout/include_cancel_button_0".equals(tag)) {
          return new ButtonTextBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for include_cancel_button is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEERRORLAYOUT: {
        if ("layout/include_error_layout_0".equals(tag)) {
          return new MessageBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for include_error_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMEMBERCARDLAYOUT: {
        if ("layout/include_member_card_layout_0".equals(tag)) {
          return new ProfileItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for include_member_card_layout is invalid. Received: " + tag);
      }
      // include_parent_timeline_layout reads twenty-eight slots, indices 0 to 27, with
      // SnsItemBinding4.indexById. The constructor takes twenty-three views in an order unrelated
      // to the slot numbers. Seventeen fields plus the slot 0 root are cleared afterwards.
      case  LAYOUT_INCLUDEPARENTTIMELINELAYOUT: {
        if ("layout/include_parent_timeline_layout_0".equals(tag)) {
          Object viewsWithIds = SnsItemBinding4.indexById;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 28, null,
              SnsItemBinding4.indexById);
          TextView boundView16 = (TextView) bindings[16];
          ImageView boundView26 = (ImageView) bindings[26];
          ConstraintLayout boundView15 = (ConstraintLayout) bindings[15];
          TextView boundView4 = (TextView) bindings[4];
          ImageView boundView3 = (ImageView) bindings[3];
          ImageView boundView20 = (ImageView) bindings[20];
          ConstraintLayout boundView8 = (ConstraintLayout) bindings[8];
          TextView boundView14 = (TextView) bindings[14];
          ConstraintLayout boundView13 = (ConstraintLayout) bindings[13];
          ImageView boundView12 = (ImageView) bindings[12];
          FrameLayout boundView25 = (FrameLayout) bindings[25];
          ConstraintLayout boundView9 = (ConstraintLayout) bindings[9];
          ImageView boundView10 = (ImageView) bindings[10];
          ImageView boundView27 = (ImageView) bindings[27];
          FrameLayout boundView17 = (FrameLayout) bindings[17];
          TextView boundView7 = (TextView) bindings[7];
          ConstraintLayout boundView5 = (ConstraintLayout) bindings[5];
          // Slot 6 must be an AutoLinkTextView and slot 24 a PageControlView. These casts throw
          // ClassCastException if the layout puts other view types at those positions.
          AutoLinkTextView boundView6 = (AutoLinkTextView) bindings[6];
          ImageView boundView2 = (ImageView) bindings[2];
          PageControlView boundView24 = (PageControlView) bindings[24];
          RecyclerView boundView23 = (RecyclerView) bindings[23];
          ConstraintLayout boundView22 = (ConstraintLayout) bindings[22];
          ImageView boundView11 = (ImageView) bindings[11];
          ImageView boundView19 = (ImageView) bindings[19];
          ConstraintLayout boundView18 = (ConstraintLayout) bindings[18];
          TextView boundView1 = (TextView) bindings[1];
          ConstraintLayout boundView21 = (ConstraintLayout) bindings[21];
          SnsItemBinding4 result = new SnsItemBinding4(bindingComponent, view, boundView16, boundView15, boundView4,
              boundView3, boundView20, boundView8, boundView14, boundView13, boundView12, boundView25, boundView9,
              boundView10, boundView27, boundView17, boundView7, boundView5, boundView6, boundView2, boundView24,
              boundView23, boundView11, boundView19, boundView1);
          result.dirtyFlags = -1L;
          result.title.setTag(null);
          result.contentLayout.setTag(null);
          result.author.setTag(null);
          result.avatar.setTag(null);
          result.actionLayout.setTag(null);
          result.date.setTag(null);
          result.footerLayout.setTag(null);
          result.thumbnail.setTag(null);
          result.metaLayout.setTag(null);
          result.likeIcon.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          result.commentFrame.setTag(null);
          result.commentCount.setTag(null);
          result.commentLayout.setTag(null);
          result.body.setTag(null);
          result.moreIcon.setTag(null);
          result.playIcon.setTag(null);
          result.caption.setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for include_parent_timeline_layout is invalid. Received: " + tag);
      }
      // include_permission_denied_layout and include_post_editor are constructor-only.
      case  LAYOUT_INCLUDEPERMISSIONDENIEDLAYOUT: {
        if ("layout/include_permission_denied_layout_0".equals(tag)) {
          return new PermissionDeniedBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for include_permission_denied_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPOSTEDITOR: {
        if ("layout/include_post_editor_0".equals(tag)) {
          return new PostEditBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for include_post_editor is invalid. Received: " + tag);
      }
      // include_purchase_status_card_layout reads twenty-eight slots with
      // ProfilePremiumBinding.VIEW_IDS. Its root in slot 0 is a CardView and is itself a
      // constructor argument. No separate cast clears slot 0 in this case.
      case  LAYOUT_INCLUDEPURCHASESTATUSCARDLAYOUT: {
        if ("layout/include_purchase_status_card_layout_0".equals(tag)) {
          Object viewsWithIds = ProfilePremiumBinding.VIEW_IDS;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 28, null,
              ProfilePremiumBinding.VIEW_IDS);
          ImageButton boundView27 = (ImageButton) bindings[27];
          TextView boundView19 = (TextView) bindings[19];
          TextView boundView6 = (TextView) bindings[6];
          TextView boundView13 = (TextView) bindings[13];
          Guideline boundView22 = (Guideline) bindings[22];
          Guideline boundView25 = (Guideline) bindings[25];
          TextView boundView5 = (TextView) bindings[5];
          TextView boundView12 = (TextView) bindings[12];
          TextView boundView14 = (TextView) bindings[14];
          TextView boundView3 = (TextView) bindings[3];
          TextView boundView10 = (TextView) bindings[10];
          TextView boundView16 = (TextView) bindings[16];
          TextView boundView15 = (TextView) bindings[15];
          ConstraintLayout boundView21 = (ConstraintLayout) bindings[21];
          CardView boundView0 = (CardView) bindings[0];
          ProgressBar boundView20 = (ProgressBar) bindings[20];
          TextView boundView4 = (TextView) bindings[4];
          TextView boundView11 = (TextView) bindings[11];
          TextView boundView1 = (TextView) bindings[1];
          ConstraintLayout boundView2 = (ConstraintLayout) bindings[2];
          TextView boundView17 = (TextView) bindings[17];
          ImageButton boundView26 = (ImageButton) bindings[26];
          TextView boundView18 = (TextView) bindings[18];
          TextView boundView7 = (TextView) bindings[7];
          ImageButton boundView23 = (ImageButton) bindings[23];
          ImageView boundView24 = (ImageView) bindings[24];
          TextView boundView9 = (TextView) bindings[9];
          ConstraintLayout boundView8 = (ConstraintLayout) bindings[8];
          ProfilePremiumBinding result = new ProfilePremiumBinding(bindingComponent, view, boundView27, boundView19,
              boundView6, boundView13, boundView5, boundView12, boundView14, boundView3, boundView10, boundView16,
              boundView15, boundView0, boundView20, boundView4, boundView11, boundView1, boundView2, boundView17,
              boundView26, boundView18, boundView7, boundView23, boundView9, boundView8);
          // Twenty-one fields have their tags cleared, from titleText to fanClubLayout, before the
          // root tag is recorded.
          result.mDirtyFlags = -1L;
          result.titleText.setTag(null);
          result.statusText.setTag(null);
          result.priceText.setTag(null);
          result.subtitleText.setTag(null);
          result.noteText.setTag(null);
          result.expiryLabel.setTag(null);
          result.descriptionText.setTag(null);
          result.hintText.setTag(null);
          result.footnoteText.setTag(null);
          result.updateDateText.setTag(null);
          result.premiumCard.setTag(null);
          result.progressBar.setTag(null);
          result.nicknameText.setTag(null);
          result.nicknameSubText.setTag(null);
          result.normalBadge.setTag(null);
          result.premiumLayout.setTag(null);
          result.targetOsText.setTag(null);
          result.premiumButtonText.setTag(null);
          result.planChangeButtonText.setTag(null);
          result.premiumIdText.setTag(null);
          result.fanClubLayout.setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for include_purchase_status_card_layout is invalid. Received: " + tag);
      }
      // include_reply_input_layout is constructor-only.
      case  LAYOUT_INCLUDEREPLYINPUTLAYOUT: {
        if ("layout/include_reply_input_layout_0".equals(tag)) {
          return new SnsCommentBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for include_reply_input_layout is invalid. Received: " + tag);
      }
      // include_textview_amount reads four slots holding MaterialTextView and Guideline views. The
      // constructor receives slot 1, which is later cleared through textView.
      case  LAYOUT_INCLUDETEXTVIEWAMOUNT: {
        if ("layout/include_textview_amount_0".equals(tag)) {
          Object viewsWithIds = TextLabelBinding.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 4, null,
              TextLabelBinding.sViewsWithIds);
          MaterialTextView boundView3 = (MaterialTextView) bindings[3];
          MaterialTextView boundView1 = (MaterialTextView) bindings[1];
          Guideline boundView2 = (Guideline) bindings[2];
          TextLabelBinding result = new TextLabelBinding(bindingComponent, view, boundView1);
          result.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          result.textView.setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for include_textview_amount is invalid. Received: " + tag);
      }
      // include_toolbar is constructor-only, building SearchToolbarBinding.
      case  LAYOUT_INCLUDETOOLBAR: {
        if ("layout/include_toolbar_0".equals(tag)) {
          return new SearchToolbarBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
      }
      // toolbar_gallery reads four slots. TitleBarBindingImpl takes the view first, then slot 2,
      // slot 1 and the component. Slot 2 is the one cleared, as closeButton.
      case  LAYOUT_TOOLBARGALLERY: {
        if ("layout/toolbar_gallery_0".equals(tag)) {
          Object viewsWithIds = TitleBarBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 4, null,
              TitleBarBindingImpl.sViewsWithIds);
          TextView boundView1 = (TextView) bindings[1];
          ImageView boundView2 = (ImageView) bindings[2];
          TextView boundView3 = (TextView) bindings[3];
          TitleBarBindingImpl result = new TitleBarBindingImpl(view, boundView2, boundView1, bindingComponent);
          result.mDirtyFlags = -1L;
          result.closeButton.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for toolbar_gallery is invalid. Received: " + tag);
      }
      // view_banner reads three slots. Slot 1 must be the original ViewPager class, not
      // ViewPager2, and slot 2 a LinearLayout.
      case  LAYOUT_VIEWBANNER: {
        if ("layout/view_banner_0".equals(tag)) {
          Object viewsWithIds = BannerIndicatorBinding.viewIndexMap;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 3, null,
              BannerIndicatorBinding.viewIndexMap);
          ViewPager boundView1 = (ViewPager) bindings[1];
          LinearLayout boundView2 = (LinearLayout) bindings[2];
          BannerIndicatorBinding result = new BannerIndicatorBinding(bindingComponent, view, boundView1, boundView2);
          result.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for view_banner is invalid. Received: " + tag);
      }
      // view_calendar_cell reads three slots. The root in slot 0 is passed to the constructor and
      // later cleared as rootLayout. Slot 2 must be a CalenderLabelView.
      case  LAYOUT_VIEWCALENDARCELL: {
        if ("layout/view_calendar_cell_0".equals(tag)) {
          Object viewsWithIds = CalenderLabelBindingImpl.viewIdMap;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 3, null,
              CalenderLabelBindingImpl.viewIdMap);
          CalenderLabelView boundView2 = (CalenderLabelView) bindings[2];
          TextView boundView1 = (TextView) bindings[1];
          ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
          CalenderLabelBindingImpl result = new CalenderLabelBindingImpl(bindingComponent, view, boundView2,
              boundView1, boundView0);
          result.mDirtyFlags = -1L;
          result.labelText.setTag(null);
          result.rootLayout.setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for view_calendar_cell is invalid. Received: " + tag);
      }
      // view_calendar_header is constructor-only, building TextRowBinding.
      case  LAYOUT_VIEWCALENDARHEADER: {
        if ("layout/view_calendar_header_0".equals(tag)) {
          return new TextRowBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_calendar_header is invalid. Received: " + tag);
      }
      // view_comment reads twenty-five slots with SnsItemBinding2.sViewsWithIds. The root in slot
      // 0 is among the constructor arguments, and sixteen fields are cleared afterwards.
      case  LAYOUT_VIEWCOMMENT: {
        if ("layout/view_comment_0".equals(tag)) {
          Object viewsWithIds = SnsItemBinding2.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 25, null,
              SnsItemBinding2.sViewsWithIds);
          View boundView16 = (View) bindings[16];
          View boundView15 = (View) bindings[15];
          TextView boundView6 = (TextView) bindings[6];
          ImageView boundView23 = (ImageView) bindings[23];
          ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
          ConstraintLayout boundView12 = (ConstraintLayout) bindings[12];
          ImageView boundView19 = (ImageView) bindings[19];
          TextView boundView11 = (TextView) bindings[11];
          ConstraintLayout boundView10 = (ConstraintLayout) bindings[10];
          ImageView boundView9 = (ImageView) bindings[9];
          FrameLayout boundView22 = (FrameLayout) bindings[22];
          ImageView boundView24 = (ImageView) bindings[24];
          FrameLayout boundView14 = (FrameLayout) bindings[14];
          TextView boundView7 = (TextView) bindings[7];
          ImageView boundView5 = (ImageView) bindings[5];
          PageControlView boundView21 = (PageControlView) bindings[21];
          RecyclerView boundView20 = (RecyclerView) bindings[20];
          ImageView boundView3 = (ImageView) bindings[3];
          ImageView boundView2 = (ImageView) bindings[2];
          TextView boundView13 = (TextView) bindings[13];
          View boundView1 = (View) bindings[1];
          ImageView boundView8 = (ImageView) bindings[8];
          ImageView boundView18 = (ImageView) bindings[18];
          ConstraintLayout boundView17 = (ConstraintLayout) bindings[17];
          TextView boundView4 = (TextView) bindings[4];
          SnsItemBinding2 result = new SnsItemBinding2(bindingComponent, view, boundView15, boundView6, boundView0,
              boundView12, boundView19, boundView11, boundView10, boundView9, boundView22, boundView24, boundView14,
              boundView7, boundView5, boundView21, boundView20, boundView3, boundView2, boundView13, boundView1,
              boundView8, boundView18, boundView4);
          result.dirtyFlags = -1L;
          result.divider.setTag(null);
          result.titleText.setTag(null);
          result.cardLayout.setTag(null);
          result.actionLayout.setTag(null);
          result.subtitleText.setTag(null);
          result.contentLayout.setTag(null);
          result.rightIcon.setTag(null);
          result.footerFrame.setTag(null);
          result.footerText.setTag(null);
          result.avatarImage.setTag(null);
          result.chevronIcon.setTag(null);
          result.shareIcon.setTag(null);
          result.countText.setTag(null);
          result.separator.setTag(null);
          result.likeIcon.setTag(null);
          result.timeText.setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for view_comment is invalid. Received: " + tag);
      }
      // view_gallery_item is constructor-only.
      case  LAYOUT_VIEWGALLERYITEM: {
        if ("layout/view_gallery_item_0".equals(tag)) {
          return new GalleryPictureItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_gallery_item is invalid. Received: " + tag);
      }
      // view_hashtag_list_item reads three slots with no tables. HashtagItemBindingImpl takes the
      // view, then slots 2, 1 and 0, then the component. All three views are cleared through its
      // fields.
      case  LAYOUT_VIEWHASHTAGLISTITEM: {
        if ("layout/view_hashtag_list_item_0".equals(tag)) {
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 3, null, null);
          ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
          TextView boundView1 = (TextView) bindings[1];
          ImageView boundView2 = (ImageView) bindings[2];
          HashtagItemBindingImpl result = new HashtagItemBindingImpl(view, boundView2, boundView1, boundView0,
              bindingComponent);
          result.mDirtyFlags = -1L;
          result.iconView.setTag(null);
          result.hashtagText.setTag(null);
          result.rootLayout.setTag(null);
          MapperSupport.setRootTag(result, view);
          result.invalidateAll();
          return result;
        }
        throw new IllegalArgumentException("The tag for view_hashtag_list_item is invalid. Received: " + tag);
      }
      // view_icon_item, id 100, closes this helper and is constructor-only.
      case  LAYOUT_VIEWICONITEM: {
        if ("layout/view_icon_item_0".equals(tag)) {
          return new GalleryPictureBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_icon_item is invalid. Received: " + tag);
      }
    }
    // As in the first helper, every id from 51 to 100 has a case. Null here means the caller
    // passed an id outside that range.
    return null;
  }

  /**
   * Entry point for a single root view. It turns the resource id into an internal id and returns
   * null for layouts this mapper does not know. It refuses an untagged view and routes the rest to
   * a builder by group.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layoutId gives 0 from SparseIntArray.get. The check below then skips straight to
    // the final null, without reading the view's tag.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the builder, which compares it with the single tag
      // string its case expects.
      final Object tag = view.getTag();
      // An untagged view fails here, before any builder runs, with RuntimeException. A tagged view
      // carrying the wrong string fails later, inside its case, with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 internal ids.
      switch ((localizedLayoutId - 1) / 50) {
        // Example: internal id 40 gives (40 - 1) / 50 = 0 and goes to the first helper; 51 gives
        // 1; 101 gives 2. Integer division truncates, so subtracting 1 first keeps 50 in group 0
        // and 100 in group 1.
        case 0:
          return createBindingForLayouts1To50(bindingComponent, view, localizedLayoutId, tag);
        case 1:
          return createBindingForLayouts51To100(bindingComponent, view, localizedLayoutId, tag);
        // Group 2, ids 101 to 149, is built inline in this method. An id with no case here leaves
        // the inner switch through the break below.
        case 2:
          switch (localizedLayoutId) {
            // view_input_item, id 101, is constructor-only, building InputFieldBinding.
            case  LAYOUT_VIEWINPUTITEM: {
              if ("layout/view_input_item_0".equals(tag)) {
                return new InputFieldBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for view_input_item is invalid. Received: " + tag);
            }
            // view_item_artist_icon reads three slots. The root in slot 0 is a constructor
            // argument and the only view cleared, through container.
            case  LAYOUT_VIEWITEMARTISTICON: {
              if ("layout/view_item_artist_icon_0".equals(tag)) {
                Object viewsWithIds = UserImageBindingImpl.sViewsWithIds;
                Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 3, null,
                    UserImageBindingImpl.sViewsWithIds);
                ImageView boundView2 = (ImageView) bindings[2];
                ImageView boundView1 = (ImageView) bindings[1];
                ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                UserImageBindingImpl result = new UserImageBindingImpl(bindingComponent, view, boundView2,
                    boundView1, boundView0);
                result.mDirtyFlags = -1L;
                result.container.setTag(null);
                MapperSupport.setRootTag(result, view);
                result.invalidateAll();
                return result;
              }
              throw new IllegalArgumentException("The tag for view_item_artist_icon is invalid. Received: " + tag);
            }
            // view_like_list_item is constructor-only.
            case  LAYOUT_VIEWLIKELISTITEM: {
              if ("layout/view_like_list_item_0".equals(tag)) {
                return new LikeUserBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for view_like_list_item is invalid. Received: " + tag);
            }
            // view_list_artist_description_item reads three slots. FavoriteArtistBindingImpl takes
            // the view, slot 1, slot 0 and the component, and its selectFavTitle and rootLayout
            // are cleared.
            case  LAYOUT_VIEWLISTARTISTDESCRIPTIONITEM: {
              if ("layout/view_list_artist_description_item_0".equals(tag)) {
                Object viewsWithIds = FavoriteArtistBindingImpl.idIndexMap;
                Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 3, null,
                    FavoriteArtistBindingImpl.idIndexMap);
                ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                TextView boundView2 = (TextView) bindings[2];
                TextView boundView1 = (TextView) bindings[1];
                FavoriteArtistBindingImpl result = new FavoriteArtistBindingImpl(view, boundView1, boundView0,
                    bindingComponent);
                result.dirtyFlags = -1L;
                result.selectFavTitle.setTag(null);
                result.rootLayout.setTag(null);
                MapperSupport.setRootTag(result, view);
                result.invalidateAll();
                return result;
              }
              throw new IllegalArgumentException(
                  "The tag for view_list_artist_description_item is invalid. Received: " + tag);
            }
            // view_list_artist_item reads four slots. Slot 3 must be a ShapeableImageView, and
            // rootLayout, nameText and subtitleText are cleared.
            case  LAYOUT_VIEWLISTARTISTITEM: {
              if ("layout/view_list_artist_item_0".equals(tag)) {
                Object viewsWithIds = ArtistSelectionItemBinding2.sViewsWithIds;
                Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 4, null,
                    ArtistSelectionItemBinding2.sViewsWithIds);
                ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                ShapeableImageView boundView3 = (ShapeableImageView) bindings[3];
                TextView boundView2 = (TextView) bindings[2];
                TextView boundView1 = (TextView) bindings[1];
                ArtistSelectionItemBinding2 result = new ArtistSelectionItemBinding2(bindingComponent, view,
                    boundView0, boundView3, boundView2, boundView1);
                result.mDirtyFlags = -1L;
                result.rootLayout.setTag(null);
                result.nameText.setTag(null);
                result.subtitleText.setTag(null);
                MapperSupport.setRootTag(result, view);
                result.invalidateAll();
                return result;
              }
              throw new IllegalArgumentException("The tag for view_list_artist_item is invalid. Received: " + tag);
            }
            // view_list_battle_info reads three slots but passes only the slot 0 root to
            // RoundListBinding. That root is cleared through the layout field.
            case  LAYOUT_VIEWLISTBATTLEINFO: {
              if ("layout/view_list_battle_info_0".equals(tag)) {
                Object viewsWithIds = RoundListBinding.sViewsWithIds;
                Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 3, null,
                    RoundListBinding.sViewsWithIds);
                View boundView1 = (View) bindings[1];
                ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                RecyclerView boundView2 = (RecyclerView) bindings[2];
                RoundListBinding result = new RoundListBinding(bindingComponent, view, boundView0);
                result.mDirtyFlags = -1L;
                ((ConstraintLayout) result.layout).setTag(null);
                MapperSupport.setRootTag(result, view);
                result.invalidateAll();
                return result;
              }
              throw new IllegalArgumentException("The tag for view_list_battle_info is invalid. Received: " + tag);
            }
            // view_list_battle_round reads eight slots. It clears the inner ConstraintLayout in
            // slot 1 through layoutRoot and the outer root in slot 0 by cast, so both are cleared.
            case  LAYOUT_VIEWLISTBATTLEROUND: {
              if ("layout/view_list_battle_round_0".equals(tag)) {
                Object viewsWithIds = BattleRoundBinding.viewIdsMap;
                Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 8, null,
                    BattleRoundBinding.viewIdsMap);
                RecyclerView boundView7 = (RecyclerView) bindings[7];
                ConstraintLayout boundView1 = (ConstraintLayout) bindings[1];
                View boundView3 = (View) bindings[3];
                TextView boundView5 = (TextView) bindings[5];
                TextView boundView6 = (TextView) bindings[6];
                TextView boundView2 = (TextView) bindings[2];
                TextView boundView4 = (TextView) bindings[4];
                BattleRoundBinding result = new BattleRoundBinding(bindingComponent, view, boundView1, boundView3,
                    boundView5, boundView6, boundView2, boundView4);
                result.dirtyFlags = -1L;
                result.layoutRoot.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                result.labelColorView.setTag(null);
                result.titleText.setTag(null);
                result.subtitleText.setTag(null);
                result.roundNameText.setTag(null);
                result.detailText.setTag(null);
                MapperSupport.setRootTag(result, view);
                result.invalidateAll();
                return result;
              }
              throw new IllegalArgumentException("The tag for view_list_battle_round is invalid. Received: " + tag);
            }
            // view_list_block_user is constructor-only.
            case  LAYOUT_VIEWLISTBLOCKUSER: {
              if ("layout/view_list_block_user_0".equals(tag)) {
                return new BlockUserItemBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for view_list_block_user is invalid. Received: " + tag);
            }
            // view_list_dialog_item reads four slots and clears container and label. The plain
            // View in slot 3 and the ImageView in slot 2 are passed without clearing.
            case  LAYOUT_VIEWLISTDIALOGITEM: {
              if ("layout/view_list_dialog_item_0".equals(tag)) {
                Object viewsWithIds = DialogItemBinding2.sViewsWithIds;
                Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 4, null,
                    DialogItemBinding2.sViewsWithIds);
                ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                View boundView3 = (View) bindings[3];
                ImageView boundView2 = (ImageView) bindings[2];
                TextView boundView1 = (TextView) bindings[1];
                DialogItemBinding2 result = new DialogItemBinding2(bindingComponent, view, boundView0, boundView3,
                    boundView2, boundView1);
                result.mDirtyFlags = -1L;
                result.container.setTag(null);
                result.label.setTag(null);
                MapperSupport.setRootTag(result, view);
                result.invalidateAll();
                return result;
              }
              throw new IllegalArgumentException("The tag for view_list_dialog_item is invalid. Received: " + tag);
            }
            // view_list_event is constructor-only, building VoteCountdownBinding.
            case  LAYOUT_VIEWLISTEVENT: {
              if ("layout/view_list_event_0".equals(tag)) {
                return new VoteCountdownBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for view_list_event is invalid. Received: " + tag);
            }
            // view_list_follow_user reads seven slots. It is the one case that sets the dirty
            // flags through setMDirtyFlags instead of a field, so -1L reaches the binding through
            // that setter.
            case  LAYOUT_VIEWLISTFOLLOWUSER: {
              if ("layout/view_list_follow_user_0".equals(tag)) {
                Object viewsWithIds = FollowUserItemBinding.sViewsWithIds;
                Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 7, null,
                    FollowUserItemBinding.sViewsWithIds);
                MaterialButton boundView3 = (MaterialButton) bindings[3];
                ImageView boundView6 = (ImageView) bindings[6];
                ImageView boundView5 = (ImageView) bindings[5];
                ConstraintLayout boundView4 = (ConstraintLayout) bindings[4];
                ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                ImageView boundView2 = (ImageView) bindings[2];
                TextView boundView1 = (TextView) bindings[1];
                FollowUserItemBinding result = new FollowUserItemBinding(bindingComponent, view, boundView3,
                    boundView6, boundView5, boundView0, boundView2, boundView1);
                result.setMDirtyFlags(-1L);
                result.followButton.setTag(null);
                result.container.setTag(null);
                result.icon.setTag(null);
                result.label.setTag(null);
                MapperSupport.setRootTag(result, view);
                result.invalidateAll();
                return result;
              }
              throw new IllegalArgumentException("The tag for view_list_follow_user is invalid. Received: " + tag);
            }
            // view_list_image reads four slots and passes slots 2, 3 and 1 to the constructor.
            // leftIcon and container are cleared, and the slot 0 root is cleared by cast.
            case  LAYOUT_VIEWLISTIMAGE: {
              if ("layout/view_list_image_0".equals(tag)) {
                Object viewsWithIds = ImageRemoveBinding.sViewsWithIds;
                Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 4, null,
                    ImageRemoveBinding.sViewsWithIds);
                ImageView boundView2 = (ImageView) bindings[2];
                ImageView boundView3 = (ImageView) bindings[3];
                ConstraintLayout boundView1 = (ConstraintLayout) bindings[1];
                ImageRemoveBinding result = new ImageRemoveBinding(bindingComponent, view, boundView2, boundView3,
                    boundView1);
                result.mDirtyFlags = -1L;
                result.leftIcon.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                result.container.setTag(null);
                MapperSupport.setRootTag(result, view);
                result.invalidateAll();
                return result;
              }
              throw new IllegalArgumentException("The tag for view_list_image is invalid. Received: " + tag);
            }
            // view_list_image_preview has a FrameLayout root in slot 0. It is both passed to the
            // constructor and cleared through frameLayout.
            case  LAYOUT_VIEWLISTIMAGEPREVIEW: {
              if ("layout/view_list_image_preview_0".equals(tag)) {
                Object viewsWithIds = ImagePreviewBinding.indexById;
                Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 4, null,
                    ImagePreviewBinding.indexById);
                FrameLayout boundView0 = (FrameLayout) bindings[0];
                ImageView boundView3 = (ImageView) bindings[3];
                ImageView boundView2 = (ImageView) bindings[2];
                ConstraintLayout boundView1 = (ConstraintLayout) bindings[1];
                ImagePreviewBinding result = new ImagePreviewBinding(bindingComponent, view, boundView0, boundView3,
                    boundView2, boundView1);
                result.dirtyFlags = -1L;
                result.frameLayout.setTag(null);
                result.rightImage.setTag(null);
                result.rootLayout.setTag(null);
                MapperSupport.setRootTag(result, view);
                result.invalidateAll();
                return result;
              }
              throw new IllegalArgumentException("The tag for view_list_image_preview is invalid. Received: " + tag);
            }
            // view_list_info_image reads two slots, a root and one ImageView. Only the root is
            // cleared, through rootLayout.
            case  LAYOUT_VIEWLISTINFOIMAGE: {
              if ("layout/view_list_info_image_0".equals(tag)) {
                Object viewsWithIds = InfoImageBindingImpl.sViewsWithIds;
                Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 2, null,
                    InfoImageBindingImpl.sViewsWithIds);
                ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                ImageView boundView1 = (ImageView) bindings[1];
                InfoImageBindingImpl result = new InfoImageBindingImpl(bindingComponent, view, boundView0,
                    boundView1);
                result.mDirtyFlags = -1L;
                result.rootLayout.setTag(null);
                MapperSupport.setRootTag(result, view);
                result.invalidateAll();
                return result;
              }
              throw new IllegalArgumentException("The tag for view_list_info_image is invalid. Received: " + tag);
            }
            // view_list_info_item reads eight slots with TagDateBinding.sViewsWithIds, and slot 5
            // must be an InfoTagView. The fields cleared are buttons, ed, intro, tag and tClear.
            case  LAYOUT_VIEWLISTINFOITEM: {
              if ("layout/view_list_info_item_0".equals(tag)) {
                Object viewsWithIds = TagDateBinding.sViewsWithIds;
                Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 8, null,
                    TagDateBinding.sViewsWithIds);
                ImageView boundView6 = (ImageView) bindings[6];
                ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                ConstraintLayout boundView7 = (ConstraintLayout) bindings[7];
                TextView boundView4 = (TextView) bindings[4];
                TextView boundView3 = (TextView) bindings[3];
                InfoTagView boundView5 = (InfoTagView) bindings[5];
                TextView boundView1 = (TextView) bindings[1];
                TextView boundView2 = (TextView) bindings[2];
                TagDateBinding result = new TagDateBinding(bindingComponent, view, boundView0, boundView4,
                    boundView3, boundView5, boundView1, boundView2);
                result.mDirtyFlags = -1L;
                result.buttons.setTag(null);
                result.ed.setTag(null);
                result.intro.setTag(null);
                result.tag.setTag(null);
                result.tClear.setTag(null);
                MapperSupport.setRootTag(result, view);
                result.invalidateAll();
                return result;
              }
              throw new IllegalArgumentException("The tag for view_list_info_item is invalid. Received: " + tag);
            }
            // view_list_info_link reads three slots. LinkImageLayoutBinding takes the view first
            // and the component last, with slots 2, 1 and 0 between them.
            case  LAYOUT_VIEWLISTINFOLINK: {
              if ("layout/view_list_info_link_0".equals(tag)) {
                Object viewsWithIds = LinkImageLayoutBinding.VIEW_IDS;
                Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 3, null,
                    LinkImageLayoutBinding.VIEW_IDS);
                ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                ImageView boundView2 = (ImageView) bindings[2];
                TextView boundView1 = (TextView) bindings[1];
                LinkImageLayoutBinding result = new LinkImageLayoutBinding(view, boundView2, boundView1, boundView0,
                    bindingComponent);
                result.mDirtyFlags = -1L;
                result.linkImage.setTag(null);
                result.rootLayout.setTag(null);
                MapperSupport.setRootTag(result, view);
                result.invalidateAll();
                return result;
              }
              throw new IllegalArgumentException("The tag for view_list_info_link is invalid. Received: " + tag);
            }
            // view_list_info_message, view_list_info_multi_media and view_list_info_title share a
            // two-slot shape with no tables. Each has a ConstraintLayout root and one TextView,
            // both passed and both cleared.
            case  LAYOUT_VIEWLISTINFOMESSAGE: {
              if ("layout/view_list_info_message_0".equals(tag)) {
                Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 2, null, null);
                ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                TextView boundView1 = (TextView) bindings[1];
                SnsReplyHeaderBindingImpl result = new SnsReplyHeaderBindingImpl(view, boundView1, boundView0,
                    bindingComponent);
                result.mDirtyFlags = -1L;
                result.titleText.setTag(null);
                result.rootLayout.setTag(null);
                MapperSupport.setRootTag(result, view);
                result.invalidateAll();
                return result;
              }
              throw new IllegalArgumentException("The tag for view_list_info_message is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWLISTINFOMULTIMEDIA: {
              if ("layout/view_list_info_multi_media_0".equals(tag)) {
                Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 2, null, null);
                ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                TextView boundView1 = (TextView) bindings[1];
                CardTitleBinding result = new CardTitleBinding(view, boundView1, boundView0, bindingComponent);
                result.mDirtyFlags = -1L;
                result.label.setTag(null);
                result.container.setTag(null);
                MapperSupport.setRootTag(result, view);
                result.invalidateAll();
                return result;
              }
              throw new IllegalArgumentException("The tag for view_list_info_multi_media is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWLISTINFOTITLE: {
              if ("layout/view_list_info_title_0".equals(tag)) {
                Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 2, null, null);
                ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                TextView boundView1 = (TextView) bindings[1];
                SmallTitleBinding result = new SmallTitleBinding(view, boundView1, boundView0, bindingComponent);
                result.dirtyFlags = -1L;
                result.titleView.setTag(null);
                result.cardLayout.setTag(null);
                MapperSupport.setRootTag(result, view);
                result.invalidateAll();
                return result;
              }
              throw new IllegalArgumentException("The tag for view_list_info_title is invalid. Received: " + tag);
            }
            // view_list_member_card reads six slots, and FanClubItemBindingImpl takes slots 4, 3,
            // 2, 5 and 1. None of these is cleared in this case; only the slot 0 root is.
            case  LAYOUT_VIEWLISTMEMBERCARD: {
              if ("layout/view_list_member_card_0".equals(tag)) {
                Object viewsWithIds = FanClubItemBindingImpl.sViewsWithIds;
                Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 6, null,
                    FanClubItemBindingImpl.sViewsWithIds);
                ImageView boundView2 = (ImageView) bindings[2];
                ImageView boundView5 = (ImageView) bindings[5];
                ImageView boundView1 = (ImageView) bindings[1];
                View boundView4 = (View) bindings[4];
                View boundView3 = (View) bindings[3];
                FanClubItemBindingImpl result = new FanClubItemBindingImpl(view, boundView4, boundView3, boundView2,
                    boundView5, boundView1, bindingComponent);
                result.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                MapperSupport.setRootTag(result, view);
                result.invalidateAll();
                return result;
              }
              throw new IllegalArgumentException("The tag for view_list_member_card is invalid. Received: " + tag);
            }
            // view_list_mission_item is constructor-only.
            case  LAYOUT_VIEWLISTMISSIONITEM: {
              if ("layout/view_list_mission_item_0".equals(tag)) {
                return new MissionDetailBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for view_list_mission_item is invalid. Received: " + tag);
            }
            // view_list_mission_item_header reads four slots with no tables. It passes the inner
            // layout and two TextViews, then clears those three and the root.
            case  LAYOUT_VIEWLISTMISSIONITEMHEADER: {
              if ("layout/view_list_mission_item_header_0".equals(tag)) {
                Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 4, null, null);
                ConstraintLayout boundView1 = (ConstraintLayout) bindings[1];
                TextView boundView3 = (TextView) bindings[3];
                TextView boundView2 = (TextView) bindings[2];
                MissionHeaderBindingImpl result = new MissionHeaderBindingImpl(bindingComponent, view, boundView1,
                    boundView3, boundView2);
                result.mDirtyFlags = -1L;
                result.rootLayout.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                result.titleText.setTag(null);
                result.subtitleText.setTag(null);
                MapperSupport.setRootTag(result, view);
                result.invalidateAll();
                return result;
              }
              throw new IllegalArgumentException(
                  "The tag for view_list_mission_item_header is invalid. Received: " + tag);
            }
            // view_list_news_item has the same eight-slot arrangement as view_list_info_item, with
            // a NewsTagView in slot 5 instead of an InfoTagView. Its cleared fields are
            // rootLayout, titleText, dateText, descriptionText and countText.
            case  LAYOUT_VIEWLISTNEWSITEM: {
              if ("layout/view_list_news_item_0".equals(tag)) {
                Object viewsWithIds = NewsTagBinding2.sViewsWithIds;
                Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 8, null,
                    NewsTagBinding2.sViewsWithIds);
                ImageView boundView6 = (ImageView) bindings[6];
                ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                ConstraintLayout boundView7 = (ConstraintLayout) bindings[7];
                TextView boundView4 = (TextView) bindings[4];
                TextView boundView3 = (TextView) bindings[3];
                NewsTagView boundView5 = (NewsTagView) bindings[5];
                TextView boundView1 = (TextView) bindings[1];
                TextView boundView2 = (TextView) bindings[2];
                NewsTagBinding2 result = new NewsTagBinding2(bindingComponent, view, boundView0, boundView4,
                    boundView3, boundView5, boundView1, boundView2);
                result.mDirtyFlags = -1L;
                result.rootLayout.setTag(null);
                result.titleText.setTag(null);
                result.dateText.setTag(null);
                result.descriptionText.setTag(null);
                result.countText.setTag(null);
                MapperSupport.setRootTag(result, view);
                result.invalidateAll();
                return result;
              }
              throw new IllegalArgumentException("The tag for view_list_news_item is invalid. Received: " + tag);
            }
            // view_list_notification_artist is constructor-only.
            case  LAYOUT_VIEWLISTNOTIFICATIONARTIST: {
              if ("layout/view_list_notification_artist_0".equals(tag)) {
                return new NotificationSettingItemBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException(
                  "The tag for view_list_notification_artist is invalid. Received: " + tag);
            }
            // view_list_notification_history reads nine slots. The root in slot 0 is passed and
            // cleared as containerLayout, together with three text views.
            case  LAYOUT_VIEWLISTNOTIFICATIONHISTORY: {
              if ("layout/view_list_notification_history_0".equals(tag)) {
                Object viewsWithIds = NotificationItemBinding.sViewsWithIds;
                Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 9, null,
                    NotificationItemBinding.sViewsWithIds);
                ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                ConstraintLayout boundView4 = (ConstraintLayout) bindings[4];
                View boundView8 = (View) bindings[8];
                ImageView boundView7 = (ImageView) bindings[7];
                ImageView boundView6 = (ImageView) bindings[6];
                ConstraintLayout boundView5 = (ConstraintLayout) bindings[5];
                TextView boundView3 = (TextView) bindings[3];
                TextView boundView1 = (TextView) bindings[1];
                TextView boundView2 = (TextView) bindings[2];
                NotificationItemBinding result = new NotificationItemBinding(bindingComponent, view, boundView0,
                    boundView4, boundView7, boundView6, boundView3, boundView1, boundView2);
                result.mDirtyFlags = -1L;
                result.containerLayout.setTag(null);
                result.messageView.setTag(null);
                result.timeView.setTag(null);
                result.titleView.setTag(null);
                MapperSupport.setRootTag(result, view);
                result.invalidateAll();
                return result;
              }
              throw new IllegalArgumentException(
                  "The tag for view_list_notification_history is invalid. Received: " + tag);
            }
            // view_list_notification_normal and view_list_point_banner_image are constructor-only.
            case  LAYOUT_VIEWLISTNOTIFICATIONNORMAL: {
              if ("layout/view_list_notification_normal_0".equals(tag)) {
                return new NotificationSettingBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException(
                  "The tag for view_list_notification_normal is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWLISTPOINTBANNERIMAGE: {
              if ("layout/view_list_point_banner_image_0".equals(tag)) {
                return new PointVoteItemBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException(
                  "The tag for view_list_point_banner_image is invalid. Received: " + tag);
            }
            // view_list_point_battle_history_top_image_holder has a FrameLayout root.
            // LoadingBindingImpl takes only the ProgressBar in slot 1.
            case  LAYOUT_VIEWLISTPOINTBATTLEHISTORYTOPIMAGEHOLDER: {
              if ("layout/view_list_point_battle_history_top_image_holder_0".equals(tag)) {
                Object viewsWithIds = LoadingBindingImpl.sViewsWithIds;
                Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 3, null,
                    LoadingBindingImpl.sViewsWithIds);
                ProgressBar boundView1 = (ProgressBar) bindings[1];
                ImageView boundView2 = (ImageView) bindings[2];
                LoadingBindingImpl result = new LoadingBindingImpl(bindingComponent, view, boundView1);
                result.mDirtyFlags = -1L;
                result.progressBar.setTag(null);
                ((FrameLayout) bindings[0]).setTag(null);
                MapperSupport.setRootTag(result, view);
                result.invalidateAll();
                return result;
              }
              throw new IllegalArgumentException(
                  "The tag for view_list_point_battle_history_top_image_holder is invalid. Received: " + tag);
            }
            // view_list_point_history reads five slots and clears nameText, levelText and rankText
            // plus the root.
            case  LAYOUT_VIEWLISTPOINTHISTORY: {
              if ("layout/view_list_point_history_0".equals(tag)) {
                Object viewsWithIds = PointItemBinding.sViewsWithIds;
                Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 5, null,
                    PointItemBinding.sViewsWithIds);
                ImageView boundView4 = (ImageView) bindings[4];
                TextView boundView3 = (TextView) bindings[3];
                TextView boundView2 = (TextView) bindings[2];
                TextView boundView1 = (TextView) bindings[1];
                PointItemBinding result = new PointItemBinding(bindingComponent, view, boundView4, boundView3,
                    boundView2, boundView1);
                result.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                result.nameText.setTag(null);
                result.levelText.setTag(null);
                result.rankText.setTag(null);
                MapperSupport.setRootTag(result, view);
                result.invalidateAll();
                return result;
              }
              throw new IllegalArgumentException("The tag for view_list_point_history is invalid. Received: " + tag);
            }
            // view_list_point_past_battle reads two slots with no tables. The MaterialButton in
            // slot 1 is passed and cleared as button.
            case  LAYOUT_VIEWLISTPOINTPASTBATTLE: {
              if ("layout/view_list_point_past_battle_0".equals(tag)) {
                Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 2, null, null);
                MaterialButton boundView1 = (MaterialButton) bindings[1];
                BattleSeasonBindingImpl result = new BattleSeasonBindingImpl(bindingComponent, view, boundView1);
                result.mDirtyFlags = -1L;
                result.button.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                MapperSupport.setRootTag(result, view);
                result.invalidateAll();
                return result;
              }
              throw new IllegalArgumentException(
                  "The tag for view_list_point_past_battle is invalid. Received: " + tag);
            }
            // view_list_reason reads four slots. CheckMarkItemBinding takes the view, slots 3, 1
            // and 0, and the component, then has titleView and containerLayout cleared.
            case  LAYOUT_VIEWLISTREASON: {
              if ("layout/view_list_reason_0".equals(tag)) {
                Object viewsWithIds = CheckMarkItemBinding.viewIdMap;
                Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 4, null,
                    CheckMarkItemBinding.viewIdMap);
                ImageView boundView3 = (ImageView) bindings[3];
                TextView boundView1 = (TextView) bindings[1];
                ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                ImageView boundView2 = (ImageView) bindings[2];
                CheckMarkItemBinding result = new CheckMarkItemBinding(view, boundView3, boundView1, boundView0,
                    bindingComponent);
                result.mDirtyFlags = -1L;
                result.titleView.setTag(null);
                result.containerLayout.setTag(null);
                MapperSupport.setRootTag(result, view);
                result.invalidateAll();
                return result;
              }
              throw new IllegalArgumentException("The tag for view_list_reason is invalid. Received: " + tag);
            }
            // view_list_schedule_item reads eleven slots with ScheduleItemBinding2.viewIdsMap. Six
            // views reach the constructor, and four fields plus the slot 0 root are cleared.
            case  LAYOUT_VIEWLISTSCHEDULEITEM: {
              if ("layout/view_list_schedule_item_0".equals(tag)) {
                Object viewsWithIds = ScheduleItemBinding2.viewIdsMap;
                Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 11, null,
                    ScheduleItemBinding2.viewIdsMap);
                ImageView boundView4 = (ImageView) bindings[4];
                View boundView10 = (View) bindings[10];
                View boundView9 = (View) bindings[9];
                View boundView7 = (View) bindings[7];
                ConstraintLayout boundView8 = (ConstraintLayout) bindings[8];
                ConstraintLayout boundView6 = (ConstraintLayout) bindings[6];
                ConstraintLayout boundView5 = (ConstraintLayout) bindings[5];
                TextView boundView1 = (TextView) bindings[1];
                TextView boundView3 = (TextView) bindings[3];
                TextView boundView2 = (TextView) bindings[2];
                ScheduleItemBinding2 result = new ScheduleItemBinding2(bindingComponent, view, boundView4,
                    boundView7, boundView5, boundView1, boundView3, boundView2);
                result.dirtyFlags = -1L;
                result.iconView.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                result.timeText.setTag(null);
                result.titleText.setTag(null);
                result.subtitleText.setTag(null);
                MapperSupport.setRootTag(result, view);
                result.invalidateAll();
                return result;
              }
              throw new IllegalArgumentException("The tag for view_list_schedule_item is invalid. Received: " + tag);
            }
            // view_list_section_header reads two slots with no tables. It clears both the label
            // and the root through result fields.
            case  LAYOUT_VIEWLISTSECTIONHEADER: {
              if ("layout/view_list_section_header_0".equals(tag)) {
                Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 2, null, null);
                TextView boundView1 = (TextView) bindings[1];
                ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                BattleFooterBinding result = new BattleFooterBinding(view, boundView1, boundView0, bindingComponent);
                result.dirtyFlags = -1L;
                result.labelText.setTag(null);
                result.layoutRoot.setTag(null);
                MapperSupport.setRootTag(result, view);
                result.invalidateAll();
                return result;
              }
              throw new IllegalArgumentException("The tag for view_list_section_header is invalid. Received: " + tag);
            }
            // view_list_setting is constructor-only.
            case  LAYOUT_VIEWLISTSETTING: {
              if ("layout/view_list_setting_0".equals(tag)) {
                return new SettingTitleBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for view_list_setting is invalid. Received: " + tag);
            }
            // view_list_single_choice reads three slots. CheckMarkBinding takes the view, slot 2,
            // slot 1 and the component.
            case  LAYOUT_VIEWLISTSINGLECHOICE: {
              if ("layout/view_list_single_choice_0".equals(tag)) {
                Object viewsWithIds = CheckMarkBinding.sViewsWithIds;
                Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 3, null,
                    CheckMarkBinding.sViewsWithIds);
                ImageView boundView2 = (ImageView) bindings[2];
                TextView boundView1 = (TextView) bindings[1];
                CheckMarkBinding result = new CheckMarkBinding(view, boundView2, boundView1, bindingComponent);
                result.mDirtyFlags = -1L;
                result.labelView.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                MapperSupport.setRootTag(result, view);
                result.invalidateAll();
                return result;
              }
              throw new IllegalArgumentException("The tag for view_list_single_choice is invalid. Received: " + tag);
            }
            // view_list_sns_connect reads four slots but builds SnsConnectBinding with a literal
            // 0. Only slot 0 is cleared in this case.
            case  LAYOUT_VIEWLISTSNSCONNECT: {
              if ("layout/view_list_sns_connect_0".equals(tag)) {
                Object viewsWithIds = SnsConnectBinding.sViewsWithIds;
                Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 4, null,
                    SnsConnectBinding.sViewsWithIds);
                MaterialButton boundView3 = (MaterialButton) bindings[3];
                ImageView boundView1 = (ImageView) bindings[1];
                TextView boundView2 = (TextView) bindings[2];
                SnsConnectBinding result = new SnsConnectBinding(bindingComponent, view, 0);
                result.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                MapperSupport.setRootTag(result, view);
                result.invalidateAll();
                return result;
              }
              throw new IllegalArgumentException("The tag for view_list_sns_connect is invalid. Received: " + tag);
            }
            // view_list_team_info reads nine slots, and five views go to the constructor.
            // contentLayout, footerLayout, progressBar, iconView, messageText and the root are
            // cleared.
            case  LAYOUT_VIEWLISTTEAMINFO: {
              if ("layout/view_list_team_info_0".equals(tag)) {
                Object viewsWithIds = LoadingBindingImpl2.VIEW_IDS;
                Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 9, null,
                    LoadingBindingImpl2.VIEW_IDS);
                ImageView boundView8 = (ImageView) bindings[8];
                ImageView boundView7 = (ImageView) bindings[7];
                ConstraintLayout boundView5 = (ConstraintLayout) bindings[5];
                ConstraintLayout boundView3 = (ConstraintLayout) bindings[3];
                FrameLayout boundView6 = (FrameLayout) bindings[6];
                ProgressBar boundView2 = (ProgressBar) bindings[2];
                ImageView boundView1 = (ImageView) bindings[1];
                TextView boundView4 = (TextView) bindings[4];
                LoadingBindingImpl2 result = new LoadingBindingImpl2(bindingComponent, view, boundView5,
                    boundView3, boundView2, boundView1, boundView4);
                result.mDirtyFlags = -1L;
                result.contentLayout.setTag(null);
                result.footerLayout.setTag(null);
                result.progressBar.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                result.iconView.setTag(null);
                result.messageText.setTag(null);
                MapperSupport.setRootTag(result, view);
                result.invalidateAll();
                return result;
              }
              throw new IllegalArgumentException("The tag for view_list_team_info is invalid. Received: " + tag);
            }
            // view_list_title_selection, view_list_vote_banner, view_list_vote_grid,
            // view_list_vote_row and view_list_vote_title, ids 138 to 142, are constructor-only.
            case  LAYOUT_VIEWLISTTITLESELECTION: {
              if ("layout/view_list_title_selection_0".equals(tag)) {
                return new NotificationToggleBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for view_list_title_selection is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWLISTVOTEBANNER: {
              if ("layout/view_list_vote_banner_0".equals(tag)) {
                return new VoteStatusBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for view_list_vote_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWLISTVOTEGRID: {
              if ("layout/view_list_vote_grid_0".equals(tag)) {
                return new VoteItemBindingImpl(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for view_list_vote_grid is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWLISTVOTEROW: {
              if ("layout/view_list_vote_row_0".equals(tag)) {
                return new VoteResultItemBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for view_list_vote_row is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWLISTVOTETITLE: {
              if ("layout/view_list_vote_title_0".equals(tag)) {
                return new ScheduleItemBinding3(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for view_list_vote_title is invalid. Received: " + tag);
            }
            // view_list_youtube_item reads six slots; slot 2 is a CardView and slot 4 a
            // RelativeLayout. layoutOverYoutubeThumbnail and youtubeTitle are cleared.
            case  LAYOUT_VIEWLISTYOUTUBEITEM: {
              if ("layout/view_list_youtube_item_0".equals(tag)) {
                Object viewsWithIds = YoutubeItemLayoutBinding.VIEW_IDS;
                Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 6, null,
                    YoutubeItemLayoutBinding.VIEW_IDS);
                ImageView boundView5 = (ImageView) bindings[5];
                CardView boundView2 = (CardView) bindings[2];
                ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                RelativeLayout boundView4 = (RelativeLayout) bindings[4];
                TextView boundView1 = (TextView) bindings[1];
                ImageView boundView3 = (ImageView) bindings[3];
                YoutubeItemLayoutBinding result = new YoutubeItemLayoutBinding(bindingComponent, view, boundView5,
                    boundView0, boundView1, boundView3);
                result.mDirtyFlags = -1L;
                result.layoutOverYoutubeThumbnail.setTag(null);
                result.youtubeTitle.setTag(null);
                MapperSupport.setRootTag(result, view);
                result.invalidateAll();
                return result;
              }
              throw new IllegalArgumentException("The tag for view_list_youtube_item is invalid. Received: " + tag);
            }
            // view_more_reply reads four slots. SnsLikeCountBindingImpl takes the view, slot 1,
            // slot 0 and the component, and countText and rootLayout are cleared.
            case  LAYOUT_VIEWMOREREPLY: {
              if ("layout/view_more_reply_0".equals(tag)) {
                Object viewsWithIds = SnsLikeCountBindingImpl.sViewsWithIds;
                Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 4, null,
                    SnsLikeCountBindingImpl.sViewsWithIds);
                View boundView2 = (View) bindings[2];
                ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                ImageView boundView3 = (ImageView) bindings[3];
                TextView boundView1 = (TextView) bindings[1];
                SnsLikeCountBindingImpl result = new SnsLikeCountBindingImpl(view, boundView1, boundView0,
                    bindingComponent);
                result.mDirtyFlags = -1L;
                result.countText.setTag(null);
                result.rootLayout.setTag(null);
                MapperSupport.setRootTag(result, view);
                result.invalidateAll();
                return result;
              }
              throw new IllegalArgumentException("The tag for view_more_reply is invalid. Received: " + tag);
            }
            // view_reply reads eighteen slots, indices 0 to 17. The root in slot 0 is among the
            // constructor arguments, and ten fields are cleared.
            case  LAYOUT_VIEWREPLY: {
              if ("layout/view_reply_0".equals(tag)) {
                Object viewsWithIds = SnsPostItemBinding.sViewsWithIds;
                Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 18, null,
                    SnsPostItemBinding.sViewsWithIds);
                View boundView10 = (View) bindings[10];
                TextView boundView3 = (TextView) bindings[3];
                ImageView boundView13 = (ImageView) bindings[13];
                ImageView boundView17 = (ImageView) bindings[17];
                TextView boundView8 = (TextView) bindings[8];
                ConstraintLayout boundView7 = (ConstraintLayout) bindings[7];
                ImageView boundView6 = (ImageView) bindings[6];
                FrameLayout boundView16 = (FrameLayout) bindings[16];
                FrameLayout boundView9 = (FrameLayout) bindings[9];
                TextView boundView4 = (TextView) bindings[4];
                ImageView boundView2 = (ImageView) bindings[2];
                PageControlView boundView15 = (PageControlView) bindings[15];
                RecyclerView boundView14 = (RecyclerView) bindings[14];
                ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                ImageView boundView5 = (ImageView) bindings[5];
                ImageView boundView12 = (ImageView) bindings[12];
                ConstraintLayout boundView11 = (ConstraintLayout) bindings[11];
                TextView boundView1 = (TextView) bindings[1];
                SnsPostItemBinding result = new SnsPostItemBinding(bindingComponent, view, boundView3, boundView13,
                    boundView17, boundView8, boundView7, boundView6, boundView16, boundView9, boundView4, boundView2,
                    boundView15, boundView14, boundView0, boundView5, boundView12, boundView1);
                result.mDirtyFlags = -1L;
                result.dateText.setTag(null);
                result.likeCountText.setTag(null);
                result.likeLayout.setTag(null);
                result.likedIcon.setTag(null);
                result.imageMenuLayout.setTag(null);
                result.messageText.setTag(null);
                result.artistIcon.setTag(null);
                result.userImageLayout.setTag(null);
                result.unlikedIcon.setTag(null);
                result.userNameText.setTag(null);
                MapperSupport.setRootTag(result, view);
                result.invalidateAll();
                return result;
              }
              throw new IllegalArgumentException("The tag for view_reply is invalid. Received: " + tag);
            }
            // view_sns_control_menu reads nine slots and clears seven fields, including the root
            // through rootLayout.
            case  LAYOUT_VIEWSNSCONTROLMENU: {
              if ("layout/view_sns_control_menu_0".equals(tag)) {
                Object viewsWithIds = SnsItemBinding6.sViewsWithIds;
                Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 9, null,
                    SnsItemBinding6.sViewsWithIds);
                TextView boundView5 = (TextView) bindings[5];
                ImageView boundView7 = (ImageView) bindings[7];
                ConstraintLayout boundView4 = (ConstraintLayout) bindings[4];
                ImageView boundView1 = (ImageView) bindings[1];
                TextView boundView3 = (TextView) bindings[3];
                ConstraintLayout boundView2 = (ConstraintLayout) bindings[2];
                ImageView boundView8 = (ImageView) bindings[8];
                FrameLayout boundView6 = (FrameLayout) bindings[6];
                ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                SnsItemBinding6 result = new SnsItemBinding6(bindingComponent, view, boundView5, boundView4,
                    boundView1, boundView3, boundView2, boundView6, boundView0);
                result.dirtyFlags = -1L;
                result.dateView.setTag(null);
                result.contentLayout.setTag(null);
                result.avatarImage.setTag(null);
                result.nameView.setTag(null);
                result.footerLayout.setTag(null);
                result.imageFrame.setTag(null);
                result.rootLayout.setTag(null);
                MapperSupport.setRootTag(result, view);
                result.invalidateAll();
                return result;
              }
              throw new IllegalArgumentException("The tag for view_sns_control_menu is invalid. Received: " + tag);
            }
            // view_timeline_favorite_no_more and view_timeline_no_more share the two-slot shape of
            // a root plus one TextView.
            case  LAYOUT_VIEWTIMELINEFAVORITENOMORE: {
              if ("layout/view_timeline_favorite_no_more_0".equals(tag)) {
                Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 2, null, null);
                TextView boundView1 = (TextView) bindings[1];
                CaptionBindingImpl result = new CaptionBindingImpl(bindingComponent, view, boundView1);
                result.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                result.caption.setTag(null);
                MapperSupport.setRootTag(result, view);
                result.invalidateAll();
                return result;
              }
              throw new IllegalArgumentException(
                  "The tag for view_timeline_favorite_no_more is invalid. Received: " + tag);
            }
            // view_timeline_item is the largest case, with thirty-three slots, indices 0 to 32,
            // read with SnsItemBindingImpl.viewIndexMap. Slots 8 and 6 must be AutoLinkTextView
            // and slot 29 a PageControlView. The constructor arguments follow SnsItemBindingImpl's
            // declared order, not slot order.
            case  LAYOUT_VIEWTIMELINEITEM: {
              if ("layout/view_timeline_item_0".equals(tag)) {
                Object viewsWithIds = SnsItemBindingImpl.viewIndexMap;
                Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 33, null,
                    SnsItemBindingImpl.viewIndexMap);
                TextView boundView9 = (TextView) bindings[9];
                TextView boundView19 = (TextView) bindings[19];
                ImageView boundView18 = (ImageView) bindings[18];
                ConstraintLayout boundView17 = (ConstraintLayout) bindings[17];
                TextView boundView4 = (TextView) bindings[4];
                View boundView30 = (View) bindings[30];
                ImageView boundView3 = (ImageView) bindings[3];
                ImageView boundView23 = (ImageView) bindings[23];
                AutoLinkTextView boundView8 = (AutoLinkTextView) bindings[8];
                ConstraintLayout boundView27 = (ConstraintLayout) bindings[27];
                AutoLinkTextView boundView6 = (AutoLinkTextView) bindings[6];
                ConstraintLayout boundView26 = (ConstraintLayout) bindings[26];
                ConstraintLayout boundView10 = (ConstraintLayout) bindings[10];
                TextView boundView16 = (TextView) bindings[16];
                ConstraintLayout boundView15 = (ConstraintLayout) bindings[15];
                ImageView boundView14 = (ImageView) bindings[14];
                FrameLayout boundView31 = (FrameLayout) bindings[31];
                ConstraintLayout boundView11 = (ConstraintLayout) bindings[11];
                ImageView boundView12 = (ImageView) bindings[12];
                ImageView boundView32 = (ImageView) bindings[32];
                FrameLayout boundView20 = (FrameLayout) bindings[20];
                ConstraintLayout boundView5 = (ConstraintLayout) bindings[5];
                ImageView boundView2 = (ImageView) bindings[2];
                PageControlView boundView29 = (PageControlView) bindings[29];
                RecyclerView boundView28 = (RecyclerView) bindings[28];
                TextView boundView7 = (TextView) bindings[7];
                ConstraintLayout boundView25 = (ConstraintLayout) bindings[25];
                ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                ImageView boundView13 = (ImageView) bindings[13];
                ImageView boundView22 = (ImageView) bindings[22];
                ConstraintLayout boundView21 = (ConstraintLayout) bindings[21];
                TextView boundView1 = (TextView) bindings[1];
                ConstraintLayout boundView24 = (ConstraintLayout) bindings[24];
                SnsItemBindingImpl result = new SnsItemBindingImpl(bindingComponent, view, boundView9, boundView19,
                    boundView18, boundView17, boundView4, boundView3, boundView23, boundView8, boundView27,
                    boundView6, boundView26, boundView10, boundView16, boundView15, boundView14, boundView31,
                    boundView11, boundView12, boundView32, boundView20, boundView5, boundView2, boundView29,
                    boundView28, boundView7, boundView0, boundView13, boundView22, boundView1);
                // Twenty-one fields are cleared afterwards, from nameText to likeCountLabel. No
                // cast clears slot 0 separately in this case.
                result.dirtyFlags = -1L;
                result.nameText.setTag(null);
                result.commentCountText.setTag(null);
                result.contentView.setTag(null);
                result.commentCountLayout.setTag(null);
                result.dateText.setTag(null);
                result.hiddenLayout.setTag(null);
                result.bodyText.setTag(null);
                result.fullMessageText.setTag(null);
                result.hiddenMessageLayout.setTag(null);
                result.likeCountText.setTag(null);
                result.likeCountLayout.setTag(null);
                result.imageLayout.setTag(null);
                result.dividerLayout.setTag(null);
                result.userImageView.setTag(null);
                result.menuLayout.setTag(null);
                result.purchaseLayout.setTag(null);
                result.lockIcon.setTag(null);
                result.commentLabel.setTag(null);
                result.contentsLayout.setTag(null);
                result.likeIcon.setTag(null);
                result.likeCountLabel.setTag(null);
                MapperSupport.setRootTag(result, view);
                result.invalidateAll();
                return result;
              }
              throw new IllegalArgumentException("The tag for view_timeline_item is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWTIMELINENOMORE: {
              if ("layout/view_timeline_no_more_0".equals(tag)) {
                Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 2, null, null);
                TextView boundView1 = (TextView) bindings[1];
                SingleTextBindingImpl result = new SingleTextBindingImpl(bindingComponent, view, boundView1);
                result.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                result.labelText.setTag(null);
                MapperSupport.setRootTag(result, view);
                result.invalidateAll();
                return result;
              }
              throw new IllegalArgumentException("The tag for view_timeline_no_more is invalid. Received: " + tag);
            }
          }
          // Reached only by a group 2 id that has no case. Every id from 101 to 149 has one, so
          // this break leads to the final null only for ids layoutIdMap never produces.
          break;
      }
    }
    // Returned for resource ids absent from layoutIdMap, and for any id whose group or case is
    // missing.
    return null;
  }

  /**
   * Multi-root overload. It returns null for a null or empty array, and checks only the first
   * view's tag for known layouts.
   */
  @Override
  public final ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty or null array is answered with null before layoutIdMap is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is tested. An untagged first view of a known layout raises RuntimeException,
      // while unknown layouts skip the check.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to a layout id through LayoutIdMap.layoutIds. A null or
   * unknown tag gives 0 and never an exception.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gives below, so 0 means "no layout" in
    // both cases.
    if (tag == null) {
      return 0;
    }
    // The value is cast to Integer and unboxed only at the return, after the null check. That
    // order keeps an unmapped tag from throwing NullPointerException.
    final Integer mapped = (Integer) LayoutIdMap.layoutIds.get(tag);
    if (mapped == null) {
      return 0;
    }
    return mapped;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Looks up a binding property name by id in BindingKeys.keyMap and casts it to String. A
    // non-String value would throw ClassCastException.
    return (String) BindingKeys.keyMap.get(localId);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The list is sized for its single element.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper from androidx.databinding.library.baseAdapters is the only
    // dependency listed. A new instance is created on every call; nothing is cached.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
