package tmph4;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.almenex.hvip.common.cjbjandroid.MainActivity;
import com.almenex.hvip.common.cjbjandroid.MainRecruitActivity;
import com.almenex.hvip.common.cjbjandroid.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

import testsupport.StandInRule;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShotH4Test {
    @Rule public StandInRule server = new StandInRule();

    @Test
    public void shots() throws Exception {
        server.signIn(StandInRule.CLEANER, StandInRule.CLEANER_PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        shot(main, "/tmp/h4-page0.png");
        ((ViewPager) main.findViewById(R.id.vp_task)).setCurrentItem(1);
        settle();
        shot(main, "/tmp/h4-page1.png");
        main.findViewById(R.id.isrb_aunt_me).performClick();
        settle();
        shot(main, "/tmp/h4-me.png");
        MainRecruitActivity rec = Robolectric.buildActivity(MainRecruitActivity.class).setup().get();
        settle();
        shot(rec, "/tmp/h4-recruit.png");
    }

    private void settle() throws Exception {
        for (int i = 0; i < 50; i++) { Thread.sleep(20); ShadowLooper.idleMainLooper(); }
    }

    private void shot(Activity a, String path) throws Exception {
        View v = a.getWindow().getDecorView();
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 1280);
        Bitmap b = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(path)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
    }
}
