package net.duohuo.magappx.circle.vote.mode;

/**
 * A vote of a post.
 */
public class VoteListItem {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
