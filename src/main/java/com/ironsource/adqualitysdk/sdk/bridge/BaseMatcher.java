package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Member;

/**
 * What a reflective search for fields (ReflectCall) or methods (ClassMatcher) shares: the modifiers a member
 * must have (flags, addModifiersToInclude) and must not have (mask, addModifiersToExclude), and whether the
 * superclasses are searched too (active, searchInSuperclass) up to how many levels (level; -1: all).
 */
public abstract class BaseMatcher {
    int flags;
    int mask;
    boolean active;
    int level;

    protected void reset() {
        this.flags = 0;
        this.mask = 0;
        this.active = false;
        this.level = -1;
    }

    /** Whether the member has every modifier of flags and none of mask. */
    final boolean matchesModifiers(Member member) {
        int modifiers = member.getModifiers();
        return (modifiers & this.flags) == this.flags && (modifiers & this.mask) == 0;
    }

    /** Whether the class that many levels above the searched one is still searched. */
    final boolean searches(int depth) {
        return depth == 0 || (this.active && (this.level < 0 || depth <= this.level));
    }

    /** Base of the matchers' script-side builders. */
    static class BaseBuilder extends ArgumentReader {
    }
}
