/*
 * Material composables with plain-typed parameters for the lowered bottom bar (Java can't call the
 * library's own, whose names are mangled for value-class parameters): the bar itself, and a tab's
 * icon with or without the count badge.
 */
package app.koma.lambda

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun navigationBar(content: @Composable RowScope.() -> Unit) {
    NavigationBar(content = content)
}

@Composable
fun tabIcon(tab: TopLevelTab) {
    Icon(tab.icon, tab.label)
}

@Composable
fun badgedTabIcon(tab: TopLevelTab, count: Int) {
    BadgedBox(badge = { Badge { Text(count.toString()) } }) { Icon(tab.icon, tab.label) }
}
