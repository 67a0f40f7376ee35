/*
 * Renders the launcher screen with Robolectric's native graphics and dumps it for a person to look
 * at; it asserts nothing and passes whenever the screen builds and draws.
 */
package com.rallalix.ucp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.qmuiteam.qmui.qqface.QMUIQQFaceView
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Starts the app: prints the texts of its first screen and writes target/screen.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTest() {
    @Test
    fun start() {
        val screen = main.window.decorView
        idle(100)
        // Walks the view tree depth first and collects the text of TextView and QMUIQQFaceView;
        // other leaves add nothing.
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is QMUIQQFaceView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        println("Screen texts: " + texts(screen).filter { it.isNotBlank() })
        // The bitmap takes the decor view's laid-out size, and drawing through the canvas gives
        // the PNG its pixels.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
