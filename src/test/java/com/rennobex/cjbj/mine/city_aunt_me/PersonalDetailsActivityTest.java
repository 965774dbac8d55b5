/*
 * Checks the round trip for editing the user name. The username row starts SetUserNameActivity for
 * a result; the edit screen saves and finishes, and its result is handed back to
 * PersonalDetailsActivity. The entered text has spaces around it while the shown name has none, so
 * trimming happens somewhere on that path.
 */
package com.rennobex.cjbj.mine.city_aunt_me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.rennobex.cjbj.mine.R;
import com.rennobex.cjbj.mine.city_aunt_me.activity.SetUserNameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** 个人资料：用户名行打开修改页，保存的用户名回到个人资料页。 */
@RunWith(RobolectricTestRunner.class)
public class PersonalDetailsActivityTest {

    @Test
    public void editedUserNameComesBack() {
        PersonalDetailsActivity personal = Robolectric.buildActivity(PersonalDetailsActivity.class).setup().get();
        personal.findViewById(R.id.rl_username).performClick();
        // The screen must be started for a result; otherwise this returns null and the next line
        // throws.
        IntentForResult started = shadowOf(personal).getNextStartedActivityForResult();
        assertEquals(SetUserNameActivity.class.getName(), started.intent.getComponent().getClassName());

        SetUserNameActivity edit = Robolectric.buildActivity(SetUserNameActivity.class, started.intent).setup().get();
        ((EditText) edit.findViewById(R.id.et_user_name)).setText("  小王 ");
        edit.findViewById(R.id.tv_baocun).performClick();
        assertEquals(true, edit.isFinishing());

        // Activities built separately are not linked, so the edit screen's result code and Intent
        // are passed back to the profile screen by hand.
        shadowOf(personal).receiveResult(started.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("小王", ((TextView) personal.findViewById(R.id.tv_user_name)).getText().toString());
    }
}
