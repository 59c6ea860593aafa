package net.duohuo.magapp.chat.message.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.util.SafeJsonUtil;

/**
 * A message of a conversation, as kept in the database and sent to the chat server: type says
 * what content (a JSON object) holds, fromId is the sender's chat id.
 */
public class MagappMessage {
    public static final int STATUS_SENDING = 0;
    public static final int STATUS_SENT = 1;
    public static final int STATUS_FAILED = 2;
    public static final int STATUS_RECEIVED = 3;

    public int id;
    public String msgId;
    public String conversationId;
    public int conversationType;
    public String fromId;
    public String type;
    public String content;
    public long time;
    public int status;

    public JSONObject contentJson() {
        return SafeJsonUtil.parseJSONObject(content);
    }

    /**
     * What a list shows of the message: a text's text, else its type and title.
     */
    public String summary() {
        JSONObject jo = contentJson();
        return "text".equals(type) ? jo.getString("text") : "[" + type + "]" + SafeJsonUtil.getString(jo, "title");
    }

    /**
     * The message as a row of the message table, whatever model it was made as.
     */
    public MagappMessage record() {
        return getClass() == MagappMessage.class ? this : JSON.parseObject(JSON.toJSONString(this), MagappMessage.class);
    }
}
