package com.elrilin.siyr2;

import android.app.Activity;

/**
 * Declared only: the modules hold an (unused) actguide field; nothing starts it.
 */
public class actguide extends Activity {
}
