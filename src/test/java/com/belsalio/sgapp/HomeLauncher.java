/*
 * Renders the launched home screen to a PNG file so its look can be checked by eye.
 */
package com.belsalio.sgapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric, its host here, as a user does, and saves the home screen to
 * target/home.png: mvn test -Dtest=HomeLauncher
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeLauncher extends AppTest {

    @Test
    public void start() throws Exception {
        // launch() has already run setup, so the decor view is laid out and has a nonzero size.
        View screen = launch().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // The NATIVE graphics mode makes this draw real pixels rather than an empty bitmap.
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, which is the project root under Maven.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
