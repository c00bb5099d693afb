/*
 * Click handler that advances from GenerateFunnel to CompleteFunnel by building the intent against
 * the stored screen and letting AppNavigator.openScreen start it from there.
 */
package app.navigation;

import android.content.Intent;
import android.view.View;

import app.core.ui.support.AppNavigator;

import com.evnetro.houses.maker.route.CompleteFunnel;
import com.evnetro.houses.maker.route.GenerateFunnel;

public final class GenerateToCompleteListener implements View.OnClickListener {
    public final GenerateFunnel funnel;
    public GenerateToCompleteListener(GenerateFunnel funnel) { this.funnel = funnel; }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(funnel, CompleteFunnel.class);
        AppNavigator.openScreen(funnel, intent);
    }
}
