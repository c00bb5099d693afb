/*
 * Click handler that opens the page screen through the app navigator, carrying over the "subject"
 * extra from the intent that started the alley screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.core.ui.support.AppNavigator;

import com.evnetro.visuals.AlleyScreen;
import com.evnetro.visuals.PageScreen;

import java.util.Objects;

public final class AlleyPageClick implements View.OnClickListener {
    public final AlleyScreen screen;

    @Override
    public final void onClick(View view) {
        // A missing "subject" extra is passed on to the page screen as null.
        AppNavigator.openScreen(Objects.requireNonNull(screen),
                new Intent(view.getContext(), PageScreen.class)
                .putExtra("subject", screen.getIntent().getStringExtra("subject")));
    }

    public AlleyPageClick(AlleyScreen screen) {
        this.screen = screen;
    }
}
