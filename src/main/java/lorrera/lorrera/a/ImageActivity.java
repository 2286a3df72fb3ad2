package lorrera.lorrera.a;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import lorrera.lorrera.u.MyPreferenceManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zamkudi.bot.R;

/**
 * Shows the images of a list fetched from the server. Tapping one saves it and shares it to the
 * chat app given by the "pkg" extra. The "lng" extra picks the list: empty for funny images,
 * otherwise a status category.
 */
public class ImageActivity extends AppCompatActivity {
    LinearLayout imageList;
    String pkg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        imageList = findViewById(R.id.ll_images);
        pkg = getIntent().getStringExtra("pkg");
        String lng = getIntent().getStringExtra("lng");
        String url;
        if (lng == null || lng.equals("")) {
            url = MyPreferenceManager.getFunnyImageUrl();
        } else {
            url = MyPreferenceManager.getStatusListUrl() + lng;
        }
        // The response is {"data":[{"image":"<url>"}, ...]} and arrives on the main thread
        new com.b.a.a.a_2().a(url, new com.b.a.a.h() {
            @Override
            public void a(JSONObject paramJSONObject) {
                if (paramJSONObject != null) {
                    try {
                        JSONArray data = paramJSONObject.getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            addImage(data.getJSONObject(i).getString("image"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void b(Throwable paramThrowable) {
                Toast.makeText(ImageActivity.this, "Sorry, images not loaded", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Adds an empty ImageView now and fills it once the download finishes
    private void addImage(final String imageUrl) {
        final ImageView imageView = new ImageView(this);
        imageView.setAdjustViewBounds(true);
        imageView.setPadding(0, 8, 0, 8);
        imageList.addView(imageView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream in = new URL(imageUrl).openStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    in.close();
                    final byte[] bytes = out.toByteArray();
                    final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    if (bitmap == null) {
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    shareImage(bytes);
                                }
                            });
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    // Writes the downloaded bytes to Pictures and sends the file to the chat app
    private void shareImage(byte[] bytes) {
        try {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            File file = new File(dir, "zamkudi_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            out.write(bytes);
            out.close();
            // Lets the file:// Uri pass to the other app (targetSdk 24+ would throw
            // FileUriExposedException otherwise)
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            intent.setPackage(pkg);
            startActivity(intent);
        } catch (IOException e) {
            Toast.makeText(this, "Sorry, image not saved. Check storage permission", Toast.LENGTH_SHORT).show();
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Sorry, app not found", Toast.LENGTH_SHORT).show();
        }
    }
}
