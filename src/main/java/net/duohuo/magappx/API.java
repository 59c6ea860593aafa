/*
 * Holds the HTTP endpoint strings the app calls, grouped into nested classes by feature, plus two
 * helpers: fixUrl makes server-relative paths absolute, and getUserAgent builds a "|"-separated
 * client identification string from device data and two MD5 digests. Most endpoints are basePre
 * plus a path. A few use other hosts, a chat subdomain built from the app_code resource, or
 * domains read from SiteConfig through Ioc. Several fields read Ioc while their class is being
 * initialized, so the nested class holding them can only be used once Ioc can supply SiteConfig or
 * the application context. The Event class holds plain event-name strings rather than URLs.
 */
package net.duohuo.magappx;

import android.os.Build;
import android.text.TextUtils;

import com.ta.utdid2.device.UTDevice;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;

/**
 * Initializing API runs the METT initializer, so Ioc.get(SiteConfig.class) must succeed by the
 * first call to fixUrl or getUserAgent, or the first read of METT. Reading basePre alone does not
 * initialize API, because basePre is a compile-time constant that javac copies into the class that
 * reads it.
 */
public class API {

    /**
     * Base for almost every endpoint below. It is a final String set to a literal, so each final
     * field written as basePre plus a literal is itself a compile-time constant and is inlined
     * where it is read. Changing basePre therefore means recompiling every class that reads those
     * constants, not only this one.
     */
    public static final String basePre = "https://api.site.example/";
    /**
     * Snapshot of SiteConfig.make_friends_domain, taken once when API is initialized; later
     * changes to that SiteConfig field are not seen here. The field is non-final, so other code
     * can overwrite it. If the domain is null, METT is null itself, not the text "null".
     */
    public static String METT = Ioc.get(SiteConfig.class).make_friends_domain;

    /**
     * Turns a URL from the server into an absolute one. Null or empty input gives the empty
     * string. A value starting with a slash is attached to the basePre host, with that slash
     * dropped so the two do not double up. Anything else is returned unchanged. No scheme check is
     * made, so a relative path without a leading slash stays relative.
     */
    public static String fixUrl(String url) {
        if(TextUtils.isEmpty(url))return "";
        if (url.startsWith("/")) {
            return "https://api.site.example/" + url.substring(1);
        } else {
            return url;
        }
    }


    /**
     * Builds the identification string field by field and hands the array to StrUtil.join with a
     * "|" separator. The fields are: a fixed tag, the build version resource with a fixed suffix,
     * the OS release with device brand and model, the app_code resource, the device identifier
     * from UTDevice, two MD5 digests over app_code and that identifier, and, when given,
     * webPrefixUA as the last field. Resources and the device identifier are read again on every
     * call rather than cached.
     */
    public static String getUserAgent(String webPrefixUA) {
        // The array has 8 slots only when webPrefixUA holds real text. Null, empty and the literal
        // four-letter text "null" (the form a null reference takes after string concatenation) all
        // give 7 slots, so no empty trailing field is joined. Example: getUserAgent("null") yields
        // seven fields; getUserAgent("X") yields eight, with "X" last.
        String[] params = new String[!TextUtils.isEmpty(webPrefixUA) && !webPrefixUA.equals("null") ? 8 : 7];
        params[0] = "MAGAPPX";
        // A fixed "-1.2.0-62" suffix is appended to the resource value, so this field reads like
        // the build_version text followed by that suffix. Changing the suffix changes this field
        // in every string the method returns.
        params[1] = Ioc.getApplicationContext().getString(R.string.build_version) + "-1.2.0-62";
        // Built from android.os.Build values, which are fixed for the device, so this field is the
        // same on every call. Release, brand and model are separated by spaces inside the single
        // field.
        params[2] = ("Android " + android.os.Build.VERSION.RELEASE + " " + Build.BRAND + " " + Build.MODEL);
        // The app_code resource is used twice: as its own field here, and as the first part of
        // both digests below.
        params[3] = Ioc.getApplicationContext().getString(R.string.app_code);
        // Device identifier from UTDevice for the application context. It also feeds both digests,
        // and it is read once per call, so field 4 and the two digests always agree within one
        // returned string.
        params[4] = UTDevice.getUtdid(Ioc.getApplicationContext());
        // MD5 of app_code, the literal "magapp", the device identifier and the app_sign_secret
        // resource, concatenated in that order with no separators. Reordering the parts or adding
        // separators gives a different hash. The line depends on params[3] and params[4] already
        // being filled, which is why those assignments come first.
        params[5] = StrUtil.md5((params[3] + "magapp" + params[4] + Ioc.getApplicationContext().getString(R.string.app_sign_secret)));
        // Same concatenation as the previous digest, but a fixed literal takes the place of the
        // resource value, so the two digests differ only through that last part.
        params[6] = StrUtil.md5(params[3] + "magapp" + params[4] + "YOUR_SIGN_SALT");
        // Repeats the test that sized the array, and the two conditions must stay identical.
        // Writing index 7 into a seven-slot array throws ArrayIndexOutOfBoundsException, and
        // leaving an eight-slot array unfilled passes a null last element to the join.
        if (!TextUtils.isEmpty(webPrefixUA) && !webPrefixUA.equals("null")) {
            params[7] = webPrefixUA;
        }
        // Joined in index order, so each field has a fixed position and the optional prefix, when
        // present, is always last.
        return StrUtil.join(params, "|");
    }

    /**
     * Endpoints shared across features: configuration, pages, ads, tools, attachment upload,
     * collecting, payment, red packets, gifts, code words and weather. Five fields are non-final:
     * showForumRedPacket, openRedPacket, checkPay, checkPaySuccess and shareCallBack. They can be
     * reassigned at runtime and are read from the field on each use, whereas the rest are inlined
     * constants.
     */
    public static class Common {
        /**
         * defaultWebUrl uses the v1 index path, while config and page beside it use v2; the
         * version is part of each string and is not kept in step anywhere here.
         */
        public static final String defaultWebUrl = basePre + "mag/index/v1/index/defaultWap";
        public static final String config = basePre + "mag/index/v2/index/config";
        public static final String page = basePre + "mag/index/v2/index/pages";
        /**
         * Same path as Info.PicSlidePlace; the two constants hold identical strings.
         */
        public static final String ad = basePre + "mag/operative/v1/ad/listNotEndByPlace";
        public static final String rolling = basePre + "mag/info/v1/info/infoListByCatId";
        public static final String tools = basePre + "mag/config/v1/Tools/toolsAllGet";
        public static final String defaulttools = basePre + "mag/config/v1/Tools/toolsDefaultGetFour";
        /**
         * The upload endpoints come in parallel groups. qiniu_* and oss_* each have a token path
         * and save paths for pictures, audio and video. The picture and audio save paths and
         * qiniu_token use a lowercase "attachment" segment, while oss_token and both video save
         * paths use "Attachment". Because the strings differ in case, building them from one
         * shared pattern would not reproduce them.
         */
        public static final String qiniu_token = basePre + "core/attachment/attachment/getQiNiuToken";
        public static final String oss_token = basePre + "core/attachment/Attachment/getOssStsInfo";
        public static final String qiniu_save = basePre + "core/attachment/attachment/uploadQiNiuPicNew";
        public static final String oss_save = basePre + "core/attachment/attachment/uploadOssPicNew";
        public static final String qiniu_audio_save = basePre + "core/attachment/attachment/uploadQiNiuAudioNew";
        public static final String oss_audio_save = basePre + "core/attachment/attachment/uploadOssAudioNew";
        public static final String qiniu_video_save = basePre + "core/attachment/Attachment/uploadQiNiuVideoNew";
        public static final String oss_video_save = basePre + "core/attachment/Attachment/uploadOssVideoNew";
        public static final String report = basePre + "mag/user/v1/User/userReport";
        public static final String successCallBack = basePre + "mag/user/v1/share/successCallBack";
        public static final String cancleCollect = basePre + "mag/user/v1/User/cancelCollect";
        public static final String collect = basePre + "mag/user/v1/User/userCollectAdd";
        public static final String checkcollect = basePre + "mag/user/v1/User/isCollect";
        public static final String token = basePre + "mag/cloud/cloud/getUnionToken";
        public static final String checkForUpdate = basePre + "mag/index/v1/index/checkForUpdate";
        public static final String userGivingGift = basePre + "mag/operative/v1/Gift/userGivingGift";
        public static final String giftAllAvailableList = basePre + "mag/operative/v1/Gift/giftAllAvailableList";
        /**
         * The payment group sits under core/pay/pay and covers order creation, wallet payment,
         * phone-code request and validation, and a success check.
         */
        public static final String orderCreate = basePre + "core/pay/pay/payOrder";
        public static final String orderPay = basePre + "core/pay/pay/walletPay";
        public static final String getPhoneCode = basePre + "core/pay/pay/getPhoneCode";
        public static final String validatePhone = basePre + "core/pay/pay/validatePhoneCode";
        public static final String checkOrderPaySuccess = basePre + "core/pay/pay/checkOrderPaySuccess";
        public static final String redPacketPage = basePre + "mag/operative/v1/redPacket/redpacket";
        public static final String receiveRedPacket = basePre + "mag/operative/v1/redPacket/receiveRedPacket";
        /**
         * Non-final, unlike most of its neighbours. The value is read from this field at each use,
         * so assigning it elsewhere changes the URL for every later reader in the process.
         */
        public static String showForumRedPacket = basePre + "mag/circle/v1/redPacketShare/sendRedPacket";
        public static String openRedPacket = basePre + "mag/circle/v1/redPacketShare/receiveRedPacket";
        public static final String readPackSend = basePre + "mag/operative/v2/redPacket/sendRedPacket";
        public static final String videoDownloadInfo = basePre + "mag/circle/v1/circle/loadVideoDownloadInfo";
        /**
         * grabRedPacket belongs to the mag/circle redPacketShare family, as do showForumRedPacket
         * and openRedPacket. readPackSend, redPacketPage and receiveRedPacket instead use
         * mag/operative redPacket paths with their own versions.
         */
        public static final String grabRedPacket = basePre + "mag/circle/v1/redPacketShare/grabRedPacket";
        public static String checkPay = basePre + "mag/circle/v1/redPacketShare/checkPaySuccess";
        /**
         * checkPay and checkPaySuccess point to different modules (circle redPacketShare v1 and
         * operative RedPacket v2) despite their similar names.
         */
        public static String checkPaySuccess = basePre + "mag/operative/v2/RedPacket/checkPaySuccess";
        public static String shareCallBack = basePre + "mag/circle/v1/show/showShareCallback";
        public static final String wapManage = basePre + "mag/circle/v1/adminCircle/wapManage";
        public static final String getUserAsset = basePre + "mag/user/v1/userAsset/getUserAsset";
        public static final String discernCodeWord = basePre + "mag/operative/v1/CodeWord/discernCodeWord";
        public static final String getCodeWord = basePre + "mag/operative/v1/CodeWord/getCodeWord";
        public static final String getIndexWeather = basePre + "mag/index/v1/Index/getIndexWeather";

    }

    /**
     * Video and album endpoints. Every field here is non-final, so none is inlined: each read goes
     * through the field, and the first read initializes this class. Initialization only
     * concatenates constants and does not depend on Ioc.
     */
    public static class Video {
        public static String videoHome = basePre + "mag/livevideo/v1/Video/videoHome";

        /**
         * columnList and the two small-video lists mix the livevideo module with circle v2 Show
         * paths, so the host is shared but the modules differ.
         */
        public static String columnList = basePre + "mag/livevideo/v1/Video/columnList";
        public static String nearbySmallVideoList = basePre + "mag/circle/v2/Show/nearbySmallVideoList";
        public static String friendSmallVideoList = basePre + "mag/circle/v2/Show/friendSmallVideoList";
        /**
         * 换一批
         */
        public static String changeAnother = basePre + "mag/livevideo/v1/Video/changeAnother";
        //视频首页-视频搜索推荐
        public static String videoSearch = basePre + "mag/livevideo/v1/Video/videoSearch";
        public static String smallVideoList = basePre + "mag/livevideo/v1/Video/smallVideoList";
        public static String videoDetail = basePre + "mag/livevideo/v1/Video/videoDetail";
        /**
         * Same path as videoDetail with v2 in place of v1; both stay available side by side.
         */
        public static String videoDetail2 = basePre + "mag/livevideo/v2/Video/videoDetail";
        public static String contentAddApplaud = basePre + "mag/livevideo/v1/Video/contentAddApplaud";
        public static String contentCancelApplaud = basePre + "mag/livevideo/v1/Video/contentCancelApplaud";
        public static String applaudComment = basePre + "mag/livevideo/v1/Video/applaudComment";
        public static String cancelApplaudComment = basePre + "mag/livevideo/v1/Video/cancelApplaudComment";
        public static String showCommentv2 = basePre + "mag/livevideo/v1/Video/showCommentv2";
        public static String contentAddComment = basePre + "mag/livevideo/v1/Video/contentAddComment";
        public static String deleteComment = basePre + "mag/livevideo/v1/Video/commentDelete";
        public static String playNumCount = basePre + "mag/livevideo/v1/Video/playNumCount";

        //播音配置

        public static String  voiceList  = basePre + "mag/voice/v1/VoiceConfig/voiceList";
        //专栏视频列表
        public static String  columnVideoList  = basePre + "mag/livevideo/v1/Video/columnVideoList";
        //添加下载量
        public static String videoDownloadCount = basePre + "mag/voice/v1/VoiceConfig/updateDownLoadCount";


        /**
         * Replies are fetched through this separate path, while top-level comments go through
         * showCommentv2 above.
         */
        public static String videoReplyList = basePre + "mag/livevideo/v1/Video/videoReplyList";


        public static String albumList = basePre + "mag/livevideo/v1/Video/albumList";
        public static String albumDetail = basePre + "mag/livevideo/v1/Video/albumDetail";

    }

    /**
     * Picture-set endpoints under mag/info/v1/pics. The detail, column, related, commentListv2,
     * contentAddApplaud and album fields are final constants. The remaining comment and applaud
     * paths are non-final and read at runtime.
     */
    public static class Gallery{
        public static final String picsDetail = basePre + "mag/info/v1/pics/picsDetail";
        public static final String picColumn = basePre + "mag/info/v1/pics/columnDetail";
        public static final String relatedPicList = basePre + "mag/info/v1/pics/relatedPicList";



        public static final String commentListv2 = basePre + "mag/info/v1/pics/showCommentv2";
        public static final String contentAddApplaud =  basePre + "mag/info/v1/pics/contentAddApplaud";
        public static String contentCancelApplaud =  basePre + "mag/info/v1/pics/contentCancelApplaud";
        public static String limitCommentHot =  basePre + "mag/info/v1/pics/limitCommentHot";
        public static String replayList =  basePre + "mag/info/v1/pics/replyList";
        public static String contentAddComment =  basePre + "mag/info/v1/pics/contentAddComment";
        public static String deleteComment =  basePre + "mag/info/v1/pics/commentDelete";
        public static String applaudComment =  basePre + "mag/info/v1/pics/applaudComment";
        public static String cancelApplaudComment =  basePre + "mag/info/v1/pics/cancelApplaudComment";

        public static final String albumList = basePre + "mag/info/v1/pics/albumList";
        public static final String albumDetail = basePre + "mag/info/v1/pics/albumDetail";


    }


    /*
    会员说
     */
    public static class Show {
        //发帖
        public static final String show_post = basePre + "mag/circle/v1/Show/contentAdd";
        //帖子流
        public static final String contentHot = basePre + "mag/circle/v1/show/contentHot";
        /**
         * contentFriend and contentVideo use v2 paths, while most neighbouring feed paths use v1.
         */
        public static final String contentFriend = basePre + "mag/circle/v2/show/contentFriend";
        public static final String contentNewv3 = basePre + "mag/circle/v1/show/contentNewv3";
        /**
         * contentHot2 points at contentHotv2, a separate path from contentHot above.
         */
        public static final String contentHot2 = basePre + "mag/circle/v1/show/contentHotv2";
        public static final String contentPic = basePre + "mag/circle/v1/show/contentPic";
        public static final String contentVideo = basePre + "mag/circle/v2/show/contentVideo";
        public static final String contentUser = basePre + "mag/circle/v1/show/contentUser";
        public static final String contentNew = basePre + "mag/circle/v1/show/contentNew";
        /**
         * Three topic feeds sit side by side: contentTopicHot, contentTopicNew and its v2-suffixed
         * path. They differ only by the method segment.
         */
        public static final String contentTopicHot = basePre + "mag/circle/v1/show/contentTopicHot";
        public static final String contentTopicNew = basePre + "mag/circle/v1/show/contentTopicNew";
        public static final String contentTopicNewv2 = basePre + "mag/circle/v1/show/contentTopicNewv2";
        public static String limitCommentHot = basePre + "mag/circle/v2/show/limitCommentHot";
        /**
         * show_info maps to circleView, not to a path with a matching name.
         */
        public static final String show_info = basePre + "mag/circle/v1/show/circleView";
        public static final String topicInfo = basePre + "mag/circle/v1/show/topicInfo";
        public static final String topicInfoV2 = basePre + "mag/circle/v1/Show/topicInfov2";
        public static final String topicAnimateList = basePre + "mag/circle/v1/Show/pageTopicUserList";
        //主题列表
        public static final String topicAll = basePre + "mag/circle/v1/show/topicPage";
        public static final String addApplaud = basePre + "mag/circle/v1/show/contentAddApplaud";
        public static final String cancelApplaud = basePre + "mag/circle/v1/show/contentCancelApplaud";
        public static final String applaudComment = basePre + "mag/circle/v1/show/applaudComment";
        public static final String cancelApplaudComment = basePre + "mag/circle/v1/show/cancelApplaudComment";
        public static final String commentList = basePre + "mag/circle/v1/show/showComment";
        /**
         * commentList and commentListv2 differ in both the version segment and the method name
         * (showComment and showCommentv2).
         */
        public static final String commentListv2 = basePre + "mag/circle/v2/show/showCommentv2";
        //主题类型层级
        public static String circleTypeClass = basePre + "mag/circle/v1/Show/getCircleClass";
        //添加评论
        public static final String commentAdd = basePre + "mag/circle/v2/show/contentAddComment";
        public static String cancelDivinityComment = basePre + "mag/circle/v2/show/cancelDivinityComment";
        public static String setDivinityComment = basePre + "mag/circle/v2/show/setDivinityComment";
        /**
         * The delete path uses a capital-S "Show" segment, while the add path above uses a
         * lowercase "show" with v2.
         */
        public static final String deleteComment = basePre + "mag/circle/v1/Show/commentDelete";
        public static String commentDetail = basePre + "mag/circle/v2/show/showReplyList";
        public static final String contentView = basePre + "mag/circle/v1/show/showView";
        public static final String showViewv2 = basePre + "mag/circle/v1/Show/showViewv2";
        public static final String contentTextAdd = basePre + "mag/circle/v1/Show/contentTextAdd";
        //主题查看参与人
        public static final String showMember = basePre + "mag/circle/v1/show/circleUser";
        public static String circleConfig = basePre + "mag/circle/v1/show/getCircleCatConfig";
        public static final String showDel = basePre + "mag/circle/v1/Show/showDel";
        public static final String recommendTopic = basePre + "mag/circle/v1/Show/topicRecommend";
        public static String recommendTopicPage = basePre + "mag/circle/v1/show/topicRecommendPage";
        public static final String contentTopicApplaud = basePre + "mag/circle/v1/Show/contentTopicApplaud";
        public static String allTopic = basePre + "mag/circle/v1/show/allTopic";
        public static String allTopicSearch = basePre + "mag/circle/v1/show/allTopicSearch";
        public static String myTopic = basePre + "mag/circle/v1/show/myTopic";
        public static final String allPraisePerson = basePre + "mag/circle/v1/show/applaudPage";
        public static final String circleSearch = basePre + "mag/circle/v1/Show/topicSearch";
        public static String showShared = basePre + "mag/circle/v2/show/showShared";

        /**
         * circleAttention and cancelAttention are separate method paths under the same v1 show
         * segment. circleInfo2 is a v2 path with a V2-suffixed method name.
         */
        public static final String circleAttention = basePre + "mag/circle/v1/show/circleAttention";
        public static final String circleInfo = basePre + "mag/circle/v1/show/circleInfo";
        public static final String circleInfo2 = basePre + "mag/circle/v2/show/circleInfoV2";
        public static final String cancelAttention = basePre + "mag/circle/v1/show/circleCancleAttention";
        public static final String circleMember = basePre + "mag/circle/v1/show/circleUser";

        public static final String auditContent = basePre + "mag/circle/v1/show/auditContent";
        public static final String auditComment = basePre + "mag/circle/v1/show/auditComment";
        public static String showListVideo = basePre + "mag/circle/v2/show/listVideo";


    }

    /**
     * Circle listing, tree, search, content and vote endpoints under mag/circle, plus two
     * core/attachment upload paths and two absolute external place-search URLs. allCircle is the
     * only non-final field.
     */
    public static class Circle {


        public static final String index = basePre + "mag/circle/v1/circle/CircleIndex";

        public static final String circleGroup = basePre + "mag/circle/v1/circle/circleGroup";
        public static final String circleClassifyList = basePre + "mag/circle/v1/circle/circleClassifyList";

        /**
         * circleTree is a v1 Circle path. circleTreeGroup is the v2 counterpart of the v1
         * circleGroup path above, differing only in version.
         */
        public static final String circleTree = basePre + "mag/circle/v1/Circle/circleTree";

        public static final String circleTreeGroup = basePre + "mag/circle/v2/circle/circleGroup";
        public static final String circleTreeListGroup = basePre + "mag/circle/v2/circle/circleListByGroup";
        public static final String circleNormalList = basePre + "mag/circle/v1/circle/circleList";

        public static final String circleRecommend = basePre + "mag/circle/v1/circle/circleRecommend";
        public static final String circleNewList = basePre + "mag/circle/v1/circle/circleNewList";
        public static final String circleHotList = basePre + "mag/circle/v1/circle/circleHotList";
        public static final String toTopMyCircle = basePre + "mag/circle/v1/circle/toTopMyCircle";

        /**
         * localCircle is a v2 show path even though it is grouped with the circle listing fields.
         */
        public static final String localCircle = basePre + "mag/circle/v2/show/localCircle";
        public static final String searchCircleInfo = basePre + "mag/circle/v1/Circle/seekCircle";
        /**
         * Absolute URLs on maps.googleapis.com rather than basePre. fixUrl returns them unchanged
         * because they do not start with a slash. Query parameters are not part of the constant.
         */
        public static final String searchPositionForGoogle = "https://maps.googleapis.com/maps/api/place/textsearch/json";
        public static final String searchForGoogle = "https://maps.googleapis.com/maps/api/place/nearbysearch/json";

        public static final String pageAllContent = basePre + "mag/circle/v1/circle/pageAllContent";
        public static final String picSet = basePre + "mag/circle/v1/circle/picSet";
        public static final String newCardActivityPage = basePre + "mag/circle/v1/circle/newCardActivityPage";
        public static final String listReadTaskRule = basePre + "mag/circle/v1/redPacketShare/listReadTaskRule";
        public static final String getVoteOptionUser = basePre + "mag/circle/v1/show/getOptionUser";
        /**
         * Identical string to circleNewList above; two names for one path.
         */
        public static final String searchCircle = basePre + "mag/circle/v1/circle/circleNewList";
        /**
         * Uses a different host over plain http and does not start with basePre. Show.contentUser
         * carries the same path segments under basePre.
         */
        public static final String contentUser = "http://platform.example/mag/circle/v1/show/contentUser";
        /**
         * v2 counterpart of Show.contentNew, which uses a v1 path.
         */
        public static final String contentNew = basePre + "mag/circle/v2/show/contentNew";
        //投票
        public static final String addVote = basePre + "mag/circle/v1/show/addVote";
        public static final String attentionForTopic = basePre + "mag/circle/v1/show/attentionForTopic";
        public static final String cancelAttentionForTopic = basePre + "mag/circle/v1/show/cancelAttentionForTopic";

        public static String allCircle = basePre + "mag/circle/v1/circle/allCircleList";


        /**
         * Upload paths under core/attachment, like the Common upload group, but without a
         * storage-specific prefix in the name.
         */
        public static final String uploadPicNew = basePre + "core/attachment/attachment/uploadPicNew";
        public static final String uploadVoice = basePre + "core/attachment/attachment/uploadVoice";
    }

    /**
     * Forum thread, reply, applaud and configuration endpoints. threadAddColumnInfoV2,
     * threadTopList, threadMultiple and forumConfig are non-final; the rest are inlined constants.
     */
    public static class Forum {
        public static final String thread_list = basePre + "mag/circle/v2/forum/forumView";
        public static final String thread_form_detail = basePre + "mag/circle/v1/forum/forumDetail";
        public static final String threadShared = basePre + "mag/circle/v1/forum/threadShared";
        public static final String thread_post = basePre + "mag/circle/v1/Forum/threadAdd";
        public static final String thread_post_v2 = basePre + "mag/circle/v1/forum/threadAddV2";
        public static final String replyAdd = basePre + "mag/circle/v1/Forum/replyAdd";
        /**
         * threadAddColumnInfo and threadAddColumnInfoV2 hold paths that differ only in the case of
         * the forum segment. The first is final and inlined; the second is non-final and read at
         * runtime.
         */
        public static final String threadAddColumnInfo = basePre + "mag/circle/v1/forum/threadAddColumnInfoV2";
        public static String threadAddColumnInfoV2 = basePre + "mag/circle/v1/Forum/threadAddColumnInfoV2";
        public static final String contentAddApplaud = basePre + "mag/circle/v1/Forum/contentAddApplaud";
        public static final String contentCancelApplaud = basePre + "mag/circle/v1/Forum/contentCancelApplaud";
        /**
         * getUploadToken points into core/attachment even though it is grouped under Forum.
         */
        public static final String getUploadToken = basePre + "core/attachment/attachment/getUploadToken";
        public static final String listSortByFid = basePre + "mag/circle/v1/Forum/listSortByFid";
        public static String threadTopList = basePre + "mag/circle/v2/forum/forumViewTopList";
        public static String threadMultiple = basePre + "mag/circle/v2/forum/forumViewV2";
        public static String forumConfig = basePre + "mag/circle/v2/forum/getCircleCatConfig";
        public static final String forumClassified = basePre + "mag/circle/v1/forum/forumClassified";
        public static final String forumMember = basePre + "mag/circle/v1/forum/forumFansList";

    }

    /**
     * A single non-final path, and it points into mag/circle forum.
     */
    public static class Download {
        public static String delAttachment = basePre + "mag/circle/v1/forum/delAttachment";

    }

    /**
     * Friend-matching endpoints on basePre under mag/addon, all non-final. They are distinct from
     * MemberMakeFriends, whose paths are built on SiteConfig.make_friends_domain.
     */
    public static class MakeFriends {
        public static String makeFriendsIndex = basePre + "mag/addon/v1/friend/index";
        public static String makeFriendsList = basePre + "mag/addon/v1/friend/getMatchingFriends";
        public static String makeFriendsHiUser = basePre + "mag/addon/v1/friend/getHiUser";
        public static String makeFriendsSaveLike = basePre + "mag/addon/v1/friend/saveLike";
        public static String makeFriendsPayHiPair = basePre + "mag/addon/v1/friend/payHiPair";

    }

    /**
     * Information-list endpoints, all final constants, mostly under mag/info with one user path
     * and one operative ad path.
     */
    public static class Info {

        /**
         * list uses the v3 info path, Common.rolling uses the v1 path with the same method name,
         * and channelInfoList uses a channel path with that name again.
         */
        public static final String list = basePre + "mag/info/v3/info/infoListByCatId";
        public static final String subjectInfoList = basePre + "mag/info/v1/Info/infoSubject";
        public static final String catInfo = basePre + "mag/info/v1/info/catInfo";
        public static final String infoShared = basePre + "mag/info/v1/info/infoShared";
        /**
         * Same string as Common.ad.
         */
        public static final String PicSlidePlace = basePre + "mag/operative/v1/ad/listNotEndByPlace";
        public static final String channelInfoList = basePre + "mag/info/v1/channel/infoListByCatId";
        public static final String channelConfigById = basePre + "mag/info/v1/channel/channelConfigById";
        public static final String catNearActivityPage = basePre + "mag/user/v1/User/catNearActivityPage";
        public static final String getInfoStyleType = basePre + "mag/info/v2/info/getInfoStyleType";

    }

    /**
     * Declared without static, so this is an inner class. Its fields can still be read as
     * Find.find_index with no enclosing instance because each one is a compile-time constant.
     * Before Java 16, that is the only kind of static field an inner class may declare.
     */
    public class Find {
        public static final String find_index = basePre + "mag/find/v1/find/cityLifeList";
        public static final String find_act_list = basePre + "mag/activity/v1/activity/activityList";
        public static final String find_act_all_list = basePre + "mag/activity/v1/activity/activityListAll";
    }

    /**
     * Chat, notification, relation and group endpoints. sendMsg through msgHistory call getString
     * on the application context during class initialization. The first read of any non-constant
     * member of Chat (those five or the non-final fields) therefore needs
     * Ioc.getApplicationContext() to return a usable context. Reading a basePre constant such as
     * loadUsers does not initialize the class.
     */
    public static class Chat {
        public static final String loadUsers = basePre + "mag/user/v1/User/LoadUsers";
        public static final String searchIndex = basePre + "mag/user/v1/UserNotify/searchIndex";
        public static final String nearByList = basePre + "mag/user/v1/UserNotify/userNearbyList";
        public static final String nearByDynamic = basePre + "mag/user/v1/User/userNearActivityPage";
        public static final String userMsgList = basePre + "mag/user/v1/UserNotify/userMessageGroupList";

        /**
         * notifyList and messageIndex are v3 UserNotify paths, while the other UserNotify paths
         * here are v1.
         */
        public static final String notifyList = basePre + "mag/user/v3/UserNotify/notifyList";
        public static final String sendMessage = basePre + "mag/user/v1/UserNotify/userMessageSendMsg";
        /**
         * groupList and groupListV2 name two paths that differ only by the trailing v2 in the
         * method segment.
         */
        public static final String groupList = basePre + "mag/easemob/ChatGroups/listJoinedChatGroups";
        public static final String groupListV2 = basePre + "mag/easemob/ChatGroups/listJoinedChatGroupsv2";
        public static final String groupDetail = basePre + "mag/easemob/ChatGroups/getChatGroupInfo";
        public static final String groupContent = basePre + "mag/easemob/ChatGroups/getChatGroupAnnouncement";
        public static final String groupAnnouncementSend = basePre + "mag/easemob/ChatGroups/publicAnnouncement";
        public static final String assistant = basePre + "mag/operative/v1/assistant/pullAssistantMsg";
        public static final String oldassistant = basePre + "mag/operative/v1/assistant/pullOldAssistantMsg";
        public static String customMenu = basePre + "mag/operative/v1/assistant/assistantMenu";
        public static String assistantDetailInfo = basePre + "mag/operative/v1/assistant/assistantDetail";
        /**
         * messageIndex uses the v3 userNotifyIndex path, which is separate from the v1
         * userMessageGroupList behind userMsgList.
         */
        public static final String messageIndex = basePre + "mag/user/v3/UserNotify/userNotifyIndex";

        public static final String followList = basePre + "mag/user/v1/UserNotify/MyFollowsList";
        public static final String fansList = basePre + "mag/user/v1/UserNotify/myFansList";
        public static final String remindList = basePre + "mag/user/v1/UserNotify/remindList";
        public static final String sendMsg = "http://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.cloud.example/msg/sendMsg";
        public static final String unReadMsg = "http://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.cloud.example/msg/unReadMsg";
        /**
         * The five chat-server URLs repeat the same prefix construction, so changing the host
         * pattern means changing all five lines.
         */
        public static final String groupMsgCount = "http://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.cloud.example/msg/groupMsgCount";
        public static final String groupMsg = "http://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.cloud.example/msg/groupMsg";
        public static final String msgHistory = "http://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.cloud.example/msg/msgHistory";

        public static final String visitor = basePre + "mag/user/v1/User/listUserVisitor";
        public static final String serviceChat = basePre + "mag/user/v1/UserNotify/cmsServiceChat";
        public static final String serviceChatPage = basePre + "mag/user/v1/UserNotify/cmsServiceChatPage";

        public static final String letterMessage = basePre + "mag/user/v1/UserNotify/userMessageList";
        public static final String exitLocation = basePre + "mag/user/v1/UserNotify/clearLocation";
        public static final String userSearch = basePre + "mag/user/v1/User/userSearch";
        public static String applyChatGroup = basePre + "mag/easemob/ChatGroups/userApply";
        public static String createGroup = basePre + "mag/easemob/ChatGroups/createChatGroup";
        public static final String applyAgree = basePre + "mag/user/v1/UserRelation/applyAgree";
        public static final String myFriend = basePre + "mag/user/v1/UserRelation/listMyFriend";
        public static final String listFriend = basePre + "mag/user/v1/UserRelation/listFriendApply";
        public static final String delFriendApply = basePre + "mag/user/v1/UserRelation/delFriendApply";

        /**
         * blackAlls, blackDelete and blackAdd share the v1 User segment. User.addUserToBlack
         * points at a lowercase-user blackAdd path, so the two blackAdd strings differ by case.
         */
        public static final String blackAlls = basePre + "mag/user/v1/User/blacks";
        public static final String blackDelete = basePre + "mag/user/v1/User/blackDelete";

        public static final String blackAdd = basePre + "mag/user/v1/User/blackAdd";
        public static final String letterDelete = basePre + "mag/user/v1/UserNotify/userMessageDelUser";

        public static final String deleteApplyJoinMember = basePre + "mag/easemob/ChatGroups/deleteApplyJoinMember";
        public static final String pageApplyJoinMember = basePre + "mag/easemob/ChatGroups/pageApplyJoinMember";
        public static final String agreedApplyJoinMember = basePre + "mag/easemob/ChatGroups/agreedApplyJoinMember";
        public static final String getGroupsManagerInfo = basePre + "mag/easemob/ChatGroups/getGroupsManagerInfo";
        public static final String addGroupsManager = basePre + "mag/easemob/ChatGroups/addGroupsManager";
        public static final String removeGroupsManager = basePre + "mag/easemob/ChatGroups/removeGroupsManager";
        public static final String groupMembers = basePre + "mag/easemob/ChatGroups/pageChatGroupUserv2";
        public static final String groupAvatar = basePre + "mag/easemob/ChatGroups/getChatGroupPic";
        public static final String groupBlackList = basePre + "mag/easemob/ChatGroups/listChatGroupBlocksUserv2";

        public static final String groupBlackRemove = basePre + "mag/easemob/ChatGroups/deleteBlocksUser";
        public static final String groupBlackAdd = basePre + "mag/easemob/ChatGroups/addBlocksUser";
        /**
         * The group-removal, quit, dismiss, info and audit fields from here on are non-final and
         * read at runtime.
         */
        public static String removeGroupsUser = basePre +"mag/easemob/ChatGroups/removeGroupsUser";
        public static String removeChatGroup = basePre +"mag/easemob/ChatGroups/removeChatGroup";
        public static String quitGroups = basePre +"mag/easemob/ChatGroups/quitGroups";
        public static String dismissGroups = basePre +"mag/easemob/ChatGroups/dismissGroups";
        /**
         * getChatGroupInfo carries a v2 segment and the method name chatGroupInfo. groupDetail
         * points at a method named getChatGroupInfo with no version segment.
         */
        public static String getChatGroupInfo = basePre +"mag/easemob/v2/ChatGroups/chatGroupInfo";
        public static String getGroupAudit = basePre+"mag/easemob/ChatGroups/getChatGroupAudit";

        /**
         * noDisturb and noDisturbGroup use a lowercase "chatGroups" segment, whereas the other
         * group paths use "ChatGroups".
         */
        public static String noDisturb = basePre+"mag/easemob/chatGroups/noDisturb";

        public static String noDisturbGroup = basePre+"mag/easemob/chatGroups/noDisturbGroup";

        public static final String updateGroupsAuditStatus = basePre + "mag/easemob/ChatGroups/updateGroupsAuditStatus";
        public static final String syncChatInfor = basePre + "mag/easemob/ChatGroups/updateUserInfo";

        public static String getUserAliImConversationList = basePre+"mag/user/v1/userNotify/getUserAliImConversationList";


        public static String chatRoomList = basePre+"mag/easemob/ChatGroups/chatRoomSearch";

        public static String checkCreateGroup = basePre+"mag/easemob/ChatGroups/checkInfo";
        public static String editOrCreateChatGroup = basePre+"mag/easemob/ChatGroups/editOrCreateChatGroup";

        /**
         * historyNotifyList is a v3 path like notifyList, while deleteNotify and deleteAllNotify
         * are v1.
         */
        public static String historyNotifyList = basePre+"mag/user/v3/userNotify/oldNotifyList";
        public static String deleteNotify = basePre+"mag/user/v1/userNotify/delUserNotify";
        public static String deleteAllNotify = basePre+"mag/user/v1/userNotify/delAllUserNotify";

        public static String communityHistory = basePre+"mag/operative/v1/assistant/listHistoryAssistantMsg";


        public static String checkUserApply = basePre+"mag/easemob/v2/ChatGroups/checkUserApply";


    }

    /**
     * Account, login, profile, card, privacy and notification-setting endpoints. Several end in an
     * open query parameter and are complete only after a value is appended.
     */
    public static class User {

        public static final String updateUser = basePre + "mag/user/v1/user/updateUser";
        public static final String agreement = basePre + "mag/user/v1/user/userAgreement";
        public static final String cooperation = basePre + "mag/user/v1/user/business";
        public static final String about = basePre + "mag/user/v1/user/about";
        public static final String bindPhoneCode = basePre + "mag/user/v1/User/bindPhoneCode";
        public static final String bindPhone = basePre + "mag/user/v1/User/bindPhone";
        public static final String bindQQ = basePre + "mag/user/v1/user/bindQQ";
        public static final String interestInPeopleList = basePre + "mag/user/v1/user/interestInPeopleList";
        public static final String fansAdd = basePre + "mag/user/v1/UserRelation/fansAdd";
        public static final String fansRemove = basePre + "mag/user/v1/UserRelation/removeRelation";
        public static final String applyFriend = basePre + "mag/user/v1/UserRelation/applyFriend";
        public static final String login = basePre + "mag/user/v1/user/login";
        public static String addChildrenAccount = basePre + "mag/user/v1/User/addChildAccount";
        public static final String loginOut = basePre + "mag/user/v1/User/logout";
        public static final String userDetailInfo = basePre + "mag/user/v1/user/myInfo";
        public static final String getAllInfo = basePre + "mag/user/v1/User/getUserInfo";
        public static final String userProfileList = basePre + "mag/user/v1/User/userProfileList";
        public static final String userProfileUpdate = basePre + "mag/user/v1/User/userProfileUpdate";
        public static final String changUserHead = basePre + "mag/user/v1/user/changUserHead";
        public static final String changeUserBackPic = basePre + "mag/user/v1/User/changeHeadpic";
        public static final String changePassword = basePre + "mag/user/v1/user/changePassword";
        public static final String myCert = basePre + "mag/user/v1/User/myCert";
        public static final String allCertAndClass = basePre + "mag/user/v1/User/getAllCertAndClass";
        public static final String changeCurrentCert = basePre + "mag/user/v1/user/changeCurrentCert";
        public static final String userTagDetailsPage = basePre + "mag/user/v1/user/userTagDetailsPage";
        /**
         * myHome points at the v2 userHomev2 path, while the tag paths next to it are v1.
         */
        public static final String myHome = basePre + "mag/user/v2/user/userHomev2";
        public static final String getTagsByMyHome = basePre + "mag/user/v1/user/getTagsByMyHome";
        public static final String saveTagsByMyHome = basePre + "mag/user/v1/user/saveTagsByMyHome";
        public static final String userContentList = basePre + "mag/user/v1/user/userContentList";
        public static final String joinCircle = basePre + "mag/user/v1/user/userCircle";
        public static final String joinTopic = basePre + "mag/user/v1/user/userShowTopic";
        public static final String levelDetail = basePre + "mag/user/v1/user/level";
        /**
         * Ends with "time=", so a value must be appended. It uses captcha.html, while piccode
         * further down uses captcha without the extension, so the two are different paths.
         */
        public static final String getpiccode = basePre + "captcha.html?time=";
        public static final String register = basePre + "mag/user/v1/user/register";
        public static final String registerPhoneCode = basePre + "mag/user/v1/user/registerPhoneCode";
        public static final String registerPhoneCodeValidate = basePre + "mag/user/v1/user/registerPhoneCodeValidate";
        public static final String changePasswordPhoneCode = basePre + "mag/user/v1/User/changePswdPhoneCode";
        public static final String myCenter = basePre + "mag/user/v1/user/myCenter";
        /**
         * Ends with "user_id=", so the id is appended directly. Any further parameter must start
         * with "&".
         */
        public static final String score = basePre + "mag/user/v1/user/scoreview?user_id=";
        public static String privacy = basePre + "mag/user/v1/user/privacy";
        public static final String setApplyChat = basePre + "mag/user/v1/user/privacyChatSetting";
        public static final String friendActivityPage = basePre + "mag/user/v1/user/friendActivityPage";
        /**
         * userActivityPage is the v2 path. userDynamic below holds the v1 userActivityPage path,
         * so the two fields are not interchangeable.
         */
        public static final String userActivityPage = basePre + "mag/user/v2/User/userActivityPage";
        public static String userCardInfo  = basePre + "mag/user/v1/user/userCardInfo";
        public static final String userCollect = basePre + "mag/user/v1/User/userCollectList";
        public static final String cardView = basePre + "mag/user/v1/card/receiveCardView";
        public static final String vipUsedCardPage = basePre + "mag/user/v1/card/vipUsedCardPage";
        public static final String couponUsedPage = basePre + "mag/user/v1/card/couponUsedPage";
        public static final String checkChat = basePre + "mag/user/v1/User/checkChat";
        public static final String newRegisterAndLastActive = basePre + "mag/user/v1/User/newRegisterAndLastActive";
        public static String setOrder = basePre + "mag/user/v1/usernameChange/setOrder";
        public static final String userDynamic = basePre + "mag/user/v1/User/userActivityPage";
        public static final String getVideoPage = basePre + "mag/user/v2/user/getVideoPage";
        public static final String userTopRecord = basePre + "mag/user/v2/User/userTopRecord";
        public static final String cancelUserTopRecord = basePre + "mag/user/v2/User/cancelUserTopRecord";
        public static final String couponPage = basePre + "mag/user/v1/Card/couponPage";
        public static final String merchantCardRecord = basePre + "mag/user/v1/Card/merchantCardList";
        public static final String sendCard = basePre + "mag/user/v1/Card/cardGiveSend";
        public static final String receiveCard = basePre + "mag/user/v1/Card/receiveCard";
        public static final String vipCardPage = basePre + "mag/user/v1/Card/vipCardPage";
        public static String activityRoleSetting = basePre + "mag/user/v1/User/activityRoleSetting";
        public static final String userListByClass = basePre + "mag/user/v1/User/getUserListByClass";
        /**
         * Already carries type=1 in its query, so extra parameters must be joined with "&", not
         * "?".
         */
        public static final String replyList = basePre + "mag/user/v1/User/userReplyList?type=1";
        public static final String loginByQQConnectCheck = basePre + "mag/user/v1/user/loginByQQConnectCheck";
        public static final String loginByQQConnectJump = basePre + "mag/user/v1/user/loginByQQConnectJump";
        public static final String phone_login = basePre + "mag/user/v1/user/phoneLogin";
        public static final String phone_login_code = basePre + "mag/user/v1/user/phoneLoginCode";
        public static final String bindWx = basePre + "mag/user/v1/user/bindWx";
        public static final String wxLogin = basePre + "mag/user/v1/user/wxLogin";
        public static final String qqLogin = basePre + "mag/user/v1/user/qqLogin";
        public static final String repairChatAndResToken = basePre + "mag/user/v1/User/repairChatAndResToken";
        public static String applyWithdraw = basePre +"mag/user/v1/userWithdraw/applyWithdraw";
        public static String recallWithdraw = basePre +"mag/user/v1/userWithdraw/recallWithdraw";

        public static String delAccount = basePre +"mag/user/v1/User/delAccount";

        public static String listAccount = basePre +"mag/user/v1/User/listAccount";

        /**
         * Ends with "themecolor=", so a colour value is appended directly.
         */
        public static String aboutusergroup = basePre +"mag/user/v1/user/aboutusergroup?themecolor=";
        public static String setHomeVisible = basePre +"mag/user/v1/user/homePageSetting";
        public static String childAccountLogin = basePre +"mag/user/v1/User/childAccountLogin";
        public static String toTopAccount = basePre +"mag/user/v1/User/toTopAccount";
        public static String fastUmengLogin = basePre +"mag/user/v1/user/quickLogin";
        /**
         * Ends with "time=", so a value must be appended, as with getpiccode.
         */
        public static final String piccode = basePre + "captcha?time=";
        public static final String verifyPic = basePre + "mag/user/v1/User/verifyPicSecurityCode";
        public static final String userCardList = basePre + "mag/user/v1/Card/getUserCardList";
        public static final String notifySettingGet = basePre + "mag/user/v2/userNotify/notifySettingGet";
        public static final String notifySettingUpdate = basePre + "mag/user/v2/userNotify/notifySettingUpdate";
        public static final String userPhotoAlbumPage = basePre + "mag/user/v2/User/userPhotoAlbumPage";
        public static final String userDigestActivity = basePre + "mag/user/v2/User/userDigestActivity";
        public static String userForumOrShowPage = basePre + "mag/user/v2/user/userForumOrShowPage";
        /**
         * fastLogin and fastLoginState sit under plugin/user rather than mag/user. Both end with
         * "device=", so a device value is appended.
         */
        public static final String fastLogin = basePre + "plugin/user/user/deviceLogin?device=";
        public static final String fastLoginState = basePre + "plugin/user/user/checkDeviceStatus?device=";
        public static String getUserInfoV2 = basePre + "mag/user/v2/user/getUserInfo";
        /**
         * Differs from Chat.blackAdd only in the case of the user segment.
         */
        public static String addUserToBlack = basePre + "mag/user/v1/user/blackAdd";
        public static String userRemarkList = basePre + "mag/user/v1/user/userRemarkList";
        public static String saveUserRemarkName = basePre + "mag/user/v1/user/saveUserRemarkName";
        public static String getCountryCode = basePre + "mag/user/v1/CountryCode/getCountryCode";
        public static String usernameChange = basePre + "mag/user/v1/usernameChange/usernameChange";
        public static String getUsernamePaySetting = basePre + "mag/user/v1/user/getUsernamePaySetting";

    }

    /**
     * Check-in endpoints, all final constants under mag/circle/v1/PunchCard.
     */
    public static class Clock {

        public static final String clockIncontentNew = basePre + "mag/circle/v1/PunchCard/contentNew";
        public static final String clockIncontentList = basePre + "mag/circle/v1/PunchCard/contentView";
        public static final String contentDel = basePre + "mag/circle/v1/PunchCard/contentDel";
        //帖子流
        public static final String clockIncontentHot = basePre + "mag/circle/v1/PunchCard/contentHot";
        public static final String contentAdd = basePre + "mag/circle/v1/PunchCard/contentAdd";
        public static final String clockInAddApplaud = basePre + "mag/circle/v1/PunchCard/contentAddApplaud";
        public static final String clockInCancelApplaud = basePre + "mag/circle/v1/PunchCard/contentCancelApplaud";
        public static final String clockInshowComment = basePre + "mag/circle/v1/PunchCard/showComment";
        //添加评论
        public static final String clockInAddComment = basePre + "mag/circle/v1/PunchCard/contentAddComment";

        public static final String clockIncommentDel = basePre + "mag/circle/v1/PunchCard/commentDelete";
        public static final String clockInapplaudComment = basePre + "mag/circle/v1/PunchCard/applaudComment";
        public static final String clockIncancelapplaudComment = basePre + "mag/circle/v1/PunchCard/cancelApplaudComment";
        public static final String punchCard = basePre + "mag/circle/v1/PunchCard/addPunchCardRecord";
        public static final String taskRank = basePre + "mag/circle/v1/PunchCard/taskRank";
        public static final String habitRank = basePre + "mag/circle/v1/PunchCard/habitAllRank";
        /**
         * clockRing maps to the PunchCard circleInfo method.
         */
        public static final String clockRing = basePre + "mag/circle/v1/PunchCard/circleInfo";
        public static final String getTaskLists = basePre + "mag/circle/v1/PunchCard/getTaskList";

    }

    /**
     * Mixes one basePre path with an absolute URL on another host that ends in .php. Both are
     * non-final.
     */
    public static class XinYueGou {
        public static String xygCircleHome = basePre + "mag/xyg/v1/xyg/xygCircleHome";
        public static String xygNearByStore = "https://mall.shop.example/application/mallApi/majia/nearByStore.php";
    }

    /**
     * Three absolute URLs on an external sso host. All are non-final and independent of basePre,
     * so changing basePre does not affect them.
     */
    public static class YouZan {
        public static String loginYouZan = "https://uic.youzan.com/sso/open/login";
        public static String loginOutYouZan = "https://uic.youzan.com/sso/open/logout";
        public static String initToken = "https://uic.youzan.com/sso/open/initToken";
    }

    public static class MemberMakeFriends {

        public static String cardList = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/cardList";


        public static String queryConditions = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/queryConditions";


        public static String makeFriendInfo = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendInfo";


        public static String saveMakeFriendInfo = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/saveMakeFriendInfo";


        public static String savePrivacySet = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/savePrivacySet";


        public static String listLikeMe = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listLikeMe";


        public static String listMyLike = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listMyLike";


        public static String listMatching = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listMatching";


        public static String toEncounterOperation = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/toEncounterOperation";


        public static String cancelLike = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/cancelLike";


        public static String cancelMatching = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/cancelMatching";

        /**
         * Final, but not a compile-time constant because it calls Ioc at runtime. Reading it
         * therefore initializes the class just as the non-final fields do.
         */
        public static final String makeFriendsHomepage = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendsHomepage";
        public static String makeFriendList = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendsList";

        public static String makeFriendsStyleList = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendsStyleList";

        public static String latelyOnline = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listLatelyOnline";
        /**
         * meetPay is under api/pay rather than api/meet, on the same domain.
         */
        public static String meetPay = Ioc.get(SiteConfig.class).make_friends_domain + "api/pay/v1/payForSee";
        public static String remindUserPerfectInfo = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/remindUserPerfectInfo";

    }

    /**
     * Merchant endpoints on basePre, all non-final and read at runtime.
     */
    public static class Business {
        public static String businessCircle = basePre + "mag/user/v1/Merchant/businessCircleList";
        public static String businessHomePage = basePre + "mag/user/v1/Merchant/businessHome";
        public static String merchantCircleHome = basePre + "mag/user/v1/Merchant/businessCircleHome";
        public static String businessAllCoupon = basePre + "mag/user/v1/Merchant/couponList";
        public static String businessAllBusiness = basePre + "mag/user/v1/Merchant/businessList";
        public static String businessStore = basePre + "mag/user/v1/Merchant/businessShopsAddress";
        /**
         * businessFans is a mag/circle path, while the rest of the group uses mag/user Merchant.
         */
        public static String businessFans = basePre + "mag/circle/v1/circle/fansPage";
        public static String businessPhoto = basePre + "mag/user/v1/Merchant/businessPhotoAlbum";
        public static String addManager = basePre + "mag/user/v1/Merchant/addManager";
        public static String delManager = basePre + "mag/user/v1/Merchant/delManager";
        public static String delBusinessFans = basePre + "mag/user/v1/Merchant/delCircleFans";
        public static String getAllClassification = basePre + "mag/user/v1/Merchant/getAllClassification";
    }

    /**
     * Paid-column endpoints on SiteConfig.pay_column_domain, with the same behaviour as
     * MemberMakeFriends. The domain is looked up once per field at class initialization, no slash
     * is inserted, and a null domain yields a "null" prefix.
     */
    public static class SpecialColumn {
        public static String getColumnInfo = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/getColumnInfo";

        public static String pageContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/pageContent";

        public static String buyColumn = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/buyColumn";

        public static String buyContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/buyContent";

        /**
         * The only field in this group built on basePre instead of pay_column_domain.
         */
        public static String recharge = basePre + "mag/user/v1/virtualCurrency/budgetRecharge";

        public static String pageBuyColumn = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/pageBuyColumn";

        public static String pageBuyContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/pageBuyContent";

        /**
         * contentView is a v2 content path, while the other content paths are v1.
         */
        public static String contentView = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v2/contentView";

        /**
         * The comment and applaud paths put the version before the module (api/v1/comment), while
         * the column and content paths put it after (api/column/v1).
         */
        public static String replyList = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/replyList";

        public static String commentList = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentList";

        public static String applaud = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/applaud/applaud";

        public static String cancelApplaud = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/applaud/cancelApplaud";

        public static String commentReply = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentReply";

        public static String commentDelete = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentDelete";

        /**
         * redeemUrl has no version segment at all.
         */
        public static String redeemUrl = Ioc.get(SiteConfig.class).pay_column_domain + "api/redeem/redeemUrl";


    }

    /**
     * Event names, not URLs. They are plain string values, so two constants with equal text cannot
     * be told apart by any code that compares by value.
     */
    public static class Event {
        public static final String loginSuccess = "loginSuccess";
        public static final String loginOut = "loginOut";
        public static final String chat_msg_come = "chat_msg_come";
        public static final String finish = "finish";
        public static final String comment_delete = "comment_delete";
        /**
         * Holds "index_page_change", the same text as index_page_change below, so the two
         * constants are interchangeable by value.
         */
        public static final String find_page_change = "index_page_change";
        public static final String index_page_change = "index_page_change";
        public static final String chat_login_sucess = "chat_login_sucess";
        public static final String login_main_index = "login_main_index";
        public static final String index_fragment_change = "index_fragment_change";
        public static final String chat_account_Conflict = "chat_account_Conflict";

        /**
         * The value apply_add_group is snake case while the field name is camel case, so the two
         * spellings are not the same string.
         */
        public static final String applyAddGroup = "apply_add_group";
        public static final String removeGroup = "removeGroup";
        public static final String dissolveGroup = "dissolveGroup";
        public static final String updateGroup = "updateGroup";
        public static final String clickAll = "clickAll";
        public static final String post_state_change = "post_state_change";
        public static final String pic_captcha_success = "pic_captcha_success";
        public static final String change_sign = "change_sign";
        public static final String change_pwd = "change_pwd";
        public static final String send_card_success = "send_card_success";
        public static final String send_card_success_close = "send_card_success_close";
        public static final String user_tools_change = "user_tools_change";
        public static final String remark_name_change = "remark_name_change";
        public static final String setting_font = "setting_font";
        public static final String paySuccess = "paySuccess";
        public static final String payVerify = "payVerify";
        public static final String update_vote = "update_vote";
        /**
         * The only non-final event name. Reassigning it changes the name seen by every later
         * reader in the process.
         */
        public static String deleteNotify = "deleteNotify";
        public static final String protect_eye_mode_change = "protect_eye_mode_change";
        public static final String collect = "collect";
        public static final String add_group_manager = "add_group_manager";

        /**
         * Stored in snake case as "near_post", while the neighbouring location events keep their
         * camel-case names as values.
         */
        public static final String nearPost = "near_post";
        public static final String loactionsIndex = "loactionsIndex";
        public static final String loactionsRank = "loactionsRank";
        public static final String loaction = "loaction";
        public static final String circle_look_pic = "circle_look_pic";
        public static final String circle_join_change = "circle_join_change";
        public static final String ciccleTree = "circle_tree_change";
        public static final String showInfo = "showInfo";
        public static final String announcementSend = "announcementSend";
        public static final String threadPost = "threadPost";
        public static final String recordOk = "recordOk";
        /**
         * MEET_FILTER holds the lowercase "meet_filter".
         */
        public static final String MEET_FILTER = "meet_filter";
        public static final String refresh_msg_count = "refresh_msg_count";
        public static final String common_web_destory = "common_web_destory";
        public static final String show_post = "show_post";
        /**
         * signOut holds "sign_out", which is a different event from loginOut's "loginOut".
         */
        public static final String signOut = "sign_out";
        public static final String clockInContentDetail  = "clockInContentDetail";
        public static final String clockInSuccess= "clockInSuccess";
        public static final String clockInRemind= "clockInRemind";
        public static final String agreeOrdelApply = "agreeOrdelApply";
        public static final String businessManagerChange = "businessManagerChange";
        public static final String refresh_dynamic_userhome = "refresh_dynamic_userhome";
        /**
         * switchAccountNumber, addAccount and switchAcccount are three distinct values, each equal
         * to its own field name.
         */
        public static final String switchAccountNumber = "switchAccountNumber";
        public static final String addAccount = "addAccount";
        public static final String switchAcccount = "switchAcccount";
        public static final String shareChat = "shareChat";
        public static final String youzanLoginSuccess = "youzanLoginSuccess";
        public static final String changeUserHead = "changeUserHead";

    }

}
