package b.b.c;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for the base of every screen under the obfuscated name the app uses: AppCompat's activity. */
public class h_2 extends AppCompatActivity {
}
