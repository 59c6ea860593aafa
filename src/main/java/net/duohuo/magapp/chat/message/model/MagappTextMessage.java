/*
 * Stores the text as {"text": ...}, the field that MagappMessage.summary reads back for lists.
 */
package net.duohuo.magapp.chat.message.model;

import com.alibaba.fastjson.JSONObject;

/**
 * A text message.
 */
public class MagappTextMessage extends MagappMessage {

    public MagappTextMessage(String text) {
        type = "text";
        JSONObject jo = new JSONObject();
        jo.put("text", text);
        content = jo.toJSONString();
    }
}
