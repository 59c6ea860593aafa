package net.duohuo.magappx.circle.show.model;

/**
 * An entry of a circle's friends list; ShowMultipleFragment keeps a list of them and reads none.
 */
public class ShowCircleFriendInfo {
}
