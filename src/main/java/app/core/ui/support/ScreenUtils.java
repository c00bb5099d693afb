package app.core.ui.support;

import android.app.ProgressDialog;

import java.util.ArrayList;

public final class ScreenUtils {
    public static final ArrayList<ProgressDialog> progressDialogs = new ArrayList<>();

    private ScreenUtils() {
    }
}
