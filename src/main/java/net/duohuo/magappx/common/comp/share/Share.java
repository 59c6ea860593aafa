package net.duohuo.magappx.common.comp.share;

/**
 * What a share carries: the link with its title, text and picture, read from the server's share
 * data or filled in by the screen that shares.
 */
public class Share {
    public String title;
    public String description;
    public String pic;
    public String url;
    /**
     * The link before the app rewrote it; the code word is asked for this one when it is set.
     */
    public String originalUrl;
    public String coverPicUrl;
    public String typeText;
    /**
     * The link a chat message of this share opens.
     */
    public String toChatUrl;
    /**
     * The platforms the share may go to; "ALL" for every one.
     */
    public String platforms;
    public int type;
    /**
     * How a chat message shows this share (1 link, 2 user card, 3 big picture); 0 when it cannot
     * go to a chat.
     */
    public int shareType;
    /**
     * The chat type that the server gives for this share.
     */
    public int shareChat;
}
