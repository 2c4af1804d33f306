/*
 * One follow record from the server: the user it concerns, a creation string and an integer flag.
 * isFollowing treats only 1 as following, and AccountProvider.initFollowings reads userInfo from a
 * list of these.
 */
package io.dcloud.activity.approve;

import java.io.Serializable;

public class Follow implements Serializable{


    private User userInfo;
    private String created;
    private int isFollowing;

    public User getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(User userInfo) {
        this.userInfo = userInfo;
    }

    public int getIsFollowing() {
        return isFollowing;
    }

    public void setIsFollowing(int isFollowing) {
        this.isFollowing = isFollowing;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public boolean isFollowing() {
        return 1 == isFollowing;
    }


}
