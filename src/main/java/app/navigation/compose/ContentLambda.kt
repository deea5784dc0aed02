/*
 * Packs many unrelated small lambdas into one class: kind selects the body, first, second and
 * third hold the captured values, and the single invoke argument carries the receiver scope where
 * a body needs one. Most kinds fill a lazy list or grid by passing an item count, a key lambda, a
 * content-type lambda and GroupLambda-wrapped item content to scope.items; others register a
 * back-stack entry, build a banner ad view or set graphics-layer transforms, and any kind outside
 * 0 to 8 runs FavoriteDao_Impl.updateStatus on the Connection passed in. Every value is cast with
 * as, so a mismatched kind and payload throws ClassCastException.
 */
package app.navigation.compose

import android.app.Activity
import app.ads.AdState
import app.explore.ExploreSingletons
import app.explore.GridItemContent
import app.explore.GridUiState
import app.explore.GridViewModel
import app.explore.SearchUiState
import app.graphics.LayerScope
import app.keys.ItemKeys
import app.lambdas.GroupLambda
import app.lazygrid.GridScope
import app.lazylist.ListScope
import app.library.IndexKeyLambda
import app.material.ContentTypeLambda
import app.navigation.BackStackEntry
import app.platform.IndexedKeyLambda
import app.runtime.FloatState
import app.runtime.MutableValue
import app.runtime.ReadableState
import app.screens.FooterContent
import app.screens.ItemContent
import app.screens.ItemContentType
import app.snapshot.SnapshotList
import app.sqlite.Connection
import app.widgets.BannerAdListener
import com.prinodor.reader.data.local.db.dao.FavoriteDao_Impl
import com.prinodor.reader.data.local.db.model.ReadingStatus
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize

class ContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val entries = first as SnapshotList
                val entry = second as BackStackEntry
                val tracker = third as EntryTracker
                // Adds the entry to the snapshot list and returns an EntryDisposable built over
                // the same tracker, entry and list; p1 is ignored.
                entries.add(entry)
                EntryDisposable(tracker, entry, entries, 0)
            }
            1 -> {
                val activity = first as Activity
                val adState = second as AdState
                val loaded = third as MutableValue
                // Builds a Unity banner view for the "Banner_Android" placement at 320 by 50,
                // attaches a BannerAdListener sharing adState and the loaded flag, starts loading
                // and returns the view itself, so p1 is unused.
                val view = BannerView(activity, "Banner_Android", UnityBannerSize(320, 50))
                view.setListener(BannerAdListener(adState, loaded))
                view.load()
                view
            }
            2 -> {
                val items = first as ArrayList<*>
                val extras = second as Map<*, *>
                val state = third as MutableValue
                val scope = p1 as ListScope
                val keys = ItemKeys(6)
                val size = items.size
                val key = IndexedKeyLambda(24, keys, items)
                val contentType = ContentTypeLambda(1, items)
                val content = ItemContent(items, extras, state, 0)
                // The same items list feeds the key, the content type and the content, so all
                // three index the list that supplied size.
                scope.items(size, key, contentType, GroupLambda(-632812321, content, true))
                Unit
            }
            3 -> {
                val uiState = first as ReadableState
                val onItemClick = second as Function4<*, *, *, *, *>
                val viewModel = third as GridViewModel
                val scope = p1 as GridScope
                // Items are read from the state once; the loading and error checks below read
                // uiState.value again at that moment.
                val items = (uiState.value as GridUiState).items
                val keys = ItemKeys(8)
                val size = items.size
                val key = IndexedKeyLambda(26, keys, items)
                val contentType = ItemContentType(1, items)
                val content = GridItemContent(items, onItemClick, 0)
                scope.items(size, key, contentType, GroupLambda(699646206, content, true))
                // Loading takes precedence: the error footer is added only when not loading, and
                // nothing is appended when neither applies.
                if ((uiState.value as GridUiState).isLoading) {
                    GridScope.item(scope, ItemKeys(9), ExploreSingletons.loadingItem)
                } else if ((uiState.value as GridUiState).error != null) {
                    val footerKey = ItemKeys(10)
                    val footer = FooterContent(4, viewModel, uiState)
                    GridScope.item(scope, footerKey, GroupLambda(-136019713, footer, true))
                }
                Unit
            }
            4 -> {
                val uiState = first as SearchUiState
                val onItemClick = second as Function4<*, *, *, *, *>
                val onRetry = third as Function0<*>
                val scope = p1 as GridScope
                // Same layout as kind 3, but over a captured SearchUiState value rather than a
                // state holder, so every check reads that fixed snapshot.
                val results = uiState.results
                val keys = ItemKeys(11)
                val size = results.size
                val key = IndexedKeyLambda(27, keys, results)
                val contentType = ItemContentType(2, results)
                val content = GridItemContent(results, onItemClick, 1)
                scope.items(size, key, contentType, GroupLambda(699646206, content, true))
                if (uiState.isLoading) {
                    GridScope.item(scope, ItemKeys(12), ExploreSingletons.searchLoadingItem)
                } else if (uiState.error != null) {
                    val footerKey = ItemKeys(13)
                    val footer = FooterContent(5, uiState, onRetry)
                    GridScope.item(scope, footerKey, GroupLambda(10481101, footer, true))
                }
                Unit
            }
            5 -> {
                val items = first as List<*>
                val extras = second as Map<*, *>
                val onItemClick = third as Function4<*, *, *, *, *>
                val scope = p1 as GridScope
                val keys = ItemKeys(17)
                val size = items.size
                val key = IndexKeyLambda(1, keys, items)
                val contentType = ItemContentType(8, items)
                // Unlike kinds 2 to 4, kinds 5 to 7 take their keys from IndexKeyLambda and append
                // no loading or error item.
                val content = ItemContent(items, extras, onItemClick, 3)
                scope.items(size, key, contentType, GroupLambda(699646206, content, true))
                Unit
            }
            6 -> {
                val items = first as List<*>
                val onClick = second as Function1<*, *>
                val onLongClick = third as Function1<*, *>
                val scope = p1 as ListScope
                val keys = ItemKeys(18)
                val size = items.size
                val key = IndexKeyLambda(0, keys, items)
                val contentType = ItemContentType(6, items)
                // Kinds 6 and 7 both fill a ListScope; kind 7 passes the selected String where
                // kind 6 passes a second callback.
                val content = ItemContent(items, onClick, onLongClick, 1)
                scope.items(size, key, contentType, GroupLambda(-632812321, content, true))
                Unit
            }
            7 -> {
                val items = first as List<*>
                val selected = second as String
                val onClick = third as Function1<*, *>
                val scope = p1 as ListScope
                val keys = ItemKeys(19)
                val size = items.size
                val key = IndexKeyLambda(3, keys, items)
                val contentType = ItemContentType(10, items)
                val content = ItemContent(items, selected, onClick, 4)
                scope.items(size, key, contentType, GroupLambda(-632812321, content, true))
                Unit
            }
            8 -> {
                val scale = first as FloatState
                val offsetX = second as FloatState
                val offsetY = third as FloatState
                val layer = p1 as LayerScope
                // Both axes read the same scale state, and all three states are read inside this
                // layer block instead of being captured as numbers, so each call applies their
                // current values.
                layer.setScaleX(scale.floatValue())
                layer.setScaleY(scale.floatValue())
                layer.setTranslationX(offsetX.floatValue())
                layer.setTranslationY(offsetY.floatValue())
                Unit
            }
            else -> FavoriteDao_Impl.updateStatus(
                first as FavoriteDao_Impl,
                second as ReadingStatus,
                third as String,
                p1 as Connection,
            )
        }
    }
}
