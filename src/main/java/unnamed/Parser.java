/*
 * Builds a list of SignalAction statements from the Lexer's tokens by recursive descent, with one
 * cursor, pos, shared by all the parse methods. parse calls parseStatement repeatedly; each
 * statement is an expression at assignment level, then any comma-separated names, then the ';'
 * (COLON) terminator. Expressions descend through assignment, OR, AND, comparison, additive and
 * multiplicative levels down to parsePrimary, which handles literals, price fields, parentheses,
 * unary operators and the built-in functions. parseAssignment backtracks by saving pos on the
 * marks stack.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import parser.TokenType;

public class Parser {
    /**
     * Index of the next token; every helper reads or moves this single cursor.
     */
    private int pos = 0;
    /**
     * Accumulates across parse calls until setTokens replaces it.
     */
    private List<SignalAction> statements = new ArrayList<>();
    /**
     * A stack, so that nested parseAssignment calls inside parentheses or function arguments each
     * restore their own saved position.
     */
    private Stack<Integer> marks = new Stack<>();
    private List<Token> tokens;

    /**
     * The public no-argument constructor leaves tokens null, so setTokens must be called before
     * parse.
     */
    Parser(List<Token> tokens) {
        this.tokens = tokens;
    }

    public Parser() {

    }

    /**
     * On a match it skips any SPACE tokens and consumes the expected token. On a mismatch the
     * error is logged through ErrorLogger and pos is left unchanged, so parsing continues from the
     * unexpected token.
     */
    private void expect(TokenType type) {
        TokenType token = peekType(0);
        if (token != type) {
            try {
                throw new Exception("Symbol error: Expect type" + type + "given type" + peekType(0) + "location:" + current().toString());
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } else {
            while (current().type == TokenType.SPACE) {
                pos++;
            }
            pos++;
        }
    }

    /**
     * Looks offset tokens ahead, also skipping any SPACE tokens at that slot, and returns null
     * past the end instead of throwing.
     */
    private TokenType peekType(int offset) {
        if (pos + offset >= tokens.size()) {
            return null;
        }
        TokenType tt = tokens.get(pos + offset).type;
        while (tt == TokenType.SPACE) {
            if (pos + (++offset) >= tokens.size()) {
                return null;
            }
            tt = tokens.get(pos + offset).type;
        }
        return tt;

    }

    /**
     * Unlike peekType this does not skip SPACE tokens, and past the end it returns an empty string
     * so the operator loops simply stop.
     */
    private String peekText(int offset) {
        if (pos + offset >= tokens.size()) {
            return "";
        }
        Token token = tokens.get(pos + offset);
        return token.text;
    }

    /**
     * Runs until the cursor passes the last token; each parseStatement consumes at least the first
     * primary, so the loop advances.
     */
    public List<SignalAction> parse() {
        while (pos < tokens.size()) {
            SignalAction stmt = parseStatement();
            statements.add(stmt);
        }
        return statements;
    }

    /**
     * For "A:CLOSE,COLORSTICK;" the expression is read first. Each COM is then consumed and the
     * following token's text ("COLORSTICK") is added as a name, and finally the ';' is expected.
     */
    private SignalAction parseStatement() {
        // 普通语句（单条）
        Expr expr = parseAssignment();
        PlotStatement plotStatement = new PlotStatement(expr);
        while (peekType(0) == TokenType.COM) {
            advance();
            String text = advance().text;
            plotStatement.addName(text);
        }
        expect(TokenType.COLON);
        return plotStatement;
    }

    private void mark() {
        marks.push(pos);
    }

    private void restore() {
        pos = marks.pop();
    }

    private Token advance() {
        return tokens.get(pos++);
    }


    private Token current() {
        return tokens.get(pos);
    }

    // 赋值表达式（优先级最低）
    private Expr parseAssignment() {
        // :是绑定,:=是赋值
        mark();
        // Parses one primary only to see which token follows it. For "X:=CLOSE" the anchor is
        // ":=", so the cursor rewinds and the left side is parsed again.
        parsePrimary();
        String anchor = advance().text;

        // 赋值操作
        if (":=".equals(anchor) || ":".equals(anchor)) {
            restore();
            Expr left = parsePrimary();
            String text = advance().text;
            // The recursion makes assignment right-associative: "A:=B:=1" gives Assignment(A,
            // Assignment(B, 1)).
            Expr right = parseAssignment();  // 递归处理右侧
            if (":=".equals(anchor)) {
                return new Assignment(left, right);
            } else {
                // A ':' whose left side is a variable and whose right side is a constant or
                // another variable becomes a Definition only if the variable name has no uppercase
                // letter. So "n:5" is a Definition, while "N:5" and "n:CLOSE" are Bindings.
                if (left instanceof MapValueRef && (right instanceof ConstantValueOperation || right instanceof MapValueRef)) {
                    String key = ((MapValueRef) left).key;
                    for (int i = 0; i < key.length(); i++) {
                        if (Character.isUpperCase(key.charAt(i))) {
                            return new Binding(left, right);
                        }
                    }
                    return new Definition(left, right);
                }
                return new Binding(left, right);
            }
        } else {
            // Both branches restore, which keeps the marks stack balanced; here the tokens are
            // reparsed as an ordinary expression.
            restore();
            return parseOr();
        }
    }

    // OR运算（最低优先级）
    private Expr parseOr() {
        Expr left = parseAnd();
        // Matches by token text, so only the uppercase keyword OR combines operands. Left folding
        // makes "a OR b OR c" parse as (a OR b) OR c, and AND binds tighter than OR.
        while ("OR".equals(peekText(0))) {
            advance();  // 消费OR
            Expr right = parseAnd();
            left = new Or(left, right);
        }
        return left;
    }

    // AND运算
    private Expr parseAnd() {
        Expr left = parseComparison();
        while ("AND".equals(peekText(0))) {
            advance();  // 消费AND
            Expr right = parseComparison();
            left = new And(left, right);
        }
        return left;
    }

    // 比较运算符（> < >= <= == !=）
    private Expr parseComparison() {
        Expr left = parseAdditive();
        String op = peekText(0);
        // Comparisons fold to the left: "a>b>c" gives BinaryOp(BinaryOp(a,">",b),">",c).
        while (">".equals(op) || "<".equals(op) || ">=".equals(op)
                || "<=".equals(op) || "==".equals(op) || "!=".equals(op)) {
            advance();
            Expr right = parseAdditive();
            left = new BinaryOp(left, op, right);
            op = peekText(0);
        }
        return left;
    }

    // 加减法
    private Expr parseAdditive() {
        Expr left = parseMultiplicative();
        String op = peekText(0);
        while ("+".equals(op) || "-".equals(op)) {
            advance();
            Expr right = parseMultiplicative();
            left = new BinaryOp(left, op, right);
            op = peekText(0);
        }
        return left;
    }

    // 乘除法
    private Expr parseMultiplicative() {
        Expr left = parsePrimary();
        String op = peekText(0);
        // For "1+2*3", parseAdditive reads 1, then this level reads 2*3 as one operand, so
        // multiplication binds tighter than addition.
        while ("*".equals(op) || "/".equals(op) || "%".equals(op)) {
            advance();
            Expr right = parsePrimary();
            left = new BinaryOp(left, op, right);
            op = peekText(0);
        }
        return left;
    }

    // 原始表达式（数字、变量、括号、一元运算）
    private Expr parsePrimary() {
        // Any RP, COM or COLON tokens at the cursor are consumed and ignored before the primary is
        // chosen.
        Token nt = tokens.get(pos++);
        while (nt.type == TokenType.RP || nt.type == TokenType.COM || nt.type == TokenType.COLON) {
            nt = tokens.get(pos++);
        }
        // Stays null for token types without a case here, and for IF when the condition is
        // followed by neither ',' nor ')'.
        Expr e = null;
        switch (nt.type) {
            case NUMBER:
                e = new ConstantValueOperation(nt.text);
                break;
            case VAR:
                e = new MapValueRef(nt.text);
                break;
            case VOL:
            case OPEN:
            case CLOSE:
            case LOW:
            case HIGH:
                e = new PriceField(nt.type);
                break;
            // The operand is the next primary alone, so "-a + b" parses as (-a) + b.
            case OP:
                Expr operand = parsePrimary();
                return new UnaryOp(nt.text, operand);
            // Parenthesised contents restart at the lowest precedence, so "(a OR b)" and an
            // assignment are both allowed inside.
            case LP:
                Expr inner = parseAssignment();
                expect(TokenType.RP);  // 消费)
                return inner;
            case IF:
                expect(TokenType.LP);
                Expr paramA = parseAssignment();
                Token current = current();
                Expr paramB = null;
                // IF has two forms. IF(cond,a,b) yields an IfExpr, while IF(cond) followed by
                // TAB-prefixed lines collects those lines as the statements of a FilteredSeries.
                if (current.type == TokenType.COM) {
                    advance();
                    paramB = parseAssignment();
                    expect(TokenType.COM);
                    Expr paramC = parseAssignment();
                    expect(TokenType.RP);
                    return new IfExpr(paramA, paramB, paramC);
                } else if (current.type == TokenType.RP) {
                    advance();
                    ArrayList<SignalAction> statements = new ArrayList<>();
                    // Each statement in the block starts with a TAB token, and the first line
                    // without one ends the block; the bounds check comes first so that current()
                    // is never called past the end.
                    while (pos < tokens.size() && current().type == TokenType.TAB) {
                        advance();
                        SignalAction statement = parseStatement();
                        statements.add(statement);
                    }
                    return new FilteredSeries(paramA, statements);
                }
                break;
            // Every function case has the same shape: expect '(', parse each argument at
            // assignment level with ',' expected between arguments, then expect ')'. SMA and SAR
            // take three arguments, ABS takes one, and the others take two.
            case MAX:
                expect(TokenType.LP);
                Expr paramA1 = parseAssignment();
                expect(TokenType.COM);
                Expr paramB1 = parseAssignment();
                expect(TokenType.RP);
                return new Max(paramA1, paramB1);
            case EMA:
                expect(TokenType.LP);
                Expr prim = parseAssignment();
                expect(TokenType.COM);
                Expr secondary = parseAssignment();
                expect(TokenType.RP);
                return new Ema(prim, secondary);
            case MA:
                expect(TokenType.LP);
                Expr prim1 = parseAssignment();
                expect(TokenType.COM);
                Expr secondary1 = parseAssignment();
                expect(TokenType.RP);
                return new MovingAverage(prim1, secondary1);
            case SUM:
                expect(TokenType.LP);
                Expr p1 = parseAssignment();
                expect(TokenType.COM);
                Expr p2 = parseAssignment();
                Expr e1 = new Sum(p1, p2);
                expect(TokenType.RP);
                return e1;
            case SMA:
                expect(TokenType.LP);
                Expr p1_1 = parseAssignment();
                expect(TokenType.COM);
                Expr p2_1 = parseAssignment();
                expect(TokenType.COM);
                Expr p3_1 = parseAssignment();
                Expr e1_1 = new SimpleMovingAverage(p1_1, p2_1, p3_1);
                expect(TokenType.RP);
                return e1_1;
            // The offset is any expression, so in REF(CLOSE,N) the N parses as a MapValueRef.
            case REF:
                expect(TokenType.LP);
                Expr param = parseAssignment();
                expect(TokenType.COM);
                Expr offset = parseAssignment();
                expect(TokenType.RP);
                return new Ref(param, offset);
            case ABS:
                expect(TokenType.LP);
                Expr cur = parseAssignment();
                AbsExpr absExpr = new AbsExpr(cur);
                expect(TokenType.RP);
                return absExpr;
            case HHV:
                expect(TokenType.LP);
                Expr p1_2 = parseAssignment();
                expect(TokenType.COM);
                Expr p2_2 = parseAssignment();
                expect(TokenType.RP);
                return new Highest(p1_2, p2_2);
            case LLV:
                expect(TokenType.LP);
                Expr p1_3 = parseAssignment();
                expect(TokenType.COM);
                Expr p2_3 = parseAssignment();
                expect(TokenType.RP);
                return new Lowest(p1_3, p2_3);
            case STD:
                expect(TokenType.LP);
                Expr p1_4 = parseAssignment();
                expect(TokenType.COM);
                Expr p2_4 = parseAssignment();
                expect(TokenType.RP);
                return new StdDev(p1_4, p2_4);
            case AVEDEV:
                expect(TokenType.LP);
                Expr p1_5 = parseAssignment();
                expect(TokenType.COM);
                Expr p2_5 = parseAssignment();
                expect(TokenType.RP);
                return new MovingAverageIndicator(p1_5, p2_5);
            case SAR:
                expect(TokenType.LP);
                Expr pp1 = parseAssignment();
                expect(TokenType.COM);
                Expr pp2 = parseAssignment();
                expect(TokenType.COM);
                Expr pp3 = parseAssignment();
                expect(TokenType.RP);
                return new ParabolicSar(pp1, pp2, pp3);
        }
        return e;
    }

    // 设置token列表
    public void setTokens(List<Token> tokens) {
        // Resets the cursor and the collected statements so the same Parser can take a new token
        // list.
        this.pos = 0;
        this.statements = new ArrayList<>();
        this.tokens = tokens;
    }
}
