package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class InterpreterTest {
    private static final EncodedKey KEY = EncodedKey.create("test", 1);
    private final Context2 context = new Context2("test", "test", null, null, null, null, null);

    private static Endpoint var(String name) {
        return new Endpoint(name, KEY);
    }

    private static ResolverNode assign(String name, Resolver value) {
        return new RequestWrapper(new ChainedHandler(var(name), value, KEY));
    }

    private static ConfigNode scope(String... names) {
        Map<String, Object> values = new HashMap<>();
        for (String name : names) {
            values.put(name, null);
        }
        return new ConfigNode(values, null);
    }

    /** { x = N; if (x > 3) y = "big"; else y = "small"; } */
    private Object runBranch(int n, boolean withElse) {
        ConfigNode scope = scope("x", "y");
        ResolverNode otherwise = withElse ? assign("y", new StringValue("small", KEY)) : null;
        ResolverNode block = new InterceptorChain(Arrays.asList(
                assign("x", new IntegerValue(n, KEY)),
                new ConditionalResolver(new StringDecryptorC(var("x"), new IntegerValue(3, KEY), KEY),
                        assign("y", new StringValue("big", KEY)), otherwise)));
        block.resolve(scope, context);
        assertEquals(n, scope.lookup("x"));
        return scope.lookup("y");
    }

    @Test
    public void blockAssignsAndBranchesOnComparison() {
        assertEquals("big", runBranch(5, false));
        assertNull(runBranch(2, false));
        assertEquals("small", runBranch(2, true));
        assertEquals("big", runBranch(5, true));
    }

    @Test
    public void comparisonsOrderNumbersAndStrings() {
        ConfigNode scope = scope();
        assertTrue(new StringDecryptorB(new IntegerValue(3, KEY), new LongValue(3L, KEY), KEY)
                .resolve(scope, context).asBoolean());
        assertFalse(new StringDecryptorC(new DoubleValue(2.5, KEY), new IntegerValue(3, KEY), KEY)
                .resolve(scope, context).asBoolean());
        assertTrue(new StringDecryptorA(new StringValue("a", KEY), new StringValue("a", KEY), KEY)
                .resolve(scope, context).asBoolean());
        assertFalse(new StringDecryptorA(new IntegerValue(1, KEY), new IntegerValue(2, KEY), KEY)
                .resolve(scope, context).asBoolean());
    }

    @Test
    public void functionReturnsThroughReturnFlag() throws Exception {
        // return a;  (the tree has no return node: this stands for one) followed by a statement that must not run
        ResolverNode returnA = new ResolverNode() {
            @Override
            public Variant resolve(ConfigNode scope, Context2 ctx) {
                try {
                    return new Variant(scope.lookup("a")).setVisible(true);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        };
        ConfigRule rule = newRule(new String[]{"a"}, new InterceptorChain(Arrays.asList(
                returnA, assign("a", new StringValue("late", KEY)))));
        Variant result = rule.evaluate(new ConfigNode(null), context, Collections.<Object>singletonList(42));
        assertEquals(42, result.getValue());
        assertTrue(result.getVisible());
        assertFalse(result.isReady());
    }

    private static Token op(String text) {
        return new Token(Token.TokenType.OPERATOR, text, 1);
    }

    @Test
    public void parserBuildsRunnableBody() {
        // { x = 5; y = (x >= 5); }
        ResolverNode body = new EventBuilder("test", "f").build(Arrays.asList(op("{"),
                new Token(Token.TokenType.NAME, "x", 1), op("="), new Token(Token.TokenType.NUMBER, "5", 1), op(";"),
                new Token(Token.TokenType.NAME, "y", 1), op("="), op("("), new Token(Token.TokenType.NAME, "x", 1),
                op(">="), new Token(Token.TokenType.NUMBER, "5", 1), op(")"), op(";"), op("}")));
        ConfigNode scope = scope("x", "y");
        body.resolve(scope, context);
        assertEquals(5, scope.lookup("x"));
        assertEquals(Boolean.TRUE, scope.lookup("y"));
    }

    public static final class Plain {
        public final String name = "plain";
    }

    @Test
    public void fieldReadByReflection() {
        ConfigNode scope = scope("o");
        scope.put("o", new Plain());
        assertEquals("plain", new FieldExpression(var("o"), "name", KEY).resolve(scope, context).getValue());
        assertNull(new FieldExpression(var("o"), "missing", KEY).resolve(scope, context).getValue());
        context.getId().put("g", 7);
        scope.put("o", context);
        assertEquals(7, new FieldExpression(var("o"), "g", KEY).resolve(scope, context).getValue());
    }

    static class Base {
        private String inherited;
    }

    static final class Sample extends Base {
        private String first;
        public static String shared;
        private int count;
        private Object any;
        private String second;
    }

    @Test
    public void fieldSearchByMatcher() throws Exception {
        ReflectCall.Builder builder = ComponentStore.newBuilder().setType(String.class)
                .setFlags(java.lang.reflect.Modifier.PRIVATE);
        List<String> names = new ArrayList<>();
        for (Field field : new ComponentStore().getFieldsMatching(Sample.class, builder.build())) {
            names.add(field.getName());
        }
        assertEquals(Arrays.asList("first", "second"), names);
        assertEquals(6, ComponentStore.getFields(Sample.class, true, -1, null).length);
        assertEquals(5, ComponentStore.getFields(Sample.class, false, -1, null).length);
        assertEquals("inherited", new ComponentStore().getFieldByName(Sample.class, "inherited").getName());
    }

    /** ConfigRule's constructor reads its JSON keys from decoded strings, blank in this copy. */
    private static ConfigRule newRule(String[] params, ResolverNode body) throws Exception {
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        ConfigRule rule = (ConfigRule) unsafe.getClass().getMethod("allocateInstance", Class.class)
                .invoke(unsafe, ConfigRule.class);
        set(rule, "tag", "f");
        set(rule, "paramNames", params);
        set(rule, "resolver", body);
        return rule;
    }

    private static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    // Each limit a script sets on a search is the one its check reads; lifting one lifts only that one.
    @Test
    public void searchLimitsAreCheckedAgainstTheirOwnSetting() {
        ValueFilter any = invocation -> true;
        CommandExecutor executor = new CommandExecutor.ExecutorState().setMaxLevel(2).setWidthLimit(3).setCountLimit(4)
                .setRetryLimit(9).build(any, null, 0);
        assertFalse(executor.meetsMaxLevel(1));
        assertTrue(executor.meetsMaxLevel(2));
        assertFalse(executor.meetsWidthLimit(2));
        assertTrue(executor.meetsWidthLimit(3));
        assertFalse(executor.meetsCountLimit(3));
        assertTrue(executor.meetsCountLimit(4));
        executor = new CommandExecutor.ExecutorState().setCountLimit(4).setRetryLimitUnlimited(true).build(any, null, 0);
        assertFalse(executor.meetsCountLimit(3));
        executor = new CommandExecutor.ExecutorState().setRetryLimit(9).setCountLimitUnlimited(true).build(any, null, 0);
        assertTrue(executor.meetsCountLimit(0));
    }
}
