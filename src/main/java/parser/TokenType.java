package parser;

/**
 * 公式词法单元类型
 */
public enum TokenType {
    // 符号
    LP, RP, COM, COLON, ASSIGN, NEW_ASSIGN, OP, GT, GTE, LT, LTE, EQ, TAB, SPACE,
    // 值
    NUMBER, VAR,
    // 行情字段
    HIGH, LOW, OPEN, CLOSE, VOL,
    // 函数
    SMA, MA, EMA, REF, ABS, IF, MAX, SUM, HHV, LLV, STD, SAR, AVEDEV,
    // 逻辑
    AND, OR,
    // 画线修饰
    COLORSTICK, CIRCLEDOT
}
