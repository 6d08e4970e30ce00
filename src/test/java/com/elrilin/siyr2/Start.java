package com.elrilin.siyr2;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start command: runs the app from main with Robolectric as its host, leaves a PNG of
 * the screen shown in target/start.png and prints its visible texts. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Activity a = Host.start();
        Host.run(2000);
        a = Host.top();
        Host.photo(a, new File("target/start.png"));
        System.out.println("Screen: " + a.getClass().getSimpleName() + " (target/start.png)");
        for (String t : Host.texts(a)) {
            System.out.println("  " + t.replace('\n', ' '));
        }
    }
}
