/*
 * Robolectric tests of the menu screens: each opens the menu through the AppTest helpers, taps
 * rows by their visible names, and checks which screen a tap opens and what that screen shows.
 * Some tests change static AppNavigator data (config settings, modules) after calling menu() and
 * then build a fresh MenuScreen, so the new screen reads the changed data. A tap that opens
 * nothing gives null, and the test then checks the toast instead. The subjects screen is checked
 * through the extras it receives and its grid layout.
 */
package little.nightmares.lucy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ui.support.AppNavigator;

import com.evnetro.houses.FourView;
import com.evnetro.houses.OneView;
import com.evnetro.houses.ThreeView;
import com.evnetro.houses.TwoPage;
import com.evnetro.visuals.AlleyScreen;
import com.evnetro.visuals.MenuScreen;
import com.evnetro.visuals.PageScreen;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MenuTest extends AppTest {

    /** The names of the tappable rows, as a user sees them. */
    static List<String> rows(Activity screen) {
        // Keeps the order in which Host.tappable returns the views, because the tests compare the
        // result with an ordered List.of.
        List<String> rows = new ArrayList<>();
        for (View view : Host.tappable(screen.findViewById(R.id.recycler), new ArrayList<>())) {
            rows.add(Host.name(view));
        }
        return rows;
    }

    @Test
    public void rowsOpenNestedMenuSubjectsOrEmptyNotice() throws Exception {
        Activity menu = menu();
        // The three top-level rows each take a different path: a nested menu, a subjects screen,
        // or the empty notice.
        assertEquals(List.of("Chapters", "Characters", "Secrets"), rows(menu));
        // The nested MenuScreen lists the Chapters entries as its own rows.
        Activity nested = assertOpens(MenuScreen.class, tap(menu, "Chapters"));
        assertEquals(List.of("First steps", "Later"), rows(nested));
        Activity subjects = assertOpens(TwoPage.class, tap(menu, "Characters"));
        // The Characters array reaches the subjects screen as a JSON string extra named subjects,
        // and it is compared as text.
        assertEquals(AppNavigator.modules.getJSONArray("Characters").toString(), subjects.getIntent().getStringExtra("subjects"));
        // A null from tap means no screen was opened, so the empty notice toast is checked
        // instead.
        assertNull(tap(menu, "Secrets"));
        assertEquals("Nothing here yet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void architectureChoosesTheSubjectsScreen() throws Exception {
        Activity menu = menu();
        // Indexed by architecture: 1 to 4 pick OneView to FourView, and 5 picks no screen (null).
        // Slot 0 is never read because the loop starts at 1.
        Class<?>[] screens = {null, OneView.class, TwoPage.class, ThreeView.class, FourView.class, null};
        for (int architecture = 1; architecture <= 5; architecture++) {
            // The same menu activity is reused, so the setting must be read at tap time for each
            // change to take effect.
            AppNavigator.config.getJSONObject("settings").put("architecture", architecture);
            Activity subjects = tap(menu, "Characters");
            assertEquals(screens[architecture], subjects == null ? null : subjects.getClass());
            if (subjects != null) {
                RecyclerView list = subjects.findViewById(R.id.recycler);
                // The grid has as many columns as the architecture number; for example,
                // architecture 3 gives ThreeView with a span count of 3.
                assertEquals(architecture, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
            }
        }
        // With the setting removed, ThreeView is expected as the default.
        AppNavigator.config.getJSONObject("settings").remove("architecture");
        assertOpens(ThreeView.class, tap(menu, "Characters"));
    }

    @Test
    public void noModulesShowsNoContentAndTheExtraWins() throws Exception {
        menu();
        // This is replaced after menu() and before the build, so the new MenuScreen sees no
        // modules.
        AppNavigator.modules = new JSONObject();
        Activity empty = Robolectric.buildActivity(MenuScreen.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.noContent).getVisibility());
        Activity extra = Robolectric.buildActivity(MenuScreen.class,
                new Intent().putExtra("modules", "{\"Only\":[]}")).setup().get();
        assertEquals(View.GONE, extra.findViewById(R.id.noContent).getVisibility());
        assertEquals(List.of("Only"), rows(extra));
    }

    @Test
    public void subjectOpensAlleyAndItsPage() throws Exception {
        Activity subjects = tap(menu(), "Characters");
        assertEquals(List.of("The girl", "The guest"), rows(subjects));
        AlleyScreen alley = assertOpens(AlleyScreen.class, tap(subjects, "The girl"));
        assertEquals("The girl", ((TextView) alley.findViewById(R.id.crd_txt)).getText().toString());
        // The card is tapped by its id name, crd_vw, rather than by visible text.
        PageScreen page = assertOpens(PageScreen.class, tap(alley, "crd_vw"));
        assertEquals("The girl", ((TextView) page.findViewById(R.id.crd_txt)).getText().toString());
        assertEquals("Small, quick and carrying a lighter.", ((TextView) page.findViewById(R.id.content)).getText().toString());
        ImageView image = page.findViewById(R.id.crd_img);
        // The image arrives asynchronously, so the test idles until the drawable is a bitmap 64
        // pixels wide, and only then samples it.
        Host.idleUntil(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 64, 100);
        // Pixel (32, 32) is the centre of the 64-pixel bitmap.
        assertEquals(0xFFF4511E, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(32, 32));
    }
}
