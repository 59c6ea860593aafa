package net.duohuo.magapp.chat.message.model;

import com.alibaba.fastjson.JSONObject;

/**
 * A shared item (a post, a user, a picture...): shareType says which card shows it, url opens it.
 */
public class MagappShareMessage extends MagappMessage {

    public MagappShareMessage(String shareType, String title, String des, String pic, String coverPicUrl, String typeText, String url) {
        type = "share";
        JSONObject jo = new JSONObject();
        jo.put("shareType", shareType);
        jo.put("title", title);
        jo.put("des", des);
        jo.put("pic", pic);
        jo.put("coverPicUrl", coverPicUrl);
        jo.put("typeText", typeText);
        jo.put("url", url);
        content = jo.toJSONString();
    }
}
