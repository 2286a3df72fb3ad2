package lorrera.lorrera.welcome;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.widget.TextView;

import zamkudi.bot.R;

/**
 * Show-case screen: lists the keywords a new user can type.
 */
public class WelcomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        TextView guideText = findViewById(R.id.tv_guide);
        guideText.setText(Html.fromHtml(getString(R.string.keyword_guide)));
    }
}
