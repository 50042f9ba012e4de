/*
 * Decides whether a hook fires for an invocation. A filter is assembled through its Builder, which
 * stores one type matcher and one ConfigRule on the same instance that build returns. accepts
 * applies the matcher first, and only calls the rule when the type check passes. Three matchers
 * differ in what they inspect: the invocation's runtime value, or its field's declared type
 * compared exactly or by assignability.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Accepts an invocation when its type matcher and optional handler rule both agree.
 */
public final class HookFilter {

    private ConfigRule handler;
    private TypeMatcher matcher;

    /**
     * With no matcher and no handler, every invocation is accepted. A failed matcher returns false
     * without evaluating the handler.
     */
    public final boolean accepts(Invocation invocation,  ConfigNode request, Context2 context2,
                                  List<Object> list) {
        if (matcher != null && !matcher.matches(invocation)) {
            return false;
        }
        if (handler != null) {
            // The handler gets a copy with the invocation prepended, so the caller's list is
            // unchanged, e.g. list [a, b] is passed as [invocation, a, b].
            List<Object> args = new ArrayList<>(list);
            args.add(0, invocation);
            return handler.evaluate(request, context2, args).asBoolean();
        }

        return true;
    }

    /**
     * The three type methods all write the same matcher field, so only the last one called takes
     * effect.
     */
    public static final class Builder {
        private HookFilter filter = new HookFilter();

        public final Builder assignableTo(Class type) {
            filter.matcher = new AssignableMatcher(type);

            return this;
        }

        public final Builder exactType(Class type) {
            filter.matcher = new ExactTypeMatcher(type);

            return this;
        }

        public final Builder instanceOf(Class type) {
            filter.matcher = new InstanceMatcher(type);

            return this;
        }

        public final Builder withHandler(ConfigRule handler) {
            filter.handler = handler;

            return this;
        }

        /**
         * Returns the builder's own instance rather than a copy, so later calls on the same
         * builder still change the filter returned here.
         */
        public final HookFilter build() {
            return filter;
        }
    }

    /**
     * Holds the class that subclasses compare against an invocation.
     */
    abstract static class TypeMatcher {
        private Class type;

        TypeMatcher(Class type) {
            this.type = type;
        }

        final Class getType() {
            return type;
        }

        abstract boolean matches(Invocation invocation);
    }

    static final class InstanceMatcher extends TypeMatcher {
        InstanceMatcher(Class type) {
            super(type);
        }

        @Override
        final boolean matches(Invocation invocation) {
            // Checks the runtime object of the invocation, so a subclass instance in a field of
            // wider declared type still matches.
            return getType().isInstance(invocation.getValue());
        }
    }

    static final class ExactTypeMatcher extends TypeMatcher {
        ExactTypeMatcher(Class type) {
            super(type);
        }

        @Override
        public final boolean matches(Invocation invocation) {
            // Compares the field's declared type for equality, so a subtype does not match.
            return getType().equals(invocation.getField().getType());
        }
    }

    static final class AssignableMatcher extends TypeMatcher {
        AssignableMatcher(Class type) {
            super(type);
        }

        @Override
        public final boolean matches(Invocation invocation) {
            // Matches when the field's declared type is the configured class or a subtype, e.g.
            // configured View and a field declared TextView.
            return getType().isAssignableFrom(invocation.getField().getType());
        }
    }

}
