/*
 * Tests SharePrefrenceManager in two roles: a typed store over a named preferences file, and the
 * app's flags, each kept in its own file. Values are written through one instance and read back
 * through a second instance on the same file. This shows the data outlives the object that wrote
 * it.
 */
package io.dcloud.activity.approve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The key-value file, and the app flags in their own files. */
@RunWith(RobolectricTestRunner.class)
public class SharePrefrenceManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void typedValuesRoundTripThroughTheFile() {
        // Each instance is bound to the file name it is given, here "kv".
        SharePrefrenceManager prefs = new SharePrefrenceManager(context, "kv");
        prefs.put("s", "text");
        prefs.put("i", 7);
        prefs.put("b", true);
        prefs.put("f", 1.5f);
        prefs.put("l", 9L);
        prefs.put("d", 2.5d);

        // A second instance on the same file sees every put made through the first.
        SharePrefrenceManager reopened = new SharePrefrenceManager(context, "kv");
        assertEquals("text", reopened.getSharedPreference("s", ""));
        assertEquals(7, reopened.getSharedPreference("i", 0));
        assertEquals(true, reopened.getSharedPreference("b", false));
        assertEquals(1.5f, reopened.getSharedPreference("f", 0f));
        assertEquals(9L, reopened.getSharedPreference("l", 0L));
        // A double comes back as the string "2.5", which a null default is able to return.
        assertEquals("2.5", reopened.getSharedPreference("d", null));
        // Six keys were put, one for each type.
        assertEquals(6, reopened.getAll().size());

        prefs.remove("s");
        assertFalse(prefs.contain("s"));
        assertTrue(prefs.contain("i"));
        // A missing key returns the given default.
        assertEquals("none", prefs.getSharedPreference("s", "none"));
        prefs.clear();
        // clear empties the file itself, so the second instance sees no keys.
        assertTrue(reopened.getAll().isEmpty());
    }

    @Test
    public void appFlagsReadBackWhatWasWritten() {
        // The shared instance holds the app flags.
        SharePrefrenceManager flags = SharePrefrenceManager.getInstance();
        // The dynamic info lives in the file CURRENT_DYNAMIC_LAST_TIME under the keys lastTime,
        // count and haveRead.
        SharePrefrenceManager dynamic = new SharePrefrenceManager(context, "CURRENT_DYNAMIC_LAST_TIME");
        flags.setCurrentDynamicInfoHaveRead(true);
        flags.setCurrentDynamicInfo(100L, 3);
        assertEquals(100L, dynamic.getSharedPreference("lastTime", 0L));
        assertEquals(3, dynamic.getSharedPreference("count", 0));
        // setCurrentDynamicInfo resets haveRead to false even after it was set true just before.
        assertEquals(false, dynamic.getSharedPreference("haveRead", true));
        flags.setCurrentDynamicInfoHaveRead(true);
        assertEquals(true, dynamic.getSharedPreference("haveRead", false));

        // The first-time flag starts true until it is reset.
        assertTrue(flags.getIsFirstTime());
        flags.resetIsFirstTime(false);
        assertFalse(flags.getIsFirstTime());
        flags.addClickedView("tab");
        assertTrue(flags.getClickedView("tab"));
        // Clicked views are kept by name, so a name never added reads false.
        assertFalse(flags.getClickedView("other"));

        // Until set, the address list reads as an empty string.
        assertEquals("", flags.getIps());
        flags.setIps("[\"127.0.0.1\"]");
        assertEquals("[\"127.0.0.1\"]", flags.getIps());

        assertFalse(flags.getAgreeUserAgreement());
        flags.setAgreeUserAgreement();
        assertTrue(flags.getAgreeUserAgreement());
        // The overload that takes a context reads the same agreement flag.
        assertTrue(flags.getAgreeUserAgreement(context));

        assertFalse(flags.getNotFirstClickHomeTattooRank());
        flags.setNotFirstClickHomeTattooRank();
        assertTrue(flags.getNotFirstClickHomeTattooRank());

        assertFalse(flags.getShowImmaturityTipsDialog(context));
        flags.setShowImmaturityTipsDialog();
        assertTrue(flags.getShowImmaturityTipsDialog(context));

        flags.setNotAgreeUpgradeCount("1.0");
        flags.setNotAgreeUpgradeCount("1.0");
        // Refusals are counted for each version string: two calls give 2 for "1.0", and "2.0"
        // stays 0.
        assertEquals(2, flags.getNotAgreeUpgradeCount("1.0"));
        assertEquals(0, flags.getNotAgreeUpgradeCount("2.0"));
    }
}
