package net.duohuo.magappx.circle.show.model;

/**
 * A place of a places text search ("results" of the answer).
 */
public class GooglePositionItem {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
