/*
 * Holds a circle's head data for a thread list: its ids, icon, name, texts, joined flag and member
 * groups. Each Member element carries two lists: moderators with head and name, and fans with head
 * only. Only joined has a setter besides the public fields.
 */
package net.duohuo.magappx.circle.forum.model;

import java.util.List;

/**
 * The circle of a thread list, as its head shows it: the circle, and its moderators and fans.
 */
public class ThreadCircle {
    public int id;
    public String fid;
    public String icon;
    public String name;
    public String info;
    public String simpleDes;
    /**
     * The only field with a setter, so it can be flipped on the loaded object.
     */
    public boolean joined;
    /**
     * A list of groups rather than a single one; each element holds its own moderators and fans
     * lists.
     */
    public List<Member> member;

    public int getId() {
        return id;
    }

    public String getFid() {
        return fid;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getInfo() {
        return info;
    }

    public String getSimpleDes() {
        return simpleDes;
    }

    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    public List<Member> getMember() {
        return member;
    }

    public static class Member {
        public List<Moderators> moderators;
        public List<FansList> fansList;

        public List<Moderators> getModerators() {
            return moderators;
        }

        public List<FansList> getFansList() {
            return fansList;
        }

        public static class Moderators {
            public String head;
            public String name;

            public String getHead() {
                return head;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Fans carry only a head picture, with no name.
         */
        public static class FansList {
            public String head;

            public String getHead() {
                return head;
            }
        }
    }
}
