package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * The parser ConfigRule hands the lexer's tokens to: it builds a function body from the node classes.
 * Statements: a block "{ ... }" (InterceptorChain) and "expression ;" (RequestWrapper). Expressions:
 * "name = e" (ChainedHandler), "==" (StringDecryptorA), ">=" and "<=" (StringDecryptorB), ">" and "<"
 * (StringDecryptorC), calls (FunctionCall), fields (FieldExpression), "( e )" (WrappedHandler), variables
 * (Endpoint) and literals. The script's keywords were blanked in this copy, so no statement or value that
 * needs one (ConditionalResolver, EmptyValue, ...) is parsed: a keyword token is an error.
 */
public final class EventBuilder {
    private final String source;
    private final String name;
    private List<Token> tokens;
    private int position;

    public EventBuilder(String source, String name) {
        this.source = source;
        this.name = name;
    }

    /** @return the body: all statements of the tokens as one block. */
    public final ResolverNode build(List<Token> list) {
        this.tokens = list;
        this.position = 0;
        List<ResolverNode> statements = new ArrayList<>();
        while (this.position < list.size()) {
            statements.add(statement());
        }
        return new InterceptorChain(statements);
    }

    private ResolverNode statement() {
        if (accept("{")) {
            List<ResolverNode> statements = new ArrayList<>();
            while (!accept("}")) {
                statements.add(statement());
            }
            return new InterceptorChain(statements);
        }
        Resolver expression = expression();
        expect(";");
        return new RequestWrapper(expression);
    }

    private Resolver expression() {
        EncodedKey key = key();
        Resolver left = comparison();
        if (accept("=")) {
            if (!(left instanceof Endpoint)) {
                throw error();
            }
            return new ChainedHandler((Endpoint) left, expression(), key);
        }
        return left;
    }

    private Resolver comparison() {
        EncodedKey key = key();
        Resolver left = postfix();
        if (accept("==")) {
            return new StringDecryptorA(left, postfix(), key);
        }
        if (accept(">=")) {
            return new StringDecryptorB(left, postfix(), key);
        }
        if (accept("<=")) {
            return new StringDecryptorB(postfix(), left, key);
        }
        if (accept(">")) {
            return new StringDecryptorC(left, postfix(), key);
        }
        if (accept("<")) {
            return new StringDecryptorC(postfix(), left, key);
        }
        return left;
    }

    private Resolver postfix() {
        Resolver value = primary();
        while (accept(".")) {
            EncodedKey key = key();
            value = new FieldExpression(value, next().getText(), key);
        }
        return value;
    }

    private Resolver primary() {
        EncodedKey key = key();
        Token token = next();
        String text = token.getText();
        switch (token.getType()) {
            case STRING:
                return new StringValue(text, key);
            case NUMBER:
            case LITERAL:
                return number(text, key);
            case NAME:
            case IDENTIFIER:
                if (accept("(")) {
                    List<Resolver> args = new ArrayList<>();
                    if (!accept(")")) {
                        do {
                            args.add(expression());
                        } while (accept(","));
                        expect(")");
                    }
                    return new FunctionCall(text, args, key);
                }
                return new Endpoint(text, key);
            default:
                if ("(".equals(text)) {
                    Resolver inner = expression();
                    expect(")");
                    return new WrappedHandler(inner, key);
                }
                throw error();
        }
    }

    private static Resolver number(String text, EncodedKey key) {
        try {
            long value = Long.parseLong(text);
            if (value == (int) value) {
                return new IntegerValue((int) value, key);
            }
            return new LongValue(value, key);
        } catch (NumberFormatException e) {
            return new DoubleValue(Double.parseDouble(text), key);
        }
    }

    private EncodedKey key() {
        int line = this.position < this.tokens.size() ? this.tokens.get(this.position).getLine() : -1;
        return EncodedKey.create(this.source + "." + this.name, line);
    }

    private boolean peekIs(Token.TokenType type, String text) {
        if (this.position >= this.tokens.size()) {
            return false;
        }
        Token token = this.tokens.get(this.position);
        return token.getType() == type && token.getText().equals(text);
    }

    private boolean accept(String operator) {
        if (peekIs(Token.TokenType.OPERATOR, operator)) {
            this.position++;
            return true;
        }
        return false;
    }

    private void expect(String operator) {
        if (!accept(operator)) {
            throw error();
        }
    }

    private Token next() {
        if (this.position >= this.tokens.size()) {
            throw error();
        }
        return this.tokens.get(this.position++);
    }

    private IllegalArgumentException error() {
        return new IllegalArgumentException(this.source + "." + this.name + ": unexpected token at "
                + (this.position < this.tokens.size() ? this.tokens.get(this.position) : "end"));
    }
}
