/*
 * Checks under Robolectric that the application object is a CityApplication, that the package's
 * launch intent targets SignInActivity, and that starting that activity from the launch intent
 * shows the phone field, the password field and a visible but disabled login button.
 */
package com.almenex.hvip.common.cjbjandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.demo.risotest.common.R;
import com.demo.risotest.common.city_sign.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsOnTheSignInScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CityApplication);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launch intent comes from the package manager's launcher entry, so this fails if
        // another activity becomes the launch target.
        assertEquals(SignInActivity.class.getName(), launcher.getComponent().getClassName());

        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class, launcher).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.et_login_phone).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.et_login_pwd).getVisibility());
        View login = activity.findViewById(R.id.btn_login);
        assertEquals(View.VISIBLE, login.getVisibility());
        // Both fields start empty here, and the button is expected to stay off until they are
        // filled.
        assertFalse(login.isEnabled());
    }
}
