/*
 * Hosts the Compose UI and passes it the launch intent, swapping in each new intent that arrives.
 */
package com.prinodor.reader

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import app.koma.lambda.AppRootContent

class MainActivity : ComponentActivity() {

    val intentState = mutableStateOf<Intent?>(null)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
        )
        intentState.value = intent
        val app = application as KomaApp
        // The root's scaffold reads intentState.value, so a change made in onNewIntent recomposes
        // it with the newer intent. AppRootContent case 0 is a lowered composable lambda: it runs
        // with the composer and flags of this content.
        setContent {
            (AppRootContent(0, app, this) as @Composable () -> Unit)()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the state for any code that reads it later.
        setIntent(intent)
        intentState.value = intent
    }
}
