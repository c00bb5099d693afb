/*
 * Click handler that advances from RateFunnel to GenerateFunnel; the stored screen is the intent's
 * context and the caller given to AppNavigator.openScreen.
 */
package app.navigation;

import android.content.Intent;
import android.view.View;

import app.core.ui.support.AppNavigator;

import com.evnetro.houses.maker.route.GenerateFunnel;
import com.evnetro.houses.maker.route.RateFunnel;

public final class RateToGenerateListener implements View.OnClickListener {
    public final RateFunnel funnel;
    public RateToGenerateListener(RateFunnel funnel) { this.funnel = funnel; }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(funnel, GenerateFunnel.class);
        AppNavigator.openScreen(funnel, intent);
    }
}
