/*
 * Maps short string keys to app screens and builds explicit launch Intents for them. A static
 * block fills two lookup tables once, when the class loads: one maps a key to an Activity class
 * and one maps a key to a Fragment class, and urlToActivity and urlToFragment read them. For
 * Activity keys, a static factory takes a Context and returns a nested builder. The builder
 * creates its Intent in its constructor, lets the caller chain setters that add String extras, and
 * then starts the screen with go() or goForResult(). Each builder keeps and reuses one Intent, so
 * setters only affect launch calls made after them.
 */
package net.duohuo.core.build;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.magappx.chat.activity.ChatApplyActivity;
import net.duohuo.magappx.chat.activity.CommunityAssistantActivity;
import net.duohuo.magappx.chat.activity.CommunityInfoActivity;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.chat.activity.FollowsActivity;
import net.duohuo.magappx.chat.activity.LetterChatActivity;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.chat.activity.OnSiteLetterActivity;
import net.duohuo.magappx.chat.activity.ResentVisitActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.chat.activity.ServiceChatActivity;
import net.duohuo.magappx.chat.activity.SystemNotifyActivity;
import net.duohuo.magappx.chat.activity.SystemRemindActivity;
import net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity;
import net.duohuo.magappx.chat.activity.group.ChatRoomListActivity;
import net.duohuo.magappx.chat.activity.group.CreateGroupActivity;
import net.duohuo.magappx.chat.activity.group.GroupAddApplyActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementEditActivity;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity;
import net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity;
import net.duohuo.magappx.chat.activity.group.GroupInforUpdateActivity;
import net.duohuo.magappx.chat.activity.group.GroupListActivity;
import net.duohuo.magappx.chat.activity.group.GroupMemberActivity;
import net.duohuo.magappx.chat.activity.group.GroupQRcodeActivity;
import net.duohuo.magappx.chat.activity.group.GroupShareQRActivity;
import net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity;
import net.duohuo.magappx.chat.fragment.MessageFromIconFragment;
import net.duohuo.magappx.chat.fragment.NearByFragment;
import net.duohuo.magappx.circle.business.AllBusinessActivity;
import net.duohuo.magappx.circle.business.AllCouponActivity;
import net.duohuo.magappx.circle.business.BusinessCircleActivity;
import net.duohuo.magappx.circle.business.BusinessHomepageActivity;
import net.duohuo.magappx.circle.business.BusinessInfoActivity;
import net.duohuo.magappx.circle.business.BusinessListActivity;
import net.duohuo.magappx.circle.business.BusinessMemberActivity;
import net.duohuo.magappx.circle.business.PhotoShopActivity;
import net.duohuo.magappx.circle.circle.CircleFragmentTree;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.circle.circle.ClassifyAdditionActivity;
import net.duohuo.magappx.circle.circle.PraiseMemberActivity;
import net.duohuo.magappx.circle.circle.RecommendActivity;
import net.duohuo.magappx.circle.circle.SearchActivity;
import net.duohuo.magappx.circle.circle.ShowAllCircleActivity;
import net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity;
import net.duohuo.magappx.circle.clockin.ClockInRemindActivity;
import net.duohuo.magappx.circle.clockin.ClockInTaskActivity;
import net.duohuo.magappx.circle.clockin.ClockinActivity;
import net.duohuo.magappx.circle.clockin.FinishListActivity;
import net.duohuo.magappx.circle.clockin.RankListActivtiy;
import net.duohuo.magappx.circle.clockin.RecordActivity;
import net.duohuo.magappx.circle.clockin.TaskDetailsActivity;
import net.duohuo.magappx.circle.forum.FilterActivity;
import net.duohuo.magappx.circle.forum.ForumColumnFragment;
import net.duohuo.magappx.circle.forum.ForumListFragment;
import net.duohuo.magappx.circle.forum.ForumMultipleFragment;
import net.duohuo.magappx.circle.forum.ForumStyleListActivity;
import net.duohuo.magappx.circle.forum.ForumStyleListFragment;
import net.duohuo.magappx.circle.forum.ForumTopListFragment;
import net.duohuo.magappx.circle.forum.ThreadInfoActivity;
import net.duohuo.magappx.circle.forum.ThreadMemberActivity;
import net.duohuo.magappx.circle.forum.ThreadPostActivity;
import net.duohuo.magappx.circle.forum.ThreadSortActivity;
import net.duohuo.magappx.circle.show.AllTopicSearchActivity;
import net.duohuo.magappx.circle.show.AnimateListActivity;
import net.duohuo.magappx.circle.show.LongContentPostAcitivity;
import net.duohuo.magappx.circle.show.LookPictureActivity;
import net.duohuo.magappx.circle.show.NewPostSquareActivity;
import net.duohuo.magappx.circle.show.RecommendTopicListActivity;
import net.duohuo.magappx.circle.show.RecommendTopicListFragment;
import net.duohuo.magappx.circle.show.SearchTopicActivity;
import net.duohuo.magappx.circle.show.ShareCardActivity;
import net.duohuo.magappx.circle.show.ShowAllTopicActivity;
import net.duohuo.magappx.circle.show.ShowAllTopicsActivity;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.circle.show.ShowFragment;
import net.duohuo.magappx.circle.show.ShowHotListActivity;
import net.duohuo.magappx.circle.show.ShowInfoActivity;
import net.duohuo.magappx.circle.show.ShowListActivity;
import net.duohuo.magappx.circle.show.ShowMemberActivity;
import net.duohuo.magappx.circle.show.ShowMultipleFragment;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.circle.show.ShowStaggeredVideoFragment;
import net.duohuo.magappx.circle.show.ShowStaggeredVideoListFragment;
import net.duohuo.magappx.circle.show.ShowTopicContentFragment;
import net.duohuo.magappx.circle.show.ShowTopicContentListActivity;
import net.duohuo.magappx.circle.show.TopicListNewActivity;
import net.duohuo.magappx.circle.show.TopicListNewFragment;
import net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity;
import net.duohuo.magappx.common.activity.AtFansActivity;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.activity.ErrorActivity;
import net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity;
import net.duohuo.magappx.common.activity.RollingNoticeActivity;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.find.AllFindActivity;
import net.duohuo.magappx.find.AllFindActivityFragment;
import net.duohuo.magappx.find.ToolsActivity;
import net.duohuo.magappx.find.UserToolActivity;
import net.duohuo.magappx.info.ChanelListFragment;
import net.duohuo.magappx.info.InfoListFragment;
import net.duohuo.magappx.info.InforStaggeredFragment;
import net.duohuo.magappx.info.SubjectListFragment;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.AddAccountLoginActivity;
import net.duohuo.magappx.main.login.ChangePasswordActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.PhoneBindActivity;
import net.duohuo.magappx.main.login.QQBindActivity;
import net.duohuo.magappx.main.login.RegisterPhoneActivity;
import net.duohuo.magappx.main.login.UVerifyLoginActivity;
import net.duohuo.magappx.main.login.WxBindActivity;
import net.duohuo.magappx.main.user.AccountManageActivity;
import net.duohuo.magappx.main.user.AccountSecurityActivity;
import net.duohuo.magappx.main.user.BrowseRecordsActivity;
import net.duohuo.magappx.main.user.CardPackageActivity;
import net.duohuo.magappx.main.user.CardRecordActivity;
import net.duohuo.magappx.main.user.CardlistActivity;
import net.duohuo.magappx.main.user.ChangePhoneActivity;
import net.duohuo.magappx.main.user.ContactsListActivity;
import net.duohuo.magappx.main.user.DraftBoxActivity;
import net.duohuo.magappx.main.user.FriendDynamicActivity;
import net.duohuo.magappx.main.user.InfoNotificationActivity;
import net.duohuo.magappx.main.user.InterestSearchUserActivity;
import net.duohuo.magappx.main.user.LabelSearchUserActivity;
import net.duohuo.magappx.main.user.MemberListActivity;
import net.duohuo.magappx.main.user.MerchantHomeActivity;
import net.duohuo.magappx.main.user.MutualConcernActivity;
import net.duohuo.magappx.main.user.PayVerifyActivity;
import net.duohuo.magappx.main.user.PrivacySettingActivity;
import net.duohuo.magappx.main.user.SettingActivity;
import net.duohuo.magappx.main.user.SimpleEditActivity;
import net.duohuo.magappx.main.user.TicketlistAcitivity;
import net.duohuo.magappx.main.user.UserAuthenticationActivity;
import net.duohuo.magappx.main.user.UserCollectActivity;
import net.duohuo.magappx.main.user.UserForumContentActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.user.UserHomeQRcodeActivity;
import net.duohuo.magappx.main.user.UserInfoActivity;
import net.duohuo.magappx.main.user.UserInformationActivity;
import net.duohuo.magappx.main.user.UserLabelActivity;
import net.duohuo.magappx.main.user.UserReplyActivity;
import net.duohuo.magappx.main.user.fragment.FriendDynamicFragment;
import net.duohuo.magappx.main.user.fragment.UserPhotoAlbumFragment;
import net.duohuo.magappx.makefriends.MakeFriendsActivity;
import net.duohuo.magappx.makefriends.SayHelloActivity;
import net.duohuo.magappx.membermakefriends.FriendAboutMeActivity;
import net.duohuo.magappx.membermakefriends.FriendIndexActivity;
import net.duohuo.magappx.membermakefriends.IndexRunIntoSbActivity;
import net.duohuo.magappx.membermakefriends.MeetEditInfoActivity;
import net.duohuo.magappx.membermakefriends.MeetLikeActivity;
import net.duohuo.magappx.membermakefriends.MeetRankListActivity;
import net.duohuo.magappx.membermakefriends.MysticalPersonActivity;
import net.duohuo.magappx.membermakefriends.fragment.IndexRunIntoSbFragment;
import net.duohuo.magappx.more.IndexSearchActivity;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.openimui.group.GroupDetailActivity;
import net.duohuo.magappx.picspecial.PhotosActivity;
import net.duohuo.magappx.picspecial.PicSpecialDetailActivity;
import net.duohuo.magappx.picspecial.fragment.GalleryAlbumListFragment;
import net.duohuo.magappx.picspecial.fragment.GalleryColumnFragment;
import net.duohuo.magappx.specialcolumn.ColumnInfoActivity;
import net.duohuo.magappx.specialcolumn.ColumnShareActivity;
import net.duohuo.magappx.specialcolumn.PurchasedColumnActivity;
import net.duohuo.magappx.specialcolumn.TextCourseDetailActivity;
import net.duohuo.magappx.specialcolumn.VideoCourseDetailActivity;
import net.duohuo.magappx.specialcolumn.VoiceCourseDetailActivity;
import net.duohuo.magappx.video.AllVideoAlbumActivity;
import net.duohuo.magappx.video.VideoAlbumListActivity;
import net.duohuo.magappx.video.VideoDetailActivity;
import net.duohuo.magappx.video.VideoSearchActivity;
import net.duohuo.magappx.video.WatchVideoRecordActivity;
import net.duohuo.magappx.video.fragment.ColumnShortVideoStaggeredFragment;
import net.duohuo.magappx.video.fragment.MovieListFragment;
import net.duohuo.magappx.video.fragment.VideoContainerFragment;
import net.duohuo.magappx.video.fragment.VideoDoubleColumnFragment;
import net.duohuo.magappx.video.fragment.VideoGridFragment;
import net.duohuo.magappx.video.videoplay.VideoPlayActivity;
import net.duohuo.magappx.video.videorecord.ShotVideoActivity;
import net.duohuo.magappx.video.videorecord.VideoRecordActivity;

/**
 * Has only static members and static nested classes, so callers never create an instance of it.
 * They use the factories, the two lookup methods or the builders directly.
 */
public class UrlSchemeProxy {

	/**
	 * Key-to-Activity table. It is a plain HashMap that is written only inside the static block,
	 * so it is not changed after loading. If a key were put twice there, only the class from the
	 * last put would remain. Lookups are case-sensitive and exact: "groupChatlist", "grouplist"
	 * and "grouplistActivity" are three separate entries that lead to three different classes.
	 */
	static Map<String, Class> urls = new HashMap<>();
	/**
	 * Key-to-Fragment table. It is kept apart from urls so that one key can name both kinds of
	 * screen. For example, "showList" gives ShowListActivity from urls but ShowFragment from here,
	 * and the lookup method the caller picks decides which one is returned.
	 */
	static Map<String, Class> fragments = new HashMap<>();

	static {
		// Runs once, on first use of the class, so both tables are complete before any factory or
		// lookup method returns.
		urls.put("showAllTopics", ShowAllTopicsActivity.class);
		urls.put("user_tools", UserToolActivity.class);
		urls.put("topiclistnew", TopicListNewActivity.class);
		urls.put("sellerService", MerchantHomeActivity.class);
		urls.put("friendTimeline", FriendDynamicActivity.class);
		urls.put("meet", IndexRunIntoSbActivity.class);
		urls.put("threadInfo", ThreadInfoActivity.class);
		urls.put("activitylist", AllFindActivity.class);
		urls.put("fanslist", FansActivity.class);
		urls.put("visitorlist", ResentVisitActivity.class);
		// Written with the full package name because, inside this class, the simple name
		// StoreActivity means the nested builder declared further down, not the screen.
		urls.put("storeActivity", net.duohuo.magappx.circle.business.StoreActivity.class);
		urls.put("groupInfoCheck", GroupInfoCheckActivity.class);
		urls.put("useredit", UserInformationActivity.class);
		urls.put("mutualConcern", MutualConcernActivity.class);
		urls.put("clockInRemind", ClockInRemindActivity.class);
		urls.put("businessMember", BusinessMemberActivity.class);
		urls.put("threadPost", ThreadPostActivity.class);
		urls.put("latestcontentlist", NewPostSquareActivity.class);
		urls.put("datingIndex", MakeFriendsActivity.class);
		urls.put("groupchatedit", GroupInforUpdateActivity.class);
		urls.put("userHome", UserHomeActivity.class);
		urls.put("longcontentPost", LongContentPostAcitivity.class);
		urls.put("videoAlbum", VideoAlbumListActivity.class);
		urls.put("animateList", AnimateListActivity.class);
		urls.put("xygBusinessCircle", XinyuegouListAcitivity.class);
		urls.put("shareCard", ShareCardActivity.class);
		urls.put("allBusiness", AllBusinessActivity.class);
		urls.put("recordPost", RecordActivity.class);
		urls.put("videoPlayer", VideoPlayActivity.class);
		urls.put("announcementEdit", GroupAnnouncementEditActivity.class);
		// The key, its factory and its builder are all named after groupMemberListActivity, but
		// the class stored is AtGroupMemberListActivity. The matching builder constructor targets
		// that same class, so the lookup and the builder agree.
		urls.put("groupMemberListActivity", AtGroupMemberListActivity.class);
		urls.put("videoSearch", VideoSearchActivity.class);
		urls.put("groupAnnouncement", GroupAnnouncementActivity.class);
		urls.put("accountManage", AccountManageActivity.class);
		urls.put("wxBind", WxBindActivity.class);
		urls.put("praiseMember", PraiseMemberActivity.class);
		urls.put("circleSearch", SearchActivity.class);
		urls.put("systemRemind", SystemRemindActivity.class);
		urls.put("threadSort", ThreadSortActivity.class);
		urls.put("setting", SettingActivity.class);
		urls.put("usersearch", SearchPeopleActivity.class);
		urls.put("galleryAlbum", PicSpecialDetailActivity.class);
		urls.put("recommend", RecommendActivity.class);
		urls.put("qqBind", QQBindActivity.class);
		// "groupContentRank" leads to ShowHotListActivity, and the GroupContentRank builder
		// targets the same class.
		urls.put("groupContentRank", ShowHotListActivity.class);
		urls.put("infoNotification", InfoNotificationActivity.class);
		urls.put("tagedit", UserLabelActivity.class);
		urls.put("groupchatindex", GroupChatHomePageActivity.class);
		urls.put("showMember", ShowMemberActivity.class);
		urls.put("serviceChat", ServiceChatActivity.class);
		urls.put("punchCardList", ClockinActivity.class);
		urls.put("meetEdit", MeetEditInfoActivity.class);
		urls.put("errorPage", ErrorActivity.class);
		urls.put("securitySetting", AccountSecurityActivity.class);
		urls.put("userInfo", UserInfoActivity.class);
		urls.put("chatApply", ChatApplyActivity.class);
		urls.put("showInfodetail", ShowInfoActivity.class);
		urls.put("videoHistory", WatchVideoRecordActivity.class);
		urls.put("userBussinessHome", BusinessHomepageActivity.class);
		urls.put("contactsList", ContactsListActivity.class);
		urls.put("business_circle", BusinessCircleActivity.class);

		urls.put("groupCateIndex", ClassifyAdditionActivity.class);
		urls.put("groupShareQRcode", GroupShareQRActivity.class);
		urls.put("groupBlack", GroupBlackListActivity.class);
		urls.put("onSiteLetter", OnSiteLetterActivity.class);
		urls.put("atFans", AtFansActivity.class);
		urls.put("activeUserList", MemberListActivity.class);
		urls.put("cardwallet", CardPackageActivity.class);
		urls.put("videoContent", VideoDetailActivity.class);
		// The key is capitalised and must be matched exactly by urlToActivity. The target is fully
		// qualified because NotifyActivity is also the name of a nested builder in this class.
		urls.put("NotifyActivity", net.duohuo.magappx.chat.activity.NotifyActivity.class);
		urls.put("columnArticleView", TextCourseDetailActivity.class);
		urls.put("registerPhone", RegisterPhoneActivity.class);
		urls.put("nearby", NearByActivity.class);
		urls.put("systemNotify", SystemNotifyActivity.class);
		urls.put("punchCardContentView", ClockInContentDetailActivity.class);
		urls.put("contactIndex", SearchPeopleIndexActivity.class);
		urls.put("finduserlist", LabelSearchUserActivity.class);
		urls.put("search", IndexSearchActivity.class);
		urls.put("taskDetail", TaskDetailsActivity.class);
		urls.put("userCollection", UserCollectActivity.class);
		// The imported GroupListActivity is the one from chat.activity.group. The
		// "grouplistActivity" entry below needs the openimui class with the same simple name, so
		// it spells out the package.
		urls.put("groupChatlist", GroupListActivity.class);
		urls.put("cardlist", CardlistActivity.class);
		urls.put("payVerify", PayVerifyActivity.class);
		urls.put("addAccountLogin", AddAccountLoginActivity.class);
		urls.put("friendAboutMe", FriendAboutMeActivity.class);
		urls.put("search_topic", SearchTopicActivity.class);
		// GroupDetailActivity here resolves to the imported openimui.group class. The
		// "groupDetail" entry below names the chat.activity.group class with the same simple name.
		urls.put("groupchatdetail", GroupDetailActivity.class);
		urls.put("clockInTask", ClockInTaskActivity.class);
		urls.put("datingChatPay", SayHelloActivity.class);
		urls.put("businessInfo", BusinessInfoActivity.class);
		urls.put("groupAddApply", GroupAddApplyActivity.class);
		urls.put("pic_pick_album", PicPickAlbumActivity.class);
		urls.put("showPost", ShowPostActivity.class);
		urls.put("privacySetting", PrivacySettingActivity.class);
		urls.put("showAllCircle", ShowAllCircleActivity.class);
		urls.put("userForumPost", UserForumContentActivity.class);
		urls.put("columnShare", ColumnShareActivity.class);
		// "mainIndex" leads to IndexTabActivity. Its builder has one named setter, toUrl, which
		// writes a "toUrl" extra.
		urls.put("mainIndex", IndexTabActivity.class);
		urls.put("seniorShortVideo", ShotVideoActivity.class);
		urls.put("rankList", RankListActivtiy.class);
		urls.put("draftlist", DraftBoxActivity.class);
		urls.put("followlist", FollowsActivity.class);
		urls.put("ticketlist", TicketlistAcitivity.class);
		urls.put("sendApply", SendApplyActivity.class);
		urls.put("phoneBind", PhoneBindActivity.class);
		// The two phone keys lead to different classes: "phoneBind" goes to PhoneBindActivity and
		// "phoneToBind" goes to ChangePhoneActivity.
		urls.put("phoneToBind", ChangePhoneActivity.class);
		// "grouplist" leads to CircleSortActivity. It is a different entry from "groupChatlist"
		// and "grouplistActivity", which lead to the two GroupListActivity classes.
		urls.put("grouplist", CircleSortActivity.class);
		urls.put("groupMember", GroupMemberActivity.class);
		urls.put("letterChat", LetterChatActivity.class);
		
		urls.put("showView", ShowDetailActivity.class);
		urls.put("columnPurchased", PurchasedColumnActivity.class);
		urls.put("userSharePost", UserReplyActivity.class);
		urls.put("videoRecord", VideoRecordActivity.class);
		urls.put("allCoupon", AllCouponActivity.class);
		urls.put("jsCallNativeShareCard", JsCallNativeShareCardActivity.class);
		
		urls.put("toollist", ToolsActivity.class);
		urls.put("chatRoomlist", ChatRoomListActivity.class);
		urls.put("topiclist", ShowAllTopicActivity.class);
		urls.put("groupQRcode", GroupQRcodeActivity.class);
		urls.put("finisList", FinishListActivity.class);
		urls.put("filter_activity", FilterActivity.class);
		urls.put("topicsearch", AllTopicSearchActivity.class);
		urls.put("threadMember", ThreadMemberActivity.class);
		urls.put("meetHome", FriendIndexActivity.class);
		urls.put("showList", ShowListActivity.class);
		urls.put("history", BrowseRecordsActivity.class);
		urls.put("userVisitCard", UserHomeQRcodeActivity.class);
		urls.put("mysticalPerson", MysticalPersonActivity.class);
		urls.put("assistant", CommunityAssistantActivity.class);
		urls.put("change_pwd", ChangePasswordActivity.class);
		urls.put("login", LoginActivity.class);
		urls.put("cardRecord", CardRecordActivity.class);
		urls.put("columnHome", ColumnInfoActivity.class);
		urls.put("communityInfo", CommunityInfoActivity.class);
		// The full package is needed because the imported GroupDetailActivity is the openimui one,
		// which "groupchatdetail" already uses.
		urls.put("groupDetail", net.duohuo.magappx.chat.activity.group.GroupDetailActivity.class);
		urls.put("findtaglist", InterestSearchUserActivity.class);
		urls.put("groupchatapplylist", JoinGroupApplysActivity.class);
		// The full package is needed because the imported GroupListActivity is the
		// chat.activity.group one, which "groupChatlist" uses.
		urls.put("grouplistActivity", net.duohuo.magappx.openimui.group.GroupListActivity.class);
		urls.put("forumThreadList", ForumStyleListActivity.class);
		urls.put("topicContentList", ShowTopicContentListActivity.class);
		urls.put("videoAlbumList", AllVideoAlbumActivity.class);
		urls.put("groupChatCreate", CreateGroupActivity.class);
		urls.put("businessCircle", BusinessListActivity.class);
		urls.put("photoActivity", PhotoShopActivity.class);
		urls.put("verifyLogin", UVerifyLoginActivity.class);
		urls.put("columnVideoView", VideoCourseDetailActivity.class);
		urls.put("image_zoom", ImageZoomActivity.class);
		urls.put("meetRank", MeetRankListActivity.class);
		urls.put("gallery", PhotosActivity.class);
		urls.put("userAuthentication", UserAuthenticationActivity.class);
		urls.put("columnAudioView", VoiceCourseDetailActivity.class);
		urls.put("lookPicture", LookPictureActivity.class);
		urls.put("comment", CommentActivity.class);
		urls.put("meetLike", MeetLikeActivity.class);
		urls.put("rollingNotice", RollingNoticeActivity.class);
		// ChatView is stored like the other entries, and the Chat builder launches it with an
		// explicit Intent. For go() to succeed, it therefore has to be an Activity subclass
		// declared to the platform.
		urls.put("chat", ChatView.class);
		urls.put("simple_edit", SimpleEditActivity.class);
		urls.put("topicrecommendlist", RecommendTopicListActivity.class);
		// Fragment entries start here. No factory or builder reads this table. Its only reader is
		// urlToFragment, which returns the class itself, not an instance.
		fragments.put("message",MessageFromIconFragment.class);
		fragments.put("nearby",NearByFragment.class);
		// Keys present in both tables are "nearby", "friendTimeline", "showList",
		// "topicContentList", "topiclistnew", "activitylist", "topicrecommendlist",
		// "forumThreadList" and "meet". The two maps are separate, so these entries never
		// overwrite each other.
		fragments.put("friendTimeline",FriendDynamicFragment.class);
		fragments.put("videoColumnCardList",VideoDoubleColumnFragment.class);
		fragments.put("showStaggeredVideolist",ShowStaggeredVideoFragment.class);
		fragments.put("topicContentList",ShowTopicContentFragment.class);
		fragments.put("showList",ShowFragment.class);
		fragments.put("galleryColumn",GalleryColumnFragment.class);
		fragments.put("videoColumnWaterfallList",ColumnShortVideoStaggeredFragment.class);
		fragments.put("topicrecommendlist",RecommendTopicListFragment.class);
		fragments.put("activitylist",AllFindActivityFragment.class);
		fragments.put("topiclistnew",TopicListNewFragment.class);
		fragments.put("channelList",ChanelListFragment.class);
		fragments.put("forumColumn",ForumColumnFragment.class);
		// "showStaggeredVideoListFragment" and "showStaggeredVideolist" above differ only in
		// spelling and case, yet they lead to different classes. Callers must pass the exact
		// string.
		fragments.put("showStaggeredVideoListFragment",ShowStaggeredVideoListFragment.class);
		fragments.put("infolist",InfoListFragment.class);
		fragments.put("videoHome",VideoGridFragment.class);
		// "galleryAlbumList" is not the same key as "galleryAlbum" in urls. A lookup for one never
		// finds the other.
		fragments.put("galleryAlbumList",GalleryAlbumListFragment.class);
		fragments.put("videoColumn",VideoContainerFragment.class);
		fragments.put("forumMultiplelist",ForumMultipleFragment.class);
		fragments.put("showMultiplelist",ShowMultipleFragment.class);
		fragments.put("groupTree",CircleFragmentTree.class);
		fragments.put("stickyList",ForumTopListFragment.class);
		fragments.put("forumList",ForumListFragment.class);
		fragments.put("userPhotoAlbum",UserPhotoAlbumFragment.class);
		fragments.put("videoColumnList",MovieListFragment.class);
		fragments.put("forumThreadList",ForumStyleListFragment.class);
		fragments.put("subjectlist",SubjectListFragment.class);
		fragments.put("infoWaterfallList",InforStaggeredFragment.class);
		// Here "meet" gives IndexRunIntoSbFragment, while urls gives IndexRunIntoSbActivity for
		// the same string.
		fragments.put("meet",IndexRunIntoSbFragment.class);
	}

	/**
	 * A factory only constructs a builder bound to the given Context. The Intent is created at
	 * once, but nothing starts until go() or goForResult() is called. Each call returns a new
	 * builder, so extras set on an earlier builder never carry over.
	 */
	public static ShowAllTopics showAllTopics(Context context){
		return new ShowAllTopics(context);
	}
	
	public static User_tools user_tools(Context context){
		return new User_tools(context);
	}
	
	public static Topiclistnew topiclistnew(Context context){
		return new Topiclistnew(context);
	}
	
	public static SellerService sellerService(Context context){
		return new SellerService(context);
	}
	
	public static FriendTimeline friendTimeline(Context context){
		return new FriendTimeline(context);
	}
	
	public static Meet meet(Context context){
		return new Meet(context);
	}
	
	public static ThreadInfo threadInfo(Context context){
		return new ThreadInfo(context);
	}
	
	public static Activitylist activitylist(Context context){
		return new Activitylist(context);
	}
	
	public static Fanslist fanslist(Context context){
		return new Fanslist(context);
	}
	
	public static Visitorlist visitorlist(Context context){
		return new Visitorlist(context);
	}
	
	/**
	 * Returns the nested StoreActivity builder, which shares its simple name with the screen class
	 * in circle.business.
	 */
	public static StoreActivity storeActivity(Context context){
		return new StoreActivity(context);
	}
	
	public static GroupInfoCheck groupInfoCheck(Context context){
		return new GroupInfoCheck(context);
	}
	
	public static Useredit useredit(Context context){
		return new Useredit(context);
	}
	
	public static MutualConcern mutualConcern(Context context){
		return new MutualConcern(context);
	}
	
	public static ClockInRemind clockInRemind(Context context){
		return new ClockInRemind(context);
	}
	
	public static BusinessMember businessMember(Context context){
		return new BusinessMember(context);
	}
	
	public static ThreadPost threadPost(Context context){
		return new ThreadPost(context);
	}
	
	public static Latestcontentlist latestcontentlist(Context context){
		return new Latestcontentlist(context);
	}
	
	public static DatingIndex datingIndex(Context context){
		return new DatingIndex(context);
	}
	
	public static Groupchatedit groupchatedit(Context context){
		return new Groupchatedit(context);
	}
	
	public static UserHome userHome(Context context){
		return new UserHome(context);
	}
	
	public static LongcontentPost longcontentPost(Context context){
		return new LongcontentPost(context);
	}
	
	public static VideoAlbum videoAlbum(Context context){
		return new VideoAlbum(context);
	}
	
	public static AnimateList animateList(Context context){
		return new AnimateList(context);
	}
	
	public static XygBusinessCircle xygBusinessCircle(Context context){
		return new XygBusinessCircle(context);
	}
	
	public static ShareCard shareCard(Context context){
		return new ShareCard(context);
	}
	
	public static AllBusiness allBusiness(Context context){
		return new AllBusiness(context);
	}
	
	public static RecordPost recordPost(Context context){
		return new RecordPost(context);
	}
	
	public static VideoPlayer videoPlayer(Context context){
		return new VideoPlayer(context);
	}
	
	public static AnnouncementEdit announcementEdit(Context context){
		return new AnnouncementEdit(context);
	}
	
	/**
	 * The factory is named after the key, not the target: the builder launches
	 * AtGroupMemberListActivity.
	 */
	public static GroupMemberListActivity groupMemberListActivity(Context context){
		return new GroupMemberListActivity(context);
	}
	
	public static VideoSearch videoSearch(Context context){
		return new VideoSearch(context);
	}
	
	public static GroupAnnouncement groupAnnouncement(Context context){
		return new GroupAnnouncement(context);
	}
	
	public static AccountManage accountManage(Context context){
		return new AccountManage(context);
	}
	
	public static WxBind wxBind(Context context){
		return new WxBind(context);
	}
	
	public static PraiseMember praiseMember(Context context){
		return new PraiseMember(context);
	}
	
	public static CircleSearch circleSearch(Context context){
		return new CircleSearch(context);
	}
	
	public static SystemRemind systemRemind(Context context){
		return new SystemRemind(context);
	}
	
	public static ThreadSort threadSort(Context context){
		return new ThreadSort(context);
	}
	
	public static Setting setting(Context context){
		return new Setting(context);
	}
	
	public static Usersearch usersearch(Context context){
		return new Usersearch(context);
	}
	
	public static GalleryAlbum galleryAlbum(Context context){
		return new GalleryAlbum(context);
	}
	
	public static Recommend recommend(Context context){
		return new Recommend(context);
	}
	
	public static QqBind qqBind(Context context){
		return new QqBind(context);
	}
	
	public static GroupContentRank groupContentRank(Context context){
		return new GroupContentRank(context);
	}
	
	public static InfoNotification infoNotification(Context context){
		return new InfoNotification(context);
	}
	
	public static Tagedit tagedit(Context context){
		return new Tagedit(context);
	}
	
	public static Groupchatindex groupchatindex(Context context){
		return new Groupchatindex(context);
	}
	
	public static ShowMember showMember(Context context){
		return new ShowMember(context);
	}
	
	public static ServiceChat serviceChat(Context context){
		return new ServiceChat(context);
	}
	
	public static PunchCardList punchCardList(Context context){
		return new PunchCardList(context);
	}
	
	public static MeetEdit meetEdit(Context context){
		return new MeetEdit(context);
	}
	
	public static ErrorPage errorPage(Context context){
		return new ErrorPage(context);
	}
	
	public static SecuritySetting securitySetting(Context context){
		return new SecuritySetting(context);
	}
	
	public static UserInfo userInfo(Context context){
		return new UserInfo(context);
	}
	
	public static ChatApply chatApply(Context context){
		return new ChatApply(context);
	}
	
	public static ShowInfodetail showInfodetail(Context context){
		return new ShowInfodetail(context);
	}
	
	public static VideoHistory videoHistory(Context context){
		return new VideoHistory(context);
	}
	
	public static UserBussinessHome userBussinessHome(Context context){
		return new UserBussinessHome(context);
	}
	
	public static ContactsList contactsList(Context context){
		return new ContactsList(context);
	}
	
	public static Business_circle business_circle(Context context){
		return new Business_circle(context);
	}
	
	public static GroupCateIndex groupCateIndex(Context context){
		return new GroupCateIndex(context);
	}
	
	public static GroupShareQRcode groupShareQRcode(Context context){
		return new GroupShareQRcode(context);
	}
	
	public static GroupBlack groupBlack(Context context){
		return new GroupBlack(context);
	}
	
	public static OnSiteLetter onSiteLetter(Context context){
		return new OnSiteLetter(context);
	}
	
	public static AtFans atFans(Context context){
		return new AtFans(context);
	}
	
	public static ActiveUserList activeUserList(Context context){
		return new ActiveUserList(context);
	}
	
	public static Cardwallet cardwallet(Context context){
		return new Cardwallet(context);
	}

	public static VideoContent videoContent(Context context){
		return new VideoContent(context);
	}
	
	/**
	 * The method and its return type are both named NotifyActivity. Java keeps method names and
	 * type names in separate namespaces, so NotifyActivity(ctx) compiles, and its spelling matches
	 * the capitalised key.
	 */
	public static NotifyActivity NotifyActivity(Context context){
		return new NotifyActivity(context);
	}
	
	public static ColumnArticleView columnArticleView(Context context){
		return new ColumnArticleView(context);
	}
	
	public static RegisterPhone registerPhone(Context context){
		return new RegisterPhone(context);
	}
	
	public static Nearby nearby(Context context){
		return new Nearby(context);
	}
	
	public static SystemNotify systemNotify(Context context){
		return new SystemNotify(context);
	}
	
	public static PunchCardContentView punchCardContentView(Context context){
		return new PunchCardContentView(context);
	}
	
	public static ContactIndex contactIndex(Context context){
		return new ContactIndex(context);
	}
	
	/**
	*		标签搜索人
	*/
	public static Finduserlist finduserlist(Context context){
		// Leads to LabelSearchUserActivity. Findtaglist has the same doc text but leads to
		// InterestSearchUserActivity, so the two factories are not interchangeable.
		return new Finduserlist(context);
	}
	
	public static Search search(Context context){
		return new Search(context);
	}
	
	public static TaskDetail taskDetail(Context context){
		return new TaskDetail(context);
	}
	
	public static UserCollection userCollection(Context context){
		return new UserCollection(context);
	}
	
	/**
	*		群聊列表
	*/
	public static GroupChatlist groupChatlist(Context context){
		// The builder targets the chat.activity.group GroupListActivity. grouplistActivity(...)
		// reaches the openimui class with the same simple name.
		return new GroupChatlist(context);
	}
	
	public static Cardlist cardlist(Context context){
		return new Cardlist(context);
	}
	
	public static PayVerify payVerify(Context context){
		return new PayVerify(context);
	}
	
	public static AddAccountLogin addAccountLogin(Context context){
		return new AddAccountLogin(context);
	}
	
	public static FriendAboutMe friendAboutMe(Context context){
		return new FriendAboutMe(context);
	}
	
	public static Search_topic search_topic(Context context){
		return new Search_topic(context);
	}
	
	/**
	 * Targets the openimui GroupDetailActivity and has no named setters. groupDetail(...) targets
	 * the chat.activity.group class and has a group_id setter.
	 */
	public static Groupchatdetail groupchatdetail(Context context){
		return new Groupchatdetail(context);
	}
	
	public static ClockInTask clockInTask(Context context){
		return new ClockInTask(context);
	}
	
	public static DatingChatPay datingChatPay(Context context){
		return new DatingChatPay(context);
	}
	
	public static BusinessInfo businessInfo(Context context){
		return new BusinessInfo(context);
	}
	
	public static GroupAddApply groupAddApply(Context context){
		return new GroupAddApply(context);
	}
	
	public static Pic_pick_album pic_pick_album(Context context){
		return new Pic_pick_album(context);
	}
	
	public static ShowPost showPost(Context context){
		return new ShowPost(context);
	}
	
	/**
	*		隐私设置
	*/
	public static PrivacySetting privacySetting(Context context){
		// The builder has no named setters. Any extras go through data(), which needs a non-null
		// value.
		return new PrivacySetting(context);
	}
	
	public static ShowAllCircle showAllCircle(Context context){
		return new ShowAllCircle(context);
	}
	
	public static UserForumPost userForumPost(Context context){
		return new UserForumPost(context);
	}
	
	public static ColumnShare columnShare(Context context){
		return new ColumnShare(context);
	}
	
	public static MainIndex mainIndex(Context context){
		return new MainIndex(context);
	}
	
	public static SeniorShortVideo seniorShortVideo(Context context){
		return new SeniorShortVideo(context);
	}
	
	public static RankList rankList(Context context){
		return new RankList(context);
	}
	
	public static Draftlist draftlist(Context context){
		return new Draftlist(context);
	}
	
	public static Followlist followlist(Context context){
		return new Followlist(context);
	}
	
	public static Ticketlist ticketlist(Context context){
		return new Ticketlist(context);
	}
	
	public static SendApply sendApply(Context context){
		return new SendApply(context);
	}
	
	public static PhoneBind phoneBind(Context context){
		return new PhoneBind(context);
	}
	
	/**
	*		仅修改手机使用此页面
	*/
	public static PhoneToBind phoneToBind(Context context){
		// Targets ChangePhoneActivity, while phoneBind(...) above targets PhoneBindActivity. The
		// two builders also write different extras: code here, and type, key and value there.
		return new PhoneToBind(context);
	}
	
	/**
	 * Returns a builder for CircleSortActivity with type, cateId and title setters.
	 */
	public static Grouplist grouplist(Context context){
		return new Grouplist(context);
	}
	
	public static GroupMember groupMember(Context context){
		return new GroupMember(context);
	}
	
	public static LetterChat letterChat(Context context){
		return new LetterChat(context);
	}
	
	/**
	*		详情
	*/
	public static ShowView showView(Context context){
		// Leads to ShowDetailActivity. Its builder sets id, jumpToComment and comment_id.
		return new ShowView(context);
	}
	
	/**
	*		专栏我购买的
	*/
	public static ColumnPurchased columnPurchased(Context context){
		// Leads to PurchasedColumnActivity. The builder has no named setters.
		return new ColumnPurchased(context);
	}
	
	public static UserSharePost userSharePost(Context context){
		return new UserSharePost(context);
	}
	
	public static VideoRecord videoRecord(Context context){
		return new VideoRecord(context);
	}
	
	public static AllCoupon allCoupon(Context context){
		return new AllCoupon(context);
	}
	
	public static JsCallNativeShareCard jsCallNativeShareCard(Context context){
		return new JsCallNativeShareCard(context);
	}
	
	public static Toollist toollist(Context context){
		return new Toollist(context);
	}
	
	public static ChatRoomlist chatRoomlist(Context context){
		return new ChatRoomlist(context);
	}
	
	public static Topiclist topiclist(Context context){
		return new Topiclist(context);
	}
	
	public static GroupQRcode groupQRcode(Context context){
		return new GroupQRcode(context);
	}
	
	public static FinisList finisList(Context context){
		return new FinisList(context);
	}
	
	public static Filter_activity filter_activity(Context context){
		return new Filter_activity(context);
	}
	
	public static Topicsearch topicsearch(Context context){
		return new Topicsearch(context);
	}
	
	public static ThreadMember threadMember(Context context){
		return new ThreadMember(context);
	}

	public static MeetHome meetHome(Context context){
		return new MeetHome(context);
	}
	
	public static ShowList showList(Context context){
		return new ShowList(context);
	}
	
	public static History history(Context context){
		return new History(context);
	}
	
	public static UserVisitCard userVisitCard(Context context){
		return new UserVisitCard(context);
	}
	
	public static MysticalPerson mysticalPerson(Context context){
		return new MysticalPerson(context);
	}
	
	public static Assistant assistant(Context context){
		return new Assistant(context);
	}
	
	public static Change_pwd change_pwd(Context context){
		return new Change_pwd(context);
	}
	
	public static Login login(Context context){
		return new Login(context);
	}
	
	public static CardRecord cardRecord(Context context){
		return new CardRecord(context);
	}
	
	public static ColumnHome columnHome(Context context){
		return new ColumnHome(context);
	}
	
	public static CommunityInfo communityInfo(Context context){
		return new CommunityInfo(context);
	}
	
	/**
	 * Targets the chat.activity.group GroupDetailActivity, unlike groupchatdetail(...), which
	 * targets the openimui class.
	 */
	public static GroupDetail groupDetail(Context context){
		return new GroupDetail(context);
	}
	
	/**
	*		标签搜索人
	*/
	public static Findtaglist findtaglist(Context context){
		// Leads to InterestSearchUserActivity. Its setters write tag_group_id and type, whereas
		// finduserlist writes tag_id and type.
		return new Findtaglist(context);
	}
	
	public static Groupchatapplylist groupchatapplylist(Context context){
		return new Groupchatapplylist(context);
	}
	
	/**
	 * Targets the openimui GroupListActivity through its fully qualified name. groupChatlist(...)
	 * targets the chat.activity.group class.
	 */
	public static GrouplistActivity grouplistActivity(Context context){
		return new GrouplistActivity(context);
	}
	
	public static ForumThreadList forumThreadList(Context context){
		return new ForumThreadList(context);
	}
	
	public static TopicContentList topicContentList(Context context){
		return new TopicContentList(context);
	}
	
	public static VideoAlbumList videoAlbumList(Context context){
		return new VideoAlbumList(context);
	}
	
	public static GroupChatCreate groupChatCreate(Context context){
		return new GroupChatCreate(context);
	}
	
	public static BusinessCircle businessCircle(Context context){
		return new BusinessCircle(context);
	}
	
	public static PhotoActivity photoActivity(Context context){
		return new PhotoActivity(context);
	}
	
	public static VerifyLogin verifyLogin(Context context){
		return new VerifyLogin(context);
	}
	
	public static ColumnVideoView columnVideoView(Context context){
		return new ColumnVideoView(context);
	}
	
	public static Image_zoom image_zoom(Context context){
		return new Image_zoom(context);
	}
	
	public static MeetRank meetRank(Context context){
		return new MeetRank(context);
	}
	
	public static Gallery gallery(Context context){
		return new Gallery(context);
	}
	
	public static UserAuthentication userAuthentication(Context context){
		return new UserAuthentication(context);
	}
	
	public static ColumnAudioView columnAudioView(Context context){
		return new ColumnAudioView(context);
	}
	
	public static LookPicture lookPicture(Context context){
		return new LookPicture(context);
	}
	
	public static Comment comment(Context context){
		return new Comment(context);
	}
	
	/**
	*		我喜欢
	*/
	public static MeetLike meetLike(Context context){
		// Leads to MeetLikeActivity. Its one named setter writes "tabType".
		return new MeetLike(context);
	}
	
	public static RollingNotice rollingNotice(Context context){
		return new RollingNotice(context);
	}
	
	/**
	 * Returns the Chat builder, whose Intent targets ChatView, matching the "chat" table entry.
	 */
	public static Chat chat(Context context){
		return new Chat(context);
	}
	
	public static Simple_edit simple_edit(Context context){
		return new Simple_edit(context);
	}
	
	/**
	*		推荐话题列表
	*/
	public static Topicrecommendlist topicrecommendlist(Context context){
		// The Topicrecommendlist builder is declared after the lookup methods. Only its position
		// differs; it is built the same way as the others.
		return new Topicrecommendlist(context);
	}
	

	/**
	 * Launch builder for ShowAllTopicsActivity. It has the same four setters as Topiclist, which
	 * targets ShowAllTopicActivity (singular), so choose the factory by its target class, not by
	 * its setter names.
	 */
	public static class ShowAllTopics {
	
		/**
		 * The launch source. It is kept so that go() and goForResult() start from the same Context
		 * the Intent was built with.
		 */
		Context context;
		/**
		 * The single explicit Intent owned by this builder. Every setter and data() call changes
		 * it in place, and both launch methods send it as it stands when they are called.
		 */
		Intent it ;
		
		/**
		 * Binds the Intent to ShowAllTopicsActivity at construction, so the target cannot change
		 * later; only extras are added afterwards.
		 */
		public ShowAllTopics(Context context) {
			this.context = context;
			it = new Intent(context,ShowAllTopicsActivity.class);
		}
		/**
		 * Starts the target through Context.startActivity. No flags are added, so the Context
		 * should be an Activity, because the platform expects FLAG_ACTIVITY_NEW_TASK when starting
		 * from any other Context. Calling go() twice starts two launches with identical extras.
		 */
		public void go() {
			context.startActivity(it);
		}
		
		/**
		 * General way to add an extra that has no named setter: it stores v.toString() under any
		 * key. Unlike the named setters it does not test for null, so data("x", null) throws
		 * NullPointerException before the Intent changes. It returns void, so it ends a setter
		 * chain.
		 */
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		/**
		 * Casts the context to Activity so that the started screen's result comes back to that
		 * Activity's onActivityResult with requestCode. A builder made from a non-Activity Context
		 * throws ClassCastException here.
		 */
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//圈子id
		public ShowAllTopics circleId(Object v) {
			// A null argument is ignored and the builder is returned unchanged, so optional values
			// can be chained without checks. An earlier value stays: circleId(7) followed by
			// circleId(null) leaves "7" in place.
			if(v == null){
				return this;
			}
			// Values are stored as Strings: circleId(12) stores "12", so the receiver must read it
			// as a String extra, not as an int.
			it.putExtra("circleId", v.toString());
			return this;
		}
		
		//用户id
		public ShowAllTopics userId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("userId", v.toString());
			return this;
		}
		
		//是否是全部话题
		public ShowAllTopics isAllTopic(Object v) {
			if(v == null){
				return this;
			}
			// Booleans also go through toString, so isAllTopic(true) stores the text "true", not a
			// boolean extra.
			it.putExtra("isAllTopic", v.toString());
			return this;
		}
		
		//是否是我的话题
		public ShowAllTopics isMyTopic(Object v) {
			if(v == null){
				return this;
			}
			// isAllTopic and isMyTopic are independent extras; nothing here stops a caller from
			// setting both.
			it.putExtra("isMyTopic", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for UserToolActivity without named setters. Extras can be added only through data(),
	 * each call with a non-null value.
	 */
	public static class User_tools {
	
		Context context;
		Intent it ;
		
		public User_tools(Context context) {
			this.context = context;
			it = new Intent(context,UserToolActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		/**
		 * Result variant of go(). The caller's Activity receives requestCode back unchanged in
		 * onActivityResult, which lets it tell launches apart, for example 1 for this screen and 2
		 * for another.
		 */
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for TopicListNewActivity. The same key "topiclistnew" also names
	 * TopicListNewFragment in the fragment table, which this builder never uses.
	 */
	public static class Topiclistnew {
	
		Context context;
		Intent it ;
		
		public Topiclistnew(Context context) {
			this.context = context;
			it = new Intent(context,TopicListNewActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//类型
		public Topiclistnew type(Object v) {
			if(v == null){
				return this;
			}
			// type(2) stores "2" under "type". A later type(3) overwrites it, because Intent
			// extras keep one value per key.
			it.putExtra("type", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for MerchantHomeActivity, reached through the key "sellerService". It has no named
	 * setters.
	 */
	public static class SellerService {
	
		Context context;
		Intent it ;
		
		public SellerService(Context context) {
			this.context = context;
			it = new Intent(context,MerchantHomeActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for FriendDynamicActivity. Both userId and title are optional and are skipped on
	 * null.
	 */
	public static class FriendTimeline {
	
		Context context;
		Intent it ;
		
		public FriendTimeline(Context context) {
			this.context = context;
			it = new Intent(context,FriendDynamicActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//用户id
		public FriendTimeline userId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("userId", v.toString());
			return this;
		}
		
		//title
		public FriendTimeline title(Object v) {
			if(v == null){
				return this;
			}
			// toString is applied at the moment of the call. If a StringBuilder is passed and
			// edited later, the Intent keeps the text it had at the call.
			it.putExtra("title", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for IndexRunIntoSbActivity with no named setters.
	 */
	public static class Meet {
	
		Context context;
		Intent it ;
		
		public Meet(Context context) {
			this.context = context;
			it = new Intent(context,IndexRunIntoSbActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		/**
		 * data("page", 3) stores "3". Like the named setters, it overwrites an existing extra with
		 * the same key, so the last call for a key decides the value that is sent.
		 */
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for ThreadInfoActivity. It has no named setters, so any extra must go through
	 * data().
	 */
	public static class ThreadInfo {
	
		Context context;
		Intent it ;
		
		public ThreadInfo(Context context) {
			this.context = context;
			it = new Intent(context,ThreadInfoActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for AllFindActivity. The same key "activitylist" names AllFindActivityFragment in
	 * the fragment table.
	 */
	public static class Activitylist {
	
		Context context;
		Intent it ;
		
		public Activitylist(Context context) {
			this.context = context;
			it = new Intent(context,AllFindActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for FansActivity. Its three setters write the same extra names as Followlist, which
	 * targets FollowsActivity instead.
	 */
	public static class Fanslist {
	
		Context context;
		Intent it ;
		
		public Fanslist(Context context) {
			this.context = context;
			it = new Intent(context,FansActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//fans_count
		public Fanslist fans_count(Object v) {
			if(v == null){
				return this;
			}
			// fans_count(120) stores the string "120". Any numeric meaning has to be parsed by
			// whatever reads the extra.
			it.putExtra("fans_count", v.toString());
			return this;
		}
		
		//action_name
		public Fanslist action_name(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("action_name", v.toString());
			return this;
		}
		
		//user_id
		public Fanslist user_id(Object v) {
			if(v == null){
				return this;
			}
			// The key is user_id with an underscore. Other builders write userId, and the two
			// spellings are different extras.
			it.putExtra("user_id", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for ResentVisitActivity, reached through the key "visitorlist". It has no named
	 * setters.
	 */
	public static class Visitorlist {
	
		Context context;
		Intent it ;
		
		public Visitorlist(Context context) {
			this.context = context;
			it = new Intent(context,ResentVisitActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * The builder's simple name hides the screen class it launches, so its constructor names the
	 * target with its full package.
	 */
	public static class StoreActivity {
	
		Context context;
		Intent it ;
		
		public StoreActivity(Context context) {
			this.context = context;
			it = new Intent(context,net.duohuo.magappx.circle.business.StoreActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//用户id
		public StoreActivity userId(Object v) {
			if(v == null){
				return this;
			}
			// userId("u1") and userId(1) differ only in the text stored: "u1" versus "1".
			it.putExtra("userId", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for GroupInfoCheckActivity. Its one named extra is "id".
	 */
	public static class GroupInfoCheck {
	
		Context context;
		Intent it ;
		
		public GroupInfoCheck(Context context) {
			this.context = context;
			it = new Intent(context,GroupInfoCheckActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//群id
		public GroupInfoCheck id(Object v) {
			if(v == null){
				return this;
			}
			// The extra key here is the short "id". Other group builders use group_id, groupid or
			// groupId, which are four distinct extra names.
			it.putExtra("id", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for UserInformationActivity, reached through the key "useredit". It has no named
	 * setters.
	 */
	public static class Useredit {
	
		Context context;
		Intent it ;
		
		public Useredit(Context context) {
			this.context = context;
			it = new Intent(context,UserInformationActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for MutualConcernActivity with no named setters.
	 */
	public static class MutualConcern {
	
		Context context;
		Intent it ;
		
		public MutualConcern(Context context) {
			this.context = context;
			it = new Intent(context,MutualConcernActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for ClockInRemindActivity, which carries circleId and remindtime extras.
	 */
	public static class ClockInRemind {
	
		Context context;
		Intent it ;
		
		public ClockInRemind(Context context) {
			this.context = context;
			it = new Intent(context,ClockInRemindActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//circleId
		public ClockInRemind circleId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("circleId", v.toString());
			return this;
		}
		
		//remindtime
		public ClockInRemind remindtime(Object v) {
			if(v == null){
				return this;
			}
			// remindtime is stored as text. A java.util.Date argument would be stored in Date's
			// toString form, not as a millisecond number.
			it.putExtra("remindtime", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for BusinessMemberActivity. Its setters write circle_id and fid.
	 */
	public static class BusinessMember {
	
		Context context;
		Intent it ;
		
		public BusinessMember(Context context) {
			this.context = context;
			it = new Intent(context,BusinessMemberActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//圈子id
		public BusinessMember circle_id(Object v) {
			if(v == null){
				return this;
			}
			// The setter name is the extra key, so circle_id(5) writes "circle_id" while
			// circleId(5) on other builders writes "circleId". These are separate extras.
			it.putExtra("circle_id", v.toString());
			return this;
		}
		
		//版块id
		public BusinessMember fid(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("fid", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for ThreadPostActivity with eight optional extras. The setters can be called in any
	 * order because each one writes its own key.
	 */
	public static class ThreadPost {
	
		Context context;
		Intent it ;
		
		public ThreadPost(Context context) {
			this.context = context;
			it = new Intent(context,ThreadPostActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//圈子名称
		public ThreadPost name(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("name", v.toString());
			return this;
		}
		
		//圈子id
		public ThreadPost circleId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("circleId", v.toString());
			return this;
		}
		
		//板块id
		public ThreadPost fid(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("fid", v.toString());
			return this;
		}
		
		//predata
		public ThreadPost predata(Object v) {
			if(v == null){
				return this;
			}
			// predata accepts any object and stores its toString result. A structured value
			// therefore arrives as whatever text its toString produces, so passing an already
			// serialised string keeps the content intact.
			it.putExtra("predata", v.toString());
			return this;
		}
		
		//分类
		public ThreadPost sortId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("sortId", v.toString());
			return this;
		}
		
		//是否显示分类
		public ThreadPost showSort(Object v) {
			if(v == null){
				return this;
			}
			// showSort(false) still adds the extra, holding "false". Only a null argument leaves
			// it out.
			it.putExtra("showSort", v.toString());
			return this;
		}
		
		//帖子类型id
		public ThreadPost typeId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("typeId", v.toString());
			return this;
		}
		
		//跳转页面
		public ThreadPost jumpTo(Object v) {
			if(v == null){
				return this;
			}
			// jumpTo, predata, fid and circleId are also written by ThreadSort and LongcontentPost
			// under the same extra names.
			it.putExtra("jumpTo", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for NewPostSquareActivity, reached through the key "latestcontentlist". It carries
	 * title, des, linkurl and picurl.
	 */
	public static class Latestcontentlist {
	
		Context context;
		Intent it ;
		
		public Latestcontentlist(Context context) {
			this.context = context;
			it = new Intent(context,NewPostSquareActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//title
		public Latestcontentlist title(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("title", v.toString());
			return this;
		}
		
		//des
		public Latestcontentlist des(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("des", v.toString());
			return this;
		}
		
		//linkurl
		public Latestcontentlist linkurl(Object v) {
			if(v == null){
				return this;
			}
			// A URL string passes through unchanged, and a java.net.URI argument is stored as its
			// text form through toString.
			it.putExtra("linkurl", v.toString());
			return this;
		}
		
		//picurl
		public Latestcontentlist picurl(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("picurl", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for MakeFriendsActivity, reached through the key "datingIndex". It has no named
	 * setters.
	 */
	public static class DatingIndex {
	
		Context context;
		Intent it ;
		
		public DatingIndex(Context context) {
			this.context = context;
			it = new Intent(context,MakeFriendsActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for GroupInforUpdateActivity, reached through the key "groupchatedit". It writes the
	 * single extra "id".
	 */
	public static class Groupchatedit {
	
		Context context;
		Intent it ;
		
		public Groupchatedit(Context context) {
			this.context = context;
			it = new Intent(context,GroupInforUpdateActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//群id
		public Groupchatedit id(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("id", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for UserHomeActivity with three optional extras. Calling only userId leaves username
	 * and openBusinessHome absent from the Intent.
	 */
	public static class UserHome {
	
		Context context;
		Intent it ;
		
		public UserHome(Context context) {
			this.context = context;
			it = new Intent(context,UserHomeActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//用户id
		public UserHome userId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("userId", v.toString());
			return this;
		}
		
		//用户名
		public UserHome username(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("username", v.toString());
			return this;
		}
		
		//是否打开商家页面
		public UserHome openBusinessHome(Object v) {
			if(v == null){
				return this;
			}
			// openBusinessHome(true) stores "true" and openBusinessHome(false) stores "false".
			// Both add the extra.
			it.putExtra("openBusinessHome", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for LongContentPostAcitivity. Its extras circleId, title, topicTitle, predata and
	 * jumpTo reuse names also written by ThreadPost and ShowPost.
	 */
	public static class LongcontentPost {
	
		Context context;
		Intent it ;
		
		public LongcontentPost(Context context) {
			this.context = context;
			it = new Intent(context,LongContentPostAcitivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//圈子id
		public LongcontentPost circleId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("circleId", v.toString());
			return this;
		}
		
		//title
		public LongcontentPost title(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("title", v.toString());
			return this;
		}
		
		//话题title
		public LongcontentPost topicTitle(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("topicTitle", v.toString());
			return this;
		}
		
		//预先数据
		public LongcontentPost predata(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("predata", v.toString());
			return this;
		}
		
		//跳转页面
		public LongcontentPost jumpTo(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("jumpTo", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for VideoAlbumListActivity, reached through the key "videoAlbum". It is different
	 * from VideoAlbumList, which targets AllVideoAlbumActivity.
	 */
	public static class VideoAlbum {
	
		Context context;
		Intent it ;
		
		public VideoAlbum(Context context) {
			this.context = context;
			it = new Intent(context,VideoAlbumListActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//title
		public VideoAlbum title(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("title", v.toString());
			return this;
		}
		
		//专辑id
		public VideoAlbum albumId(Object v) {
			if(v == null){
				return this;
			}
			// albumId is also written by GalleryAlbum, but that builder targets
			// PicSpecialDetailActivity. A shared key name does not mean a shared screen.
			it.putExtra("albumId", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for AnimateListActivity with one topicId extra.
	 */
	public static class AnimateList {
	
		Context context;
		Intent it ;
		
		public AnimateList(Context context) {
			this.context = context;
			it = new Intent(context,AnimateListActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//话题id
		public AnimateList topicId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("topicId", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for XinyuegouListAcitivity, reached through the key "xygBusinessCircle". It carries
	 * fid and circleId.
	 */
	public static class XygBusinessCircle {
	
		Context context;
		Intent it ;
		
		public XygBusinessCircle(Context context) {
			this.context = context;
			it = new Intent(context,XinyuegouListAcitivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//fid
		public XygBusinessCircle fid(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("fid", v.toString());
			return this;
		}
		
		//圈子id
		public XygBusinessCircle circleId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("circleId", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for ShareCardActivity with twelve optional string extras. Each is set independently,
	 * so any subset can be sent.
	 */
	public static class ShareCard {
	
		Context context;
		Intent it ;
		
		public ShareCard(Context context) {
			this.context = context;
			it = new Intent(context,ShareCardActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//头部背景图
		public ShareCard topicHeadBgUrl(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("topicHeadBgUrl", v.toString());
			return this;
		}
		
		//话题头像
		public ShareCard topicHeadUrl(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("topicHeadUrl", v.toString());
			return this;
		}
		
		//话题title
		public ShareCard topicTitle(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("topicTitle", v.toString());
			return this;
		}
		
		//活动规则
		public ShareCard activityRules(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("activityRules", v.toString());
			return this;
		}
		
		//链接
		public ShareCard linkUrl(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("linkUrl", v.toString());
			return this;
		}
		
		//简介
		public ShareCard des(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("des", v.toString());
			return this;
		}
		
		/**
		 * Writes "topicTag". The userTag setter below writes a separate extra, so setting one
		 * never clears the other.
		 */
		public ShareCard topicTag(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("topicTag", v.toString());
			return this;
		}
		
		public ShareCard userTag(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("userTag", v.toString());
			return this;
		}
		
		/**
		 * groupIconSrc follows the same rule as the other setters: null is skipped and anything
		 * else is stored as its toString.
		 */
		public ShareCard groupIconSrc(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("groupIconSrc", v.toString());
			return this;
		}
		//用户id
		public ShareCard userId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("userId", v.toString());
			return this;
		}
		//用户认证icon
		public ShareCard certPicUrl(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("certPicUrl", v.toString());
			return this;
		}
		//勋章icon
		public ShareCard medalPicUrl(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("medalPicUrl", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for AllBusinessActivity with one circleId extra.
	 */
	public static class AllBusiness {
	
		Context context;
		Intent it ;
		
		public AllBusiness(Context context) {
			this.context = context;
			it = new Intent(context,AllBusinessActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//圈子id
		public AllBusiness circleId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("circleId", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for RecordActivity, reached through the key "recordPost". It has one circleId extra.
	 */
	public static class RecordPost {
	
		Context context;
		Intent it ;
		
		public RecordPost(Context context) {
			this.context = context;
			it = new Intent(context,RecordActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//圈子id
		public RecordPost circleId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("circleId", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for VideoPlayActivity. Its contentId extra has the same name that VideoContent
	 * writes for VideoDetailActivity.
	 */
	public static class VideoPlayer {
	
		Context context;
		Intent it ;
		
		public VideoPlayer(Context context) {
			this.context = context;
			it = new Intent(context,VideoPlayActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//视频id
		public VideoPlayer contentId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("contentId", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for GroupAnnouncementEditActivity, reached through the key "announcementEdit". It
	 * carries group_id and group_announcement.
	 */
	public static class AnnouncementEdit {
	
		Context context;
		Intent it ;
		
		public AnnouncementEdit(Context context) {
			this.context = context;
			it = new Intent(context,GroupAnnouncementEditActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//群聊id
		public AnnouncementEdit group_id(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("group_id", v.toString());
			return this;
		}
		
		//群公告
		public AnnouncementEdit group_announcement(Object v) {
			if(v == null){
				return this;
			}
			// The text of any length goes straight into the Intent. Large extras count toward the
			// platform's Binder transaction size limit when the activity starts.
			it.putExtra("group_announcement", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for AtGroupMemberListActivity. It writes group_id and isManager.
	 */
	public static class GroupMemberListActivity {
	
		Context context;
		Intent it ;
		
		public GroupMemberListActivity(Context context) {
			this.context = context;
			it = new Intent(context,AtGroupMemberListActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//group_id
		public GroupMemberListActivity group_id(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("group_id", v.toString());
			return this;
		}
		
		//isManager
		public GroupMemberListActivity isManager(Object v) {
			if(v == null){
				return this;
			}
			// isManager(true) stores "true". The value is text, like every value these setters
			// store.
			it.putExtra("isManager", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for VideoSearchActivity with no named setters.
	 */
	public static class VideoSearch {
	
		Context context;
		Intent it ;
		
		public VideoSearch(Context context) {
			this.context = context;
			it = new Intent(context,VideoSearchActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for GroupAnnouncementActivity with one group_id extra, the same key that
	 * AnnouncementEdit writes.
	 */
	public static class GroupAnnouncement {
	
		Context context;
		Intent it ;
		
		public GroupAnnouncement(Context context) {
			this.context = context;
			it = new Intent(context,GroupAnnouncementActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//群聊id
		public GroupAnnouncement group_id(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("group_id", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for AccountManageActivity with no named setters.
	 */
	public static class AccountManage {
	
		Context context;
		Intent it ;
		
		public AccountManage(Context context) {
			this.context = context;
			it = new Intent(context,AccountManageActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for WxBindActivity with no named setters.
	 */
	public static class WxBind {
	
		Context context;
		Intent it ;
		
		public WxBind(Context context) {
			this.context = context;
			it = new Intent(context,WxBindActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for PraiseMemberActivity. It carries circle_id, url and des.
	 */
	public static class PraiseMember {
	
		Context context;
		Intent it ;
		
		public PraiseMember(Context context) {
			this.context = context;
			it = new Intent(context,PraiseMemberActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//圈子id
		public PraiseMember circle_id(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("circle_id", v.toString());
			return this;
		}
		
		//接口地址
		public PraiseMember url(Object v) {
			if(v == null){
				return this;
			}
			// url is stored as given; the builder neither checks nor encodes it.
			it.putExtra("url", v.toString());
			return this;
		}
		
		//描述
		public PraiseMember des(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("des", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for SearchActivity from circle.circle, reached through "circleSearch". It differs
	 * from Search, which targets IndexSearchActivity.
	 */
	public static class CircleSearch {
	
		Context context;
		Intent it ;
		
		public CircleSearch(Context context) {
			this.context = context;
			it = new Intent(context,SearchActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for SystemRemindActivity with no named setters.
	 */
	public static class SystemRemind {
	
		Context context;
		Intent it ;
		
		public SystemRemind(Context context) {
			this.context = context;
			it = new Intent(context,SystemRemindActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for ThreadSortActivity. It carries fid, circleId, jumpTo and predata, the same extra
	 * names that ThreadPost writes.
	 */
	public static class ThreadSort {
	
		Context context;
		Intent it ;
		
		public ThreadSort(Context context) {
			this.context = context;
			it = new Intent(context,ThreadSortActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//版块id
		public ThreadSort fid(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("fid", v.toString());
			return this;
		}
		
		//圈子id
		public ThreadSort circleId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("circleId", v.toString());
			return this;
		}
		
		//跳转页面
		public ThreadSort jumpTo(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("jumpTo", v.toString());
			return this;
		}
		
		//预先数据
		public ThreadSort predata(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("predata", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for SettingActivity with no named setters.
	 */
	public static class Setting {
	
		Context context;
		Intent it ;
		
		public Setting(Context context) {
			this.context = context;
			it = new Intent(context,SettingActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for SearchPeopleActivity, reached through "usersearch". It has no named setters.
	 */
	public static class Usersearch {
	
		Context context;
		Intent it ;
		
		public Usersearch(Context context) {
			this.context = context;
			it = new Intent(context,SearchPeopleActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for PicSpecialDetailActivity, reached through "galleryAlbum". It has one albumId
	 * extra.
	 */
	public static class GalleryAlbum {
	
		Context context;
		Intent it ;
		
		public GalleryAlbum(Context context) {
			this.context = context;
			it = new Intent(context,PicSpecialDetailActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//albumId
		public GalleryAlbum albumId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("albumId", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for RecommendActivity with no named setters.
	 */
	public static class Recommend {
	
		Context context;
		Intent it ;
		
		public Recommend(Context context) {
			this.context = context;
			it = new Intent(context,RecommendActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for QQBindActivity; the builder is named QqBind. It has no named setters.
	 */
	public static class QqBind {
	
		Context context;
		Intent it ;
		
		public QqBind(Context context) {
			this.context = context;
			it = new Intent(context,QQBindActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for InfoNotificationActivity with no named setters.
	 */
	public static class InfoNotification {
	
		Context context;
		Intent it ;
		
		public InfoNotification(Context context) {
			this.context = context;
			it = new Intent(context,InfoNotificationActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for ShowHotListActivity. It carries circleId and title.
	 */
	public static class GroupContentRank {
	
		Context context;
		Intent it ;
		
		public GroupContentRank(Context context) {
			this.context = context;
			it = new Intent(context,ShowHotListActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//圈子id
		public GroupContentRank circleId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("circleId", v.toString());
			return this;
		}
		
		//title
		public GroupContentRank title(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("title", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for UserLabelActivity, reached through "tagedit". It has no named setters.
	 */
	public static class Tagedit {
	
		Context context;
		Intent it ;
		
		public Tagedit(Context context) {
			this.context = context;
			it = new Intent(context,UserLabelActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for GroupChatHomePageActivity with id, name, des and picUrl extras.
	 */
	public static class Groupchatindex {
	
		Context context;
		Intent it ;
		
		public Groupchatindex(Context context) {
			this.context = context;
			it = new Intent(context,GroupChatHomePageActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//群id
		public Groupchatindex id(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("id", v.toString());
			return this;
		}
		
		//群名
		public Groupchatindex name(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("name", v.toString());
			return this;
		}
		
		//描述
		public Groupchatindex des(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("des", v.toString());
			return this;
		}
		
		//头像
		public Groupchatindex picUrl(Object v) {
			if(v == null){
				return this;
			}
			// picUrl uses a capital U. Other builders write "picurl" in lower case, and Intent
			// extra keys are case-sensitive.
			it.putExtra("picUrl", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for ShowMemberActivity with one circle_id extra.
	 */
	public static class ShowMember {
	
		Context context;
		Intent it ;
		
		public ShowMember(Context context) {
			this.context = context;
			it = new Intent(context,ShowMemberActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//圈子id
		public ShowMember circle_id(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("circle_id", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for ServiceChatActivity with one name extra.
	 */
	public static class ServiceChat {
	
		Context context;
		Intent it ;
		
		public ServiceChat(Context context) {
			this.context = context;
			it = new Intent(context,ServiceChatActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//name
		public ServiceChat name(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("name", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for ClockinActivity, reached through "punchCardList". It carries circleId and
	 * taskId.
	 */
	public static class PunchCardList {
	
		Context context;
		Intent it ;
		
		public PunchCardList(Context context) {
			this.context = context;
			it = new Intent(context,ClockinActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//circleId
		public PunchCardList circleId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("circleId", v.toString());
			return this;
		}
		
		//taskId
		public PunchCardList taskId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("taskId", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for MeetEditInfoActivity with no named setters.
	 */
	public static class MeetEdit {
	
		Context context;
		Intent it ;
		
		public MeetEdit(Context context) {
			this.context = context;
			it = new Intent(context,MeetEditInfoActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for ErrorActivity, reached through "errorPage". It has one errorTips extra.
	 */
	public static class ErrorPage {
	
		Context context;
		Intent it ;
		
		public ErrorPage(Context context) {
			this.context = context;
			it = new Intent(context,ErrorActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//提示
		public ErrorPage errorTips(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("errorTips", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for AccountSecurityActivity, reached through "securitySetting". It has no named
	 * setters.
	 */
	public static class SecuritySetting {
	
		Context context;
		Intent it ;
		
		public SecuritySetting(Context context) {
			this.context = context;
			it = new Intent(context,AccountSecurityActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for UserInfoActivity with no named setters.
	 */
	public static class UserInfo {
	
		Context context;
		Intent it ;
		
		public UserInfo(Context context) {
			this.context = context;
			it = new Intent(context,UserInfoActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for ChatApplyActivity with no named setters.
	 */
	public static class ChatApply {
	
		Context context;
		Intent it ;
		
		public ChatApply(Context context) {
			this.context = context;
			it = new Intent(context,ChatApplyActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for ShowInfoActivity. Its typeShare extra name is also written by BusinessInfo.
	 */
	public static class ShowInfodetail {
	
		Context context;
		Intent it ;
		
		public ShowInfodetail(Context context) {
			this.context = context;
			it = new Intent(context,ShowInfoActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//分享需要的数据
		public ShowInfodetail typeShare(Object v) {
			if(v == null){
				return this;
			}
			// typeShare takes any object, so the stored text is exactly what that object's
			// toString returns.
			it.putExtra("typeShare", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for WatchVideoRecordActivity, reached through "videoHistory". It has no named
	 * setters.
	 */
	public static class VideoHistory {
	
		Context context;
		Intent it ;
		
		public VideoHistory(Context context) {
			this.context = context;
			it = new Intent(context,WatchVideoRecordActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for BusinessHomepageActivity, reached through "userBussinessHome". It has one userId
	 * extra.
	 */
	public static class UserBussinessHome {
	
		Context context;
		Intent it ;
		
		public UserBussinessHome(Context context) {
			this.context = context;
			it = new Intent(context,BusinessHomepageActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//用户id
		public UserBussinessHome userId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("userId", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for ContactsListActivity with one type extra.
	 */
	public static class ContactsList {
	
		Context context;
		Intent it ;
		
		public ContactsList(Context context) {
			this.context = context;
			it = new Intent(context,ContactsListActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//type
		public ContactsList type(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("type", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for BusinessCircleActivity. It differs from BusinessCircle, which targets
	 * BusinessListActivity; the two names differ only by an underscore and case.
	 */
	public static class Business_circle {
	
		Context context;
		Intent it ;
		
		public Business_circle(Context context) {
			this.context = context;
			it = new Intent(context,BusinessCircleActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//用户id
		public Business_circle userId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("userId", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for ClassifyAdditionActivity, reached through "groupCateIndex". It has no named
	 * setters.
	 */
	public static class GroupCateIndex {
	
		Context context;
		Intent it ;
		
		public GroupCateIndex(Context context) {
			this.context = context;
			it = new Intent(context,ClassifyAdditionActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for GroupShareQRActivity. It carries groupid, qrcode_url, posterIsDefault and
	 * fromAddApply, a superset of the GroupQRcode extras.
	 */
	public static class GroupShareQRcode {
	
		Context context;
		Intent it ;
		
		public GroupShareQRcode(Context context) {
			this.context = context;
			it = new Intent(context,GroupShareQRActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//群组id
		public GroupShareQRcode groupid(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("groupid", v.toString());
			return this;
		}
		
		//qrcode_url
		public GroupShareQRcode qrcode_url(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("qrcode_url", v.toString());
			return this;
		}
		
		/**
		 * posterIsDefault is also written by GroupAddApply under the same key. Here it goes to the
		 * share screen.
		 */
		public GroupShareQRcode posterIsDefault(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("posterIsDefault", v.toString());
			return this;
		}
		
		/**
		 * fromAddApply(true) stores "true". Leaving it out means the Intent simply has no such
		 * extra.
		 */
		public GroupShareQRcode fromAddApply(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("fromAddApply", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for GroupBlackListActivity with no named setters.
	 */
	public static class GroupBlack {
	
		Context context;
		Intent it ;
		
		public GroupBlack(Context context) {
			this.context = context;
			it = new Intent(context,GroupBlackListActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for OnSiteLetterActivity with no named setters.
	 */
	public static class OnSiteLetter {
	
		Context context;
		Intent it ;
		
		public OnSiteLetter(Context context) {
			this.context = context;
			it = new Intent(context,OnSiteLetterActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for AtFansActivity with one user_id extra.
	 */
	public static class AtFans {
	
		Context context;
		Intent it ;
		
		public AtFans(Context context) {
			this.context = context;
			it = new Intent(context,AtFansActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//user_id
		public AtFans user_id(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("user_id", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for MemberListActivity, reached through "activeUserList". It has no named setters.
	 */
	public static class ActiveUserList {
	
		Context context;
		Intent it ;
		
		public ActiveUserList(Context context) {
			this.context = context;
			it = new Intent(context,MemberListActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for CardPackageActivity, reached through "cardwallet". It carries type and from.
	 */
	public static class Cardwallet {
	
		Context context;
		Intent it ;
		
		public Cardwallet(Context context) {
			this.context = context;
			it = new Intent(context,CardPackageActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//type
		public Cardwallet type(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("type", v.toString());
			return this;
		}
		
		//from
		public Cardwallet from(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("from", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for VideoDetailActivity with five optional extras. jumpToComment and comment_id are
	 * independent, so either can be sent alone.
	 */
	public static class VideoContent {

		Context context;
		Intent it ;

		public VideoContent(Context context) {
			this.context = context;
			it = new Intent(context,VideoDetailActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}

		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}

		//contentId
		public VideoContent contentId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("contentId", v.toString());
			return this;
		}

		//视频地址
		public VideoContent videoPath(Object v) {
			if(v == null){
				return this;
			}
			// videoPath is stored as text. A java.io.File argument would be stored as its path
			// string through toString.
			it.putExtra("videoPath", v.toString());
			return this;
		}

		//封面图
		public VideoContent pic(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("pic", v.toString());
			return this;
		}

		//comment_id
		public VideoContent comment_id(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("comment_id", v.toString());
			return this;
		}

		//jumpToComment
		public VideoContent jumpToComment(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("jumpToComment", v.toString());
			return this;
		}

	}

	/**
	 * Builder for TextCourseDetailActivity. Its contentId and comment_id pair is repeated on
	 * ColumnAudioView and ColumnVideoView, each of which targets a different course screen.
	 */
	public static class ColumnArticleView {
	
		Context context;
		Intent it ;
		
		public ColumnArticleView(Context context) {
			this.context = context;
			it = new Intent(context,TextCourseDetailActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//contentId
		public ColumnArticleView contentId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("contentId", v.toString());
			return this;
		}
		
		//comment_id
		public ColumnArticleView comment_id(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("comment_id", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for the chat.activity NotifyActivity. The constructor needs the full class name
	 * because the builder's own name hides it.
	 */
	public static class NotifyActivity {
	
		Context context;
		Intent it ;
		
		public NotifyActivity(Context context) {
			this.context = context;
			it = new Intent(context,net.duohuo.magappx.chat.activity.NotifyActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		/**
		 * Writes "title". The code setter below writes a separate extra, so the two can be set in
		 * either order.
		 */
		public NotifyActivity title(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("title", v.toString());
			return this;
		}
		/**
		 * code(200) stores "200". Whatever the number stands for, it arrives as text.
		 */
		public NotifyActivity code(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("code", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for NearByActivity with no named setters. The same key "nearby" gives NearByFragment
	 * from the fragment table.
	 */
	public static class Nearby {
	
		Context context;
		Intent it ;
		
		public Nearby(Context context) {
			this.context = context;
			it = new Intent(context,NearByActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for RegisterPhoneActivity with nine optional extras. Each setter writes only its own
	 * key.
	 */
	public static class RegisterPhone {
	
		Context context;
		Intent it ;
		
		public RegisterPhone(Context context) {
			this.context = context;
			it = new Intent(context,RegisterPhoneActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//type
		public RegisterPhone type(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("type", v.toString());
			return this;
		}
		
		//qqWx
		public RegisterPhone qqWx(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("qqWx", v.toString());
			return this;
		}
		
		//openid
		public RegisterPhone openid(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("openid", v.toString());
			return this;
		}
		
		//accessToken
		public RegisterPhone accessToken(Object v) {
			if(v == null){
				return this;
			}
			// accessToken, account and password travel as String extras inside the Intent like
			// every other value; nothing here transforms them.
			it.putExtra("accessToken", v.toString());
			return this;
		}
		
		//注册账号
		public RegisterPhone account(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("account", v.toString());
			return this;
		}
		
		//注册密码
		public RegisterPhone password(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("password", v.toString());
			return this;
		}
		
		//accountType
		public RegisterPhone accountType(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("accountType", v.toString());
			return this;
		}
		
		//用户姓名
		public RegisterPhone name(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("name", v.toString());
			return this;
		}
		
		//头像
		public RegisterPhone heardUrl(Object v) {
			if(v == null){
				return this;
			}
			// The extra key is "heardUrl", exactly as spelled. A lookup under any other spelling
			// finds nothing.
			it.putExtra("heardUrl", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for SystemNotifyActivity with no named setters.
	 */
	public static class SystemNotify {
	
		Context context;
		Intent it ;
		
		public SystemNotify(Context context) {
			this.context = context;
			it = new Intent(context,SystemNotifyActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for ClockInContentDetailActivity, reached through "punchCardContentView". It carries
	 * id and comment_id.
	 */
	public static class PunchCardContentView {
	
		Context context;
		Intent it ;
		
		public PunchCardContentView(Context context) {
			this.context = context;
			it = new Intent(context,ClockInContentDetailActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//帖子id
		public PunchCardContentView id(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("id", v.toString());
			return this;
		}
		
		//评论id
		public PunchCardContentView comment_id(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("comment_id", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for SearchPeopleIndexActivity, reached through "contactIndex". It has no named
	 * setters.
	 */
	public static class ContactIndex {
	
		Context context;
		Intent it ;
		
		public ContactIndex(Context context) {
			this.context = context;
			it = new Intent(context,SearchPeopleIndexActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for LabelSearchUserActivity. It carries tag_id and type.
	 */
	public static class Finduserlist {
	
		Context context;
		Intent it ;
		
		public Finduserlist(Context context) {
			this.context = context;
			it = new Intent(context,LabelSearchUserActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//标签id
		public Finduserlist tag_id(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("tag_id", v.toString());
			return this;
		}
		
		//type
		public Finduserlist type(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("type", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for IndexSearchActivity, reached through "search". It carries url, fid, circleId and
	 * punchCardCircleId.
	 */
	public static class Search {
	
		Context context;
		Intent it ;
		
		public Search(Context context) {
			this.context = context;
			it = new Intent(context,IndexSearchActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//请求地址
		public Search url(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("url", v.toString());
			return this;
		}
		
		//fid
		public Search fid(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("fid", v.toString());
			return this;
		}
		
		//圈子id
		public Search circleId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("circleId", v.toString());
			return this;
		}
		
		//打卡圈子id
		public Search punchCardCircleId(Object v) {
			if(v == null){
				return this;
			}
			// punchCardCircleId is a separate key from circleId, so setting both sends two extras.
			it.putExtra("punchCardCircleId", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for TaskDetailsActivity. It carries link, title, circleId and taskId.
	 */
	public static class TaskDetail {
	
		Context context;
		Intent it ;
		
		public TaskDetail(Context context) {
			this.context = context;
			it = new Intent(context,TaskDetailsActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//链接
		public TaskDetail link(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("link", v.toString());
			return this;
		}
		
		//任务标题
		public TaskDetail title(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("title", v.toString());
			return this;
		}
		
		//circleId
		public TaskDetail circleId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("circleId", v.toString());
			return this;
		}
		
		//任务id
		public TaskDetail taskId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("taskId", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for UserCollectActivity, reached through "userCollection". It has one userId extra.
	 */
	public static class UserCollection {
	
		Context context;
		Intent it ;
		
		public UserCollection(Context context) {
			this.context = context;
			it = new Intent(context,UserCollectActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//用户id
		public UserCollection userId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("userId", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for the chat.activity.group GroupListActivity, resolved through the import.
	 */
	public static class GroupChatlist {
	
		Context context;
		Intent it ;
		
		public GroupChatlist(Context context) {
			this.context = context;
			it = new Intent(context,GroupListActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for CardlistActivity with no named setters.
	 */
	public static class Cardlist {
	
		Context context;
		Intent it ;
		
		public Cardlist(Context context) {
			this.context = context;
			it = new Intent(context,CardlistActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for PayVerifyActivity with no named setters.
	 */
	public static class PayVerify {
	
		Context context;
		Intent it ;
		
		public PayVerify(Context context) {
			this.context = context;
			it = new Intent(context,PayVerifyActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for AddAccountLoginActivity with no named setters.
	 */
	public static class AddAccountLogin {
	
		Context context;
		Intent it ;
		
		public AddAccountLogin(Context context) {
			this.context = context;
			it = new Intent(context,AddAccountLoginActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for FriendAboutMeActivity. It carries type and text.
	 */
	public static class FriendAboutMe {
	
		Context context;
		Intent it ;
		
		public FriendAboutMe(Context context) {
			this.context = context;
			it = new Intent(context,FriendAboutMeActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//type
		public FriendAboutMe type(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("type", v.toString());
			return this;
		}
		
		//text
		public FriendAboutMe text(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("text", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for SearchTopicActivity, reached through "search_topic". It carries circle_id,
	 * user_id, mark and isInput.
	 */
	public static class Search_topic {
	
		Context context;
		Intent it ;
		
		public Search_topic(Context context) {
			this.context = context;
			it = new Intent(context,SearchTopicActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//圈子id
		public Search_topic circle_id(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("circle_id", v.toString());
			return this;
		}
		
		//用户id
		public Search_topic user_id(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("user_id", v.toString());
			return this;
		}
		
		//mark
		public Search_topic mark(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("mark", v.toString());
			return this;
		}
		
		//isInput
		public Search_topic isInput(Object v) {
			if(v == null){
				return this;
			}
			// isInput(false) still adds "false". Only null leaves the extra out.
			it.putExtra("isInput", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for the openimui GroupDetailActivity, resolved through the import. It has no named
	 * setters.
	 */
	public static class Groupchatdetail {
	
		Context context;
		Intent it ;
		
		public Groupchatdetail(Context context) {
			this.context = context;
			it = new Intent(context,GroupDetailActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for ClockInTaskActivity. It carries typeV and circleId.
	 */
	public static class ClockInTask {
	
		Context context;
		Intent it ;
		
		public ClockInTask(Context context) {
			this.context = context;
			it = new Intent(context,ClockInTaskActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//打卡类型
		public ClockInTask typeV(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("typeV", v.toString());
			return this;
		}
		
		//circleId
		public ClockInTask circleId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("circleId", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for SayHelloActivity, reached through "datingChatPay". It has one userId extra.
	 */
	public static class DatingChatPay {
	
		Context context;
		Intent it ;
		
		public DatingChatPay(Context context) {
			this.context = context;
			it = new Intent(context,SayHelloActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//用户id
		public DatingChatPay userId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("userId", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for BusinessInfoActivity with one typeShare extra.
	 */
	public static class BusinessInfo {
	
		Context context;
		Intent it ;
		
		public BusinessInfo(Context context) {
			this.context = context;
			it = new Intent(context,BusinessInfoActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//分享需要的数据
		public BusinessInfo typeShare(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("typeShare", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for GroupAddApplyActivity with nine optional extras.
	 */
	public static class GroupAddApply {
	
		Context context;
		Intent it ;
		
		public GroupAddApply(Context context) {
			this.context = context;
			it = new Intent(context,GroupAddApplyActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		/**
		 * Writes "id". The groupid setter further down writes a different key, so a caller that
		 * sets both sends both.
		 */
		public GroupAddApply id(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("id", v.toString());
			return this;
		}
		
		//userCanJoinMax
		public GroupAddApply userCanJoinMax(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("userCanJoinMax", v.toString());
			return this;
		}
		
		//joinGroupCount
		public GroupAddApply joinGroupCount(Object v) {
			if(v == null){
				return this;
			}
			// joinGroupCount(3) and userCanJoinMax(5) store "3" and "5". Nothing here compares the
			// two values.
			it.putExtra("joinGroupCount", v.toString());
			return this;
		}
		
		//isPoster
		public GroupAddApply isPoster(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("isPoster", v.toString());
			return this;
		}
		
		//needAudit
		public GroupAddApply needAudit(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("needAudit", v.toString());
			return this;
		}
		
		public GroupAddApply posterIsDefault(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("posterIsDefault", v.toString());
			return this;
		}
		
		public GroupAddApply posterPicUrl(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("posterPicUrl", v.toString());
			return this;
		}
		
		//groupid
		public GroupAddApply groupid(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("groupid", v.toString());
			return this;
		}
		
		//群名称
		public GroupAddApply name(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("name", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for PicPickAlbumActivity, reached through "pic_pick_album". It has one loaderVideo
	 * extra.
	 */
	public static class Pic_pick_album {
	
		Context context;
		Intent it ;
		
		public Pic_pick_album(Context context) {
			this.context = context;
			it = new Intent(context,PicPickAlbumActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//是否加载视频
		public Pic_pick_album loaderVideo(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("loaderVideo", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for ShowPostActivity with seventeen optional extras. The flags and the text values
	 * are all stored as strings.
	 */
	public static class ShowPost {
	
		Context context;
		Intent it ;
		
		public ShowPost(Context context) {
			this.context = context;
			it = new Intent(context,ShowPostActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//是否添加照片选择
		public ShowPost addPicFromPick(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("addPicFromPick", v.toString());
			return this;
		}
		
		//是否添加照片拍照
		public ShowPost addPicFromCamera(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("addPicFromCamera", v.toString());
			return this;
		}
		
		//是否添加视频拍照
		public ShowPost addVideoFromCamera(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("addVideoFromCamera", v.toString());
			return this;
		}
		
		//圈子id
		public ShowPost circle_id(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("circle_id", v.toString());
			return this;
		}
		
		//圈子标题
		public ShowPost circleTitle(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("circleTitle", v.toString());
			return this;
		}
		
		//jumpTo
		public ShowPost jumpTo(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("jumpTo", v.toString());
			return this;
		}
		
		//predata
		public ShowPost predata(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("predata", v.toString());
			return this;
		}
		
		//hint
		public ShowPost hint(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("hint", v.toString());
			return this;
		}
		
		//topicContentStr
		public ShowPost topicContentStr(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("topicContentStr", v.toString());
			return this;
		}
		
		//token
		public ShowPost token(Object v) {
			if(v == null){
				return this;
			}
			// token is stored as plain text in the Intent, the same as the other extras.
			it.putExtra("token", v.toString());
			return this;
		}
		
		//话题title
		public ShowPost topicTitle(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("topicTitle", v.toString());
			return this;
		}
		
		//是否从本地添加视频
		public ShowPost addVideoFromLocal(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("addVideoFromLocal", v.toString());
			return this;
		}
		
		//是否显示相机
		public ShowPost showCamera(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("showCamera", v.toString());
			return this;
		}
		
		//是否显示相册
		public ShowPost showPhotos(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("showPhotos", v.toString());
			return this;
		}
		
		//type
		public ShowPost type(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("type", v.toString());
			return this;
		}
		
		//经度
		public ShowPost longitude(Object v) {
			if(v == null){
				return this;
			}
			// longitude(116.39) stores "116.39". A double goes through Double.toString, so very
			// small values appear in exponent form, for example 0.00001 becomes "1.0E-5".
			it.putExtra("longitude", v.toString());
			return this;
		}
		
		//纬度
		public ShowPost latitude(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("latitude", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for PrivacySettingActivity with no named setters.
	 */
	public static class PrivacySetting {
	
		Context context;
		Intent it ;
		
		public PrivacySetting(Context context) {
			this.context = context;
			it = new Intent(context,PrivacySettingActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for ShowAllCircleActivity. It carries user_id and mark.
	 */
	public static class ShowAllCircle {
	
		Context context;
		Intent it ;
		
		public ShowAllCircle(Context context) {
			this.context = context;
			it = new Intent(context,ShowAllCircleActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//用户id
		public ShowAllCircle user_id(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("user_id", v.toString());
			return this;
		}
		
		//mark
		public ShowAllCircle mark(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("mark", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for UserForumContentActivity, reached through "userForumPost". It has no named
	 * setters.
	 */
	public static class UserForumPost {
	
		Context context;
		Intent it ;
		
		public UserForumPost(Context context) {
			this.context = context;
			it = new Intent(context,UserForumContentActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for ColumnShareActivity with one sharedata extra, which is stored as its toString
	 * text.
	 */
	public static class ColumnShare {
	
		Context context;
		Intent it ;
		
		public ColumnShare(Context context) {
			this.context = context;
			it = new Intent(context,ColumnShareActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//sharedata
		public ColumnShare sharedata(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("sharedata", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for IndexTabActivity, reached through "mainIndex".
	 */
	public static class MainIndex {
	
		Context context;
		Intent it ;
		
		public MainIndex(Context context) {
			this.context = context;
			it = new Intent(context,IndexTabActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//跳转到的页面
		public MainIndex toUrl(Object v) {
			if(v == null){
				return this;
			}
			// toUrl("setting") stores the text "setting". The builder does not look the value up
			// in urls.
			it.putExtra("toUrl", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for ShotVideoActivity, reached through "seniorShortVideo". VideoRecord writes the
	 * same uploadType extra for VideoRecordActivity.
	 */
	public static class SeniorShortVideo {
	
		Context context;
		Intent it ;
		
		public SeniorShortVideo(Context context) {
			this.context = context;
			it = new Intent(context,ShotVideoActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//上传类型
		public SeniorShortVideo uploadType(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("uploadType", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for RankListActivtiy. It carries circleId and pushCardNum.
	 */
	public static class RankList {
	
		Context context;
		Intent it ;
		
		public RankList(Context context) {
			this.context = context;
			it = new Intent(context,RankListActivtiy.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//圈子id
		public RankList circleId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("circleId", v.toString());
			return this;
		}
		
		//pushCardNum
		public RankList pushCardNum(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("pushCardNum", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for DraftBoxActivity, reached through "draftlist". It has no named setters.
	 */
	public static class Draftlist {
	
		Context context;
		Intent it ;
		
		public Draftlist(Context context) {
			this.context = context;
			it = new Intent(context,DraftBoxActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for FollowsActivity with the same three extra names that Fanslist writes.
	 */
	public static class Followlist {
	
		Context context;
		Intent it ;
		
		public Followlist(Context context) {
			this.context = context;
			it = new Intent(context,FollowsActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//fans_count
		public Followlist fans_count(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("fans_count", v.toString());
			return this;
		}
		
		//action_name
		public Followlist action_name(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("action_name", v.toString());
			return this;
		}
		
		//user_id
		public Followlist user_id(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("user_id", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for TicketlistAcitivity with no named setters.
	 */
	public static class Ticketlist {
	
		Context context;
		Intent it ;
		
		public Ticketlist(Context context) {
			this.context = context;
			it = new Intent(context,TicketlistAcitivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for SendApplyActivity. It carries title, content and des.
	 */
	public static class SendApply {
	
		Context context;
		Intent it ;
		
		public SendApply(Context context) {
			this.context = context;
			it = new Intent(context,SendApplyActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//title
		public SendApply title(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("title", v.toString());
			return this;
		}
		
		//content
		public SendApply content(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("content", v.toString());
			return this;
		}
		
		//des
		public SendApply des(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("des", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for ChangePhoneActivity, reached through "phoneToBind". It has one code extra.
	 */
	public static class PhoneToBind {
	
		Context context;
		Intent it ;
		
		public PhoneToBind(Context context) {
			this.context = context;
			it = new Intent(context,ChangePhoneActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//验证码
		public PhoneToBind code(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("code", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for PhoneBindActivity. It carries type, key and value.
	 */
	public static class PhoneBind {
	
		Context context;
		Intent it ;
		
		public PhoneBind(Context context) {
			this.context = context;
			it = new Intent(context,PhoneBindActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//type
		public PhoneBind type(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("type", v.toString());
			return this;
		}
		
		//key
		public PhoneBind key(Object v) {
			if(v == null){
				return this;
			}
			// key(...) and value(...) write extras literally named "key" and "value". They are
			// unrelated to data(key, v), whose first argument becomes the extra name.
			it.putExtra("key", v.toString());
			return this;
		}
		
		//value
		public PhoneBind value(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("value", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for CircleSortActivity, reached through "grouplist". It carries type, cateId and
	 * title.
	 */
	public static class Grouplist {
	
		Context context;
		Intent it ;
		
		public Grouplist(Context context) {
			this.context = context;
			it = new Intent(context,CircleSortActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//type
		public Grouplist type(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("type", v.toString());
			return this;
		}
		
		//cateId
		public Grouplist cateId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("cateId", v.toString());
			return this;
		}
		
		//title
		public Grouplist title(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("title", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for LetterChatActivity. It carries uid and name.
	 */
	public static class LetterChat {
	
		Context context;
		Intent it ;
		
		public LetterChat(Context context) {
			this.context = context;
			it = new Intent(context,LetterChatActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//uid
		public LetterChat uid(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("uid", v.toString());
			return this;
		}
		
		//name
		public LetterChat name(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("name", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for GroupMemberActivity with no named setters.
	 */
	public static class GroupMember {
	
		Context context;
		Intent it ;
		
		public GroupMember(Context context) {
			this.context = context;
			it = new Intent(context,GroupMemberActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for PurchasedColumnActivity with no named setters.
	 */
	public static class ColumnPurchased {
	
		Context context;
		Intent it ;
		
		public ColumnPurchased(Context context) {
			this.context = context;
			it = new Intent(context,PurchasedColumnActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for ShowDetailActivity, reached through "showView".
	 */
	public static class ShowView {
	
		Context context;
		Intent it ;
		
		public ShowView(Context context) {
			this.context = context;
			it = new Intent(context,ShowDetailActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//帖子id
		public ShowView id(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("id", v.toString());
			return this;
		}
		
		/**
		 * jumpToComment is also written by VideoContent. Here it goes to ShowDetailActivity
		 * together with id and comment_id.
		 */
		public ShowView jumpToComment(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("jumpToComment", v.toString());
			return this;
		}
		
		//comment_id
		public ShowView comment_id(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("comment_id", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for UserReplyActivity, reached through "userSharePost". It has no named setters.
	 */
	public static class UserSharePost {
	
		Context context;
		Intent it ;
		
		public UserSharePost(Context context) {
			this.context = context;
			it = new Intent(context,UserReplyActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for VideoRecordActivity with one uploadType extra.
	 */
	public static class VideoRecord {
	
		Context context;
		Intent it ;
		
		public VideoRecord(Context context) {
			this.context = context;
			it = new Intent(context,VideoRecordActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//上传类型
		public VideoRecord uploadType(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("uploadType", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for VoiceCourseDetailActivity, reached through "columnAudioView". It carries
	 * contentId and comment_id.
	 */
	public static class ColumnAudioView {
	
		Context context;
		Intent it ;
		
		public ColumnAudioView(Context context) {
			this.context = context;
			it = new Intent(context,VoiceCourseDetailActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//contentId
		public ColumnAudioView contentId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("contentId", v.toString());
			return this;
		}
		
		//comment_id
		public ColumnAudioView comment_id(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("comment_id", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for VideoCourseDetailActivity, reached through "columnVideoView". It carries
	 * contentId and comment_id.
	 */
	public static class ColumnVideoView {
	
		Context context;
		Intent it ;
		
		public ColumnVideoView(Context context) {
			this.context = context;
			it = new Intent(context,VideoCourseDetailActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//contentId
		public ColumnVideoView contentId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("contentId", v.toString());
			return this;
		}
		
		//comment_id
		public ColumnVideoView comment_id(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("comment_id", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for ImageZoomActivity. It carries file, topath and compress.
	 */
	public static class Image_zoom {
	
		Context context;
		Intent it ;
		
		public Image_zoom(Context context) {
			this.context = context;
			it = new Intent(context,ImageZoomActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//图片路径
		public Image_zoom file(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("file", v.toString());
			return this;
		}
		
		//保存路径
		public Image_zoom topath(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("topath", v.toString());
			return this;
		}
		
		//是否压缩
		public Image_zoom compress(Object v) {
			if(v == null){
				return this;
			}
			// compress(true) stores "true". If compress is not called, the extra is absent rather
			// than "false".
			it.putExtra("compress", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for MeetRankListActivity with no named setters.
	 */
	public static class MeetRank {
	
		Context context;
		Intent it ;
		
		public MeetRank(Context context) {
			this.context = context;
			it = new Intent(context,MeetRankListActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for PhotosActivity, reached through "gallery". It has one galleryId extra.
	 */
	public static class Gallery {
	
		Context context;
		Intent it ;
		
		public Gallery(Context context) {
			this.context = context;
			it = new Intent(context,PhotosActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//galleryId
		public Gallery galleryId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("galleryId", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for UserAuthenticationActivity with no named setters.
	 */
	public static class UserAuthentication {
	
		Context context;
		Intent it ;
		
		public UserAuthentication(Context context) {
			this.context = context;
			it = new Intent(context,UserAuthenticationActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for BusinessListActivity, reached through "businessCircle". It carries circleId and
	 * fid.
	 */
	public static class BusinessCircle {
	
		Context context;
		Intent it ;
		
		public BusinessCircle(Context context) {
			this.context = context;
			it = new Intent(context,BusinessListActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//circleId
		public BusinessCircle circleId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("circleId", v.toString());
			return this;
		}
		
		//fid
		public BusinessCircle fid(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("fid", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for CreateGroupActivity, reached through "groupChatCreate". It carries createMax and
	 * groupsCount.
	 */
	public static class GroupChatCreate {
	
		Context context;
		Intent it ;
		
		public GroupChatCreate(Context context) {
			this.context = context;
			it = new Intent(context,CreateGroupActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//createMax
		public GroupChatCreate createMax(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("createMax", v.toString());
			return this;
		}
		
		//groupsCount
		public GroupChatCreate groupsCount(Object v) {
			if(v == null){
				return this;
			}
			// groupsCount(2) and createMax(5) store "2" and "5". Nothing here compares the two
			// numbers.
			it.putExtra("groupsCount", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for AllVideoAlbumActivity, reached through "videoAlbumList". It has no named
	 * setters.
	 */
	public static class VideoAlbumList {
	
		Context context;
		Intent it ;
		
		public VideoAlbumList(Context context) {
			this.context = context;
			it = new Intent(context,AllVideoAlbumActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for ShowTopicContentListActivity. The same key "topicContentList" also names
	 * ShowTopicContentFragment in the fragment table.
	 */
	public static class TopicContentList {
	
		Context context;
		Intent it ;
		
		public TopicContentList(Context context) {
			this.context = context;
			it = new Intent(context,ShowTopicContentListActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//话题id
		public TopicContentList topicId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("topicId", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for ForumStyleListActivity. The key "forumThreadList" also maps to
	 * ForumStyleListFragment in the fragment table.
	 */
	public static class ForumThreadList {
	
		Context context;
		Intent it ;
		
		public ForumThreadList(Context context) {
			this.context = context;
			it = new Intent(context,ForumStyleListActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//版块id
		public ForumThreadList fid(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("fid", v.toString());
			return this;
		}
		
		//圈子id
		public ForumThreadList circleId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("circleId", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for the openimui GroupListActivity. It needs the full class name because the import
	 * refers to the chat.activity.group class.
	 */
	public static class GrouplistActivity {
	
		Context context;
		Intent it ;
		
		public GrouplistActivity(Context context) {
			this.context = context;
			it = new Intent(context,net.duohuo.magappx.openimui.group.GroupListActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for JoinGroupApplysActivity. It writes groupId in camel case, a different key from
	 * groupid and group_id.
	 */
	public static class Groupchatapplylist {
	
		Context context;
		Intent it ;
		
		public Groupchatapplylist(Context context) {
			this.context = context;
			it = new Intent(context,JoinGroupApplysActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//群id
		public Groupchatapplylist groupId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("groupId", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for InterestSearchUserActivity. It carries tag_group_id and type.
	 */
	public static class Findtaglist {
	
		Context context;
		Intent it ;
		
		public Findtaglist(Context context) {
			this.context = context;
			it = new Intent(context,InterestSearchUserActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//标签组id
		public Findtaglist tag_group_id(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("tag_group_id", v.toString());
			return this;
		}
		
		//type
		public Findtaglist type(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("type", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for the chat.activity.group GroupDetailActivity. It needs the full class name
	 * because the import refers to the openimui class.
	 */
	public static class GroupDetail {
	
		Context context;
		Intent it ;
		
		public GroupDetail(Context context) {
			this.context = context;
			it = new Intent(context,net.duohuo.magappx.chat.activity.group.GroupDetailActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//群聊id
		public GroupDetail group_id(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("group_id", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for CommunityInfoActivity with one assistantId extra.
	 */
	public static class CommunityInfo {
	
		Context context;
		Intent it ;
		
		public CommunityInfo(Context context) {
			this.context = context;
			it = new Intent(context,CommunityInfoActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//assistantId
		public CommunityInfo assistantId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("assistantId", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for ColumnInfoActivity, reached through "columnHome". It has one columnId extra.
	 */
	public static class ColumnHome {
	
		Context context;
		Intent it ;
		
		public ColumnHome(Context context) {
			this.context = context;
			it = new Intent(context,ColumnInfoActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//专栏id
		public ColumnHome columnId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("columnId", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for CardRecordActivity with no named setters.
	 */
	public static class CardRecord {
	
		Context context;
		Intent it ;
		
		public CardRecord(Context context) {
			this.context = context;
			it = new Intent(context,CardRecordActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for LoginActivity. It carries accountType and fromPage.
	 */
	public static class Login {
	
		Context context;
		Intent it ;
		
		public Login(Context context) {
			this.context = context;
			it = new Intent(context,LoginActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//accountType
		public Login accountType(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("accountType", v.toString());
			return this;
		}
		
		//fromPage
		public Login fromPage(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("fromPage", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for ChangePasswordActivity, reached through "change_pwd". It has one fromWhere
	 * extra.
	 */
	public static class Change_pwd {
	
		Context context;
		Intent it ;
		
		public Change_pwd(Context context) {
			this.context = context;
			it = new Intent(context,ChangePasswordActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//fromWhere
		public Change_pwd fromWhere(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("fromWhere", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for CommunityAssistantActivity, reached through "assistant". It carries id, name,
	 * type and menu.
	 */
	public static class Assistant {
	
		Context context;
		Intent it ;
		
		public Assistant(Context context) {
			this.context = context;
			it = new Intent(context,CommunityAssistantActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//id
		public Assistant id(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("id", v.toString());
			return this;
		}
		
		//name
		public Assistant name(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("name", v.toString());
			return this;
		}
		
		//type
		public Assistant type(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("type", v.toString());
			return this;
		}
		
		//menu
		public Assistant menu(Object v) {
			if(v == null){
				return this;
			}
			// menu takes any object, so a list or map arrives as the text its toString produces.
			it.putExtra("menu", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for MysticalPersonActivity. It carries userId, isRemind and itemPosition.
	 */
	public static class MysticalPerson {
	
		Context context;
		Intent it ;
		
		public MysticalPerson(Context context) {
			this.context = context;
			it = new Intent(context,MysticalPersonActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//userId
		public MysticalPerson userId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("userId", v.toString());
			return this;
		}
		
		//isRemind
		public MysticalPerson isRemind(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("isRemind", v.toString());
			return this;
		}
		
		//itemPosition
		public MysticalPerson itemPosition(Object v) {
			if(v == null){
				return this;
			}
			// itemPosition(4) stores "4", so an int position arrives as text.
			it.putExtra("itemPosition", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for PhotoShopActivity, reached through "photoActivity".
	 */
	public static class PhotoActivity {
	
		Context context;
		Intent it ;
		
		public PhotoActivity(Context context) {
			this.context = context;
			it = new Intent(context,PhotoShopActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		/**
		 * Writes "title". userId below is independent, so either can be sent alone.
		 */
		public PhotoActivity title(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("title", v.toString());
			return this;
		}
		
		//用户id
		public PhotoActivity userId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("userId", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for UserHomeQRcodeActivity, reached through "userVisitCard". It has no named
	 * setters.
	 */
	public static class UserVisitCard {
	
		Context context;
		Intent it ;
		
		public UserVisitCard(Context context) {
			this.context = context;
			it = new Intent(context,UserHomeQRcodeActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for BrowseRecordsActivity, reached through "history". It has no named setters.
	 */
	public static class History {
	
		Context context;
		Intent it ;
		
		public History(Context context) {
			this.context = context;
			it = new Intent(context,BrowseRecordsActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for FriendIndexActivity, reached through "meetHome". It carries userId and picUrl.
	 */
	public static class MeetHome {
	
		Context context;
		Intent it ;
		
		public MeetHome(Context context) {
			this.context = context;
			it = new Intent(context,FriendIndexActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//用户id
		public MeetHome userId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("userId", v.toString());
			return this;
		}
		
		//用户头像
		public MeetHome picUrl(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("picUrl", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for ChatRoomListActivity with no named setters.
	 */
	public static class ChatRoomlist {
	
		Context context;
		Intent it ;
		
		public ChatRoomlist(Context context) {
			this.context = context;
			it = new Intent(context,ChatRoomListActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for ShowAllTopicActivity. Its four setters match ShowAllTopics, which targets the
	 * plural ShowAllTopicsActivity.
	 */
	public static class Topiclist {
	
		Context context;
		Intent it ;
		
		public Topiclist(Context context) {
			this.context = context;
			it = new Intent(context,ShowAllTopicActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//circleId
		public Topiclist circleId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("circleId", v.toString());
			return this;
		}
		
		//用户id
		public Topiclist userId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("userId", v.toString());
			return this;
		}
		
		//是否是全部话题
		public Topiclist isAllTopic(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("isAllTopic", v.toString());
			return this;
		}
		
		//是否是我的话题
		public Topiclist isMyTopic(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("isMyTopic", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for GroupQRcodeActivity. It carries groupid and qrcode_url, the same keys that
	 * GroupShareQRcode writes for a different screen.
	 */
	public static class GroupQRcode {
	
		Context context;
		Intent it ;
		
		public GroupQRcode(Context context) {
			this.context = context;
			it = new Intent(context,GroupQRcodeActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//群组id
		public GroupQRcode groupid(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("groupid", v.toString());
			return this;
		}
		
		//qrcode_url
		public GroupQRcode qrcode_url(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("qrcode_url", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for FinishListActivity, reached through "finisList". It has one circleId extra.
	 */
	public static class FinisList {
	
		Context context;
		Intent it ;
		
		public FinisList(Context context) {
			this.context = context;
			it = new Intent(context,FinishListActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//圈子id
		public FinisList circleId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("circleId", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for FilterActivity. It carries fid, sortid, firstJsonStr and secondJsonStr.
	 */
	public static class Filter_activity {
	
		Context context;
		Intent it ;
		
		public Filter_activity(Context context) {
			this.context = context;
			it = new Intent(context,FilterActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//版块ID
		public Filter_activity fid(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("fid", v.toString());
			return this;
		}
		
		//筛选数据id
		public Filter_activity sortid(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("sortid", v.toString());
			return this;
		}
		
		//首层筛选数据
		public Filter_activity firstJsonStr(Object v) {
			if(v == null){
				return this;
			}
			// The JSON is passed as text. An object argument is stored as its toString result, not
			// serialised by this builder.
			it.putExtra("firstJsonStr", v.toString());
			return this;
		}
		
		//二层数据
		public Filter_activity secondJsonStr(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("secondJsonStr", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for AllTopicSearchActivity, reached through "topicsearch". It has no named setters.
	 */
	public static class Topicsearch {
	
		Context context;
		Intent it ;
		
		public Topicsearch(Context context) {
			this.context = context;
			it = new Intent(context,AllTopicSearchActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for ThreadMemberActivity. It carries circle_id and fid.
	 */
	public static class ThreadMember {
	
		Context context;
		Intent it ;
		
		public ThreadMember(Context context) {
			this.context = context;
			it = new Intent(context,ThreadMemberActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//圈子id
		public ThreadMember circle_id(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("circle_id", v.toString());
			return this;
		}
		
		//板块id
		public ThreadMember fid(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("fid", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for ShowListActivity with one circleId extra. The same key "showList" gives
	 * ShowFragment in the fragment table.
	 */
	public static class ShowList {
	
		Context context;
		Intent it ;
		
		public ShowList(Context context) {
			this.context = context;
			it = new Intent(context,ShowListActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//circleId
		public ShowList circleId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("circleId", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for ToolsActivity, reached through "toollist". It has no named setters.
	 */
	public static class Toollist {
	
		Context context;
		Intent it ;
		
		public Toollist(Context context) {
			this.context = context;
			it = new Intent(context,ToolsActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
	}

	/**
	 * Builder for JsCallNativeShareCardActivity with six optional extras.
	 */
	public static class JsCallNativeShareCard {
	
		Context context;
		Intent it ;
		
		public JsCallNativeShareCard(Context context) {
			this.context = context;
			it = new Intent(context,JsCallNativeShareCardActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//标题
		public JsCallNativeShareCard naviTitle(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("naviTitle", v.toString());
			return this;
		}
		
		//提示
		public JsCallNativeShareCard tips(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("tips", v.toString());
			return this;
		}
		
		//topicHeadBgUrl
		public JsCallNativeShareCard topicHeadBgUrl(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("topicHeadBgUrl", v.toString());
			return this;
		}
		
		//linkUrl
		public JsCallNativeShareCard linkUrl(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("linkUrl", v.toString());
			return this;
		}
		
		//des
		public JsCallNativeShareCard des(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("des", v.toString());
			return this;
		}
		
		/**
		 * Writes an extra literally named "mShareStr". The stored text is the argument's toString
		 * result.
		 */
		public JsCallNativeShareCard mShareStr(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("mShareStr", v.toString());
			return this;
		}
		
	}

	/**
	 * Builder for AllCouponActivity. It carries circleId and userId.
	 */
	public static class AllCoupon {
	
		Context context;
		Intent it ;
		
		public AllCoupon(Context context) {
			this.context = context;
			it = new Intent(context,AllCouponActivity.class);
		}
		public void go() {
			context.startActivity(it);
		}
		
		public void data(String key, Object v){
			it.putExtra(key, v.toString());
		}
		
		public void goForResult(int requestCode) {
			((Activity)context).startActivityForResult(it,requestCode);
		}
		
		//圈子id
		public AllCoupon circleId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("circleId", v.toString());
			return this;
		}
		
		//用户id
		public AllCoupon userId(Object v) {
			if(v == null){
				return this;
			}
			it.putExtra("userId", v.toString());
			return this;
		}
		
	}

	/**
	 * 获取对应activity的class
	 */
	public static Class urlToActivity(String url) {
		// Exact, case-sensitive lookup that returns null for any key the static block did not put.
		// For example, "Login" with a capital letter returns null while "login" returns
		// LoginActivity.
		return urls.get(url);
	}
	
	/**
	 * Same rule as urlToActivity but reads the fragment table. For example, "showList" returns
	 * ShowFragment here, and a key found only in urls, such as "login", returns null.
	 */
	public static Class urlToFragment(String url) {
			return fragments.get(url);
		}

	/**
	 * Builder for RecommendTopicListActivity. It is declared after the lookup methods but is built
	 * the same way as the others.
	 */
	public static class Topicrecommendlist {

		Context context;
		Intent it;

		public Topicrecommendlist(Context context) {
			this.context = context;
			it = new Intent(context, RecommendTopicListActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object v) {
			it.putExtra(key, v.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		/**
		 * Writes "circleId". A null argument leaves the Intent unchanged.
		 */
		public Topicrecommendlist circleId(Object v) {
			if (v == null) {
				return this;
			}
			it.putExtra("circleId", v.toString());
			return this;
		}

	}

	/**
	 * Builder for SimpleEditActivity, reached through "simple_edit". It has eight optional extras.
	 */
	public static class Simple_edit {

		Context context;
		Intent it;

		public Simple_edit(Context context) {
			this.context = context;
			it = new Intent(context, SimpleEditActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object v) {
			it.putExtra(key, v.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		// 最大字数限制
		public Simple_edit max(Object v) {
			if (v == null) {
				return this;
			}
			// max(50) stores "50". The limit is text here and nothing in the builder enforces it.
			it.putExtra("max", v.toString());
			return this;
		}

		// 内容
		public Simple_edit content(Object v) {
			if (v == null) {
				return this;
			}
			it.putExtra("content", v.toString());
			return this;
		}

		// 提示
		public Simple_edit hint(Object v) {
			if (v == null) {
				return this;
			}
			it.putExtra("hint", v.toString());
			return this;
		}

		// commonJsonStr
		public Simple_edit commonJsonStr(Object v) {
			if (v == null) {
				return this;
			}
			it.putExtra("commonJsonStr", v.toString());
			return this;
		}

		// title
		public Simple_edit title(Object v) {
			if (v == null) {
				return this;
			}
			it.putExtra("title", v.toString());
			return this;
		}

		// 保存内容接口
		public Simple_edit url(Object v) {
			if (v == null) {
				return this;
			}
			it.putExtra("url", v.toString());
			return this;
		}

		// 保存接口提交的key值
		public Simple_edit contentKey(Object v) {
			if (v == null) {
				return this;
			}
			// contentKey holds a field name as text. Comment writes an extra with the same name
			// for CommentActivity.
			it.putExtra("contentKey", v.toString());
			return this;
		}

		// textEmptyAble
		public Simple_edit textEmptyAble(Object v) {
			if (v == null) {
				return this;
			}
			// textEmptyAble(false) still adds the extra, holding "false".
			it.putExtra("textEmptyAble", v.toString());
			return this;
		}

	}

	/**
	 * Builder for ChatView, reached through the key "chat". It has one type extra.
	 */
	public static class Chat {

		Context context;
		Intent it;

		public Chat(Context context) {
			this.context = context;
			it = new Intent(context, ChatView.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object v) {
			it.putExtra(key, v.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		// 聊天类型
		public Chat type(Object v) {
			if (v == null) {
				return this;
			}
			it.putExtra("type", v.toString());
			return this;
		}

	}

	/**
	 * Builder for RollingNoticeActivity with one catId extra.
	 */
	public static class RollingNotice {

		Context context;
		Intent it;

		public RollingNotice(Context context) {
			this.context = context;
			it = new Intent(context, RollingNoticeActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object v) {
			it.putExtra(key, v.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		// catId
		public RollingNotice catId(Object v) {
			if (v == null) {
				return this;
			}
			it.putExtra("catId", v.toString());
			return this;
		}

	}

	/**
	 * Builder for MeetLikeActivity with one tabType extra.
	 */
	public static class MeetLike {

		Context context;
		Intent it;

		public MeetLike(Context context) {
			this.context = context;
			it = new Intent(context, MeetLikeActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object v) {
			it.putExtra(key, v.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		// tabType
		public MeetLike tabType(Object v) {
			if (v == null) {
				return this;
			}
			it.putExtra("tabType", v.toString());
			return this;
		}

	}

	/**
	 * Builder for CommentActivity. It carries postUrl, contentKey, picsKey and hint.
	 */
	public static class Comment {

		Context context;
		Intent it;

		public Comment(Context context) {
			this.context = context;
			it = new Intent(context, CommentActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object v) {
			it.putExtra(key, v.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

		// 提交接口
		public Comment postUrl(Object v) {
			if (v == null) {
				return this;
			}
			it.putExtra("postUrl", v.toString());
			return this;
		}

		// 评论key
		public Comment contentKey(Object v) {
			if (v == null) {
				return this;
			}
			it.putExtra("contentKey", v.toString());
			return this;
		}

		// 上传图片的key
		public Comment picsKey(Object v) {
			if (v == null) {
				return this;
			}
			// picsKey is a separate extra from contentKey, so the two names can differ.
			it.putExtra("picsKey", v.toString());
			return this;
		}

		// 输入框提醒
		public Comment hint(Object v) {
			if (v == null) {
				return this;
			}
			it.putExtra("hint", v.toString());
			return this;
		}

	}

	/**
	 * Builder for LookPictureActivity with no named setters. Any extras go through data().
	 */
	public static class LookPicture {

		Context context;
		Intent it;

		public LookPicture(Context context) {
			this.context = context;
			it = new Intent(context, LookPictureActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object v) {
			it.putExtra(key, v.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

	/**
	 * Builder for UVerifyLoginActivity, reached through "verifyLogin". It has no named setters, so
	 * only data() adds extras.
	 */
	public static class VerifyLogin {

		Context context;
		Intent it;

		public VerifyLogin(Context context) {
			this.context = context;
			it = new Intent(context, UVerifyLoginActivity.class);
		}

		public void go() {
			context.startActivity(it);
		}

		public void data(String key, Object v) {
			it.putExtra(key, v.toString());
		}

		public void goForResult(int requestCode) {
			((Activity) context).startActivityForResult(it, requestCode);
		}

	}

}
