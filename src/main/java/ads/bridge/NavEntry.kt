/*
 * Holds either a formatted text record (kind 0) or a navigation graph with child entries keyed by
 * integer id (kind 1). Lookups by id or route search this graph's entries, then climb through each
 * parent graph's own `navEntry`. `collectOptions` keeps the greatest of the current options, the
 * best child match and the parent's match. The graph methods cast `graph` and `entries`, so they
 * need kind 1.
 */
package ads.bridge

import app.collection.ErrorLogger
import app.collection.ValueIterator
import app.navigation.BackStackEntry
import app.navigation.NavConstants
import app.navigation.NavOptions
import app.request.NavRequest
import app.text.Builders
import com.ironsource.adqualitysdk.sdk.StringFog
import java.util.ArrayList

// kind 0 holds plain text fields; kind 1 holds a graph and its child nodes keyed by id.
class NavEntry private constructor(
	val kind: Int,
	var route: String?,
	var name: String?,
	val graph: Any?,
	var count: Int,
	val entries: Any?
) {

	constructor(route: String?, name: String?, graph: String?, count: Int, entries: String?) : this(0, route, name, graph, count, entries)

	/**
	 * Starts kind 1 with a fresh ErrorLogger that acts as the id-to-entry table.
	 */
	constructor(graph: NavConstants) : this(1, null, null, graph, 0, ErrorLogger(null))

	/**
	 * Passing the graph itself as `lastVisited` stops a parent search from coming back into it.
	 * Children are not searched.
	 */
	fun findEntry(id: Int): BackStackEntry? = findEntryRecursive(id, this.graph as NavConstants, null, false)

	/**
	 * The first entry whose route is equal or pattern-matches wins. Parents are only consulted
	 * when asked, and never for a blank route.
	 */
	fun findByRoute(route: String, searchParents: Boolean): BackStackEntry? {
		val nodes = entries as ErrorLogger
		val match = ValueIterator(nodes, 0).asSequence().firstOrNull { node ->
			val entry = node as BackStackEntry
			(entry.impl.route as String?).equals(route) || entry.impl.matchRoute(route) != null
		} as BackStackEntry?
		if (match != null) {
			return match
		}
		if (searchParents) {
			val parent = (graph as NavConstants).parent
			if (parent != null) {
				val parentEntry = parent.navEntry
				return if (route.isBlank()) null else parentEntry.findByRoute(route, true)
			}
		}
		return null
	}

	fun findEntryRecursive(id: Int, lastVisited: BackStackEntry?, matchingEntry: BackStackEntry?, searchChildren: Boolean): BackStackEntry? {
		val graphNode = graph as NavConstants
		val nodes = entries as ErrorLogger

		var found: BackStackEntry? = nodes.get(id) as BackStackEntry?
		if (matchingEntry != null) {
			if (found == matchingEntry && found?.parent == matchingEntry.parent) {
				return found
			}
			found = null
		} else if (found != null) {
			return found
		}
		if (searchChildren) {
			val iterator = ValueIterator(nodes, 0).asSequence().iterator()
			while (iterator.hasNext()) {
				val child = iterator.next() as BackStackEntry
				val childMatch: BackStackEntry? = if (child is NavConstants && child != lastVisited) {
					// Passing this graph as `lastVisited` keeps the child from climbing back here.
					child.navEntry.findEntryRecursive(id, graphNode, matchingEntry, true)
				} else {
					null
				}
				if (childMatch != null) {
					found = childMatch
					break
				}
			}
		}
		return if (found != null)
			found
		else if (graphNode.parent != null && graphNode.parent != lastVisited)
			// Climbs one level and marks this graph visited, so the parent's own child search
			// skips it.
			graphNode.parent!!.navEntry.findEntryRecursive(id, graphNode, matchingEntry, searchChildren)
		else
			null
	}

	fun collectOptions(current: NavOptions?, request: NavRequest, searchParent: Boolean, lastVisited: BackStackEntry?): NavOptions? {
		val graphNode = graph as NavConstants
		val list = ArrayList<NavOptions>()

		val iterator = graphNode.iterator()
		while (iterator.hasNext()) {
			val child = iterator.next() as BackStackEntry

			val childOptions: NavOptions? = if (child != lastVisited) {
				child.matchRequest(request)
			} else {
				null
			}
			if (childOptions != null) {
				list.add(childOptions)
			}
		}
		// NavOptions must be Comparable, and with no matching children this is null.
		val bestChild = list.maxOrNull()

		val parent = graphNode.parent
		// When nothing matches anywhere, the result is null.
		return listOfNotNull(current, bestChild, if (parent != null && searchParent && parent != lastVisited) parent.matchRequestComprehensive(request, graphNode) else null).maxOrNull()
	}

	override fun toString(): String {
		return when (kind) {
			0 -> {
				// Kind 0 joins route, name, graph text and count with decrypted separators, then
				// appends `entries` when it is non-null.
				val text = TextBuilder.build("", "",
					StringBuilder().append(route).append(StringFog.decrypt("", ""))
						.append(name).append(StringFog.decrypt("", "")).append(graph as String?)
						.append(StringFog.decrypt("", "")).append(count))
				val extra = entries as String?
				if (extra != null)
					TextBuilder.build("", "",
						Builders.builderOf(text).append(StringFog.decrypt("", "")).append(extra))
				else
					text
			}
			else -> super.toString()
		}
	}
}
