/*
 * Opens the Play Store web page for this app by building the link from the RateFunnel's package
 * name and starting an ACTION_VIEW intent from that screen.
 */
package app.navigation;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evnetro.houses.maker.route.RateFunnel;

public final class RateOpenStoreListener implements View.OnClickListener {
    public final RateFunnel funnel;
    public RateOpenStoreListener(RateFunnel funnel) { this.funnel = funnel; }

    @Override
    public final void onClick(View v) {
        funnel.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + funnel.getPackageName())));
    }

}
