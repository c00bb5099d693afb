/*
 * Shares a plain-text message naming the app, with a link to its Play Store page, through an
 * ACTION_SEND intent that any sharing app can take.
 */
package app.listeners;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.evnetro.visuals.LeadingScreen;

import little.nightmares.lucy.R;

public final class ShareAppClick implements View.OnClickListener {
    public final LeadingScreen screen;

    @Override
    public final void onClick(View view) {
        // fromHtml turns any markup or entities in the app name resource into plain text before it
        // goes into the message.
        String string = Html.fromHtml(this.screen.getResources().getString(R.string.app_name)).toString();
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", string + "\n\nDownload now:\n" + "https://play.google.com/store/apps/details?id=" + this.screen.getPackageName());
        intent.setType("text/plain");
        this.screen.startActivity(intent);
    }

    public ShareAppClick(LeadingScreen screen) {
        this.screen = screen;
    }

}
