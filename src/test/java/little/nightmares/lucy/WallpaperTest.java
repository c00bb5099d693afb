/*
 * Robolectric tests of the wallpaper flow: the menu's art card opens a gallery of
 * AppNavigator.wallpapers with ad cards mixed in. A picture opens a page that toggles between its
 * photo and wallpaper views and sets the device wallpaper, which is read back from the shadow
 * WallpaperManager. The star button sends a market link, or the web store link when the market
 * link cannot be resolved. Other tests empty or break the picture list after menu() and then build
 * a fresh screen, to reach the empty notice and the placeholder.
 */
package little.nightmares.lucy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ui.support.AppNavigator;

import com.evnetro.houses.maker.wallpaper.WallpaperPage;
import com.evnetro.houses.maker.wallpaper.WallpaperView;
import com.evnetro.visuals.MenuScreen;
import com.startapp.sdk.ads.banner.Mrec;

import java.util.Arrays;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class WallpaperTest extends AppTest {

    @Test
    public void artCardToGalleryToPhoneWallpaper() throws Exception {
        Activity menu = menu();
        Activity gallery = assertOpens(WallpaperView.class, tap(menu, "art_card"));
        RecyclerView list = gallery.findViewById(R.id.galleryRecyclerView);
        // Reads the view type of every adapter position; type 1 is the ad card, which the Mrec
        // check below confirms at position 3.
        int[] types = new int[list.getAdapter().getItemCount()];
        for (int i = 0; i < types.length; i++) {
            types[i] = list.getAdapter().getItemViewType(i);
        }
        // portfolio 3: an ad card before the 4th picture
        assertEquals("[0, 0, 0, 1, 0, 0]", Arrays.toString(types));
        // The ad card holds its ad view as the first child of its natural_location layout.
        assertTrue(((LinearLayout) list.findViewHolderForAdapterPosition(3).itemView
                .findViewById(R.id.natural_location)).getChildAt(0) instanceof Mrec);

        // The boolean returned by Host.tap decides whether Host.follow is called at all; if the
        // tap fails, null is passed to assertOpens. The page is expected to show wallpapers entry
        // 1.
        WallpaperPage page = assertOpens(WallpaperPage.class, Host.tap(gallery, "crd_img", 2) ? Host.follow(gallery) : null);
        assertEquals(AppNavigator.wallpapers.getString(1), page.pictureUrl);
        tap(page, "photo");
        // After the first photo tap the wallpaper view is gone; the second tap comes before the
        // wallpaper taps.
        assertEquals(View.GONE, page.findViewById(R.id.wallpaper).getVisibility());
        tap(page, "photo");
        tap(page, "wallpaper");
        tap(page, "Set as wallpaper");
        // Setting the wallpaper finishes asynchronously, so the test idles until the success toast
        // appears.
        Host.idleUntil(() -> "Wallpaper set!".equals(ShadowToast.getTextOfLatestToast()), 100);
        assertEquals("Wallpaper set!", ShadowToast.getTextOfLatestToast());
        // The shadow WallpaperManager keeps the bitmap set for the system screen, so the test
        // reads it back and samples it.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication()))
                .getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertNotNull(wallpaper);
        assertEquals(0xFF1E88E5, wallpaper.getPixel(5, 5)); // wp2.png
    }

    @Test
    public void starOpensMarketOrElseTheWebStore() throws Exception {
        Activity gallery = tap(menu(), "art_card");
        tap(gallery, "starRate");
        // By default Robolectric starts an intent without checking that anything resolves it, so
        // the market link goes through.
        assertEquals("market://details?id=little.nightmares.lucy", sent(gallery).getDataString());

        String web = "https://play.google.com/store/apps/details?id=little.nightmares.lucy";
        // A fake browser entry, so that the web store intent resolves once activity checks are
        // turned on.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With checks on, Robolectric throws ActivityNotFoundException for an intent nothing
        // resolves. The market link now fails, and the web link, resolved by the fake browser, is
        // sent instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(gallery, "starRate");
        assertEquals(web, sent(gallery).getDataString());
    }

    @Test
    public void noWallpapersGiveTheEmptyNotice() throws Exception {
        menu();
        // This is emptied after menu(), so the MenuScreen built next sees no wallpapers.
        AppNavigator.wallpapers = new JSONArray();
        Activity menu = Robolectric.buildActivity(MenuScreen.class).setup().get();
        View art = menu.findViewById(R.id.art_card);
        assertEquals(View.GONE, art.getVisibility());
        // The art card is hidden but is still clicked directly; the click must start nothing and
        // show the empty notice.
        art.performClick();
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertEquals("Nothing here yet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pictureThatFailsToLoadKeepsThePlaceholder() throws Exception {
        menu();
        // A single picture URL on the test server, pointing at a file that is expected to fail to
        // load.
        AppNavigator.wallpapers = new JSONArray().put("http://localhost:" + server.getAddress().getPort() + "/files/none.png");
        Activity gallery = Robolectric.buildActivity(WallpaperView.class).setup().get();
        // The condition is never met, so the wait runs to its limit and gives the failed load time
        // to settle.
        Host.idleUntil(() -> false, 20);
        RecyclerView list = gallery.findViewById(R.id.galleryRecyclerView);
        ImageView image = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.crd_img);
        // The placeholder is recognised by the resource id that Robolectric records when it
        // creates the drawable.
        assertEquals(R.drawable.wp_placeholder, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
