/*
 * A process-wide singleton that holds the login account and an in-memory map of followed users.
 * The base class's login sets the logged-in flag, then calls parseJsonObj, which pulls the
 * userInfo object into the shared static account.
 */
package io.dcloud.activity.approve;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountProvider extends BaseAccountProvider {

    public static AccountProvider getInstance() {
        return ourInstance;
    }

    private static AccountProvider ourInstance = new AccountProvider();

    private AccountProvider() {
    }

    //用户的关注列表
    private Map<String, User> followings = new HashMap<>();

    public void addFollowing(User user) {
        followings.put(user.getId(), user);
    }

    public void removeFollowing(User user) {
        followings.remove(user.getId());
    }

    public User getFollowing(String userId) {
        return followings.get(userId);
    }

    public void initFollowings(List<Follow> follows) {

        // Merges into the map without clearing it first; follows whose userInfo is null are
        // skipped.
        for (Follow follow : follows) {

            User user = follow.getUserInfo();
            if (user != null) {
                followings.put(user.getId(), user);
            }

        }

    }

    @Override
    protected void parseJsonObj(JSONObject jsonObject) {
        account = jsonObject.getObject("userInfo", Account.class);
    }
}
