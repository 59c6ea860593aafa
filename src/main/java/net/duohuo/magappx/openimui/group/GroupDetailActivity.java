/*
 * Shows and manages the details of one group chat. onCreate reads the group id from the intent and
 * initView ties the mute and pin toggles to the local conversation. It then requests the group's
 * info from the server in initData; the answer fills in the announcement, member count and role
 * flags and decides which controls are visible. The click handlers rely on that loaded state:
 * is_master and isManager gate management and join applications. The server's own id, maggroupId,
 * is used for the manage, applications, report, quit and dismiss actions, while group_id drives
 * the conversation and the info request. An event bus listener closes the screen with RESULT_OK
 * once an announcement is sent, and onDestroy removes that listener.
 */
package net.duohuo.magappx.openimui.group;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.activity.group.GroupManageAcitivity;
import net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("groupchatdetail")
public class GroupDetailActivity extends MagBaseActivity {

  /**
   * Taken from the intent extra chatterid. It is distinct from maggroupId, which comes from the
   * server response.
   */
  String group_id;
  @BindView(R.id.group_members)
  TextView groupMembers;
  @BindView(R.id.dissolution_group)
  TextView dissolutionGroup;
  /**
   * is_master and isManager stay false until the info response arrives, so a tap before then
   * follows the non-master path.
   */
  boolean is_master;
  boolean isManager;
  /**
   * Null until initData succeeds. groupRisposeClick and groupManageClick return early while it is
   * empty.
   */
  String maggroupId;
  @BindView(R.id.group_manage)
  LinearLayout groupManageView;

  @BindView(R.id.add_group_number)
  TextView addGroupNumber;
  @BindView(R.id.apply_text)
  TextView applyText;
  AppPreference appPreference;
  @BindView(R.id.group_notify_tb)
  ToggleButton groupNotifyTb;
  private EventBus bus;
  /**
   * Kept as the raw server string and passed on unparsed to the manage screen.
   */
  String need_audit;
  @BindView(R.id.group_top_chat)
  ToggleButton topChat;
  boolean isTopChat = false;
  @BindView(R.id.group_announcement)
  TextView groupAnnouncement;
  @BindView(R.id.group_announcement_layout)
  LinearLayout groupAnnouncementLayout;

  @BindView(R.id.group_member_layout)
  RelativeLayout groupMemberLayout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_group_detail);
    appPreference = Ioc.get(AppPreference.class);
    // initView reads the intent extra and the local conversation. If anything in it throws, the
    // user sees an error toast and the activity is finished.
    try {
      initView();
    } catch (Exception e) {
      e.printStackTrace();
      showToast("参数有误");
      finish();
    }
    initData();
    bus = Ioc.get(EventBus.class);
    bus.clearEvents("announcementSend");
    // The listener is registered under this class's name, and onDestroy unregisters with the same
    // key, so the two calls must change together.
    bus.registerListener("announcementSend", getClass().getName(), new OnEventListener() {
      @Override
      public boolean doInUI(Event event) {
        Intent intent = getIntent();
        // The first event parameter goes back as the announcement extra on the launching intent,
        // so a caller that started this screen for a result receives the new text.
        intent.putExtra("announcement", event.getParams()[0].toString());
        setResult(RESULT_OK, intent);
        finish();
        return false;
      }
    });
  }

  private void initData() {
    Net net = Net.url("http://mobile.example/mag/easemob/ChatGroups/getChatGroupInfo");
    net.param("groupid", group_id);
    net.cache();
    net.showProgress(false);
    net.post(new Task<Result>() {
      @Override
      public void onResult(Result rs) {
        // On a failed result nothing is updated, and the views keep their layout defaults.
        if (rs.success()) {
          final JSONObject data = rs.getData();
          is_master = data.getBoolean("is_master");
          isManager = data.getBoolean("is_manager");
          //默认显示为无公告
          if (TextUtils.isEmpty(data.getString("announcement"))) {
            groupAnnouncement.setText("暂无公告");
          } else {
            groupAnnouncement.setText(data.getString("announcement"));
          }
          groupMembers.setText(data.getString("members_number"));
          maggroupId = data.getString("group_id");
          need_audit = data.getString("need_audit");
          qrcodeUrl = data.getString("qrcode_url");
          //自己创建的群 解散
          dissolutionGroup.setText(is_master ? "解散该群" : "退出群聊");
          //是否显示群管理
          groupManageView.setVisibility(is_master ? View.VISIBLE : View.GONE);
          //是否显示入群申请
          if (is_master || isManager) {
            applyText.setText("入群申请");
            // For example, an apply_count of 3 shows the badge with 3, while 0 hides it, although
            // its text is still set to 0.
            if (data.getInteger("apply_count") > 0) {
              addGroupNumber.setVisibility(View.VISIBLE);
            } else {
              addGroupNumber.setVisibility(View.GONE);
            }
            addGroupNumber.setText("" + data.getInteger("apply_count"));
          } else {
            // A user who is neither master nor manager loses the applications row entirely.
            findViewById(R.id.group_dispose).setVisibility(View.GONE);
          }
        }
      }
    });
  }

  @OnClick(R.id.group_member_layout)
  void onclick() {
    // Both ids and both role flags are passed on. If tapped before the info arrives, the flags are
    // false and id is null.
    Intent intent = new Intent();
    intent.setClass(this, GroupListInfoActivity.class);
    intent.putExtra("groupId", group_id);
    intent.putExtra("isManager", isManager);
    intent.putExtra("is_master", is_master);
    intent.putExtra("id", maggroupId);
    startActivity(intent);
  }

  @OnClick(R.id.group_announcement_layout)
  void click() {
    UrlSchemeProxy.groupAnnouncement(this).group_id(group_id).go();
  }
  String qrcodeUrl;

  @OnClick(R.id.group_QRcode)
  public void groupQRcodeClick() {
    // qrcodeUrl is null until initData succeeds, so a tap before then passes null.
    UrlSchemeProxy.groupQRcode(getActivity()).groupid(group_id).qrcode_url(qrcodeUrl).go();
  }

  @OnClick(R.id.group_dispose)
  public void groupRisposeClick() {
    // The badge is hidden on every tap, even when nothing opens because the id is not loaded yet
    // or the user has neither role.
    addGroupNumber.setVisibility(View.GONE);
    if (TextUtils.isEmpty(maggroupId)) return;
    if (is_master || isManager) {
      Intent intent = new Intent(this, JoinGroupApplysActivity.class);
      intent.putExtra("groupId", maggroupId);
      startActivity(intent);
    }
  }

  @OnClick(R.id.group_report)
  public void groupReportClick() {
    JSONObject params = new JSONObject();
    // type_value is a JSON text stored as a string value, not as a nested object.
    params.put("type_value", "{\"id\":10}");
    params.put("toUserId", maggroupId);
    params.put("type", 10);
    UrlSchemeProxy.simple_edit(this).contentKey("des").title("群聊举报").url("http://mobile.example/mag/user/v1/User/userReport").commonJsonStr(params.toString()).go();
  }

  @OnClick(R.id.group_manage)
  public void groupManageClick() {
    if (TextUtils.isEmpty(maggroupId)) return;
    Intent intent = new Intent(this, GroupManageAcitivity.class);
    intent.putExtra("groupId", maggroupId);
    intent.putExtra("need_audit", need_audit);
    intent.putExtra("longGroupId", group_id);
    startActivity(intent);
  }

  @OnClick(R.id.dissolution_group)
  public void dissolutionGroupClick() {
    // is_master chooses between dismissing the group and leaving it. Both paths ask for
    // confirmation first, and on success both fire dissolveGroup and close this screen.
    if (is_master) {
      //解散群聊
      Ioc.get(IDialog.class).showDialog(this, "提示", "确定解散该群？", new DialogCallBack() {
        @Override
        public void onClick(int flag) {
          // Only the positive button sends the request; any other choice does nothing.
          if (flag == DialogInterface.BUTTON_POSITIVE) {
            Net net = Net.url(API.Chat.dismissGroups);
            net.param("id", maggroupId);
            net.get(new Task<Result>() {
              @Override
              public void onResult(Result rs) {
                if (rs.success()) {
                  showToast("解散成功");
                  // The same dissolveGroup event is fired for both a dismiss and a quit, so
                  // listeners cannot tell them apart by the event name.
                  Ioc.get(EventBus.class).fireEvent("dissolveGroup");
                  finish();
                } else {
                  showToast("解散失败");
                }
              }
            });
          }
        }
      });
    } else {
      Ioc.get(IDialog.class).showDialog(this, "提示", "确定退出该群？", new DialogCallBack() {
        @Override
        public void onClick(int flag) {
          if (flag == DialogInterface.BUTTON_POSITIVE) {
            //退群
            Net net = Net.url(API.Chat.quitGroups);
            net.param("id", maggroupId);
            net.get(new Task<Result>() {
              @Override
              public void onResult(Result rs) {
                if (rs.success()) {
                  showToast("退出成功");
                  Ioc.get(EventBus.class).fireEvent("dissolveGroup");
                  finish();
                } else {
                  showToast("退出失败");
                }
              }
            });
          }
        }
      });
    }
  }

  private void initView() {
    group_id = getIntent().getStringExtra("chatterid");
    getNavigator().setTitle("群聊详情");
    // 2: group conversation
    final MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(group_id, 2);
    // The saved state is set before the listener is attached, so restoring it sends no request.
    groupNotifyTb.setChecked(conversation.isNotice());
    groupNotifyTb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, final boolean isChecked) {
        Net net = Net.url(API.Chat.noDisturbGroup);
        net.param("user_id", Ioc.get(UserPreference.class).userId);
        net.param("group_id", group_id);
        // open is 1 when the toggle is checked and -1 when it is unchecked.
        net.param("open", isChecked?1:-1);
        net.get(new Task<Result>() {
          @Override
          public void onResult(Result rs) {
            // The conversation's notice flag changes only after the server reports success.
            if(rs.success()) {
              if(isChecked) {
                MagappChatCore.getInstance().getConversationService().setNotice(conversation);
              } else {
                MagappChatCore.getInstance().getConversationService().clearNotice(conversation);
              }
            }
          }
        });
      }
    });

    // Pinning changes only the local conversation service; no request is sent.
    topChat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if(b) {
          MagappChatCore.getInstance().getConversationService().addTop(conversation);
        } else {
          MagappChatCore.getInstance().getConversationService().removeTop(conversation);
        }
      }
    });
    topChat.setChecked(conversation.isTop());
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Removes the listener with the same event name and key that onCreate registered it under.
    bus.unregisterListener("announcementSend",getClass().getName());
  }
}
