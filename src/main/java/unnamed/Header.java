/*
 * Pairs a header name with a Token, both set by the constructor and read through getters.
 */
package unnamed;

public class Header {
    protected String name;
    protected Token token;

    public Header(String name, Token token) {
        this.name = name;
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public Token getToken() {
        return token;
    }
}
