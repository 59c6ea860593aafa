/*
 * Fills the header of a circle's forum list from a ThreadCircle. bindView sets the icon, name,
 * info text, optional description and join button, shows up to three moderator avatars and up to
 * four member avatars, and makes the active-user area open the threadMember scheme for the circle.
 * A tap on the join button runs isAddClick. It sends the request only from the login callback, and
 * it posts to the attention or cancel-attention endpoint depending on the current joined state. On
 * success it flips that state, fires a circle_join_change event and calls notifyChange.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ThreadCircle;
import net.duohuo.magappx.main.login.UserApi;

public class FroumListHeadDataView extends DataView<ThreadCircle>{
	
  @BindView(net.duohuo.core.R.id.icon)
  FrescoImageView icon;
  @BindView(R.id.store_name)
  TextView title;
  /**
   * Always hidden by bindView.
   */
  @BindView(R.id.leav)
  FrescoImageView leav;
  @BindView(R.id.infor)
  TextView inforV;
  @BindView(R.id.is_add)
  TextView isAdd;
  @BindView(R.id.des)
  TextView des;
  @BindView(R.id.moderators_view)
  View moderatorsView;
  @BindView(R.id.active_user)
  View activeUserView;
  @BindView(R.id.moderators_count)
  TextView moderatorsCount;
  /**
   * Three moderator avatar slots; bindView shows one slot per moderator, up to three, and hides
   * the rest.
   */
  @BindViews({ R.id.user_head1, R.id.user_head2, R.id.user_head3 })
  FrescoImageView[] userHead;
  /**
   * Four member avatar slots, filled from the first member entry's fans list.
   */
  @BindViews({ R.id.head1, R.id.head2, R.id.head3, R.id.head4 })
  FrescoImageView[] head;
  
	public FroumListHeadDataView(Context context) {
		super(context);
		setView(LayoutInflater.from(context).inflate(R.layout.fourm_head_view, null));
	}

	@Override
	public void bindView(final ThreadCircle threadCircle) {
    // A circle id of 0 hides the join button; any other id shows it, and the joined-state block
    // below styles it.
    if (threadCircle.getId() == 0) {
      isAdd.setVisibility(View.GONE);
    }else {
      isAdd.setVisibility(View.VISIBLE);
    }
    icon.loadView(threadCircle.getIcon(), R.color.image_def);
    title.setText(threadCircle.getName());
    leav.setVisibility(View.GONE);
    inforV.setText(threadCircle.getInfo());
    // TextUtils.isEmpty treats null as empty, so a missing description hides the view; the text is
    // set in either case.
    des.setVisibility(TextUtils.isEmpty(threadCircle.getSimpleDes()) ? View.GONE : View.VISIBLE);
    des.setText(threadCircle.getSimpleDes());
    if (threadCircle.isJoined()) {
      isAdd.setText("已加入");
      isAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_light));
      isAdd.setBackgroundResource(R.drawable.btn_round_grey_border);
    }else {
      isAdd.setText("加入");
      isAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
      isAdd.setBackgroundResource(R.drawable.bg_round_link);
    }
    // The moderator section is hidden when the first member entry is null, its moderator list is
    // null, or the list is empty. In that case the active-user area gets 10dp padding on all four
    // sides instead of only on top and bottom.
    if (threadCircle.getMember().get(0)==null || threadCircle.getMember().get(0).getModerators()==null || threadCircle.getMember().get(0).getModerators().size()<=0) {
      moderatorsView.setVisibility(View.GONE);
      activeUserView.setPadding(IUtil.dip2px(context, 10), IUtil.dip2px(context, 10), IUtil.dip2px(context, 10), IUtil.dip2px(context, 10));
    }else {
      final List<ThreadCircle.Member.Moderators> moderators = threadCircle.getMember().get(0).getModerators();
      // The count is capped at three to match userHead: five moderators fill slots 0 to 2, and two
      // moderators fill slots 0 and 1 while slot 2 is hidden.
      int length = moderators.size() > 3 ? 3 : moderators.size();
      moderatorsView.setVisibility(View.VISIBLE);
      for (int i = 0; i < length; i++) {
        userHead[i].setVisibility(View.VISIBLE);
        userHead[i].loadView(moderators.get(i).getHead(), R.color.image_def, true);
      }
      for (int i = length; i < userHead.length; i++) {
        userHead[i].setVisibility(View.GONE);
      }
      
      // A single moderator is shown by name; with more, only the count is shown, so five
      // moderators display "5".
      if(moderators.size() == 1){
        moderatorsCount.setText(moderators.get(0).getName());
      }else {
        moderatorsCount.setText("" + moderators.size() );
      }
      activeUserView.setPadding(0, IUtil.dip2px(context, 10), 0, IUtil.dip2px(context, 10));
    }
    
    // Member avatars are capped at four: six fans fill head[0] to head[3], and two fans fill
    // head[0] and head[1] and hide the other two.
    List<ThreadCircle.Member.FansList> fans = threadCircle.getMember().get(0) == null ? null : threadCircle.getMember().get(0).getFansList();
    if (fans != null) {
      int length = threadCircle.getMember().get(0).getFansList().size() > 4 ? 4 : threadCircle.getMember().get(0).getFansList().size();
      for (int i = 0; i < length; i++) {
        head[i].loadView(fans.get(i).getHead(), R.drawable.default_avatar, true);
        head[i].setVisibility(View.VISIBLE);
      }
      for (int i = length; i < head.length; i++) {
        head[i].setVisibility(View.GONE);
      }
      
    }
    // The listener is set again on every bind, so it captures the threadCircle passed to this call
    // and sends its id and fid.
    activeUserView.setOnClickListener(new View.OnClickListener() {
      
      @Override
      public void onClick(View v) {
        UrlSchemeProxy.threadMember(context).circle_id(threadCircle.getId()).fid(threadCircle.getFid()).go();
      }
    });
	}
  
    @OnClick(R.id.is_add)
    public void isAddClick() {
  	    // The context is cast to Activity, so this view must be created with an Activity context;
  	    // the request is only built inside onLogin.
  	    UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {

  			@Override
  			public void onLogin() {	
  			  Net request = null;
  			  // The endpoint depends on the state at tap time: a joined circle posts to the
  			  // cancel-attention endpoint, any other posts to the attention endpoint, and either
  			  // way the circle id is sent as circle_id.
  			  if (getData().isJoined()) {
  			      request = Net.url("https://mobile.forum.example/mag/circle/v1/show/circleCancleAttention");
              }else {
                  request = Net.url("https://mobile.forum.example/mag/circle/v1/show/circleAttention");
              }
  			  request.param("circle_id", getData().getId());
  			  request.post(new Task<Result>() {
  				@Override
  				public void onResult(Result result) {
  					// Only a successful result flips the local joined flag and fires the event; a
  					// failed result leaves the data and the button unchanged.
  					if (result.success()) {
  						getData().setJoined(!getData().isJoined());
  						Ioc.get(EventBus.class).fireEvent("circle_join_change");
  						notifyChange();
  					}
  				}
  			});
  			}
  		});
  	}

}
