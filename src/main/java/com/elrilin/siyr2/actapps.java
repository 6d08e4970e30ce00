package com.elrilin.siyr2;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;

/**
 * The drawer's other apps screen (fragmenubook drawer row, func._gland 420): its content is not
 * among the app's files, so it shows its title only.
 */
public class actapps extends Activity implements B4AActivity{
    public static BA processBA;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        if (processBA == null)
            processBA = new BA(getApplicationContext(), null, null, "com.elrilin.siyr2", "com.elrilin.siyr2.actapps");
        initializeProcessGlobals();
        TextView title = new TextView(this);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(20);
        title.setText(func._gland(processBA, titleIndex()));
        setContentView(title);
    }

    /** The UI text shown as the screen's title. */
    protected int titleIndex() {
        return 420;
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return actapps.class;
    }

    public static void initializeProcessGlobals() {
        main.initializeProcessGlobals();
    }
}
