package net.duohuo.magappx.makefriends.model;

/**
 * The dating index: whether the user's info is complete (and where to complete it), the background,
 * the user's head, the price of a hello (payValue, in gold when payType is "1", else yuan), and
 * the links of the beckoning list and the user's own page.
 */
public class MakeFriendsIndexBean {
    private boolean infoPerfect;
    private String perfectUrl;
    private String indexBg;
    private String authHead;
    private String payValue;
    private String payType;
    private String goldName;
    private String beckoningUrl;
    private String mineUrl;

    public boolean isInfoPerfect() {
        return infoPerfect;
    }

    public void setInfoPerfect(boolean infoPerfect) {
        this.infoPerfect = infoPerfect;
    }

    public String getPerfectUrl() {
        return perfectUrl;
    }

    public void setPerfectUrl(String perfectUrl) {
        this.perfectUrl = perfectUrl;
    }

    public String getIndexBg() {
        return indexBg;
    }

    public void setIndexBg(String indexBg) {
        this.indexBg = indexBg;
    }

    public String getAuthHead() {
        return authHead;
    }

    public void setAuthHead(String authHead) {
        this.authHead = authHead;
    }

    public String getPayValue() {
        return payValue;
    }

    public void setPayValue(String payValue) {
        this.payValue = payValue;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getGoldName() {
        return goldName;
    }

    public void setGoldName(String goldName) {
        this.goldName = goldName;
    }

    public String getBeckoningUrl() {
        return beckoningUrl;
    }

    public void setBeckoningUrl(String beckoningUrl) {
        this.beckoningUrl = beckoningUrl;
    }

    public String getMineUrl() {
        return mineUrl;
    }

    public void setMineUrl(String mineUrl) {
        this.mineUrl = mineUrl;
    }
}
