package lorrera.lorrera.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;

import lorrera.start.BotHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zamkudi.bot.R;

@RunWith(RobolectricTestRunner.class)
public class ImageActivityTest {

    @Test
    public void listsTheCategorysImagesAndSharesATappedOne() {
        stubserver.StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent start = new Intent(app, ImageActivity.class).putExtra("pkg", "com.whatsapp").putExtra("lng", "love");
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class, start).setup().get();
        LinearLayout images = activity.findViewById(R.id.ll_images);

        // love has two images; each view becomes tappable once its picture has arrived
        assertTrue(BotHarness.await(() -> images.getChildCount() == 2
                && images.getChildAt(0).hasOnClickListeners() && images.getChildAt(1).hasOnClickListeners(), 5000));
        assertTrue(images.getChildAt(0) instanceof ImageView);

        images.getChildAt(0).performClick();
        Intent shared = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("image/*", shared.getType());
        assertEquals("com.whatsapp", shared.getPackage());
        Uri stream = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(String.valueOf(stream), new File(stream.getPath()).length() > 0);
    }
}
