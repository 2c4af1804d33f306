/*
 * Tests the shared AccountProvider across logging in and out, the followings kept by user id, and
 * the name-approve tip counter. That counter is saved in a preferences file for each user. Login
 * takes the server's response, with the user JSON under the key userInfo.
 */
package io.dcloud.activity.approve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Logging in and out, followings, and the name-approve tip count. */
@RunWith(RobolectricTestRunner.class)
public class AccountProviderTest {

    /**
     * The provider is process-wide, so each test logs in itself rather than relying on state left
     * by another test.
     */
    private final AccountProvider provider = AccountProvider.getInstance();

    private void login() {
        provider.login(JSONObject.parseObject("{userInfo:" + AccountTest.USER_JSON + "}"));
    }

    @Test
    public void logsInAndOut() {
        login();
        assertTrue(provider.isLogined());
        assertEquals("阿青", provider.getAccount().getNickname());

        provider.logout();
        assertFalse(provider.isLogined());
        assertNull(provider.getAccount());

        Account account = new Account();
        provider.setAccount(account);
        assertSame(account, AccountProvider.getInstance().getAccount());
    }

    @Test
    public void keepsFollowingsByUserId() {
        // The second entry has no userInfo, and the third has isFollowing 2; only 1 reads as
        // following.
        List<Follow> follows = JSON.parseArray(
                "[{userInfo:{id:'f1',nickname:'a'},isFollowing:1},{isFollowing:1},{userInfo:{id:'f2'},isFollowing:2}]",
                Follow.class);
        assertTrue(follows.get(0).isFollowing());
        assertFalse(follows.get(2).isFollowing());

        provider.initFollowings(follows);
        assertEquals("a", provider.getFollowing("f1").getNickname());
        // The stored entry is the parsed User object itself, and it is kept even when isFollowing
        // is not 1.
        assertSame(follows.get(2).getUserInfo(), provider.getFollowing("f2"));
        assertNull(provider.getFollowing(null));

        User again = new User();
        again.setId("f1");
        // A user with an id already stored replaces the earlier entry, and removal goes by that
        // id.
        provider.addFollowing(again);
        assertSame(again, provider.getFollowing("f1"));
        provider.removeFollowing(again);
        assertNull(provider.getFollowing("f1"));
    }

    @Test
    public void nameApproveTipShowsFiveTimesPerTipType() {
        login();
        Certification certification = provider.getAccount().getCertification();
        // USER_JSON gives needShow 1, tipType -1 and remainDay 7, so the tip is due.
        assertTrue(certification.isPassedExpiryDate());
        for (int i = 0; i < 5; i++) {
            assertTrue(certification.showDialog());
            certification.saveShowCount();
        }
        assertFalse(certification.showDialog());
        // The count lives in the file USER_INFO_42, named after the user id, under the key for tip
        // type -1.
        assertEquals(5, new SharePrefrenceManager(RuntimeEnvironment.getApplication(), "USER_INFO_42")
                .getSharedPreference("nameApproveTipType-1", 0));
        // User 43 has a file of its own, so its count starts at zero and the tip shows again.
        provider.login(JSONObject.parseObject("{userInfo:" + AccountTest.USER_JSON.replace("'42'", "'43'") + "}"));
        assertTrue(provider.getAccount().getCertification().showDialog());

        // A Certification built by hand needs no login: needShow 1 means unapproved and shows the
        // dialog, and 0 hides it.
        Certification other = new Certification();
        other.setNeedShow(1);
        assertTrue(other.unNameApprove());
        assertTrue(other.showDialog());
        other.setNeedShow(0);
        assertFalse(other.showDialog());
    }
}
