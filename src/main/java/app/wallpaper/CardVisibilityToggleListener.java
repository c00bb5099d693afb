/*
 * Flips the given card between VISIBLE and GONE on each click; a card that is INVISIBLE counts as
 * not visible, so it becomes VISIBLE.
 */
package app.wallpaper;

import android.view.View;

import androidx.cardview.widget.CardView;

public final class CardVisibilityToggleListener implements View.OnClickListener {
    public final CardView card;
    public CardVisibilityToggleListener(CardView card) { this.card = card; }

    @Override
    public final void onClick(View v) {
        if (card.getVisibility() == View.VISIBLE) {
            card.setVisibility(View.GONE);
        } else {
            card.setVisibility(View.VISIBLE);
        }
    }
}
