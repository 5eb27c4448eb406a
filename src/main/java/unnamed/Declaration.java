/*
 * Abstract base that holds the Header it was built from, exposed to subclasses and callers.
 */
package unnamed;

public abstract class Declaration {
    protected Header header;

    public Declaration(Header header) {
        this.header = header;
    }

    public Header getHeader() {
        return header;
    }
}
