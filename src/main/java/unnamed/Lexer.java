/*
 * Splits a formula string into Tokens for the Parser, scanning left to right with a cursor and a
 * line counter that persist across readToken calls. tokenize keeps pulling tokens until readToken
 * returns null at the end of the input. Identifiers are looked up in KEYWORDS to become keyword
 * tokens and otherwise become VAR, while runs of digits and dots become NUMBER. setInput resets
 * the cursor and the line so one Lexer can be reused for another string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import parser.TokenType;

public class Lexer {
    /**
     * Index of the next character to read. Every path through readToken advances it before
     * returning or continuing, so the scan always makes progress.
     */
    int position = 0;
    /**
     * Zero-based line number, raised on each newline and passed twice to every Token.
     */
    int line = 0;
    // 输入字符串
    String input = null;

    /**
     * Lookup uses the exact, case-sensitive text, so "sma" becomes a VAR rather than SMA.
     */
    static Map<String, TokenType> KEYWORDS = new HashMap<>();

    static {
        KEYWORDS.put("SMA", TokenType.SMA);
        KEYWORDS.put(":=", TokenType.NEW_ASSIGN);
        KEYWORDS.put("HIGH", TokenType.HIGH);
        KEYWORDS.put("LOW", TokenType.LOW);
        KEYWORDS.put("OPEN", TokenType.OPEN);
        KEYWORDS.put("CLOSE", TokenType.CLOSE);
        KEYWORDS.put("REF", TokenType.REF);
        KEYWORDS.put("ABS", TokenType.ABS);
        KEYWORDS.put("IF", TokenType.IF);
        KEYWORDS.put("MAX", TokenType.MAX);
        KEYWORDS.put("AND", TokenType.AND);
        KEYWORDS.put("OR", TokenType.OR);
        KEYWORDS.put("SUM", TokenType.SUM);
        KEYWORDS.put("MA", TokenType.MA);
        KEYWORDS.put("EMA", TokenType.EMA);
        KEYWORDS.put("VOL", TokenType.VOL);
        KEYWORDS.put("COLORSTICK", TokenType.COLORSTICK);
        KEYWORDS.put("CIRCLEDOT", TokenType.CIRCLEDOT);
        KEYWORDS.put("HHV", TokenType.HHV);
        KEYWORDS.put("LLV", TokenType.LLV);
        KEYWORDS.put("STD", TokenType.STD);
        KEYWORDS.put("SAR", TokenType.SAR);
        KEYWORDS.put("AVEDEV", TokenType.AVEDEV);
    }

    public Lexer(String input) {
        this.input = input;
    }

    /**
     * Returns the next token, or null once the input is used up. Spaces and newlines are consumed
     * without a token, but a tab yields a TAB token, which the parser uses to mark the statements
     * of an IF block.
     */
    private Token readToken() {

        while (position < input.length()) {
            char chr = input.charAt(position);
            // 空格直接跳过
            if (chr == ' ') {
                position++;
                continue;
            }
            else if (chr == '(') {
                position++;
                return new Token(TokenType.LP, line,line, position - 1, position, "" + chr, null, null);
            } else if (chr == ')') {
                position++;
                return new Token(TokenType.RP, line,line, position - 1, position, "" + chr, null, null);
            } else if (chr == ':') {
                // Two-character operators are tried first by peeking one character ahead. In
                // "a:=1" the peek at ':' sees '=' and emits NEW_ASSIGN over two characters;
                // otherwise a single-character ASSIGN is emitted.
                if (input.charAt(position + 1) == '=') {
                    position += 2;
                    return new Token(TokenType.NEW_ASSIGN, line,line, position - 2, position, ":=", null, null);
                }
                position++;
                return new Token(TokenType.ASSIGN, line,line, position - 1, position, "" + chr, null, null);
            } else if (chr == ';') {
                position++;
                return new Token(TokenType.COLON, line,line, position - 1, position, "" + chr, null, null);
            } else if (chr == '>') {
                if (input.charAt(position + 1) == '=') {
                    position += 2;
                    return new Token(TokenType.GTE, line,line, position - 2, position, ">=", null, null);
                }
                position++;
                return new Token(TokenType.GT, line,line, position - 1, position, "" + chr, null, null);
            } else if (chr == '<') {
                if (input.charAt(position + 1) == '=') {
                    position += 2;
                    return new Token(TokenType.LTE, line,line, position - 2, position, "<=", null, null);
                }
                position++;
                return new Token(TokenType.LT, line,line, position - 1, position, "" + chr, null, null);
            } else if (chr == '=') {
                if (input.charAt(position + 1) == '=') {
                    position += 2;
                    return new Token(TokenType.EQ, line,line, position - 2, position, "==", null, null);
                }
                position++;
                return new Token(TokenType.EQ, line,line, position - 1, position, "" + chr, null, null);
            } else if (chr == '+' || chr == '-' || chr == '*' || chr == '/') {
                position++;
                return new Token(TokenType.OP, line,line, position - 1, position, "" + chr, null, null);
            } else if (chr == ',') {
                position++;
                return new Token(TokenType.COM, line,line, position - 1, position, "" + chr, null, null);
            } else if (chr == '\t') {
                position++;
                return new Token(TokenType.TAB, line,line, position - 1, position, "" + chr, null, null);
            } else if (chr == '\n') {
                position++;
                line++;
                continue;
            } else {
                // An identifier must start with a letter and may continue with letters or digits.
                // So "MA5" is one VAR, while "5MA" yields NUMBER "5" here and then the keyword MA
                // on the next call.
                StringBuilder variable = new StringBuilder();
                while (Character.isLetter(chr) || (variable.length() > 0 && Character.isLetterOrDigit(chr))) {
                    variable.append(chr);
                    // At the last character the loop stops with position equal to input.length(),
                    // so the next call returns null.
                    if (++position > input.length() - 1) {
                        break;
                    }
                    chr = input.charAt(position);
                }
                // The token span is [position - length, position); for example "HIGH" starting at
                // index 3 ends at 7.
                if (variable.length() != 0) {
                    if (KEYWORDS.containsKey(variable.toString())) {
                        return new Token(KEYWORDS.get(variable.toString()),line, line,position - variable.length(), position, variable.toString(), null, null);
                    }
                    return new Token(TokenType.VAR, line,line, position - variable.length(), position, variable.toString(), null, null);
                }

                StringBuilder number = new StringBuilder();
                // Digits and dots are collected as written, so "1.5" becomes the NUMBER text
                // "1.5"; no numeric value is computed here.
                while (Character.isDigit(chr) || chr == '.') {
                    number.append(chr);
                    if (position >= input.length() - 1) {
                        position++;
                        break;
                    }
                    chr = input.charAt(++position);
                }
                // Any other character, such as '!' or '%', is skipped without producing a token.
                if (number.length() == 0) {
                    position++;
                    continue;
                }
                return new Token(TokenType.NUMBER,line, line,position - number.length(), position, number.toString(), null, null);
            }
        }
        return null;
    }

    /**
     * Reads from the current position, so a second call without setInput returns an empty list.
     */
    public List<Token> tokenize() {
        List<Token> tokens = new ArrayList();
        Token nextToken = readToken();
        while (nextToken != null) {
            tokens.add(nextToken);
            nextToken = readToken();
        }
        return tokens;
    }

    /**
     * Lexes and parses an empty string, which gives no tokens and no statements, then prints
     * COMPLETE.
     */
    public static void main(String[] args) {
        Lexer lexer = new Lexer("");
        List<Token> tokens = lexer.tokenize();
        Parser parser = new Parser(tokens);
        List<SignalAction> signalActions = parser.parse();
        for (SignalAction signalAction : signalActions) {
        }
        System.out.print("COMPLETE");
    }

    /**
     * Must be called before reusing the lexer, since tokenize otherwise continues from the old
     * position.
     */
    public void setInput(String input) {
        this.position = 0;
        this.line = 0;
        this.input = input;
    }
}
