/*
 * Click handler that opens LeadingScreen from the CompleteFunnel screen it was built with; that
 * screen is both the intent's context and the caller passed to AppNavigator.openScreen.
 */
package app.navigation;

import android.content.Intent;
import android.view.View;

import app.core.ui.support.AppNavigator;

import com.evnetro.houses.maker.route.CompleteFunnel;
import com.evnetro.visuals.LeadingScreen;

public final class CompleteToLeadingListener implements View.OnClickListener {
    public final CompleteFunnel funnel;
    public CompleteToLeadingListener(CompleteFunnel funnel) { this.funnel = funnel; }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(funnel, LeadingScreen.class);
        AppNavigator.openScreen(funnel, intent);
    }
}
