/*
 * Checks that the server's user JSON parses into an Account and that the Account's rules follow
 * from those fields. The rules cover account bindings, the question reminder, the sign number,
 * name approval, and defaults when fields are missing. Each rule test builds a bare Account and
 * flips one setter at a time, so each change proves which field drives the result.
 */
package io.dcloud.activity.approve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The server's user JSON into an Account, and the Account's rules. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Booleans arrive both as 1/0 and as true, and sector '1' marks a tourist. AccountProviderTest
     * reuses this string and swaps id '42' for '43' to log in a second user.
     */
    static final String USER_JSON = "{id:'42',nickname:'阿青',sector:'1',fans:1,bao:0,artist:true,v:0,"
            + "signTattooRemain:3,wxOpenId:'wx',unQuestionTip:1,bankcard:{},"
            + "certification:{needShow:1,tipType:-1,remainDay:7},companyCertification:{tipType:1},"
            + "annual:{annual:1},extraMessageList:[{title:'t'}],isPublicConsultation:true,isPublicCultivation:1}";

    @Test
    public void parsesTheServersUserJson() {
        Account account = Account.createWithParseJSON(JSONObject.parseObject(USER_JSON));

        assertEquals("42", account.getId());
        assertEquals("阿青", account.getNickname());
        assertTrue(account.isTourist());
        assertTrue(account.isFans());
        assertFalse(account.isBao());
        assertTrue(account.isArtist());
        assertFalse(account.isV());
        assertEquals(3, account.getSignTattooRemain());
        assertNotNull(account.getBankcard());
        assertEquals(-1, account.getCertification().getTipType());
        assertEquals(7, account.getCertification().getRemainDay());
        // A companyCertification tipType of 1 reads as an old account.
        assertTrue(account.getCompanyCertification().isOldAccount());
        // An annual value of 1 means an annual renewal is needed.
        assertTrue(account.getAnnual().needAnnual());
        assertEquals("t", account.getExtraMessageList().get(0).getString("title"));
        assertTrue(account.isPublicConsultation());
        assertTrue(account.isPublicCultivation());
        // A non-empty wxOpenId counts as bound to WeiXin, and unQuestionTip 1 turns the question
        // reminder off.
        assertTrue(account.isBindWeiXin());
        assertTrue(account.isColseQuestionRemind());
    }

    @Test
    public void bindingsAndReminder() {
        Account account = new Account();
        // An empty open id counts as unbound, the same as a null one.
        account.setWxOpenId("");
        account.setQqOpenId("qq");
        assertFalse(account.isBindWeiXin());
        assertTrue(account.isBindQQ());
        assertFalse(account.isBindSina());

        account.setUnQuestionTip(2);
        // Only unQuestionTip 1 closes the reminder, so 2 leaves it on; an unset sector is not a
        // tourist.
        assertFalse(account.isColseQuestionRemind());
        assertFalse(account.isTourist());
    }

    @Test
    public void signNumberShowsOnlyForPlainUsersWithSigningsLeft() {
        Account account = new Account();
        account.setSignTattooRemain(1);
        // The number shows only with signings left and neither bao nor fans; each later step
        // breaks one of these conditions.
        assertTrue(account.needShowSignNumber());
        account.setBao(true);
        assertFalse(account.needShowSignNumber());
        account.setBao(false);
        account.setFans(true);
        assertFalse(account.needShowSignNumber());
        account.setFans(false);
        account.setSignTattooRemain(0);
        assertFalse(account.needShowSignNumber());
    }

    @Test
    public void nameApproveIsForUnapprovedArtistsOrAnnualRenewal() {
        Account account = new Account();
        assertFalse(account.needNameApprove());
        account.setArtist(true);
        assertTrue(account.needNameApprove());
        // Being approved (v) removes the need, but an annual renewal brings it back even for an
        // approved artist.
        account.setV(true);
        assertFalse(account.needNameApprove());
        Annual annual = new Annual();
        annual.setAnnual(1);
        account.setAnnual(annual);
        assertTrue(account.needNameApprove());
    }

    @Test
    public void missingExtraMessagesReadAsAFreshEmptyList() {
        Account account = new Account();
        // With no list set, each call returns a new empty list, so the added item is not kept.
        account.getExtraMessageList().add(new JSONObject());
        assertTrue(account.getExtraMessageList().isEmpty());
        // bankcard stays null without JSON, while the {} in USER_JSON gives a non-null card.
        assertNull(account.getBankcard());
    }
}
