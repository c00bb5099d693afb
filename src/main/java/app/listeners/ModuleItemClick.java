/*
 * Handles a tap on a module list row: finds the row's key in the adapter's JSON object and opens a
 * screen for the value under it. An object value opens a nested menu; a non-empty array opens a
 * list screen chosen by the config's "architecture" setting; an empty array shows the empty
 * notice. The value goes to the next screen as JSON text.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.core.ui.support.AppNavigator;

import com.evnetro.houses.FourView;
import com.evnetro.houses.OneView;
import com.evnetro.houses.ThreeView;
import com.evnetro.houses.TwoPage;
import com.evnetro.visuals.MenuScreen;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ModuleItemClick implements View.OnClickListener {
    public final ModuleListAdapter.ModuleHolder holder;

    @Override
    public final void onClick(View view) {
        JSONObject jsonObject = this.holder.adapter.modules;
        // The key is looked up by the holder's current adapter position in names(), the same order
        // the adapter uses for labels; e.g. for {"A": {...}, "B": [x]} row 1 is "B".
        Object modules = jsonObject.opt(Objects.requireNonNull(jsonObject.names()).optString(this.holder.getAdapterPosition()));
        String modulesJson = modules.toString();
        // Only objects and arrays lead anywhere; a string or number value leaves the click with no
        // effect.
        if (modules instanceof JSONObject) {
            AppNavigator.openScreen(view.getContext(),
                    new Intent(view.getContext(), MenuScreen.class).putExtra("modules", modulesJson)
            );
        } else if (modules instanceof JSONArray) {
            if (((JSONArray) modules).length() > 0) {
                // A missing "architecture" setting falls back to 3, which opens the ThreeView
                // list.
                int architecture = Objects.requireNonNull(AppNavigator.config.optJSONObject("settings"))
                        .optInt("architecture", 3);
                switch (architecture) {
                    case 1:
                        AppNavigator.openScreen(view.getContext(),
                                new Intent(view.getContext(), OneView.class).putExtra("subjects", modulesJson)
                        );
                        break;
                    case 2:
                        AppNavigator.openScreen(view.getContext(),
                                new Intent(view.getContext(), TwoPage.class).putExtra("subjects", modulesJson));
                        break;
                    case 3:
                        AppNavigator.openScreen(view.getContext(),
                                new Intent(view.getContext(), ThreeView.class).putExtra("subjects", modulesJson)
                        );
                        break;
                    case 4:
                        AppNavigator.openScreen(view.getContext(),
                                new Intent(view.getContext(), FourView.class).putExtra("subjects", modulesJson)
                        );
                        break;
                }
            } else {
                AppNavigator.showEmptyNotice(view.getContext());
            }
        }
    }

    public ModuleItemClick(ModuleListAdapter.ModuleHolder holder) {
        this.holder = holder;
    }

}
