/*
 * Holds a chain of EndpointConfig nodes, each with an optional parent, so that lookups can fall
 * back from a node to its ancestors. Name and member lists are built recursively, with this node's
 * entries first and then the parent's entries. findMethod and findField walk up the chain one node
 * at a time and return the nearest match. A null parent ends the chain.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public final class ClassHierarchy {
    private EndpointConfig classInfo;
    private ClassHierarchy parent;

    public ClassHierarchy(EndpointConfig info, ClassHierarchy parent) {
        this.classInfo = info;
        this.parent = parent;
    }

    public final String getClassName() {
        return this.classInfo.getName();
    }

    public final ClassHierarchy getParent() {
        return this.parent;
    }

    /**
     * The order is this node's own names, then each ancestor's names in turn, and duplicates are
     * kept; for example, own [A] with parent [B] gives [A, B].
     */
    public final List<String> getAllClassNames() {
        List<String> names = new ArrayList<>(this.classInfo.getOwnNames());
        if (this.parent != null) {
            names.addAll(this.parent.getAllClassNames());
        }
        return names;
    }

    public final List<AdInfo2> getAllMembers() {
        try {
            EndpointConfig info = this.classInfo;
            // Own members are fetched through the config's static dispatcher.
            List<AdInfo2> ownMembers = (List<AdInfo2>) EndpointConfig.dispatch(new Object[]{info}, 1912263057, -1912263057,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, info)).intValue());
            // The returned list is copied first, so adding the inherited members leaves the list
            // from the dispatcher unchanged.
            List<AdInfo2> members = new ArrayList<>(ownMembers);
            if (this.parent != null) {
                members.addAll(this.parent.getAllMembers());
            }
            return members;
        } catch (Throwable thrown) {
            // Whatever was thrown, checked or not, goes to the caller without wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * This node's settings map is checked first, so a child entry hides any parent entry with the
     * same signature; the result is null when no node has one.
     */
    public final SdkSettings findMethod(String signature) {
        ClassHierarchy classInfoNode = this;
        while (classInfoNode != null) {
            SdkSettings rule = (SdkSettings) classInfoNode.classInfo.getSettings().get(signature);
            if (rule != null) {
                return rule;
            }
            classInfoNode = classInfoNode.parent;
        }
        return null;
    }

    /**
     * Searches the rules maps in the same nearest-first way as findMethod, returning null when the
     * chain runs out.
     */
    public final ConfigRule findField(String signature) {
        ClassHierarchy classInfoNode = this;
        while (classInfoNode != null) {
            ConfigRule rule = (ConfigRule) classInfoNode.classInfo.getRules().get(signature);
            if (rule != null) {
                return rule;
            }
            classInfoNode = classInfoNode.parent;
        }
        return null;
    }

    /**
     * The unchecked cast to T lets a checked throwable be thrown without being declared, and the
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
