/*
 * Wraps a layout node and its semantics configuration so that a semantics tree can be built on
 * demand. Children are found by walking the layout tree and wrapping each attached, active node of
 * kind 8, passing through layout nodes that lack that kind. A merging node returns its merging
 * descendants instead of its direct children, and getMergedConfig folds the configurations of
 * non-merging descendants into a copy. A node can also create detached synthetic children from its
 * child-key and content-description properties.
 */
package app.ui.semantics;

import app.backup.ChildKeyLambda;

import functions.BooleanAction;

import geometry.RectF;

import java.util.ArrayList;
import java.util.List;

import collections.EmptyList;
import collections.SetUtils;

import layout.CoordinatesUtils;

import maps.SemanticsPropertyMap;

import modifier.NodeChainEntry;

import node.DisposableHandle;
import node.LayoutNodeUtils;
import node.NodeCoordinator;
import node.RootHolder;

import tree.NodeUtils;

import vectors.MutableVector;

public final class SemanticsNodeWrapper {
    public final NodeChainEntry modifier;
    public final boolean mergeDescendants;
    public final DisposableHandle layoutNode;
    public final SemanticsConfiguration config;
    /**
     * Set only by createChild; when it is present, findMergingParent returns it without searching.
     */
    public SemanticsNodeWrapper parent;
    public final int semanticsId;
    /**
     * True for synthetic children, which have no layout children: child collection yields nothing,
     * isLeaf is false, and the layout lookup goes to the parent.
     */
    public boolean isDetached;

    public SemanticsNodeWrapper(NodeChainEntry modifier, boolean mergeDescendants, DisposableHandle layoutNode, SemanticsConfiguration config) {
        this.modifier = modifier;
        this.mergeDescendants = mergeDescendants;
        this.layoutNode = layoutNode;
        this.config = config;
        this.semanticsId = layoutNode.id;
    }

    /**
     * Bit 1 sets addMergedChildren to the negation of the node's own merge flag, and bit 2 turns
     * off accessibility children. For example, isLeaf passes 4, which sets neither bit, so the
     * call becomes getChildren(false, true).
     */
    public static List collectChildren(int i, SemanticsNodeWrapper semanticsNodeWrapper) {
        boolean mergingEnabled = true;
        boolean addMergedChildren = (i & 1) != 0 ? !semanticsNodeWrapper.mergeDescendants : false;
        if ((i & 2) != 0) {
            mergingEnabled = false;
        }
        return semanticsNodeWrapper.getChildren(addMergedChildren, mergingEnabled);
    }

    /**
     * When addMergedChildren is false, a node that clears its descendants reports no children. A
     * merging node returns only its nearest merging descendants, gathered through a scratch list.
     * Any other node returns its direct semantic children, plus synthetic ones when
     * includeAccessibilityChildren is true.
     */
    public final List getChildren(boolean addMergedChildren, boolean includeAccessibilityChildren) {
        if (!addMergedChildren && this.config.clearingDescendants) {
            return EmptyList.INSTANCE;
        }
        ArrayList allDescendants = new ArrayList();
        if (isMergingSemantics()) {
            ArrayList mergedDescendants = new ArrayList();
            collectMergedDescendants(allDescendants, mergedDescendants);
            return mergedDescendants;
        }
        return collectChildNodes(allDescendants, includeAccessibilityChildren);
    }

    /**
     * Depth-first walk in child-vector order. A detached or deactivated child is skipped together
     * with its subtree. A kind 8 child is wrapped with this node's merge flag and not entered. Any
     * other child is searched through, so semantic nodes behind plain layout nodes appear as
     * direct children.
     */
    public final void collectSemanticsNodes(DisposableHandle node, ArrayList list) {
        MutableVector vector = node.getChildVector();
        Object[] array = vector.content;
        int size = vector.size;
        for (int i = 0; i < size; i++) {
            DisposableHandle child = (DisposableHandle) array[i];
            if (child.isAttached() && !child.isDeactivated) {
                if (child.nodeKinds.has(8)) {
                    list.add(NodeUtils.createWrapper(child, this.mergeDescendants));
                } else {
                    collectSemanticsNodes(child, list);
                }
            }
        }
    }

    /**
     * Appends to the given list and returns that same list, so callers can tell what one call
     * added by comparing its size before and after.
     */
    public final List collectChildNodes(ArrayList children, boolean includeAccessibilityChildren) {
        if (this.isDetached) {
            return EmptyList.INSTANCE;
        }
        collectSemanticsNodes(this.layoutNode, children);
        if (includeAccessibilityChildren) {
            SemanticsConfiguration config = this.config;
            SemanticsPropertyMap props = config.props;
            AccessibilityKey key = SemanticsProperties.childKey;
            Object childKeyValue = props.get(key);
            ChildKey childKey = (ChildKey) childKeyValue;
            // A child-key child is added at the end, and only when the node merges its descendants
            // and already has real children.
            if (childKey != null && config.mergingDescendants && !children.isEmpty()) {
                children.add(createChild(childKey, new ChildKeyLambda(childKey, 9)));
            }
            AccessibilityKey contentDescKey = SemanticsProperties.contentDescription;
            // The content-description child is built from the first description entry and inserted
            // at index 0, ahead of every other child.
            if (props.contains(contentDescKey) && !children.isEmpty() && config.mergingDescendants) {
                List list = (List) props.get(contentDescKey);
                String text = list != null ? (String) SetUtils.firstOrNull(list) : null;
                if (text != null) {
                    children.add(0, createChild(null, new StringLambda(text, 0)));
                }
            }
        }
        return children;
    }

    /**
     * Looks only at the entries this call appended, from startSize to endSize, so that deeper
     * recursion appending past endSize does not move the loop bound. Merging descendants go into
     * result and are not entered. Other descendants are searched further unless they clear their
     * descendants. No synthetic children are included.
     */
    public final void collectMergedDescendants(ArrayList children, ArrayList result) {
        int startSize = children.size();
        collectChildNodes(children, false);
        int endSize = children.size();
        for (int j = startSize; j < endSize; j++) {
            SemanticsNodeWrapper wrapper = (SemanticsNodeWrapper) children.get(j);
            if (wrapper.isMergingSemantics()) {
                result.add(wrapper);
            } else if (!wrapper.config.clearingDescendants) {
                wrapper.collectMergedDescendants(children, result);
            }
        }
    }

    /**
     * Folds the configuration of each non-merging descendant into mergedConfig depth-first,
     * merging a parent before its own descendants. Merging descendants and their subtrees are left
     * out. It uses the same startSize/endSize window on the shared list.
     */
    public final void mergeChildConfigs(ArrayList list, SemanticsConfiguration mergedConfig) {
        if (this.config.clearingDescendants) {
            return;
        }
        int startSize = list.size();
        collectChildNodes(list, false);
        int endSize = list.size();
        for (int j = startSize; j < endSize; j++) {
            SemanticsNodeWrapper wrapper = (SemanticsNodeWrapper) list.get(j);
            if (!wrapper.isMergingSemantics()) {
                mergedConfig.merge(wrapper.config);
                wrapper.mergeChildConfigs(list, mergedConfig);
            }
        }
    }

    public final boolean isMergingSemantics() {
        return this.mergeDescendants && this.config.mergingDescendants;
    }

    /**
     * A synthetic child reports the coordinator of the node that findMergingParent returns, or
     * null when there is none. Other nodes ask for the kind 8 coordinator, starting from the root
     * holder when one is found and from the modifier otherwise.
     */
    public final NodeCoordinator getLayoutNode() {
        if (this.isDetached) {
            SemanticsNodeWrapper mergingParent = findMergingParent();
            if (mergingParent != null) {
                return mergingParent.getLayoutNode();
            }
            return null;
        }
        RootHolder rootHolder = NodeUtils.findRoot(this.layoutNode);
        return LayoutNodeUtils.getCoordinatorFor(rootHolder == null ? this.modifier : rootHolder, 8);
    }

    /**
     * Returns RectF.EMPTY when there is no coordinator or it is not attached. getBoundsInWindow
     * applies the same guard but uses window coordinates.
     */
    public final RectF getBoundsInRoot() {
        RectF rect;
        NodeCoordinator layoutNode = getLayoutNode();
        if (layoutNode != null) {
            NodeCoordinator coordinator = layoutNode.getNodeState().isAttached ? layoutNode : null;
            if (coordinator != null) {
                rect = CoordinatesUtils.layoutCoordinates(coordinator).boundingBoxOf(coordinator, true);
                return rect;
            }
        }
        return RectF.EMPTY;
    }

    public final RectF getBoundsInWindow() {
        RectF rect;
        NodeCoordinator layoutNode = getLayoutNode();
        if (layoutNode != null) {
            NodeCoordinator coordinator = layoutNode.getNodeState().isAttached ? layoutNode : null;
            if (coordinator != null) {
                rect = CoordinatesUtils.windowBounds(coordinator);
                return rect;
            }
        }
        return RectF.EMPTY;
    }

    /**
     * The callback fills a non-merging, non-clearing configuration. Example: for parent id 5, a
     * content-description child (null key) gets id 2000000005 and a child-key child gets id
     * 1000000005.
     */
    public final SemanticsNodeWrapper createChild(ChildKey key, BooleanAction callback) {
        SemanticsConfiguration childConfig = new SemanticsConfiguration();
        childConfig.mergingDescendants = false;
        childConfig.clearingDescendants = false;
        callback.invoke(childConfig);
        // Synthetic children get ids offset from the parent's id so they cannot clash with real nodes
        DisposableHandle fakeNode = new DisposableHandle(this.semanticsId + (key == null ? 2000000000 : 1000000000), true);
        SemanticsNodeWrapper child = new SemanticsNodeWrapper(new ChapterEntry(callback), false, fakeNode, childConfig);
        child.isDetached = true;
        child.parent = this;
        return child;
    }

    /**
     * Looks first at the cached parent. For a merging wrapper it then looks for the nearest
     * ancestor whose configuration merges descendants. The result is a new wrapper on each call
     * and is never stored in parent.
     */
    public final SemanticsNodeWrapper findMergingParent() {
        SemanticsNodeWrapper parentCache = this.parent;
        if (parentCache != null) {
            return parentCache;
        }
        DisposableHandle startNode = this.layoutNode;
        boolean isMergingChild = this.mergeDescendants;
        DisposableHandle mergingParent = null;
        if (isMergingChild) {
            DisposableHandle currentNode = startNode.getParent();
            while (true) {
                if (currentNode == null) {
                    break;
                }
                SemanticsConfiguration conf = currentNode.getSemanticsConfiguration();
                if (conf != null && conf.mergingDescendants) {
                    mergingParent = currentNode;
                    break;
                }
                currentNode = currentNode.getParent();
            }
        }
        // Otherwise fall back to the nearest ancestor that carries semantics
        if (mergingParent == null) {
            DisposableHandle parent = startNode.getParent();
            while (true) {
                if (parent == null) {
                    break;
                }
                if (parent.nodeKinds.has(8)) {
                    mergingParent = parent;
                    break;
                }
                parent = parent.getParent();
            }
        }
        if (mergingParent == null) {
            return null;
        }
        return NodeUtils.createWrapper(mergingParent, isMergingChild);
    }

    public final SemanticsConfiguration getUnmergedConfig() {
        return this.config;
    }

    /**
     * A merging node works on a copy, so merging never changes the stored configuration.
     */
    public final SemanticsConfiguration getMergedConfig() {
        SemanticsConfiguration originalConfig = this.config;
        if (isMergingSemantics()) {
            SemanticsConfiguration mergedConfig = originalConfig.copy();
            ArrayList children = new ArrayList();
            mergeChildConfigs(children, mergedConfig);
            return mergedConfig;
        }
        return originalConfig;
    }

    /**
     * A leaf is a non-synthetic node with no children from getChildren(false, true) and no
     * ancestor whose configuration merges descendants.
     */
    public final boolean isLeaf() {
        if (this.isDetached) {
            return false;
        }
        if (!collectChildren(4, this).isEmpty()) {
            return false;
        }
        // A leaf has no ancestor that merges descendant semantics
        DisposableHandle mergingParent = this.layoutNode.getParent();
        while (mergingParent != null) {
            SemanticsConfiguration conf = mergingParent.getSemanticsConfiguration();
            if (conf != null && conf.mergingDescendants) {
                break;
            }
            mergingParent = mergingParent.getParent();
        }
        return mergingParent == null;
    }
}
