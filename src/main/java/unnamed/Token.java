/*
 * Holds one scanned token of a formula: its type, its position in the source, its text and two
 * optional values, all fixed when it is built.
 */
package unnamed;

import parser.TokenType;

/**
 * One token of a formula: its type, where it stands and its text.
 */
public class Token {
    public final TokenType type;
    public final int line;
    public final int endLine;
    public final int start;
    public final int end;
    public final String text;
    public final Object literal;
    public final Object info;

    public Token(TokenType type, int line, int endLine, int start, int end, String text, Object literal, Object info) {
        this.type = type;
        this.line = line;
        this.endLine = endLine;
        this.start = start;
        this.end = end;
        this.text = text;
        this.literal = literal;
        this.info = info;
    }

    @Override
    public String toString() {
        return type + " '" + text + "' line " + line + " at " + start;
    }
}
