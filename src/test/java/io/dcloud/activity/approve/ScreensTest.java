/*
 * Drives the approval-explanation screens through Robolectric: it logs a user in, starts each
 * screen from a host activity and checks what the screen shows. It also checks that
 * PermissionUtils reuses one permission dialog pinned to the top of the window. It shows when that
 * dialog is kept and when it is built again.
 */
package io.dcloud.activity.approve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import io.dcloud.util.PermissionUtils;
import uni.dcloud.io.uniplugin_module.R;

/** The approval-explanation screens and the permission explanation dialog. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * A plain activity that only serves to start the screens under test.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    /** Builds the screen that {@code from} started last, as the system would. */
    private static <T extends Activity> T started(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so each call sees the next
        // screen started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The screen is built with the recorded intent, so it gets any extras the starter put in.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private Activity openNameApprove(String v) {
        // v is spliced into the JSON as 0 or 1, which selects the unapproved or approved layout.
        AccountProvider.getInstance().login(JSONObject.parseObject("{userInfo:{id:'9',nickname:'小林',v:" + v + "}}"));
        NameApproveExplainActivity.startActivity(host);
        return started(host, NameApproveExplainActivity.class);
    }

    @Test
    public void nameApproveScreenShowsAnUnapprovedAccount() {
        Activity screen = openNameApprove("0");
        TextView label = screen.findViewById(R.id.tvSignLabel);
        assertEquals("实名认证说明", screen.getTitle());
        assertEquals("小林", ((TextView) screen.findViewById(R.id.tvName)).getText().toString());
        assertEquals("未认证", label.getText().toString());
        // Unapproved accounts get a gray label and a visible sign button.
        assertEquals(screen.getColor(R.color.text_gray), label.getCurrentTextColor());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvSign).getVisibility());
    }

    @Test
    public void nameApproveScreenShowsAnApprovedAccount() {
        Activity screen = openNameApprove("1");
        TextView label = screen.findViewById(R.id.tvSignLabel);
        assertEquals("已认证", label.getText().toString());
        assertEquals(screen.getColor(R.color.bg_orange), label.getCurrentTextColor());
        // INVISIBLE, not GONE, hides the sign button but keeps its space in the layout.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.tvSign).getVisibility());
    }

    @Test
    public void signButtonOpensTheSkillApproveScreen() {
        Activity nameApprove = openNameApprove("0");
        nameApprove.findViewById(R.id.tvSign).performClick();

        Activity screen = started(nameApprove, SkillApproveExplainActivity.class);
        assertEquals("技能认证说明", screen.getTitle());
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The content view's first child is a TextView carrying the screen's title text.
        assertEquals("技能认证说明", ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void permissionDialogsShareOneDialogAtTheTop() {
        PermissionUtils.showSingleAlertDialogStorage(host);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("存储权限", shadowOf(dialog).getTitle().toString());
        assertEquals(Gravity.TOP, dialog.getWindow().getAttributes().gravity);

        PermissionUtils.showSingleAlertDialogCamera(host);
        // The camera dialog reuses the storage dialog's instance and only changes its title and
        // message.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("相机权限", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("相机权限"));

        PermissionUtils.closeSingleAlertDialog();
        assertFalse(dialog.isShowing());
        // Once the shown dialog is closed, the next request builds a new one.
        AlertDialog hidden = PermissionUtils.getAuthDialog(host, "t", "m");
        assertNotSame(dialog, hidden);
        PermissionUtils.closeSingleAlertDialog();
        // Closing a dialog that is not showing keeps it cached, so the same instance comes back.
        assertSame(hidden, PermissionUtils.getAuthDialog(host, "t", "m"));

        hidden.show();
        hidden.dismiss();
        // Idling the main looper runs the dismiss callbacks, after which the cached dialog is
        // dropped.
        shadowOf(Looper.getMainLooper()).idle();
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        AlertDialog again = PermissionUtils.getAuthDialog(next, "t", "m");
        // The rebuilt dialog wraps the new activity as its base context instead of the old host.
        assertSame(next, ((ContextWrapper) again.getContext()).getBaseContext());
    }
}
