package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * One token of a script, as the lexer (i/EventParser) cuts it: its kind, its text and its line.
 */
public final class Token {

    public enum TokenType {
        NUMBER, STRING, OPERATOR, NAME, IDENTIFIER, RESERVED, KEYWORD, LITERAL
    }

    private final TokenType type;
    private final String text;
    private final int line;

    public Token(TokenType type, String text, int line) {
        this.type = type;
        this.text = text;
        this.line = line;
    }

    public final TokenType getType() {
        return this.type;
    }

    public final String getText() {
        return this.text;
    }

    public final int getLine() {
        return this.line;
    }

    @Override
    public final String toString() {
        return this.type + " " + this.text;
    }
}
