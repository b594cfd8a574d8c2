/*
 * Starts the app the way the launcher would. It checks that the Application Robolectric created is
 * the one in VolumeBoosterApp.instance, then resolves the package's launch Intent to its Activity
 * class by reflection and brings that Activity up with the Intent. The decor view is then
 * measured, laid out and drawn at 1080×2200 into a bitmap saved as target/main-screen.png.
 * printTexts lists every visible, non-empty text, so a run also gives a look at the main screen.
 */
package com.obdezo.volumebooster;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app as Android would: the manifest's Application, then its launcher Activity. Also the README's start command. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherActivityStartsAndShowsTheMainScreen() throws Exception {
        VolumeBoosterApp app = (VolumeBoosterApp) RuntimeEnvironment.getApplication();
        assertSame(app, VolumeBoosterApp.instance);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        View root = activity.getWindow().getDecorView();
        assertNotNull(root.findViewById(android.R.id.content));

        // EXACTLY specs fix a phone-sized 1080×2200 area. Native graphics mode makes the draw
        // produce real pixels for the PNG.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2200);
        Bitmap bitmap = Bitmap.createBitmap(1080, 2200, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + png.getAbsolutePath());
        printTexts(root);
    }

    private static void printTexts(View view) {
        // Depth-first walk; a view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  | " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
