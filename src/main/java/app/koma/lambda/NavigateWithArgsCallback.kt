/*
 * Opens a comic's detail screen from the four values the screens report for a comic: comicId,
 * title, cover URL and type, each URL-encoded into the route
 * "comic/{comicId}?title={title}&cover={cover}&type={type}".
 */
package app.koma.lambda

import android.net.Uri
import androidx.navigation.NavHostController

class NavigateWithArgsCallback(val navigator: NavHostController) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(comicId: Any?, title: Any?, cover: Any?, type: Any?) {
        val args = listOf(title, cover, type).map { Uri.encode(it?.toString().orEmpty()) }
        navigator.navigate("comic/${Uri.encode(comicId.toString())}?title=${args[0]}&cover=${args[1]}&type=${args[2]}")
    }
}
